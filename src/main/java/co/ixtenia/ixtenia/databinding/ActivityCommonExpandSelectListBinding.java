/*
 * Gives typed access to the eleven views of R.layout.activity_common_expand_select_list, among
 * them an ExpandableListView, a SwipeRefreshLayout, a ProgressBar and an appcompat Toolbar.
 * inflate builds the layout and passes its root to bind, and bind checks each view in order from
 * bottom_menu to tv_toolbar. The first missing view stops bind with a NullPointerException naming
 * its id; otherwise the private constructor fills every field once and the instance stays
 * unchanged.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityCommonExpandSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomMenu;

  /**
   * The view under the list id must be an ExpandableListView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final LinearLayout save;

  /**
   * Being an androidx SwipeRefreshLayout, this field needs that library present for the class to
   * load.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar; a layout using the platform widget
   * makes bind throw ClassCastException here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrabCommonReset;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvToolbar;

  private ActivityCommonExpandSelectListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomMenu, @NonNull ExpandableListView list,
      @NonNull ProgressBar loadingProgress, @NonNull LinearLayout reset, @NonNull LinearLayout save,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvGrabCommonReset, @NonNull TextView tvGrabCommonSave,
      @NonNull TextView tvNotice, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.list = list;
    this.loadingProgress = loadingProgress;
    this.reset = reset;
    this.save = save;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvGrabCommonReset = tvGrabCommonReset;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvNotice = tvNotice;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCommonExpandSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonExpandSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the returned view is the layout root
    // that bind needs; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_common_expand_select_list, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonExpandSelectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A miss jumps past the return to the throw; if swipe_layout is missing, bottom_menu through
    // save pass, id stays R.id.swipe_layout, and toolbar and the four TextViews are never looked
    // up.
    missingId: {
      id = R.id.bottom_menu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The ids reset and save name LinearLayouts; their text views are separate lookups under
      // tv_grab_common_reset and tv_grab_common_save.
      id = R.id.reset;
      LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_reset;
      TextView tvGrabCommonReset = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonReset == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new ActivityCommonExpandSelectListBinding((RelativeLayout) rootView, bottomMenu, list,
          loadingProgress, reset, save, swipeLayout, toolbar, tvGrabCommonReset, tvGrabCommonSave,
          tvNotice, tvToolbar);
    }
    // Turns the failed id into a full name such as one ending in id/swipe_layout, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
