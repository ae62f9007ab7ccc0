/*
 * Binds the spoken-language profile layout, whose root is a RelativeLayout, to typed view fields.
 * inflate creates the tree and optionally attaches it, then bind looks up each required child by
 * id in a fixed order. If a child is absent, bind throws a NullPointerException naming the first
 * one missing. The root appears twice: as the private rootView returned by getRoot and as the
 * public field rl.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ActivityCompleteProfileSpokenLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnAddEducation;

  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  /**
   * This is the same object as rootView, because bind takes it from the root directly rather than
   * by lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  private ActivityCompleteProfileSpokenLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnAddEducation,
      @NonNull LinearLayout llTopProgress, @NonNull ListView lv,
      @NonNull ProgressBar pgCompleteProfile, @NonNull RelativeLayout rl,
      @NonNull ZawgyiFontTextView skipTheProfile, @NonNull TextView tvPercent,
      @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAddEducation = btnAddEducation;
    this.llTopProgress = llTopProgress;
    this.lv = lv;
    this.pgCompleteProfile = pgCompleteProfile;
    this.rl = rl;
    this.skipTheProfile = skipTheProfile;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileSpokenLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileSpokenLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters only; the inflater does not attach the view here.
    View root = inflater.inflate(R.layout.activity_complete_profile_spoken_language, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileSpokenLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the return means all eight child lookups succeeded. Any break skips to the error
    // path, so no partly bound object is built.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_add_education;
      LinearLayout btnAddEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEducation == null) {
        break missingId;
      }

      id = R.id.ll_top_progress;
      LinearLayout llTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgress == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      // rl needs no lookup or null check because it is the root itself. A root of another type
      // fails this cast with ClassCastException. id is not touched here, so a later failure still
      // reports the right view.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.skip_the_profile;
      ZawgyiFontTextView skipTheProfile = ViewBindings.findChildViewById(rootView, id);
      if (skipTheProfile == null) {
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

      // The same root object is passed twice, as rootView and as rl.
      return new ActivityCompleteProfileSpokenLanguageBinding((RelativeLayout) rootView, bottomMenu,
          btnAddEducation, llTopProgress, lv, pgCompleteProfile, rl, skipTheProfile, tvPercent,
          txtProfileComplete);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
