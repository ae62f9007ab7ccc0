/*
 * Binds the activity_interview_schedule_list layout's root and its eleven required child views
 * into typed final fields, so callers reach them without repeated lookups. Callers either use one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required view by id in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 * An instance holds only the view references found at bind time and keeps no other state.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.StaticGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityInterviewScheduleListBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout because bind casts the view it is given to that
   * class; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final StaticGridView gridSlots;

  @NonNull
  public final RecyclerView listViewCal;

  @NonNull
  public final LinearLayout llGridview;

  @NonNull
  public final RelativeLayout llHorizontal;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTextSelectDate;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtShow;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityInterviewScheduleListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView empty, @NonNull StaticGridView gridSlots,
      @NonNull RecyclerView listViewCal, @NonNull LinearLayout llGridview,
      @NonNull RelativeLayout llHorizontal,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull ListView loadMoreSmallImageListView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTextSelectDate, @NonNull TextView tvToolbar, @NonNull TextView txtShow) {
    this.rootView = rootView;
    this.empty = empty;
    this.gridSlots = gridSlots;
    this.listViewCal = listViewCal;
    this.llGridview = llGridview;
    this.llHorizontal = llHorizontal;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.toolbar = toolbar;
    this.tvTextSelectDate = tvTextSelectDate;
    this.tvToolbar = tvToolbar;
    this.txtShow = txtShow;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is left detached, and the layout_ attributes on the XML root are
   * not turned into layout params.
   */
  @NonNull
  public static ActivityInterviewScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params; with
    // true, inflate would return the parent and the RelativeLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_interview_schedule_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the root's descendants and not the
   * root itself.
   */
  @NonNull
  public static ActivityInterviewScheduleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so with several views missing only the first is reported: if
      // empty and txtShow were both absent, the message names empty.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.gridSlots;
      // Assigning to a StaticGridView local casts the found view, so a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      StaticGridView gridSlots = ViewBindings.findChildViewById(rootView, id);
      if (gridSlots == null) {
        break missingId;
      }

      id = R.id.listViewCal;
      RecyclerView listViewCal = ViewBindings.findChildViewById(rootView, id);
      if (listViewCal == null) {
        break missingId;
      }

      id = R.id.ll_gridview;
      LinearLayout llGridview = ViewBindings.findChildViewById(rootView, id);
      if (llGridview == null) {
        break missingId;
      }

      id = R.id.ll_horizontal;
      RelativeLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_ptr_frame;
      PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewPtrFrame == null) {
        break missingId;
      }

      id = R.id.load_more_small_image_list_view;
      ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSmallImageListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The local is androidx.appcompat's Toolbar, so a platform android.widget.Toolbar under this
      // id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text_select_date;
      TextView tvTextSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txtShow;
      TextView txtShow = ViewBindings.findChildViewById(rootView, id);
      if (txtShow == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityInterviewScheduleListBinding((RelativeLayout) rootView, empty, gridSlots,
          listViewCal, llGridview, llHorizontal, loadMoreListViewPtrFrame,
          loadMoreSmallImageListView, toolbar, tvTextSelectDate, tvToolbar, txtShow);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing a required view is caught at bind time rather than when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
