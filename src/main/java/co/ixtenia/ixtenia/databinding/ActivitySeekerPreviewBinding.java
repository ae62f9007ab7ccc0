/*
 * Builds the view tree for the activity_seeker_preview layout and gives callers typed handles to
 * its required children. Both inflate overloads create the tree and pass its root to bind, which
 * finds each child by id and passes it to the private constructor. The constructor stores each
 * child in a public final field. Because bind is the only way to get an instance, one exists only
 * if every listed view was found with the expected type. Each field is then non-null for the life
 * of the object. The root must be a RelativeLayout, which getRoot returns; the first child that is
 * missing makes bind throw a NullPointerException that names it.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import me.gujun.android.taggroup.TagGroup;

public final class ActivitySeekerPreviewBinding implements ViewBinding {
  /**
   * Holds the root after bind has cast it to RelativeLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountInfoForm;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final TextView contactInfoEmail;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fullYears;

  @NonNull
  public final LinearLayout imgAvailable;

  @NonNull
  public final ImageView imgDefault;

  /**
   * Typed as TagGroup, so the view with this id must be that class or a subclass. Any other type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final TagGroup languageTagGroup;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llJobExp;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView outletPhoto;

  /**
   * Declared as a plain View, so bind accepts any view type for this id. Callers have to cast it
   * themselves to use anything beyond the View methods.
   */
  @NonNull
  public final View rlBottomMenu;

  @NonNull
  public final TextView sdesc;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyJobs;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvExperienceSkill;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNoInfo;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvTitleEducation;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtApplyJob;

  @NonNull
  public final TextView txtEdu;

  @NonNull
  public final TextView txtEduDesc;

  @NonNull
  public final TextView txtGotoProfile;

  /**
   * Only bind calls this constructor, and it passes views it has already null-checked, so nothing
   * here needs to check them again.
   */
  private ActivitySeekerPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountInfoForm, @NonNull TextView contactInfo,
      @NonNull TextView contactInfoEmail, @NonNull TextView desc, @NonNull TextView fullYears,
      @NonNull LinearLayout imgAvailable, @NonNull ImageView imgDefault,
      @NonNull TagGroup languageTagGroup, @NonNull LinearLayout llBot,
      @NonNull LinearLayout llJobExp, @NonNull TextView name, @NonNull ImageView outletPhoto,
      @NonNull View rlBottomMenu, @NonNull TextView sdesc, @NonNull TagGroup tagGroup,
      @NonNull Toolbar toolbar, @NonNull TextView tvApplyJobs, @NonNull TextView tvEditProfile,
      @NonNull TextView tvExperienceSkill, @NonNull TextView tvLanguage,
      @NonNull TextView tvNoInfo, @NonNull TextView tvProfileSummary,
      @NonNull TextView tvTitleEducation, @NonNull TextView tvToolbar,
      @NonNull TextView txtApplyJob, @NonNull TextView txtEdu, @NonNull TextView txtEduDesc,
      @NonNull TextView txtGotoProfile) {
    this.rootView = rootView;
    this.accountInfoForm = accountInfoForm;
    this.contactInfo = contactInfo;
    this.contactInfoEmail = contactInfoEmail;
    this.desc = desc;
    this.fullYears = fullYears;
    this.imgAvailable = imgAvailable;
    this.imgDefault = imgDefault;
    this.languageTagGroup = languageTagGroup;
    this.llBot = llBot;
    this.llJobExp = llJobExp;
    this.name = name;
    this.outletPhoto = outletPhoto;
    this.rlBottomMenu = rlBottomMenu;
    this.sdesc = sdesc;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.tvApplyJobs = tvApplyJobs;
    this.tvEditProfile = tvEditProfile;
    this.tvExperienceSkill = tvExperienceSkill;
    this.tvLanguage = tvLanguage;
    this.tvNoInfo = tvNoInfo;
    this.tvProfileSummary = tvProfileSummary;
    this.tvTitleEducation = tvTitleEducation;
    this.tvToolbar = tvToolbar;
    this.txtApplyJob = txtApplyJob;
    this.txtEdu = txtEdu;
    this.txtEduDesc = txtEduDesc;
    this.txtGotoProfile = txtGotoProfile;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which is sound because bind casts the
   * root before it builds the object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater drops the layout
   * parameters on the root element.
   */
  @NonNull
  public static ActivitySeekerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the inflater only uses parent to build the root's layout
    // parameters. Attaching with true would make inflate return the parent, not the layout's root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_seeker_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is absent. When several are
   * missing, only the earliest in this order is reported.
   */
  @NonNull
  public static ActivitySeekerPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is declared outside the labelled block, so after a break it is still in scope and still
    // holds the id that failed.
    missingId: {
      id = R.id.account_info_form;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment. A
      // view with this id but another type throws ClassCastException here instead of reaching the
      // null check.
      LinearLayout accountInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoForm == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contactInfo_email;
      TextView contactInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoEmail == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.full_years;
      TextView fullYears = ViewBindings.findChildViewById(rootView, id);
      if (fullYears == null) {
        break missingId;
      }

      // For example, if every view up to fullYears is found but imgAvailable is not, id already
      // holds R.id.imgAvailable. The break then skips the constructor call, and the message ends
      // with that resource's name.
      id = R.id.imgAvailable;
      LinearLayout imgAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailable == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.language_tag_group;
      TagGroup languageTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageTagGroup == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.ll_job_exp;
      LinearLayout llJobExp = ViewBindings.findChildViewById(rootView, id);
      if (llJobExp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.outlet_photo;
      ImageView outletPhoto = ViewBindings.findChildViewById(rootView, id);
      if (outletPhoto == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      View rlBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.sdesc;
      TextView sdesc = ViewBindings.findChildViewById(rootView, id);
      if (sdesc == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_jobs;
      TextView tvApplyJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJobs == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_experience_skill;
      TextView tvExperienceSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceSkill == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_no_info;
      TextView tvNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInfo == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      id = R.id.tv_title_education;
      TextView tvTitleEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEducation == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txtApplyJob;
      TextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      id = R.id.txtEdu;
      TextView txtEdu = ViewBindings.findChildViewById(rootView, id);
      if (txtEdu == null) {
        break missingId;
      }

      id = R.id.txtEduDesc;
      TextView txtEduDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtEduDesc == null) {
        break missingId;
      }

      id = R.id.txtGotoProfile;
      TextView txtGotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtGotoProfile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      // It runs only after every child lookup has succeeded.
      return new ActivitySeekerPreviewBinding((RelativeLayout) rootView, accountInfoForm,
          contactInfo, contactInfoEmail, desc, fullYears, imgAvailable, imgDefault,
          languageTagGroup, llBot, llJobExp, name, outletPhoto, rlBottomMenu, sdesc, tagGroup,
          toolbar, tvApplyJobs, tvEditProfile, tvExperienceSkill, tvLanguage, tvNoInfo,
          tvProfileSummary, tvTitleEducation, tvToolbar, txtApplyJob, txtEdu, txtEduDesc,
          txtGotoProfile);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // of the form package:id/entry, such as an entry of imgAvailable in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
