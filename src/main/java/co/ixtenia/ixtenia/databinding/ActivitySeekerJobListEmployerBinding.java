/*
 * Holds typed references to the views of the activity_seeker_job_list_employer layout so callers
 * skip their own lookups. Both inflate overloads end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind resolves eleven child views by id in a fixed order and
 * constructs the binding only when every one is found; otherwise it throws, naming the first id it
 * could not find. The fields are final, so they keep pointing at the same views for the life of
 * the binding.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivitySeekerJobListEmployerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContactUs;

  @NonNull
  public final MaterialButton btnCreateJobAlert;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoCompleteTextView edtToolbar;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView listViewFilter;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llViewAllJobs;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final RecyclerView loadMoreSmallImageListView;

  @NonNull
  public final TextView tvBrandName;

  /**
   * Private, so instances come only from bind, which passes each reference only after checking
   * that it is non-null.
   */
  private ActivitySeekerJobListEmployerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContactUs, @NonNull MaterialButton btnCreateJobAlert,
      @NonNull CardView cardView, @NonNull AutoCompleteTextView edtToolbar,
      @NonNull LinearLayout empty, @NonNull RecyclerView listViewFilter,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llViewAllJobs,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull RecyclerView loadMoreSmallImageListView, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnCreateJobAlert = btnCreateJobAlert;
    this.cardView = cardView;
    this.edtToolbar = edtToolbar;
    this.empty = empty;
    this.listViewFilter = listViewFilter;
    this.llBack = llBack;
    this.llViewAllJobs = llViewAllJobs;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerJobListEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerJobListEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: with true, inflate would return parent
    // instead of the layout's own root, and bind would then search and cast the wrong view; parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_seeker_job_list_employer, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerJobListEmployerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first of them is
      // reported; btn_contact_us is checked first.
      id = R.id.btn_contact_us;
      AppCompatButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnCreateJobAlert;
      MaterialButton btnCreateJobAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateJobAlert == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_toolbar;
      AutoCompleteTextView edtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (edtToolbar == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listViewFilter;
      RecyclerView listViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (listViewFilter == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_view_all_jobs;
      LinearLayout llViewAllJobs = ViewBindings.findChildViewById(rootView, id);
      if (llViewAllJobs == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_ptr_frame;
      PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewPtrFrame == null) {
        break missingId;
      }

      id = R.id.load_more_small_image_list_view;
      RecyclerView loadMoreSmallImageListView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSmallImageListView == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySeekerJobListEmployerBinding((LinearLayout) rootView, btnContactUs,
          btnCreateJobAlert, cardView, edtToolbar, empty, listViewFilter, llBack, llViewAllJobs,
          loadMoreListViewPtrFrame, loadMoreSmallImageListView, tvBrandName);
    }
    // For example, if only btnCreateJobAlert is absent, id still holds R.id.btnCreateJobAlert at
    // the break, and the message ends in its full resource name of the form
    // package:id/btnCreateJobAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
