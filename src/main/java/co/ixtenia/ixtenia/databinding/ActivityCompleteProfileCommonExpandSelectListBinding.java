/*
 * Wraps the inflated complete-profile expandable-list layout, holding a typed reference to each of
 * its eleven required child views plus the RelativeLayout root. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up every child in a fixed order and throws on the
 * first one that is absent, and only when all are found does it call the private constructor.
 * After that the fields are fixed references into that one tree, so callers read views straight
 * from the fields instead of searching by id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ActivityCompleteProfileCommonExpandSelectListBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnAddLang;

  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCompleteProfileCommonExpandSelectListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnAddLang,
      @NonNull ExpandableListView list, @NonNull LinearLayout llTopProgress,
      @NonNull ProgressBar loadingProgress, @NonNull ProgressBar pgCompleteProfile,
      @NonNull ZawgyiFontTextView skipTheProfile, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvNotice, @NonNull TextView tvPercent,
      @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAddLang = btnAddLang;
    this.list = list;
    this.llTopProgress = llTopProgress;
    this.loadingProgress = loadingProgress;
    this.pgCompleteProfile = pgCompleteProfile;
    this.skipTheProfile = skipTheProfile;
    this.swipeLayout = swipeLayout;
    this.tvNotice = tvNotice;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileCommonExpandSelectListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileCommonExpandSelectListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only for layout params and the
    // add happens below; parent must be non-null when attachToParent is true, because addView is
    // called on it without a check.
    View root = inflater.inflate(R.layout.activity_complete_profile_common_expand_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileCommonExpandSelectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below with id still holding the view that was absent.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_add_lang;
      LinearLayout btnAddLang = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLang == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both list and tv_notice are absent, only list is
      // reported, because the first miss ends the search.
      id = R.id.list;
      ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_top_progress;
      LinearLayout llTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgress == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      id = R.id.skip_the_profile;
      ZawgyiFontTextView skipTheProfile = ViewBindings.findChildViewById(rootView, id);
      if (skipTheProfile == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.txt_profile_complete;
      ZawgyiFontTextView txtProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileComplete == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new ActivityCompleteProfileCommonExpandSelectListBinding((RelativeLayout) rootView,
          bottomMenu, btnAddLang, list, llTopProgress, loadingProgress, pgCompleteProfile,
          skipTheProfile, swipeLayout, tvNotice, tvPercent, txtProfileComplete);
    }
    // Converts the numeric id into its full resource name, in package:id/name form, so the message
    // names the view; for example, a missing list reports the name of R.id.list rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
