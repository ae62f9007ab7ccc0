/*
 * Binds the first job-history step of profile completion: a LinearLayout root with ten required
 * children, among them company and job-title inputs and start and end date texts. inflate builds
 * the tree and passes it to bind. bind resolves each child in a set order, fails fast on the first
 * absent one, and then fills the final fields through the private constructor.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ActivityCompleteProfileJobhistoryOneBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnAddAchievement;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtJobTitle;

  @NonNull
  public final ZawgyiFontTextView endDate;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final ZawgyiFontTextView startDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  /**
   * Reachable only from bind, which guarantees that no argument is null.
   */
  private ActivityCompleteProfileJobhistoryOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnAddAchievement,
      @NonNull EditText edtCompanyName, @NonNull EditText edtJobTitle,
      @NonNull ZawgyiFontTextView endDate, @NonNull ProgressBar pgCompleteProfile,
      @NonNull ZawgyiFontTextView skipTheProfile, @NonNull ZawgyiFontTextView startDate,
      @NonNull TextView tvPercent, @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnAddAchievement = btnAddAchievement;
    this.edtCompanyName = edtCompanyName;
    this.edtJobTitle = edtJobTitle;
    this.endDate = endDate;
    this.pgCompleteProfile = pgCompleteProfile;
    this.skipTheProfile = skipTheProfile;
    this.startDate = startDate;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance that was passed to bind, so layout changes made through the fields show up
    // under it.
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means parent only supplies layout params here;
    // when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_complete_profile_jobhistory_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the throw after it; id always names the most
    // recent lookup, which is the failing one.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_add_achievement;
      LinearLayout btnAddAchievement = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAchievement == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_job_title;
      EditText edtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtJobTitle == null) {
        break missingId;
      }

      // Both date views are found by id like the rest; if end_date is missing, start_date is never
      // checked, since the search stops at the first miss.
      id = R.id.end_date;
      ZawgyiFontTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.start_date;
      ZawgyiFontTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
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

      // Only reached with all ten views present; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCompleteProfileJobhistoryOneBinding((LinearLayout) rootView, bottomMenu,
          btnAddAchievement, edtCompanyName, edtJobTitle, endDate, pgCompleteProfile,
          skipTheProfile, startDate, tvPercent, txtProfileComplete);
    }
    // Resolves the failing id to its package:id/name form for the message; for example, a missing
    // edt_job_title yields that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
