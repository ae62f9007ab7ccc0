/*
 * Binds the education step of profile completion: a LinearLayout root with ten required children,
 * including two text inputs and a progress bar. The path runs from inflate through bind to the
 * private constructor. bind checks each child in turn and turns the first missing one into an
 * exception that names its resource. The resulting object only holds references and adds no
 * behaviour of its own.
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

public final class ActivityCompleteProfileEducationBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnNextAvailability;

  @NonNull
  public final EditText edtAreaStudy;

  @NonNull
  public final EditText edtSchoolName;

  @NonNull
  public final LinearLayout llChooseEdu;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView tvSelectedEducation;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null from
   * construction on.
   */
  private ActivityCompleteProfileEducationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnNextAvailability,
      @NonNull EditText edtAreaStudy, @NonNull EditText edtSchoolName,
      @NonNull LinearLayout llChooseEdu, @NonNull ProgressBar pgCompleteProfile,
      @NonNull ZawgyiFontTextView skipTheProfile, @NonNull TextView tvPercent,
      @NonNull ZawgyiFontTextView tvSelectedEducation,
      @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnNextAvailability = btnNextAvailability;
    this.edtAreaStudy = edtAreaStudy;
    this.edtSchoolName = edtSchoolName;
    this.llChooseEdu = llChooseEdu;
    this.pgCompleteProfile = pgCompleteProfile;
    this.skipTheProfile = skipTheProfile;
    this.tvPercent = tvPercent;
    this.tvSelectedEducation = tvSelectedEducation;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without container layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, whatever the flag; attaching is done by addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_profile_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileEducationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for failures: any null lookup jumps past the return
    // to the throw, with id left at the failing view.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_next_availability;
      LinearLayout btnNextAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAvailability == null) {
        break missingId;
      }

      // The two EditText lookups sit in the middle of the sequence, so an earlier miss such as
      // btn_next_availability is reported before either of them is checked.
      id = R.id.edt_area_study;
      EditText edtAreaStudy = ViewBindings.findChildViewById(rootView, id);
      if (edtAreaStudy == null) {
        break missingId;
      }

      id = R.id.edt_school_name;
      EditText edtSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (edtSchoolName == null) {
        break missingId;
      }

      id = R.id.ll_choose_edu;
      LinearLayout llChooseEdu = ViewBindings.findChildViewById(rootView, id);
      if (llChooseEdu == null) {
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

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_selected_education;
      ZawgyiFontTextView tvSelectedEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedEducation == null) {
        break missingId;
      }

      id = R.id.txt_profile_complete;
      ZawgyiFontTextView txtProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileComplete == null) {
        break missingId;
      }

      // Runs only after all ten children were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityCompleteProfileEducationBinding((LinearLayout) rootView, bottomMenu,
          btnNextAvailability, edtAreaStudy, edtSchoolName, llChooseEdu, pgCompleteProfile,
          skipTheProfile, tvPercent, tvSelectedEducation, txtProfileComplete);
    }
    // The id left over from the failed step is resolved to its package:id/name string, so the
    // NullPointerException text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
