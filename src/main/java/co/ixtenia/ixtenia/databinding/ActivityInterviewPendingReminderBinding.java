/*
 * Inflates the activity_interview_pending_reminder layout and holds checked references to its
 * list, top row, load-more container, pull-to-refresh frame and title text. Both inflate overloads
 * pass the root to bind, which resolves five ids in a fixed order and gives up at the first one
 * not found. Since nothing is built on failure, every field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityInterviewPendingReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot; comes from casting bind's argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private ActivityInterviewPendingReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull LinearLayout llTop,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.llTop = llTop;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewPendingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewPendingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, so when attachToParent is true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_interview_pending_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewPendingReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Check order sets the reported id: if listView and tv_toolbar are both absent, the message
    // names listView.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      // A view of another class under this id would throw ClassCastException here, not the
      // missing-view exception.
      LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_ptr_frame;
      PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewPtrFrame == null) {
        break missingId;
      }

      // Any toolbar in this layout is not required; only its title text is looked up.
      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces only once every child lookup has
      // passed.
      return new ActivityInterviewPendingReminderBinding((RelativeLayout) rootView, listView, llTop,
          loadMoreListViewContainer, loadMoreListViewPtrFrame, tvToolbar);
    }
    // Maps the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
