/*
 * Binds the third job-history step, a LinearLayout root with nine required children, including the
 * list container for jobs and the add-more and next controls. Calls flow from inflate to bind to
 * the private constructor. bind stops at the first child it cannot find and reports it by resource
 * name. The object holds no state besides these fixed view references.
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

public final class ActivityCompleteProfileJobhistoryThreeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnAddMoreExp;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout llListJobs;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final ZawgyiFontTextView tvNext;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  /**
   * Only bind constructs this, once each of the nine views has been found.
   */
  private ActivityCompleteProfileJobhistoryThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnAddMoreExp,
      @NonNull LinearLayout btnNext, @NonNull LinearLayout llListJobs,
      @NonNull ProgressBar pgCompleteProfile, @NonNull ZawgyiFontTextView skipTheProfile,
      @NonNull ZawgyiFontTextView tvNext, @NonNull TextView tvPercent,
      @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAddMoreExp = btnAddMoreExp;
    this.btnNext = btnNext;
    this.llListJobs = llListJobs;
    this.pgCompleteProfile = pgCompleteProfile;
    this.skipTheProfile = skipTheProfile;
    this.tvNext = tvNext;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_profile_jobhistory_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block early and reaches the throw, with id set to the
    // view that could not be found.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_add_more_exp;
      LinearLayout btnAddMoreExp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoreExp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_list_jobs;
      LinearLayout llListJobs = ViewBindings.findChildViewById(rootView, id);
      if (llListJobs == null) {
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

      id = R.id.tv_next;
      ZawgyiFontTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // Reached only when all nine lookups returned views; a non-LinearLayout root makes the cast
      // throw ClassCastException.
      return new ActivityCompleteProfileJobhistoryThreeBinding((LinearLayout) rootView, bottomMenu,
          btnAddMoreExp, btnNext, llListJobs, pgCompleteProfile, skipTheProfile, tvNext, tvPercent,
          txtProfileComplete);
    }
    // The last id assigned is the one that failed, and it is turned into its package:id/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
