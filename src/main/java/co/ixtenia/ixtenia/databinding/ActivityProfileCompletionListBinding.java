/*
 * Gives typed references to the required child views of the activity_profile_completion_list
 * layout, whose root is a LinearLayout. The inflate overloads inflate that layout and hand its
 * root to bind, and bind may also be given a root inflated elsewhere. bind looks up fourteen ids
 * in a fixed order and stops at the first missing one, throwing a NullPointerException that names
 * it. Otherwise it passes every found view to the private constructor, so no field of a returned
 * instance is null.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityProfileCompletionListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to LinearLayout to match
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbProfileComplete;

  @NonNull
  public final LinearLayout llAllComplete;

  @NonNull
  public final LinearLayout llProfileCompletion;

  @NonNull
  public final LinearLayout llSaveClose;

  /**
   * Typed as the app's own LoadMoreListViewContainer class; bind's typed assignment fails with
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  /**
   * PtrClassicFrameLayout comes from the in.srain cube ptr library. Like every field, it is found
   * by id rather than by its place in the tree, so moving it deeper in the layout needs no change
   * here.
   */
  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView lvListCompletion;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProfileComplete;

  @NonNull
  public final TextView tvProfileCompleteSub;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private, so bind is the only source of instances. Arguments are positional and several share a
   * type, such as the ProgressBars pgCompleteProfile and progressBar, so swapping them in the call
   * in bind compiles but binds each field to the other's view.
   */
  private ActivityProfileCompletionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lbProfileComplete, @NonNull LinearLayout llAllComplete,
      @NonNull LinearLayout llProfileCompletion, @NonNull LinearLayout llSaveClose,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame, @NonNull ListView lvListCompletion,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar pgCompleteProfile,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvProfileComplete, @NonNull TextView tvProfileCompleteSub,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.lbProfileComplete = lbProfileComplete;
    this.llAllComplete = llAllComplete;
    this.llProfileCompletion = llProfileCompletion;
    this.llSaveClose = llSaveClose;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.lvListCompletion = lvListCompletion;
    this.mainLayout = mainLayout;
    this.pgCompleteProfile = pgCompleteProfile;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvProfileComplete = tvProfileComplete;
    this.tvProfileCompleteSub = tvProfileCompleteSub;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCompletionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCompletionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters; attaching is done separately, so
    // the result is always the inflated root.
    View root = inflater.inflate(R.layout.activity_profile_completion_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCompletionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the view that was not
      // found. When several are missing, the earliest in this order is reported.
      id = R.id.lb_profile_complete;
      TextView lbProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (lbProfileComplete == null) {
        break missingId;
      }

      id = R.id.ll_all_complete;
      LinearLayout llAllComplete = ViewBindings.findChildViewById(rootView, id);
      if (llAllComplete == null) {
        break missingId;
      }

      id = R.id.ll_profile_completion;
      LinearLayout llProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCompletion == null) {
        break missingId;
      }

      id = R.id.ll_save_close;
      LinearLayout llSaveClose = ViewBindings.findChildViewById(rootView, id);
      if (llSaveClose == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_ptr_frame;
      PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewPtrFrame == null) {
        break missingId;
      }

      id = R.id.lv_list_completion;
      ListView lvListCompletion = ViewBindings.findChildViewById(rootView, id);
      if (lvListCompletion == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_profile_complete;
      TextView tvProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileComplete == null) {
        break missingId;
      }

      id = R.id.tv_profile_complete_sub;
      TextView tvProfileCompleteSub = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCompleteSub == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the LinearLayout cast throws
      // ClassCastException for a root of another class.
      return new ActivityProfileCompletionListBinding((LinearLayout) rootView, lbProfileComplete,
          llAllComplete, llProfileCompletion, llSaveClose, loadMoreListViewContainer,
          loadMoreListViewPtrFrame, lvListCompletion, mainLayout, pgCompleteProfile, progressBar,
          toolbar, tvProfileComplete, tvProfileCompleteSub, tvToolbar);
    }
    // For example, if lookups succeed up to toolbar and tv_profile_complete is absent, id holds
    // R.id.tv_profile_complete, and the message ends with its resource name in
    // package:id/tv_profile_complete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
