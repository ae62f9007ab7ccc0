/*
 * Binds the fragment_seeker_recorded_jobs layout to typed fields for its twelve named children
 * under a RelativeLayout root. inflate builds the tree from the resource and passes its root to
 * bind, which may also be called alone on an existing tree. bind looks the children up one by one
 * and throws a NullPointerException naming the first that is absent. Otherwise it hands them all
 * to the private constructor, and the binding then holds final references and returns the root
 * through getRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Only bind creates instances, so every field of a binding is non-null.
 */
public final class FragmentSeekerRecordedJobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTabs;

  @NonNull
  public final TextView emptyHint;

  /**
   * filterCompleted and filterPending each have their own ImageView and TextView, bound as
   * separate fields, so callers reach icon and label directly rather than through the container's
   * children.
   */
  @NonNull
  public final LinearLayout filterCompleted;

  @NonNull
  public final ImageView filterCompletedImg;

  @NonNull
  public final TextView filterCompletedText;

  @NonNull
  public final LinearLayout filterPending;

  @NonNull
  public final ImageView filterPendingImg;

  @NonNull
  public final TextView filterPendingText;

  /**
   * These come from a project widget package and from the in.srain.cube library. The layout must
   * use these exact classes at these ids, or the typed lookups in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  @NonNull
  public final TextView tvNotes;

  private FragmentSeekerRecordedJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTabs, @NonNull TextView emptyHint,
      @NonNull LinearLayout filterCompleted, @NonNull ImageView filterCompletedImg,
      @NonNull TextView filterCompletedText, @NonNull LinearLayout filterPending,
      @NonNull ImageView filterPendingImg, @NonNull TextView filterPendingText,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull ListView loadMoreSmallImageListView, @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.bottomTabs = bottomTabs;
    this.emptyHint = emptyHint;
    this.filterCompleted = filterCompleted;
    this.filterCompletedImg = filterCompletedImg;
    this.filterCompletedText = filterCompletedText;
    this.filterPending = filterPending;
    this.filterPendingImg = filterPendingImg;
    this.filterPendingText = filterPendingText;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekerRecordedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentSeekerRecordedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the inflated root. parent, if given, only
    // supplies layout params, and the adding happens below.
    View root = inflater.inflate(R.layout.fragment_seeker_recorded_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekerRecordedJobsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any check jumps past the return to the throw, with id still holding the id of
    // the failed lookup. For example, it holds R.id.filter_pending when the pending filter
    // container is absent even though the completed one was found.
    missingId: {
      id = R.id.bottom_tabs;
      LinearLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.filter_completed;
      LinearLayout filterCompleted = ViewBindings.findChildViewById(rootView, id);
      if (filterCompleted == null) {
        break missingId;
      }

      id = R.id.filter_completed_img;
      ImageView filterCompletedImg = ViewBindings.findChildViewById(rootView, id);
      if (filterCompletedImg == null) {
        break missingId;
      }

      id = R.id.filter_completed_text;
      TextView filterCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (filterCompletedText == null) {
        break missingId;
      }

      id = R.id.filter_pending;
      LinearLayout filterPending = ViewBindings.findChildViewById(rootView, id);
      if (filterPending == null) {
        break missingId;
      }

      id = R.id.filter_pending_img;
      ImageView filterPendingImg = ViewBindings.findChildViewById(rootView, id);
      if (filterPendingImg == null) {
        break missingId;
      }

      id = R.id.filter_pending_text;
      TextView filterPendingText = ViewBindings.findChildViewById(rootView, id);
      if (filterPendingText == null) {
        break missingId;
      }

      // The three load-more views are each looked up from rootView, not from one another, so each
      // only needs to lie somewhere below the root.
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

      id = R.id.load_more_small_image_list_view;
      ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSmallImageListView == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even though every child was
      // found.
      return new FragmentSeekerRecordedJobsBinding((RelativeLayout) rootView, bottomTabs, emptyHint,
          filterCompleted, filterCompletedImg, filterCompletedText, filterPending, filterPendingImg,
          filterPendingText, loadMoreListViewContainer, loadMoreListViewPtrFrame,
          loadMoreSmallImageListView, tvNotes);
    }
    // Gives the full form, e.g. "co.ixtenia.ixtenia:id/tv_notes".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; no binding is returned for a tree missing any of the twelve
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
