/*
 * Holds typed references to the views of the second job-history profile layout, so callers never
 * repeat id lookups. An inflate call builds the view tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind resolves each required child by id and
 * passes them all to the private constructor. Every field is final and set once, and the root must
 * be a LinearLayout because bind casts it to one.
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

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityCompleteProfileJobhistoryTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final EditText edtAchievement;

  @NonNull
  public final EditText edtResponsible;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ZawgyiFontTextView tvNext;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  private ActivityCompleteProfileJobhistoryTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnNext,
      @NonNull EditText edtAchievement, @NonNull EditText edtResponsible,
      @NonNull ProgressBar pgCompleteProfile, @NonNull ZawgyiFontTextView skipTheProfile,
      @NonNull TextView startDate, @NonNull ZawgyiFontTextView tvNext, @NonNull TextView tvPercent,
      @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnNext = btnNext;
    this.edtAchievement = edtAchievement;
    this.edtResponsible = edtResponsible;
    this.pgCompleteProfile = pgCompleteProfile;
    this.skipTheProfile = skipTheProfile;
    this.startDate = startDate;
    this.tvNext = tvNext;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated on its own and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent can
    // still supply layout parameters. Attachment, when wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_complete_profile_jobhistory_two, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileJobhistoryTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, so only a full set of ten views
    // reaches the return. The lookups run in this fixed order. If both btn_next and tv_next are
    // absent, for example, the message names btn_next, the earlier one.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_achievement;
      EditText edtAchievement = ViewBindings.findChildViewById(rootView, id);
      if (edtAchievement == null) {
        break missingId;
      }

      id = R.id.edt_responsible;
      EditText edtResponsible = ViewBindings.findChildViewById(rootView, id);
      if (edtResponsible == null) {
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
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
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

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityCompleteProfileJobhistoryTwoBinding((LinearLayout) rootView, bottomMenu,
          btnNext, edtAchievement, edtResponsible, pgCompleteProfile, skipTheProfile, startDate,
          tvNext, tvPercent, txtProfileComplete);
    }
    // id still holds the lookup that just failed. getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
