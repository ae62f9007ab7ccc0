/*
 * Holds typed references to the child views of the fragment_seeker_account layout, so callers
 * don't have to look each one up themselves. Both inflate overloads build the view tree and then
 * pass its root to bind. bind finds every required child by id and either builds the binding or
 * throws an error that names the first id it could not find. The constructor is private, so every
 * instance comes from bind, and each field is final and set once.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

/**
 * Each public field matches one id in the layout, and its declared class must match the view class
 * the XML uses for that id. findChildViewById has a generic return, so a mismatch fails with a
 * ClassCastException inside bind.
 */
public final class FragmentSeekerAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountInfoForm;

  @NonNull
  public final SwitchCompat availableToggle;

  @NonNull
  public final LinearLayout editLine;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llExpInfo;

  @NonNull
  public final LinearLayout llJobAlert;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llPreferInfo;

  @NonNull
  public final LinearLayout llProfileCompletion;

  @NonNull
  public final LinearLayout llRateReview;

  @NonNull
  public final LinearLayout llSaveJobs;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final RoundedImageView profilePhoto;

  @NonNull
  public final RelativeLayout rlProfileEdit;

  @NonNull
  public final TextView textImmediatelyAvailable;

  @NonNull
  public final TextView tvCompleteProfile;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvExpInfo;

  @NonNull
  public final TextView tvImmediatelyPopup;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvPreInfo;

  @NonNull
  public final TextView tvProfileComplete;

  @NonNull
  public final TextView tvProfileCompleteSub;

  @NonNull
  public final TextView tvSeekerAboutMe;

  @NonNull
  public final TextView tvSeekerMobile;

  @NonNull
  public final TextView tvSeekerName;

  @NonNull
  public final TextView txtGoodRate;

  @NonNull
  public final TextView txtJoinDate;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Only bind calls this, after every child lookup has succeeded. Many parameters share a type
   * (LinearLayout or TextView), so swapping two arguments in bind would still compile but would
   * wire the wrong view to a field; the two argument lists must stay in the same order.
   */
  private FragmentSeekerAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountInfoForm, @NonNull SwitchCompat availableToggle,
      @NonNull LinearLayout editLine, @NonNull ImageView flashIcon, @NonNull LinearLayout llCompletion,
      @NonNull LinearLayout llExpInfo, @NonNull LinearLayout llJobAlert,
      @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llPreferInfo,
      @NonNull LinearLayout llProfileCompletion, @NonNull LinearLayout llRateReview,
      @NonNull LinearLayout llSaveJobs, @NonNull ProgressBar pgCompleteProfile,
      @NonNull RoundedImageView profilePhoto, @NonNull RelativeLayout rlProfileEdit,
      @NonNull TextView textImmediatelyAvailable, @NonNull TextView tvCompleteProfile,
      @NonNull TextView tvEditProfile, @NonNull TextView tvExpInfo,
      @NonNull TextView tvImmediatelyPopup, @NonNull TextView tvPersonalDetails,
      @NonNull TextView tvPreInfo, @NonNull TextView tvProfileComplete,
      @NonNull TextView tvProfileCompleteSub, @NonNull TextView tvSeekerAboutMe,
      @NonNull TextView tvSeekerMobile, @NonNull TextView tvSeekerName,
      @NonNull TextView txtGoodRate, @NonNull TextView txtJoinDate,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.accountInfoForm = accountInfoForm;
    this.availableToggle = availableToggle;
    this.editLine = editLine;
    this.flashIcon = flashIcon;
    this.llCompletion = llCompletion;
    this.llExpInfo = llExpInfo;
    this.llJobAlert = llJobAlert;
    this.llPersonalInfo = llPersonalInfo;
    this.llPreferInfo = llPreferInfo;
    this.llProfileCompletion = llProfileCompletion;
    this.llRateReview = llRateReview;
    this.llSaveJobs = llSaveJobs;
    this.pgCompleteProfile = pgCompleteProfile;
    this.profilePhoto = profilePhoto;
    this.rlProfileEdit = rlProfileEdit;
    this.textImmediatelyAvailable = textImmediatelyAvailable;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvEditProfile = tvEditProfile;
    this.tvExpInfo = tvExpInfo;
    this.tvImmediatelyPopup = tvImmediatelyPopup;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPreInfo = tvPreInfo;
    this.tvProfileComplete = tvProfileComplete;
    this.tvProfileCompleteSub = tvProfileCompleteSub;
    this.tvSeekerAboutMe = tvSeekerAboutMe;
    this.tvSeekerMobile = tvSeekerMobile;
    this.tvSeekerName = tvSeekerName;
    this.txtGoodRate = txtGoodRate;
    this.txtJoinDate = txtJoinDate;
    this.uploadProgress = uploadProgress;
  }

  /**
   * Returns the same root object on every call. The covariant FrameLayout return type satisfies
   * ViewBinding.getRoot and lets callers use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes. Callers that
   * need those attributes honoured should use the three-argument overload with a real parent.
   */
  @NonNull
  public static FragmentSeekerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still lets LayoutInflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_seeker_account, parent, false);
    // If attachToParent is true, parent must be non-null. With a null parent, the addView call
    // throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the view is already in the parent even if bind then throws
    // because an id is missing.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated some other way. The tree must contain every id looked up
   * below, and its root must be a FrameLayout; otherwise the cast before the constructor call
   * throws a ClassCastException.
   */
  @NonNull
  public static FragmentSeekerAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // A labeled block, not a loop: break missingId jumps straight to the error path below. Control
    // leaves the block normally only through its return statement, so the throw runs only after a
    // failed lookup.
    missingId: {
      id = R.id.account_info_form;
      // findChildViewById returns null when no view under rootView has this id. That null is the
      // only signal of a missing view that these checks act on.
      LinearLayout accountInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoForm == null) {
        break missingId;
      }

      id = R.id.available_toggle;
      SwitchCompat availableToggle = ViewBindings.findChildViewById(rootView, id);
      if (availableToggle == null) {
        break missingId;
      }

      id = R.id.edit_line;
      LinearLayout editLine = ViewBindings.findChildViewById(rootView, id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.flash_icon;
      ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.ll_completion;
      LinearLayout llCompletion = ViewBindings.findChildViewById(rootView, id);
      if (llCompletion == null) {
        break missingId;
      }

      id = R.id.ll_exp_info;
      LinearLayout llExpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpInfo == null) {
        break missingId;
      }

      // Worked case: if the layout lacks ll_job_alert, the six lookups before it succeed, id is
      // left holding R.id.ll_job_alert, and the break skips all the later lookups. The exception
      // then names ll_job_alert, even if later ids are missing too.
      id = R.id.ll_job_alert;
      LinearLayout llJobAlert = ViewBindings.findChildViewById(rootView, id);
      if (llJobAlert == null) {
        break missingId;
      }

      id = R.id.ll_personal_info;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ll_prefer_info;
      LinearLayout llPreferInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPreferInfo == null) {
        break missingId;
      }

      id = R.id.ll_profile_completion;
      LinearLayout llProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCompletion == null) {
        break missingId;
      }

      id = R.id.ll_rateReview;
      LinearLayout llRateReview = ViewBindings.findChildViewById(rootView, id);
      if (llRateReview == null) {
        break missingId;
      }

      id = R.id.ll_save_jobs;
      LinearLayout llSaveJobs = ViewBindings.findChildViewById(rootView, id);
      if (llSaveJobs == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      // profilePhoto is the project's own RoundedImageView. The layout must declare that exact
      // class (or a subclass) for profile_photo, or the assignment fails with a cast error rather
      // than at the null check.
      RoundedImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.rl_profile_edit;
      RelativeLayout rlProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileEdit == null) {
        break missingId;
      }

      id = R.id.textImmediatelyAvailable;
      TextView textImmediatelyAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textImmediatelyAvailable == null) {
        break missingId;
      }

      id = R.id.tv_complete_profile;
      TextView tvCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_exp_info;
      TextView tvExpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpInfo == null) {
        break missingId;
      }

      id = R.id.tv_immediately_popup;
      TextView tvImmediatelyPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyPopup == null) {
        break missingId;
      }

      id = R.id.tv_personal_details;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tv_pre_info;
      TextView tvPreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPreInfo == null) {
        break missingId;
      }

      id = R.id.tv_profile_complete;
      TextView tvProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileComplete == null) {
        break missingId;
      }

      id = R.id.tv_profile_complete_sub;
      TextView tvProfileCompleteSub = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCompleteSub == null) {
        break missingId;
      }

      id = R.id.tv_seeker_about_me;
      TextView tvSeekerAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekerAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_seeker_mobile;
      TextView tvSeekerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekerMobile == null) {
        break missingId;
      }

      id = R.id.tv_seeker_name;
      TextView tvSeekerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekerName == null) {
        break missingId;
      }

      id = R.id.txtGoodRate;
      TextView txtGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodRate == null) {
        break missingId;
      }

      id = R.id.txtJoinDate;
      TextView txtJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinDate == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The cast of rootView happens only after all child lookups succeed. So a layout that both
      // lacks an id and has a non-FrameLayout root reports the missing id, not the wrong root
      // type.
      return new FragmentSeekerAccountBinding((FrameLayout) rootView, accountInfoForm,
          availableToggle, editLine, flashIcon, llCompletion, llExpInfo, llJobAlert,
          llPersonalInfo, llPreferInfo, llProfileCompletion, llRateReview, llSaveJobs,
          pgCompleteProfile, profilePhoto, rlProfileEdit, textImmediatelyAvailable,
          tvCompleteProfile, tvEditProfile, tvExpInfo, tvImmediatelyPopup, tvPersonalDetails,
          tvPreInfo, tvProfileComplete, tvProfileCompleteSub, tvSeekerAboutMe, tvSeekerMobile,
          tvSeekerName, txtGoodRate, txtJoinDate, uploadProgress);
    }
    // getResourceName returns the full "package:type/entry" form. For upload_progress, for
    // example, the message would end with something like co.ixtenia.ixtenia:id/upload_progress,
    // which identifies the exact id the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract, because bind never returns a partly
    // filled binding. Only the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
