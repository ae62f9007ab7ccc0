/*
 * Binds the fragment_seeker_profile layout to typed fields, so callers get each of its thirty-five
 * named child views without calling findViewById themselves. inflate builds the view tree from the
 * layout resource and passes its root to bind, and bind can also be called alone on a tree that
 * was already inflated. bind finds every required child and throws a NullPointerException naming
 * the first one that is absent. If all are found, it passes them with the root to the private
 * constructor. The binding then holds only final references, and callers reach the root through
 * getRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, since the constructor is private. Each field is set once there
 * and is non-null, because bind refuses to build the object if any lookup fails.
 */
public final class FragmentSeekerProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, held privately and returned by getRoot. bind casts the given root
   * to ScrollView, so a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below refers to the child with the matching id found by bind. The fields are
   * final, so a binding keeps pointing at the views of the tree it was built from for its whole
   * life.
   */
  @NonNull
  public final MaterialButton btnCareerProfile;

  @NonNull
  public final MaterialButton btnCvTools;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnJobAlert;

  @NonNull
  public final MaterialButton btnJobPreference;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final MaterialButton btnProfileDetail;

  @NonNull
  public final MaterialButton btnProfileView;

  @NonNull
  public final MaterialButton btnUpgradePremium;

  @NonNull
  public final CardView containerProfileStatus;

  @NonNull
  public final View dividerFeatureProfile;

  @NonNull
  public final View dividerImmediateAvailable;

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
  public final LinearLayout llInfoPersonal;

  /**
   * Named with the ll prefix but declared as ConstraintLayout, so code using it gets
   * ConstraintLayout methods, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llProfileCompletion;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final RoundedImageView profilePhoto;

  @NonNull
  public final RelativeLayout rlEditProfile;

  @NonNull
  public final RelativeLayout rlProfileEdit;

  @NonNull
  public final SwitchCompat swFeatureProfile;

  @NonNull
  public final SwitchCompat swImmediateAvailable;

  @NonNull
  public final TextView tvFeatureProfile;

  @NonNull
  public final TextView tvImmediateAvailable;

  /**
   * Declared as MaterialButton though its name starts with tv. MaterialButton is a TextView
   * subclass, so setText still works, and button features are available as well.
   */
  @NonNull
  public final MaterialButton tvPremiumStatus;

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

  /**
   * Stores the root and every child exactly as bind passes them, in the same parameter order.
   * Adding a view means adding a field, a parameter here, and a matching lookup and argument in
   * bind.
   */
  private FragmentSeekerProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCareerProfile, @NonNull MaterialButton btnCvTools,
      @NonNull MaterialButton btnFollow, @NonNull MaterialButton btnJobAlert,
      @NonNull MaterialButton btnJobPreference, @NonNull MaterialButton btnPremium,
      @NonNull MaterialButton btnProfileDetail, @NonNull MaterialButton btnProfileView,
      @NonNull MaterialButton btnUpgradePremium, @NonNull CardView containerProfileStatus,
      @NonNull View dividerFeatureProfile, @NonNull View dividerImmediateAvailable,
      @NonNull ImageView imgBadge1, @NonNull ImageView imgBadge2, @NonNull ImageView imgBadge3,
      @NonNull ImageView imgVerify, @NonNull LinearLayout llBadgeView,
      @NonNull LinearLayout llCompletion, @NonNull LinearLayout llInfoPersonal,
      @NonNull ConstraintLayout llProfileCompletion, @NonNull ProgressBar pgCompleteProfile,
      @NonNull RoundedImageView profilePhoto, @NonNull RelativeLayout rlEditProfile,
      @NonNull RelativeLayout rlProfileEdit, @NonNull SwitchCompat swFeatureProfile,
      @NonNull SwitchCompat swImmediateAvailable, @NonNull TextView tvFeatureProfile,
      @NonNull TextView tvImmediateAvailable, @NonNull MaterialButton tvPremiumStatus,
      @NonNull TextView tvProfileComplete, @NonNull TextView tvProfileCompleteSub,
      @NonNull TextView tvProfileStatus, @NonNull TextView tvSeekerAboutMe,
      @NonNull TextView tvSeekerMobile, @NonNull TextView tvSeekerName) {
    this.rootView = rootView;
    this.btnCareerProfile = btnCareerProfile;
    this.btnCvTools = btnCvTools;
    this.btnFollow = btnFollow;
    this.btnJobAlert = btnJobAlert;
    this.btnJobPreference = btnJobPreference;
    this.btnPremium = btnPremium;
    this.btnProfileDetail = btnProfileDetail;
    this.btnProfileView = btnProfileView;
    this.btnUpgradePremium = btnUpgradePremium;
    this.containerProfileStatus = containerProfileStatus;
    this.dividerFeatureProfile = dividerFeatureProfile;
    this.dividerImmediateAvailable = dividerImmediateAvailable;
    this.imgBadge1 = imgBadge1;
    this.imgBadge2 = imgBadge2;
    this.imgBadge3 = imgBadge3;
    this.imgVerify = imgVerify;
    this.llBadgeView = llBadgeView;
    this.llCompletion = llCompletion;
    this.llInfoPersonal = llInfoPersonal;
    this.llProfileCompletion = llProfileCompletion;
    this.pgCompleteProfile = pgCompleteProfile;
    this.profilePhoto = profilePhoto;
    this.rlEditProfile = rlEditProfile;
    this.rlProfileEdit = rlProfileEdit;
    this.swFeatureProfile = swFeatureProfile;
    this.swImmediateAvailable = swImmediateAvailable;
    this.tvFeatureProfile = tvFeatureProfile;
    this.tvImmediateAvailable = tvImmediateAvailable;
    this.tvPremiumStatus = tvPremiumStatus;
    this.tvProfileComplete = tvProfileComplete;
    this.tvProfileCompleteSub = tvProfileCompleteSub;
    this.tvProfileStatus = tvProfileStatus;
    this.tvSeekerAboutMe = tvSeekerAboutMe;
    this.tvSeekerMobile = tvSeekerMobile;
    this.tvSeekerName = tvSeekerName;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast. It returns the
   * same root view that bind received, on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated tree gets no layout params from a parent and is not
   * attached anywhere, so the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSeekerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentSeekerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params for the root.
    // Attachment, if asked for, happens on the next lines, which keeps the return value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_seeker_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same inflated root goes to bind, so the binding's getRoot is
    // that view and never parent.
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere. rootView must be the layout's ScrollView root, and
   * every looked-up child must lie beneath it.
   */
  @NonNull
  public static FragmentSeekerProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and the return inside runs
    // only when every lookup succeeds. The code after the block is therefore reached only on
    // failure.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed.
      // Moving an assignment after its lookup would report the previous view's id instead.
      id = R.id.btn_career_profile;
      // findChildViewById is generic, so its result is cast to the variable's type with no check
      // of its own. A view of another class under this id throws ClassCastException at this
      // assignment rather than reaching the null check.
      MaterialButton btnCareerProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCareerProfile == null) {
        // Stops at the first missing view and looks up none of the later ones. If several are
        // absent, only this earliest one is named.
        break missingId;
      }

      // Example: if btn_career_profile is present but btnCvTools is not, id equals R.id.btnCvTools
      // when the break happens, and the message names co.ixtenia.ixtenia:id/btnCvTools.
      id = R.id.btnCvTools;
      MaterialButton btnCvTools = ViewBindings.findChildViewById(rootView, id);
      if (btnCvTools == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_job_alert;
      MaterialButton btnJobAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnJobAlert == null) {
        break missingId;
      }

      id = R.id.btn_job_preference;
      MaterialButton btnJobPreference = ViewBindings.findChildViewById(rootView, id);
      if (btnJobPreference == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      MaterialButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_profile_detail;
      MaterialButton btnProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileDetail == null) {
        break missingId;
      }

      id = R.id.btnProfileView;
      MaterialButton btnProfileView = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileView == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_premium;
      MaterialButton btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.containerProfileStatus;
      CardView containerProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileStatus == null) {
        break missingId;
      }

      id = R.id.divider_feature_profile;
      View dividerFeatureProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerFeatureProfile == null) {
        break missingId;
      }

      id = R.id.divider_immediate_available;
      View dividerImmediateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (dividerImmediateAvailable == null) {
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

      id = R.id.ll_info_personal;
      LinearLayout llInfoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPersonal == null) {
        break missingId;
      }

      id = R.id.ll_profile_completion;
      ConstraintLayout llProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (llProfileCompletion == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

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

      id = R.id.sw_feature_profile;
      SwitchCompat swFeatureProfile = ViewBindings.findChildViewById(rootView, id);
      if (swFeatureProfile == null) {
        break missingId;
      }

      id = R.id.sw_immediate_available;
      SwitchCompat swImmediateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (swImmediateAvailable == null) {
        break missingId;
      }

      id = R.id.tv_feature_profile;
      TextView tvFeatureProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureProfile == null) {
        break missingId;
      }

      id = R.id.tv_immediate_available;
      TextView tvImmediateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateAvailable == null) {
        break missingId;
      }

      id = R.id.tvPremiumStatus;
      MaterialButton tvPremiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumStatus == null) {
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

      // Last lookup; getting past its check means all thirty-five children were found.
      id = R.id.tv_seeker_name;
      TextView tvSeekerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekerName == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView is checked only at run time. A root of another type
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new FragmentSeekerProfileBinding((ScrollView) rootView, btnCareerProfile, btnCvTools,
          btnFollow, btnJobAlert, btnJobPreference, btnPremium, btnProfileDetail, btnProfileView,
          btnUpgradePremium, containerProfileStatus, dividerFeatureProfile,
          dividerImmediateAvailable, imgBadge1, imgBadge2, imgBadge3, imgVerify, llBadgeView,
          llCompletion, llInfoPersonal, llProfileCompletion, pgCompleteProfile, profilePhoto,
          rlEditProfile, rlProfileEdit, swFeatureProfile, swImmediateAvailable, tvFeatureProfile,
          tvImmediateAvailable, tvPremiumStatus, tvProfileComplete, tvProfileCompleteSub,
          tvProfileStatus, tvSeekerAboutMe, tvSeekerMobile, tvSeekerName);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "co.ixtenia.ixtenia:id/tv_seeker_name" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly built binding. The id
    // stays an int up to this point and is turned into a name only on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
