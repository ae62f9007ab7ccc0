/*
 * Binds the views of the fragment_poster_job_records layout to eleven typed fields on a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which looks up each child in
 * a fixed order and throws on the first one missing. Two filter groups each have a container, an
 * image and a text field. The container, pull-to-refresh frame and list view used for loading more
 * are bound the same way as in the brand-list binding. Fields are final and set once by the
 * private constructor, so the view references never change after bind returns.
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

public final class FragmentPosterJobRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to this type, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTabs;

  @NonNull
  public final TextView emptyHint;

  /**
   * The container, image and text of this group are three separate fields, each found from the
   * root on its own; bind does not check that the image and text sit inside this container.
   */
  @NonNull
  public final LinearLayout filterCompleted;

  @NonNull
  public final ImageView filterCompletedImg;

  @NonNull
  public final TextView filterCompletedText;

  /**
   * Same three-part shape as the completed filter group, each part with its own id.
   */
  @NonNull
  public final LinearLayout filterPending;

  @NonNull
  public final ImageView filterPendingImg;

  @NonNull
  public final TextView filterPendingText;

  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  /**
   * Reached only through bind, once all eleven lookups have returned non-null views.
   */
  private FragmentPosterJobRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTabs, @NonNull TextView emptyHint,
      @NonNull LinearLayout filterCompleted, @NonNull ImageView filterCompletedImg,
      @NonNull TextView filterCompletedText, @NonNull LinearLayout filterPending,
      @NonNull ImageView filterPendingImg, @NonNull TextView filterPendingText,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull ListView loadMoreSmallImageListView) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterJobRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the returned root has no layout parameters until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterJobRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_poster_job_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterJobRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error code, so the constructor runs only when no
    // lookup came back null.
    missingId: {
      id = R.id.bottom_tabs;
      // Each lookup assigns to a local of the exact widget type, so a view with the right id but a
      // different class throws ClassCastException rather than reaching the null check.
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

      // Argument order has to match the constructor's parameters; the three filter views of each
      // group must stay in container, image, text order.
      return new FragmentPosterJobRecordsBinding((RelativeLayout) rootView, bottomTabs, emptyHint,
          filterCompleted, filterCompletedImg, filterCompletedText, filterPending, filterPendingImg,
          filterPendingText, loadMoreListViewContainer, loadMoreListViewPtrFrame,
          loadMoreSmallImageListView);
    }
    // Only the first missing id in lookup order is reported: if bottom_tabs is found but
    // filter_pending is missing, the message ends in id/filter_pending, and the list views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
