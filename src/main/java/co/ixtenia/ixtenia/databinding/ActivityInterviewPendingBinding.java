/*
 * Inflates the activity_interview_pending layout and keeps checked references to its empty-state
 * text, list, top row, load-more container, pull-to-refresh frame, toolbar and toolbar title.
 * Either inflate overload hands the new root to bind, which resolves the seven ids one after
 * another and throws on the first absent one. A returned instance therefore has every public field
 * set, and the root is reachable through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityInterviewPendingBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as the project's own LoadMoreListViewContainer, so the view found under
   * load_more_list_view_container must be of that class.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Only bind constructs instances, so fields never hold null.
   */
  private ActivityInterviewPendingBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull ListView listView, @NonNull LinearLayout llTop,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.llTop = llTop;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; attaching happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interview_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewPendingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each lookup walks the subtrees of the root's children in order, so with duplicate ids the
    // first child's match wins.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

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
      // The result is assigned to a LoadMoreListViewContainer variable, so a view of another class
      // under this id would fail with ClassCastException rather than the missing-view message.
      LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_ptr_frame;
      PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewPtrFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all seven references are non-null; the root cast can still throw if the
      // layout's root is not a RelativeLayout.
      return new ActivityInterviewPendingBinding((RelativeLayout) rootView, empty, listView, llTop,
          loadMoreListViewContainer, loadMoreListViewPtrFrame, toolbar, tvToolbar);
    }
    // Turns the id that broke the block into a package:id/entry name, e.g. the name of
    // R.id.listView when empty is found but listView is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
