/*
 * Holds typed references to the twenty-one required child views of the
 * activity_complete_profile_basic_info layout and to its LinearLayout root. Every instance is made
 * by bind, either called directly on an existing tree or reached through inflate, which inflates
 * the layout first. bind checks the children in a set order. A tree missing any of them fails with
 * a NullPointerException naming the first absent id, while a complete tree yields an instance
 * whose final fields never change. The fields all point into one view tree, the one returned by
 * getRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ActivityCompleteProfileBasicInfoBinding implements ViewBinding {
  /**
   * The same view that bind was given; unlike the children it is not public and is read through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout btnNextUploadPhoto;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtMonth;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final LinearLayout llChooseLocation;

  @NonNull
  public final LinearLayout llChooseVisa;

  @NonNull
  public final LinearLayout llPTimefTime;

  @NonNull
  public final LinearLayout llSgVisaStatus;

  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final Spinner phonecodeSpinner;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final ZawgyiFontTextView tvFemale;

  @NonNull
  public final ZawgyiFontTextView tvMale;

  @NonNull
  public final ZawgyiFontTextView tvNext;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView tvSelectedLocation;

  @NonNull
  public final ZawgyiFontTextView tvSelectedVisa;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  /**
   * Twenty-two parameters in field order, which bind passes by position; swapping two parameters
   * of the same type, such as two of the four EditText ones, would still compile but would bind
   * views to the wrong fields.
   */
  private ActivityCompleteProfileBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout btnNextUploadPhoto,
      @NonNull EditText edtDate, @NonNull EditText edtMobileNumber, @NonNull EditText edtMonth,
      @NonNull EditText edtYear, @NonNull LinearLayout llChooseLocation,
      @NonNull LinearLayout llChooseVisa, @NonNull LinearLayout llPTimefTime,
      @NonNull LinearLayout llSgVisaStatus, @NonNull LinearLayout llTopProgress,
      @NonNull ProgressBar pgCompleteProfile, @NonNull Spinner phonecodeSpinner,
      @NonNull ZawgyiFontTextView skipTheProfile, @NonNull ZawgyiFontTextView tvFemale,
      @NonNull ZawgyiFontTextView tvMale, @NonNull ZawgyiFontTextView tvNext,
      @NonNull TextView tvPercent, @NonNull ZawgyiFontTextView tvSelectedLocation,
      @NonNull ZawgyiFontTextView tvSelectedVisa, @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnNextUploadPhoto = btnNextUploadPhoto;
    this.edtDate = edtDate;
    this.edtMobileNumber = edtMobileNumber;
    this.edtMonth = edtMonth;
    this.edtYear = edtYear;
    this.llChooseLocation = llChooseLocation;
    this.llChooseVisa = llChooseVisa;
    this.llPTimefTime = llPTimefTime;
    this.llSgVisaStatus = llSgVisaStatus;
    this.llTopProgress = llTopProgress;
    this.pgCompleteProfile = pgCompleteProfile;
    this.phonecodeSpinner = phonecodeSpinner;
    this.skipTheProfile = skipTheProfile;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNext = tvNext;
    this.tvPercent = tvPercent;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedVisa = tvSelectedVisa;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root of the returned binding is free for the
   * caller to place.
   */
  @NonNull
  public static ActivityCompleteProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent;
    // parent, when given, only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_complete_profile_basic_info, parent, false);
    // The requested attachment happens here, so parent has to be non-null whenever attachToParent
    // is true, or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs up to twenty-one lookups under rootView and builds nothing until all of them succeed, so
   * a failed bind leaves no partial binding behind.
   */
  @NonNull
  public static ActivityCompleteProfileBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The sequence follows field order; if edt_month and tv_selected_visa are both absent, id
      // still equals R.id.edt_month at the break, so only edt_month is named.
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_next_upload_photo;
      LinearLayout btnNextUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnNextUploadPhoto == null) {
        break missingId;
      }

      // edt_date, edt_mobile_number, edt_month and edt_year are each required, so a layout that
      // lacks any one of them cannot be bound.
      id = R.id.edt_date;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_mobile_number;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edt_month;
      EditText edtMonth = ViewBindings.findChildViewById(rootView, id);
      if (edtMonth == null) {
        break missingId;
      }

      id = R.id.edt_year;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      id = R.id.ll_choose_location;
      LinearLayout llChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (llChooseLocation == null) {
        break missingId;
      }

      id = R.id.ll_choose_visa;
      LinearLayout llChooseVisa = ViewBindings.findChildViewById(rootView, id);
      if (llChooseVisa == null) {
        break missingId;
      }

      id = R.id.ll_pTimefTime;
      LinearLayout llPTimefTime = ViewBindings.findChildViewById(rootView, id);
      if (llPTimefTime == null) {
        break missingId;
      }

      id = R.id.ll_sg_visa_status;
      LinearLayout llSgVisaStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSgVisaStatus == null) {
        break missingId;
      }

      // ll_top_progress and the later pg_complete_profile are looked up separately; neither has to
      // contain the other, and both only need to lie below rootView.
      id = R.id.ll_top_progress;
      LinearLayout llTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgress == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      // The found view is assigned to Spinner, so if phonecode_spinner belongs to a view of
      // another class, the assignment throws ClassCastException instead of reaching the
      // missing-view message.
      id = R.id.phonecode_spinner;
      Spinner phonecodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeSpinner == null) {
        break missingId;
      }

      id = R.id.skip_the_profile;
      ZawgyiFontTextView skipTheProfile = ViewBindings.findChildViewById(rootView, id);
      if (skipTheProfile == null) {
        break missingId;
      }

      id = R.id.tv_female;
      ZawgyiFontTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      ZawgyiFontTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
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

      id = R.id.tv_selected_location;
      ZawgyiFontTextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tv_selected_visa;
      ZawgyiFontTextView tvSelectedVisa = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedVisa == null) {
        break missingId;
      }

      // This is the last lookup: a tree lacking only txt_profile_complete passes twenty earlier
      // checks before it breaks here.
      id = R.id.txt_profile_complete;
      ZawgyiFontTextView txtProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileComplete == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast then requires rootView itself to be a
      // LinearLayout, whatever children were found.
      return new ActivityCompleteProfileBasicInfoBinding((LinearLayout) rootView, bottomMenu,
          btnNextUploadPhoto, edtDate, edtMobileNumber, edtMonth, edtYear, llChooseLocation,
          llChooseVisa, llPTimefTime, llSgVisaStatus, llTopProgress, pgCompleteProfile,
          phonecodeSpinner, skipTheProfile, tvFemale, tvMale, tvNext, tvPercent,
          tvSelectedLocation, tvSelectedVisa, txtProfileComplete);
    }
    // Reached only through a break. id is the first missing one, so the message reads, for
    // example, "Missing required view with ID: co.ixtenia.ixtenia:id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
