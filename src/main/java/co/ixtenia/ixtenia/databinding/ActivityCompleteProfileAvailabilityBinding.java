/*
 * Binds the activity_complete_profile_availability layout: its LinearLayout root and nine required
 * children, each held in a final field. inflate builds the tree and delegates to bind, which
 * resolves the children one by one, throws on the first absent id, and only then constructs the
 * instance. The instance does no later lookups, so if a child is afterwards removed from the tree,
 * its field still points at that removed view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ActivityCompleteProfileAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnNextFinalStep;

  @NonNull
  public final LinearLayout llPTimefTime;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final ZawgyiFontTextView tvNo;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView tvYes;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityCompleteProfileAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnNextFinalStep,
      @NonNull LinearLayout llPTimefTime, @NonNull ProgressBar pgCompleteProfile,
      @NonNull ZawgyiFontTextView skipTheProfile, @NonNull ZawgyiFontTextView tvNo,
      @NonNull TextView tvPercent, @NonNull ZawgyiFontTextView tvYes,
      @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnNextFinalStep = btnNextFinalStep;
    this.llPTimefTime = llPTimefTime;
    this.pgCompleteProfile = pgCompleteProfile;
    this.skipTheProfile = skipTheProfile;
    this.tvNo = tvNo;
    this.tvPercent = tvPercent;
    this.tvYes = tvYes;
    this.txtProfileComplete = txtProfileComplete;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and its root has no layout
   * params taken from a parent.
   */
  @NonNull
  public static ActivityCompleteProfileAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would make the inflater return parent, so false is always passed
    // here; the caller's choice is applied by the addView below, and bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_complete_profile_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView becomes the result of getRoot as it is, so it should be the layout's root: lookups
   * search its descendants, and the final cast requires a LinearLayout.
   */
  @NonNull
  public static ActivityCompleteProfileAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this set sequence; with btn_next_final_step and tv_no both absent, the
      // exception names btn_next_final_step, the earlier one.
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_next_final_step;
      LinearLayout btnNextFinalStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFinalStep == null) {
        break missingId;
      }

      id = R.id.ll_pTimefTime;
      LinearLayout llPTimefTime = ViewBindings.findChildViewById(rootView, id);
      if (llPTimefTime == null) {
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

      id = R.id.tv_no;
      ZawgyiFontTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ZawgyiFontTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.txt_profile_complete;
      ZawgyiFontTextView txtProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileComplete == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; casting rootView is the one check left, and
      // it throws ClassCastException for a root of another type.
      return new ActivityCompleteProfileAvailabilityBinding((LinearLayout) rootView, bottomMenu,
          btnNextFinalStep, llPTimefTime, pgCompleteProfile, skipTheProfile, tvNo, tvPercent, tvYes,
          txtProfileComplete);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing id, such as "co.ixtenia.ixtenia:id/tv_yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
