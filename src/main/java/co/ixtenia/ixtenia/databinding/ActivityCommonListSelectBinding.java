/*
 * Gives typed access to the ten views of R.layout.activity_common_list_select: a ListView with a
 * ProgressBar, reset and save rows, an appcompat Toolbar and four TextViews under a RelativeLayout
 * root. inflate builds the layout and hands its root to bind, which checks each id from
 * bottom_menu to tv_toolbar in turn. A missing view stops bind with a NullPointerException naming
 * that id, so a returned instance always has all fields set.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityCommonListSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The id is recyclerview but the field type is android.widget.ListView, so the view under that
   * id must be a ListView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ListView recyclerview;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final LinearLayout save;

  /**
   * androidx.appcompat Toolbar; a platform Toolbar in the layout would fail the cast in bind.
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

  private ActivityCommonListSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomMenu, @NonNull ProgressBar loadingProgress,
      @NonNull ListView recyclerview, @NonNull LinearLayout reset, @NonNull LinearLayout save,
      @NonNull Toolbar toolbar, @NonNull TextView tvGrabCommonReset,
      @NonNull TextView tvGrabCommonSave, @NonNull TextView tvNotice, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.loadingProgress = loadingProgress;
    this.recyclerview = recyclerview;
    this.reset = reset;
    this.save = save;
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
   * No parent is given, so the root's layout_ attributes are not applied and the caller attaches
   * the root.
   */
  @NonNull
  public static ActivityCommonListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching is done by hand
    // next so bind still sees that root.
    View root = inflater.inflate(R.layout.activity_common_list_select, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Each miss breaks to the throw with id left on the failed view; if toolbar is missing, the
    // five lookups before it pass and the four TextViews after it are never checked.
    missingId: {
      id = R.id.bottom_menu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      ListView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups returned views; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCommonListSelectBinding((RelativeLayout) rootView, bottomMenu,
          loadingProgress, recyclerview, reset, save, toolbar, tvGrabCommonReset, tvGrabCommonSave,
          tvNotice, tvToolbar);
    }
    // The name has the form package:id/entry, so a missing toolbar yields a message ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
