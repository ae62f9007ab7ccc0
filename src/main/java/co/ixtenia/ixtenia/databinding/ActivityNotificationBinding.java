/*
 * Binds the activity_notification layout, rooted at a RelativeLayout, to twelve typed views. These
 * include a toolbar, an empty-state TextView, a pull-to-refresh PtrClassicFrameLayout, a
 * LoadMoreListViewContainer, the ListView it wraps, and a group of popup views. inflate builds the
 * hierarchy from the layout, optionally adds it to a parent, and hands it to bind. bind checks
 * each required id in field order, returns a binding whose fields are all non-null, or throws for
 * the first absent id. List loading and refresh behaviour live in the widgets and callers, not
 * here.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonCloseFb;

  /**
   * A TextView named empty. The binding does not link it to the ListView, so any empty-view wiring
   * must be done by the caller.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView imgMessenger;

  @NonNull
  public final LinearLayout llBtnMessenger;

  /**
   * The project's LoadMoreListViewContainer. Its class must match exactly or be a subclass, or
   * bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  /**
   * A PtrClassicFrameLayout from the cube pull-to-refresh library. It is only located here, and
   * any refresh handler must be set elsewhere.
   */
  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  /**
   * Although the name begins with relativeLayout, the declared type is LinearLayout, matching what
   * bind looks up under R.id.relativeLayout_fb.
   */
  @NonNull
  public final LinearLayout relativeLayoutFb;

  @NonNull
  public final RelativeLayout rlFbPopup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFbMsger;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private, so every instance comes from bind with all twelve views already verified non-null.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonCloseFb, @NonNull TextView empty,
      @NonNull ImageView imgMessenger, @NonNull LinearLayout llBtnMessenger,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull ListView loadMoreSmallImageListView, @NonNull LinearLayout relativeLayoutFb,
      @NonNull RelativeLayout rlFbPopup, @NonNull Toolbar toolbar, @NonNull TextView tvFbMsger,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.buttonCloseFb = buttonCloseFb;
    this.empty = empty;
    this.imgMessenger = imgMessenger;
    this.llBtnMessenger = llBtnMessenger;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.relativeLayoutFb = relativeLayoutFb;
    this.rlFbPopup = rlFbPopup;
    this.toolbar = toolbar;
    this.tvFbMsger = tvFbMsger;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToRoot is false regardless of
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The twelve ids are checked in field order. If both img_messenger and tv_toolbar are missing,
    // the break happens with id set to R.id.img_messenger, so that is the name reported.
    missingId: {
      id = R.id.button_close_fb;
      AppCompatButton buttonCloseFb = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseFb == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img_messenger;
      ImageView imgMessenger = ViewBindings.findChildViewById(rootView, id);
      if (imgMessenger == null) {
        break missingId;
      }

      id = R.id.ll_btn_messenger;
      LinearLayout llBtnMessenger = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMessenger == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      // The typed assignment checks the class. A plain ListView or other view with this id throws
      // ClassCastException instead of being reported as missing.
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

      id = R.id.relativeLayout_fb;
      // Must be a LinearLayout in the layout; a RelativeLayout with this id would fail the typed
      // assignment.
      LinearLayout relativeLayoutFb = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFb == null) {
        break missingId;
      }

      id = R.id.rl_fb_popup;
      RelativeLayout rlFbPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlFbPopup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar and R.id.tv_toolbar are shared with other layouts, and the search stays
      // inside rootView's subtree.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fb_msger;
      TextView tvFbMsger = ViewBindings.findChildViewById(rootView, id);
      if (tvFbMsger == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityNotificationBinding((RelativeLayout) rootView, buttonCloseFb, empty,
          imgMessenger, llBtnMessenger, loadMoreListViewContainer, loadMoreListViewPtrFrame,
          loadMoreSmallImageListView, relativeLayoutFb, rlFbPopup, toolbar, tvFbMsger, tvToolbar);
    }
    // Maps the failing id to its package:id/entry name for the message, so the missing view is
    // identified by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
