/*
 * Binds the views of the fragment_seeker_account_temp layout to typed final fields, so callers can
 * reach them without repeated lookups. A caller either uses inflate, which inflates the layout and
 * then hands the new root to bind, or calls bind directly on a view tree that is already inflated.
 * bind looks up every required id in a fixed order and calls the private constructor only when all
 * of them are found. A single missing id ends the lookup and raises a NullPointerException that
 * names that resource. Each instance holds only the views of the one tree it was bound to.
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
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding never points into two different view trees.
 */
public final class FragmentSeekerAccountTempBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to FrameLayout, so the
   * layout's top element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is guaranteed non-null after construction, because bind refuses to construct
   * until every lookup has succeeded; callers need no null checks on these views.
   */
  @NonNull
  public final LinearLayout accountInfoForm;

  @NonNull
  public final SwitchCompat availableToggle;

  @NonNull
  public final LinearLayout editLine;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ImageView imgBadge1;

  @NonNull
  public final ImageView imgBadge2;

  @NonNull
  public final ImageView imgBadge3;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final LinearLayout llBadgeView;

  @NonNull
  public final LinearLayout llCompletion;

  @NonNull
  public final LinearLayout llExpInfo;

  @NonNull
  public final LinearLayout llInfoPersonal;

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
  public final ProgressBar pgCompleteProfile;

  /**
   * Declared as the app's own RoundedImageView, so the view carrying profile_photo in the layout
   * must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RoundedImageView profilePhoto;

  @NonNull
  public final RelativeLayout rlEditProfile;

  @NonNull
  public final RelativeLayout rlProfileEdit;

  @NonNull
  public final TextView textImmediatelyAvailable;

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
  public final TextView tvProfileStatus;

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
   * Performs no checks of its own and only stores the references, relying on bind having already
   * rejected every null lookup.
   */
  private FragmentSeekerAccountTempBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountInfoForm, @NonNull SwitchCompat availableToggle,
      @NonNull LinearLayout editLine, @NonNull ImageView flashIcon, @NonNull ImageView imgBadge1,
      @NonNull ImageView imgBadge2, @NonNull ImageView imgBadge3, @NonNull ImageView imgVerify,
      @NonNull LinearLayout llBadgeView, @NonNull LinearLayout llCompletion,
      @NonNull LinearLayout llExpInfo, @NonNull LinearLayout llInfoPersonal,
      @NonNull LinearLayout llJobAlert, @NonNull LinearLayout llPersonalInfo,
      @NonNull LinearLayout llPreferInfo, @NonNull LinearLayout llProfileCompletion,
      @NonNull LinearLayout llRateReview, @NonNull ProgressBar pgCompleteProfile,
      @NonNull RoundedImageView profilePhoto, @NonNull RelativeLayout rlEditProfile,
      @NonNull RelativeLayout rlProfileEdit, @NonNull TextView textImmediatelyAvailable,
      @NonNull TextView tvExpInfo, @NonNull TextView tvImmediatelyPopup,
      @NonNull TextView tvPersonalDetails, @NonNull TextView tvPreInfo,
      @NonNull TextView tvProfileComplete, @NonNull TextView tvProfileCompleteSub,
      @NonNull TextView tvProfileStatus, @NonNull TextView tvSeekerAboutMe,
      @NonNull TextView tvSeekerMobile, @NonNull TextView tvSeekerName,
      @NonNull TextView txtGoodRate, @NonNull TextView txtJoinDate,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.accountInfoForm = accountInfoForm;
    this.availableToggle = availableToggle;
    this.editLine = editLine;
    this.flashIcon = flashIcon;
    this.imgBadge1 = imgBadge1;
    this.imgBadge2 = imgBadge2;
    this.imgBadge3 = imgBadge3;
    this.imgVerify = imgVerify;
    this.llBadgeView = llBadgeView;
    this.llCompletion = llCompletion;
    this.llExpInfo = llExpInfo;
    this.llInfoPersonal = llInfoPersonal;
    this.llJobAlert = llJobAlert;
    this.llPersonalInfo = llPersonalInfo;
    this.llPreferInfo = llPreferInfo;
    this.llProfileCompletion = llProfileCompletion;
    this.llRateReview = llRateReview;
    this.pgCompleteProfile = pgCompleteProfile;
    this.profilePhoto = profilePhoto;
    this.rlEditProfile = rlEditProfile;
    this.rlProfileEdit = rlProfileEdit;
    this.textImmediatelyAvailable = textImmediatelyAvailable;
    this.tvExpInfo = tvExpInfo;
    this.tvImmediatelyPopup = tvImmediatelyPopup;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPreInfo = tvPreInfo;
    this.tvProfileComplete = tvProfileComplete;
    this.tvProfileCompleteSub = tvProfileCompleteSub;
    this.tvProfileStatus = tvProfileStatus;
    this.tvSeekerAboutMe = tvSeekerAboutMe;
    this.tvSeekerMobile = tvSeekerMobile;
    this.tvSeekerName = tvSeekerName;
    this.txtGoodRate = txtGoodRate;
    this.txtJoinDate = txtJoinDate;
    this.uploadProgress = uploadProgress;
  }

  /**
   * Returns the same FrameLayout on every call, the one passed in at construction; a fragment can
   * return it from its view-creation callback.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so layout_* attributes on the layout's root element
   * get no parent to generate LayoutParams from and are not applied.
   */
  @NonNull
  public static FragmentSeekerAccountTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentSeekerAccountTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested, because
    // LayoutInflater returns the parent rather than the inflated root when it attaches. Passing
    // parent still lets it build matching LayoutParams for the root, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_seeker_account_temp, parent, false);
    // Attachment is done by hand after inflation, so the binding ends up holding the inflated root
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes through the same lookup path as a direct bind call, so a layout missing any id fails
    // here in the same way.
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, for example one produced elsewhere by a
   * LayoutInflater; every required id must be present beneath rootView.
   */
  @NonNull
  public static FragmentSeekerAccountTempBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one
      // reached is reported. For example, if both edit_line and flash_icon are absent, the
      // exception names edit_line and flash_icon is never searched.
      id = R.id.account_info_form;
      // A null result means no view with this id was found under rootView; that, rather than an
      // exception from the lookup itself, is what sends control past the block to the error path.
      LinearLayout accountInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoForm == null) {
        break missingId;
      }

      // The found view is assigned to a SwitchCompat local, so a view of another class under
      // available_toggle fails with a ClassCastException instead of the missing-id exception.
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

      id = R.id.img_badge1;
      ImageView imgBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge1 == null) {
        break missingId;
      }

      id = R.id.img_badge2;
      ImageView imgBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge2 == null) {
        break missingId;
      }

      id = R.id.img_badge3;
      ImageView imgBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge3 == null) {
        break missingId;
      }

      id = R.id.imgVerify;
      ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.ll_badge_view;
      LinearLayout llBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeView == null) {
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

      id = R.id.ll_info_personal;
      LinearLayout llInfoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPersonal == null) {
        break missingId;
      }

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

      // This and upload_progress are two separate ProgressBar lookups; both must exist even though
      // they share a type.
      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      // Same rule as the field: the view under profile_photo must be a RoundedImageView for this
      // assignment to succeed.
      id = R.id.profile_photo;
      RoundedImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.rl_edit_profile;
      RelativeLayout rlEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditProfile == null) {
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

      id = R.id.tv_profile_status;
      TextView tvProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStatus == null) {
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

      // Last lookup in the chain; reaching the constructor call below proves every one of the
      // thirty-five child ids was found.
      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The FrameLayout cast is made only here, after every child lookup succeeds, so a wrong root
      // type shows up as a ClassCastException only when all ids are present.
      return new FragmentSeekerAccountTempBinding((FrameLayout) rootView, accountInfoForm,
          availableToggle, editLine, flashIcon, imgBadge1, imgBadge2, imgBadge3, imgVerify,
          llBadgeView, llCompletion, llExpInfo, llInfoPersonal, llJobAlert, llPersonalInfo,
          llPreferInfo, llProfileCompletion, llRateReview, pgCompleteProfile, profilePhoto,
          rlEditProfile, rlProfileEdit, textImmediatelyAvailable, tvExpInfo, tvImmediatelyPopup,
          tvPersonalDetails, tvPreInfo, tvProfileComplete, tvProfileCompleteSub, tvProfileStatus,
          tvSeekerAboutMe, tvSeekerMobile, tvSeekerName, txtGoodRate, txtJoinDate, uploadProgress);
    }
    // Reached only through a break, so id still holds the resource that failed; getResourceName
    // turns it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, not a dedicated exception type, so any
    // caller that wants to recover from a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
