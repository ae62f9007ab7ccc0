/*
 * Binds the views of the activity_seeker_exp_info_backup layout to typed fields, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root on to bind, or hands bind a root that is already
 * inflated. bind looks up each required child by resource id and throws at the first one it cannot
 * find. When all are found, it passes every view to the private constructor. The resulting object
 * holds the root and its children as final fields and returns the root through getRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import me.gujun.android.taggroup.TagGroup;

/**
 * Implements ViewBinding, so generic code can fetch the inflated root through getRoot without
 * knowing this concrete layout type.
 */
public final class ActivitySeekerExpInfoBackupBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its type is LinearLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned exactly once, in the constructor, from a view that bind
   * has already checked for null, so none of them is null on a constructed instance.
   */
  @NonNull
  public final ImageView addLastJob;

  @NonNull
  public final LinearLayout btnViewUpcomingVersion;

  @NonNull
  public final ImageView eduEdit;

  @NonNull
  public final RelativeLayout eduLayout;

  @NonNull
  public final LinearLayout imgAttachement;

  @NonNull
  public final LinearLayout imgResume;

  @NonNull
  public final ImageView languageEdit;

  @NonNull
  public final LinearLayout lastJobList;

  @NonNull
  public final ListView listLang;

  @NonNull
  public final LinearLayout llAddLastJob;

  @NonNull
  public final LinearLayout llEduEdit;

  @NonNull
  public final LinearLayout llLanguageEdit;

  @NonNull
  public final LinearLayout llResumeEdit;

  @NonNull
  public final LinearLayout llSaveClose;

  @NonNull
  public final LinearLayout llSkillEdit;

  @NonNull
  public final ImageView resumeEdit;

  @NonNull
  public final RelativeLayout resumeLayout;

  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlResume;

  @NonNull
  public final ImageButton seekbarEdit;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final SeekBar seekbarYears;

  @NonNull
  public final ImageView skillEdit;

  @NonNull
  public final RelativeLayout skills;

  /**
   * TagGroup comes from the imported taggroup library rather than the Android widget set, so the
   * view with id tag_group_language must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final TagGroup tagGroupLanguage;

  @NonNull
  public final TagGroup tagGroupPt;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view with id
   * toolbar must be the appcompat class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExperienceSkill;

  @NonNull
  public final TextView tvGenerateOrUpload;

  @NonNull
  public final TextView tvJobHistories;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvSeekerAccountHintNoExp;

  @NonNull
  public final TextView tvTitleEducation;

  @NonNull
  public final TextView tvUploadResume;

  @NonNull
  public final TextView txtEdu;

  @NonNull
  public final TextView txtEduDesc;

  /**
   * The year fields are listed in the string order of their names, so year10 and year15 come
   * before year5; nothing in this class depends on that order.
   */
  @NonNull
  public final TextView year0;

  @NonNull
  public final TextView year10;

  @NonNull
  public final TextView year15;

  @NonNull
  public final TextView year5;

  /**
   * Private, so an instance can only come from bind, either called directly or through inflate.
   * The argument order in bind must match this parameter list exactly: many neighbouring
   * parameters share a type, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivitySeekerExpInfoBackupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addLastJob, @NonNull LinearLayout btnViewUpcomingVersion,
      @NonNull ImageView eduEdit, @NonNull RelativeLayout eduLayout,
      @NonNull LinearLayout imgAttachement, @NonNull LinearLayout imgResume,
      @NonNull ImageView languageEdit, @NonNull LinearLayout lastJobList, @NonNull ListView listLang,
      @NonNull LinearLayout llAddLastJob, @NonNull LinearLayout llEduEdit,
      @NonNull LinearLayout llLanguageEdit, @NonNull LinearLayout llResumeEdit,
      @NonNull LinearLayout llSaveClose, @NonNull LinearLayout llSkillEdit,
      @NonNull ImageView resumeEdit, @NonNull RelativeLayout resumeLayout,
      @NonNull RelativeLayout rlAttachment, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rlResume, @NonNull ImageButton seekbarEdit,
      @NonNull TextView seekbarText, @NonNull SeekBar seekbarYears, @NonNull ImageView skillEdit,
      @NonNull RelativeLayout skills, @NonNull TagGroup tagGroupLanguage,
      @NonNull TagGroup tagGroupPt, @NonNull Toolbar toolbar, @NonNull TextView tvExperienceSkill,
      @NonNull TextView tvGenerateOrUpload, @NonNull TextView tvJobHistories,
      @NonNull TextView tvLanguage, @NonNull TextView tvProfileSummary,
      @NonNull TextView tvSeekerAccountHintNoExp, @NonNull TextView tvTitleEducation,
      @NonNull TextView tvUploadResume, @NonNull TextView txtEdu, @NonNull TextView txtEduDesc,
      @NonNull TextView year0, @NonNull TextView year10, @NonNull TextView year15,
      @NonNull TextView year5) {
    // No null checks are repeated here because bind performs them all before it calls this
    // constructor.
    this.rootView = rootView;
    this.addLastJob = addLastJob;
    this.btnViewUpcomingVersion = btnViewUpcomingVersion;
    this.eduEdit = eduEdit;
    this.eduLayout = eduLayout;
    this.imgAttachement = imgAttachement;
    this.imgResume = imgResume;
    this.languageEdit = languageEdit;
    this.lastJobList = lastJobList;
    this.listLang = listLang;
    this.llAddLastJob = llAddLastJob;
    this.llEduEdit = llEduEdit;
    this.llLanguageEdit = llLanguageEdit;
    this.llResumeEdit = llResumeEdit;
    this.llSaveClose = llSaveClose;
    this.llSkillEdit = llSkillEdit;
    this.resumeEdit = resumeEdit;
    this.resumeLayout = resumeLayout;
    this.rlAttachment = rlAttachment;
    this.rlLanguage = rlLanguage;
    this.rlResume = rlResume;
    this.seekbarEdit = seekbarEdit;
    this.seekbarText = seekbarText;
    this.seekbarYears = seekbarYears;
    this.skillEdit = skillEdit;
    this.skills = skills;
    this.tagGroupLanguage = tagGroupLanguage;
    this.tagGroupPt = tagGroupPt;
    this.toolbar = toolbar;
    this.tvExperienceSkill = tvExperienceSkill;
    this.tvGenerateOrUpload = tvGenerateOrUpload;
    this.tvJobHistories = tvJobHistories;
    this.tvLanguage = tvLanguage;
    this.tvProfileSummary = tvProfileSummary;
    this.tvSeekerAccountHintNoExp = tvSeekerAccountHintNoExp;
    this.tvTitleEducation = tvTitleEducation;
    this.tvUploadResume = tvUploadResume;
    this.txtEdu = txtEdu;
    this.txtEduDesc = txtEduDesc;
    this.year0 = year0;
    this.year10 = year10;
    this.year15 = year15;
    this.year5 = year5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the freshly inflated root
    // when one of the inflate methods was used.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's layout parameters
   * from the XML are not resolved against any container, and the view is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivitySeekerExpInfoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false; passing true with a null
   * parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivitySeekerExpInfoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so LayoutInflater returns the
    // layout's own root rather than parent. Passing true here would return parent, and bind would
    // then search the wrong view. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_seeker_exp_info_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children the same way whether or not the root has just been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry this layout's ids, not only on one produced by inflate.
   * The root must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySeekerExpInfoBackupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so when a break leaves the
    // block it still holds the id of the view that was not found.
    int id;
    // Any break missingId jumps straight to the error path after this block, and reaching the
    // return inside it is the only way out without throwing. The label shares its name with the
    // String declared after the block, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      // Lookups run in this fixed sequence and stop at the first miss, so when several ids are
      // absent only the earliest is reported; for example, if both edu_edit and skills are
      // missing, the message names edu_edit.
      id = R.id.add_last_job;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast to ImageView. A view with this id but an unrelated class throws ClassCastException
      // here instead of taking the missing-id path, and the same holds for every lookup below.
      ImageView addLastJob = ViewBindings.findChildViewById(rootView, id);
      if (addLastJob == null) {
        break missingId;
      }

      id = R.id.btn_view_upcoming_version;
      LinearLayout btnViewUpcomingVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnViewUpcomingVersion == null) {
        break missingId;
      }

      id = R.id.edu_edit;
      ImageView eduEdit = ViewBindings.findChildViewById(rootView, id);
      if (eduEdit == null) {
        break missingId;
      }

      id = R.id.edu_layout;
      RelativeLayout eduLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduLayout == null) {
        break missingId;
      }

      id = R.id.img_attachement;
      LinearLayout imgAttachement = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachement == null) {
        break missingId;
      }

      id = R.id.img_resume;
      LinearLayout imgResume = ViewBindings.findChildViewById(rootView, id);
      if (imgResume == null) {
        break missingId;
      }

      id = R.id.language_edit;
      ImageView languageEdit = ViewBindings.findChildViewById(rootView, id);
      if (languageEdit == null) {
        break missingId;
      }

      id = R.id.last_job_list;
      LinearLayout lastJobList = ViewBindings.findChildViewById(rootView, id);
      if (lastJobList == null) {
        break missingId;
      }

      id = R.id.list_lang;
      ListView listLang = ViewBindings.findChildViewById(rootView, id);
      if (listLang == null) {
        break missingId;
      }

      id = R.id.ll_add_last_job;
      LinearLayout llAddLastJob = ViewBindings.findChildViewById(rootView, id);
      if (llAddLastJob == null) {
        break missingId;
      }

      id = R.id.ll_edu_edit;
      LinearLayout llEduEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEduEdit == null) {
        break missingId;
      }

      id = R.id.ll_language_edit;
      LinearLayout llLanguageEdit = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageEdit == null) {
        break missingId;
      }

      id = R.id.ll_resume_edit;
      LinearLayout llResumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llResumeEdit == null) {
        break missingId;
      }

      id = R.id.ll_save_close;
      LinearLayout llSaveClose = ViewBindings.findChildViewById(rootView, id);
      if (llSaveClose == null) {
        break missingId;
      }

      id = R.id.ll_skill_edit;
      LinearLayout llSkillEdit = ViewBindings.findChildViewById(rootView, id);
      if (llSkillEdit == null) {
        break missingId;
      }

      id = R.id.resume_edit;
      ImageView resumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (resumeEdit == null) {
        break missingId;
      }

      id = R.id.resume_layout;
      RelativeLayout resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      id = R.id.rlAttachment;
      RelativeLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rlResume;
      RelativeLayout rlResume = ViewBindings.findChildViewById(rootView, id);
      if (rlResume == null) {
        break missingId;
      }

      // The implicit cast here is to ImageButton, so an ImageView with the id seekbar_edit that is
      // not an ImageButton fails with ClassCastException rather than a missing-view error.
      id = R.id.seekbar_edit;
      ImageButton seekbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEdit == null) {
        break missingId;
      }

      id = R.id.seekbar_text;
      TextView seekbarText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarText == null) {
        break missingId;
      }

      id = R.id.seekbar_years;
      SeekBar seekbarYears = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYears == null) {
        break missingId;
      }

      id = R.id.skill_edit;
      ImageView skillEdit = ViewBindings.findChildViewById(rootView, id);
      if (skillEdit == null) {
        break missingId;
      }

      id = R.id.skills;
      RelativeLayout skills = ViewBindings.findChildViewById(rootView, id);
      if (skills == null) {
        break missingId;
      }

      id = R.id.tag_group_language;
      TagGroup tagGroupLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupLanguage == null) {
        break missingId;
      }

      id = R.id.tag_group_pt;
      TagGroup tagGroupPt = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupPt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_experience_skill;
      TextView tvExperienceSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceSkill == null) {
        break missingId;
      }

      id = R.id.tv_generate_or_upload;
      TextView tvGenerateOrUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateOrUpload == null) {
        break missingId;
      }

      id = R.id.tv_job_histories;
      TextView tvJobHistories = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHistories == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      id = R.id.tv_seeker_account_hint_no_exp;
      TextView tvSeekerAccountHintNoExp = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekerAccountHintNoExp == null) {
        break missingId;
      }

      id = R.id.tv_title_education;
      TextView tvTitleEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEducation == null) {
        break missingId;
      }

      id = R.id.tv_upload_resume;
      TextView tvUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadResume == null) {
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

      id = R.id.year_0;
      TextView year0 = ViewBindings.findChildViewById(rootView, id);
      if (year0 == null) {
        break missingId;
      }

      id = R.id.year_10;
      TextView year10 = ViewBindings.findChildViewById(rootView, id);
      if (year10 == null) {
        break missingId;
      }

      id = R.id.year_15;
      TextView year15 = ViewBindings.findChildViewById(rootView, id);
      if (year15 == null) {
        break missingId;
      }

      // year_5 is the last lookup; once it succeeds, every local holds a non-null view and control
      // reaches the constructor call.
      id = R.id.year_5;
      TextView year5 = ViewBindings.findChildViewById(rootView, id);
      if (year5 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and rootView is cast to LinearLayout
      // only here, after all children have been found.
      return new ActivitySeekerExpInfoBackupBinding((LinearLayout) rootView, addLastJob,
          btnViewUpcomingVersion, eduEdit, eduLayout, imgAttachement, imgResume, languageEdit,
          lastJobList, listLang, llAddLastJob, llEduEdit, llLanguageEdit, llResumeEdit, llSaveClose,
          llSkillEdit, resumeEdit, resumeLayout, rlAttachment, rlLanguage, rlResume, seekbarEdit,
          seekbarText, seekbarYears, skillEdit, skills, tagGroupLanguage, tagGroupPt, toolbar,
          tvExperienceSkill, tvGenerateOrUpload, tvJobHistories, tvLanguage, tvProfileSummary,
          tvSeekerAccountHintNoExp, tvTitleEducation, tvUploadResume, txtEdu, txtEduDesc, year0,
          year10, year15, year5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // in the form package:id/entry_name, so the exception names the missing view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate methods never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
