/*
 * Holds direct references to the views of the seeker personal info screen, among them a
 * SwipeRefreshLayout, a BlurImageView, a RoundedImageView, two ImageButtons and many TextViews and
 * LinearLayouts. Callers get an instance from either inflate overload, which inflates
 * activity_seeker_personal_info, or from bind on an existing view. Each path ends in bind, which
 * locates all 31 required children by id before the private constructor runs. A missing child
 * makes bind throw, so a returned binding never has a null field. The class keeps no other state
 * and does nothing beyond locating and exposing views.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.jgabrielfreitas.core.BlurImageView;

/**
 * Fixed after construction: every field is final and set once by the private constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivitySeekerPersonalInfoBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type; Java prefers a variable over a type where a simple
   * name could be either, so an expression such as BlurImageView.foo inside this class resolves
   * through the field, not the type.
   */
  @NonNull
  public final BlurImageView BlurImageView;

  @NonNull
  public final RelativeLayout aboutMeLayout;

  @NonNull
  public final ImageButton experienceEdit;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final LinearLayout llIsSingapore;

  @NonNull
  public final LinearLayout llMaritalStatus;

  @NonNull
  public final LinearLayout llNric;

  @NonNull
  public final LinearLayout llPhotoProfile;

  @NonNull
  public final LinearLayout llProfileEdit;

  @NonNull
  public final LinearLayout llReligion;

  @NonNull
  public final LinearLayout llSmsVerified;

  @NonNull
  public final ImageButton profileEdit;

  @NonNull
  public final RoundedImageView profilePhoto;

  @NonNull
  public final TextView seekerVerifyMobile;

  /**
   * Found by a search beneath the root, so this refresh container sits inside the root
   * LinearLayout rather than being the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobTxt;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTxt;

  @NonNull
  public final TextView tvLocalOrForeigner;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileTxt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNric;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvPromptAddress;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvUploadProfilePhoto;

  /**
   * Takes the views in the order bind finds them and is reached only from bind, after each one has
   * been checked against null.
   */
  private ActivitySeekerPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BlurImageView BlurImageView, @NonNull RelativeLayout aboutMeLayout,
      @NonNull ImageButton experienceEdit, @NonNull TextView experienceText,
      @NonNull LinearLayout llIsSingapore, @NonNull LinearLayout llMaritalStatus,
      @NonNull LinearLayout llNric, @NonNull LinearLayout llPhotoProfile,
      @NonNull LinearLayout llProfileEdit, @NonNull LinearLayout llReligion,
      @NonNull LinearLayout llSmsVerified, @NonNull ImageButton profileEdit,
      @NonNull RoundedImageView profilePhoto, @NonNull TextView seekerVerifyMobile,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDob, @NonNull TextView tvDobTxt,
      @NonNull TextView tvGender, @NonNull TextView tvGenderTxt,
      @NonNull TextView tvLocalOrForeigner, @NonNull TextView tvMaritalStatus,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileTxt, @NonNull TextView tvName,
      @NonNull TextView tvNric, @NonNull TextView tvProfileSummary,
      @NonNull TextView tvPromptAddress, @NonNull TextView tvReligion,
      @NonNull TextView tvUploadProfilePhoto) {
    this.rootView = rootView;
    this.BlurImageView = BlurImageView;
    this.aboutMeLayout = aboutMeLayout;
    this.experienceEdit = experienceEdit;
    this.experienceText = experienceText;
    this.llIsSingapore = llIsSingapore;
    this.llMaritalStatus = llMaritalStatus;
    this.llNric = llNric;
    this.llPhotoProfile = llPhotoProfile;
    this.llProfileEdit = llProfileEdit;
    this.llReligion = llReligion;
    this.llSmsVerified = llSmsVerified;
    this.profileEdit = profileEdit;
    this.profilePhoto = profilePhoto;
    this.seekerVerifyMobile = seekerVerifyMobile;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDob = tvDob;
    this.tvDobTxt = tvDobTxt;
    this.tvGender = tvGender;
    this.tvGenderTxt = tvGenderTxt;
    this.tvLocalOrForeigner = tvLocalOrForeigner;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileTxt = tvMobileTxt;
    this.tvName = tvName;
    this.tvNric = tvNric;
    this.tvProfileSummary = tvProfileSummary;
    this.tvPromptAddress = tvPromptAddress;
    this.tvReligion = tvReligion;
    this.tvUploadProfilePhoto = tvUploadProfilePhoto;
  }

  /**
   * Returns the same LinearLayout on every call; it is the view to attach to a window or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, and
   * the view is returned detached.
   */
  @NonNull
  public static ActivitySeekerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the result is the layout root rather
    // than the parent; the parent still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_seeker_personal_info, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerPersonalInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // id is set before each search, so a break out of this block leaves it holding the missing
    // view's id and skips every later lookup; for example, if ll_nric is absent but all views
    // before it in this order are present, id ends as R.id.ll_nric.
    missingId: {
      id = R.id.BlurImageView;
      // The local variable takes the same name as the field and the type; from here to the end of
      // the block, BlurImageView as a simple name means this variable.
      BlurImageView BlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (BlurImageView == null) {
        break missingId;
      }

      id = R.id.about_me_layout;
      RelativeLayout aboutMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeLayout == null) {
        break missingId;
      }

      id = R.id.experience_edit;
      ImageButton experienceEdit = ViewBindings.findChildViewById(rootView, id);
      if (experienceEdit == null) {
        break missingId;
      }

      id = R.id.experience_text;
      TextView experienceText = ViewBindings.findChildViewById(rootView, id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.ll_isSingapore;
      LinearLayout llIsSingapore = ViewBindings.findChildViewById(rootView, id);
      if (llIsSingapore == null) {
        break missingId;
      }

      id = R.id.ll_marital_status;
      LinearLayout llMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMaritalStatus == null) {
        break missingId;
      }

      id = R.id.ll_nric;
      LinearLayout llNric = ViewBindings.findChildViewById(rootView, id);
      if (llNric == null) {
        break missingId;
      }

      id = R.id.ll_photo_profile;
      LinearLayout llPhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoProfile == null) {
        break missingId;
      }

      id = R.id.ll_profile_edit;
      LinearLayout llProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (llProfileEdit == null) {
        break missingId;
      }

      id = R.id.ll_religion;
      LinearLayout llReligion = ViewBindings.findChildViewById(rootView, id);
      if (llReligion == null) {
        break missingId;
      }

      id = R.id.ll_sms_verified;
      LinearLayout llSmsVerified = ViewBindings.findChildViewById(rootView, id);
      if (llSmsVerified == null) {
        break missingId;
      }

      id = R.id.profile_edit;
      ImageButton profileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      RoundedImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.seeker_verify_mobile;
      TextView seekerVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (seekerVerifyMobile == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The SwipeRefreshLayout is looked up like any other required child, so a layout without it
      // cannot produce a binding.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_txt;
      TextView tvDobTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTxt == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_txt;
      TextView tvGenderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTxt == null) {
        break missingId;
      }

      id = R.id.tv_localOrForeigner;
      TextView tvLocalOrForeigner = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalOrForeigner == null) {
        break missingId;
      }

      id = R.id.tv_marital_status;
      TextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_txt;
      TextView tvMobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTxt == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nric;
      TextView tvNric = ViewBindings.findChildViewById(rootView, id);
      if (tvNric == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      id = R.id.tv_prompt_address;
      TextView tvPromptAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptAddress == null) {
        break missingId;
      }

      id = R.id.tv_religion;
      TextView tvReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null) {
        break missingId;
      }

      id = R.id.tv_upload_profile_photo;
      TextView tvUploadProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProfilePhoto == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view; the arguments must follow the constructor's
      // parameter order, since many share the type TextView or LinearLayout and a swap would still
      // compile.
      return new ActivitySeekerPersonalInfoBinding((LinearLayout) rootView, BlurImageView,
          aboutMeLayout, experienceEdit, experienceText, llIsSingapore, llMaritalStatus, llNric,
          llPhotoProfile, llProfileEdit, llReligion, llSmsVerified, profileEdit, profilePhoto,
          seekerVerifyMobile, swipeRefresh, toolbar, tvAddress, tvDob, tvDobTxt, tvGender,
          tvGenderTxt, tvLocalOrForeigner, tvMaritalStatus, tvMobileNumber, tvMobileTxt, tvName,
          tvNric, tvProfileSummary, tvPromptAddress, tvReligion, tvUploadProfilePhoto);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/ll_nric
    // for the example above, so the message names the layout's id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
