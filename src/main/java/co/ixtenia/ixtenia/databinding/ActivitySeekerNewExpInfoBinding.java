/*
 * Binds the views of the activity_seeker_new_exp_info layout to typed public fields, so callers
 * reach each view without doing their own lookups. Either inflate overload inflates the layout and
 * passes the new root to bind. bind looks up every required child by id in a fixed order and hands
 * the results, with the root, to the private constructor. bind stops at the first id it cannot
 * find and throws a NullPointerException naming it, so a returned binding holds a non-null
 * reference in every field.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivitySeekerNewExpInfoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. Every public field below was
   * found somewhere in this view's subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton availEdit;

  @NonNull
  public final LinearLayout btnViewOldVersion;

  @NonNull
  public final ImageButton eduEdit;

  @NonNull
  public final RelativeLayout expEdit;

  @NonNull
  public final TextView gridAvail;

  @NonNull
  public final TextView gridEdu;

  /**
   * gridExp, gridLang and gridSkills are FlexboxLayout containers, while gridAvail, gridEdu and
   * gridVisa are TextViews, so code filling these must use the matching type.
   */
  @NonNull
  public final FlexboxLayout gridExp;

  @NonNull
  public final FlexboxLayout gridLang;

  @NonNull
  public final FlexboxLayout gridSkills;

  @NonNull
  public final TextView gridVisa;

  @NonNull
  public final RelativeLayout languageEdit;

  @NonNull
  public final LinearLayout llVisaLayout;

  @NonNull
  public final RelativeLayout personalDynamicEdit;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlVisaStatus;

  @NonNull
  public final ImageButton salaryEdit;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final RelativeLayout skillEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvAvilEmpty;

  @NonNull
  public final TextView tvEduEmpty;

  @NonNull
  public final TextView tvExpEmpty;

  @NonNull
  public final TextView tvExperienceSkill;

  @NonNull
  public final TextView tvLangEmpty;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryDaily;

  @NonNull
  public final TextView tvSalaryMonthly;

  @NonNull
  public final TextView tvSkillEmpty;

  @NonNull
  public final TextView tvTitleEducation;

  @NonNull
  public final TextView tvVisa;

  @NonNull
  public final TextView tvVisaEmpty;

  @NonNull
  public final ImageButton visaEdit;

  /**
   * Takes the views in the same order bind finds them and stores each one as it is. It does no
   * null checks of its own and relies on bind having already rejected any missing view.
   */
  private ActivitySeekerNewExpInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton availEdit, @NonNull LinearLayout btnViewOldVersion,
      @NonNull ImageButton eduEdit, @NonNull RelativeLayout expEdit, @NonNull TextView gridAvail,
      @NonNull TextView gridEdu, @NonNull FlexboxLayout gridExp, @NonNull FlexboxLayout gridLang,
      @NonNull FlexboxLayout gridSkills, @NonNull TextView gridVisa,
      @NonNull RelativeLayout languageEdit, @NonNull LinearLayout llVisaLayout,
      @NonNull RelativeLayout personalDynamicEdit, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlVisaStatus, @NonNull ImageButton salaryEdit,
      @NonNull TextView seekbarText, @NonNull RelativeLayout skillEdit, @NonNull Toolbar toolbar,
      @NonNull TextView tvAvail, @NonNull TextView tvAvilEmpty, @NonNull TextView tvEduEmpty,
      @NonNull TextView tvExpEmpty, @NonNull TextView tvExperienceSkill,
      @NonNull TextView tvLangEmpty, @NonNull TextView tvLanguage,
      @NonNull TextView tvProfileSummary, @NonNull TextView tvSalary,
      @NonNull TextView tvSalaryDaily, @NonNull TextView tvSalaryMonthly,
      @NonNull TextView tvSkillEmpty, @NonNull TextView tvTitleEducation, @NonNull TextView tvVisa,
      @NonNull TextView tvVisaEmpty, @NonNull ImageButton visaEdit) {
    this.rootView = rootView;
    this.availEdit = availEdit;
    this.btnViewOldVersion = btnViewOldVersion;
    this.eduEdit = eduEdit;
    this.expEdit = expEdit;
    this.gridAvail = gridAvail;
    this.gridEdu = gridEdu;
    this.gridExp = gridExp;
    this.gridLang = gridLang;
    this.gridSkills = gridSkills;
    this.gridVisa = gridVisa;
    this.languageEdit = languageEdit;
    this.llVisaLayout = llVisaLayout;
    this.personalDynamicEdit = personalDynamicEdit;
    this.progressbar = progressbar;
    this.rlVisaStatus = rlVisaStatus;
    this.salaryEdit = salaryEdit;
    this.seekbarText = seekbarText;
    this.skillEdit = skillEdit;
    this.toolbar = toolbar;
    this.tvAvail = tvAvail;
    this.tvAvilEmpty = tvAvilEmpty;
    this.tvEduEmpty = tvEduEmpty;
    this.tvExpEmpty = tvExpEmpty;
    this.tvExperienceSkill = tvExperienceSkill;
    this.tvLangEmpty = tvLangEmpty;
    this.tvLanguage = tvLanguage;
    this.tvProfileSummary = tvProfileSummary;
    this.tvSalary = tvSalary;
    this.tvSalaryDaily = tvSalaryDaily;
    this.tvSalaryMonthly = tvSalaryMonthly;
    this.tvSkillEmpty = tvSkillEmpty;
    this.tvTitleEducation = tvTitleEducation;
    this.tvVisa = tvVisa;
    this.tvVisaEmpty = tvVisaEmpty;
    this.visaEdit = visaEdit;
  }

  /**
   * The covariant LinearLayout return type narrows the ViewBinding contract, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater does not resolve the
   * root's XML layout params against any container.
   */
  @NonNull
  public static ActivitySeekerNewExpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it lets the root's layout params be generated for that parent's type.
   */
  @NonNull
  public static ActivitySeekerNewExpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach here because inflate with attach true would return the parent rather
    // than the layout root. Attaching is done afterwards with addView, so root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_seeker_new_exp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups search the new layout's subtree in either case.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one produced by inflate here,
   * for example a root already inflated from the same layout.
   */
  @NonNull
  public static ActivitySeekerNewExpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw below. Control
    // reaches the return inside the block only when all 35 lookups succeed.
    missingId: {
      id = R.id.avail_edit;
      // findChildViewById infers its result type from this assignment. A view that has this id but
      // a different class therefore fails with a ClassCastException here, not with the
      // missing-view message.
      ImageButton availEdit = ViewBindings.findChildViewById(rootView, id);
      if (availEdit == null) {
        break missingId;
      }

      // Order decides which id gets reported. If both avail_edit and btn_view_old_version were
      // absent, the message would name avail_edit, because the first failed check ends the search.
      id = R.id.btn_view_old_version;
      LinearLayout btnViewOldVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOldVersion == null) {
        break missingId;
      }

      id = R.id.edu_edit;
      ImageButton eduEdit = ViewBindings.findChildViewById(rootView, id);
      if (eduEdit == null) {
        break missingId;
      }

      id = R.id.exp_edit;
      RelativeLayout expEdit = ViewBindings.findChildViewById(rootView, id);
      if (expEdit == null) {
        break missingId;
      }

      id = R.id.gridAvail;
      TextView gridAvail = ViewBindings.findChildViewById(rootView, id);
      if (gridAvail == null) {
        break missingId;
      }

      id = R.id.gridEdu;
      TextView gridEdu = ViewBindings.findChildViewById(rootView, id);
      if (gridEdu == null) {
        break missingId;
      }

      id = R.id.gridExp;
      FlexboxLayout gridExp = ViewBindings.findChildViewById(rootView, id);
      if (gridExp == null) {
        break missingId;
      }

      id = R.id.gridLang;
      FlexboxLayout gridLang = ViewBindings.findChildViewById(rootView, id);
      if (gridLang == null) {
        break missingId;
      }

      id = R.id.gridSkills;
      FlexboxLayout gridSkills = ViewBindings.findChildViewById(rootView, id);
      if (gridSkills == null) {
        break missingId;
      }

      id = R.id.gridVisa;
      TextView gridVisa = ViewBindings.findChildViewById(rootView, id);
      if (gridVisa == null) {
        break missingId;
      }

      id = R.id.language_edit;
      RelativeLayout languageEdit = ViewBindings.findChildViewById(rootView, id);
      if (languageEdit == null) {
        break missingId;
      }

      id = R.id.ll_visa_layout;
      LinearLayout llVisaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisaLayout == null) {
        break missingId;
      }

      id = R.id.personal_dynamic_edit;
      RelativeLayout personalDynamicEdit = ViewBindings.findChildViewById(rootView, id);
      if (personalDynamicEdit == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_visa_status;
      RelativeLayout rlVisaStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlVisaStatus == null) {
        break missingId;
      }

      id = R.id.salary_edit;
      ImageButton salaryEdit = ViewBindings.findChildViewById(rootView, id);
      if (salaryEdit == null) {
        break missingId;
      }

      id = R.id.seekbar_text;
      TextView seekbarText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarText == null) {
        break missingId;
      }

      id = R.id.skill_edit;
      RelativeLayout skillEdit = ViewBindings.findChildViewById(rootView, id);
      if (skillEdit == null) {
        break missingId;
      }

      // The field type is the AppCompat Toolbar, so the view under this id must be that class or a
      // subclass, or the assignment's cast fails.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avail;
      TextView tvAvail = ViewBindings.findChildViewById(rootView, id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tv_avil_empty;
      TextView tvAvilEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvilEmpty == null) {
        break missingId;
      }

      id = R.id.tv_edu_empty;
      TextView tvEduEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEduEmpty == null) {
        break missingId;
      }

      id = R.id.tv_exp_empty;
      TextView tvExpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvExpEmpty == null) {
        break missingId;
      }

      id = R.id.tv_experience_skill;
      TextView tvExperienceSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceSkill == null) {
        break missingId;
      }

      id = R.id.tv_lang_empty;
      TextView tvLangEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLangEmpty == null) {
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

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_daily;
      TextView tvSalaryDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDaily == null) {
        break missingId;
      }

      id = R.id.tv_salary_monthly;
      TextView tvSalaryMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryMonthly == null) {
        break missingId;
      }

      id = R.id.tv_skill_empty;
      TextView tvSkillEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_education;
      TextView tvTitleEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEducation == null) {
        break missingId;
      }

      id = R.id.tv_visa;
      TextView tvVisa = ViewBindings.findChildViewById(rootView, id);
      if (tvVisa == null) {
        break missingId;
      }

      id = R.id.tv_visa_empty;
      TextView tvVisaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaEmpty == null) {
        break missingId;
      }

      id = R.id.visa_edit;
      ImageButton visaEdit = ViewBindings.findChildViewById(rootView, id);
      if (visaEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the children were already found.
      return new ActivitySeekerNewExpInfoBinding((LinearLayout) rootView, availEdit,
          btnViewOldVersion, eduEdit, expEdit, gridAvail, gridEdu, gridExp, gridLang, gridSkills,
          gridVisa, languageEdit, llVisaLayout, personalDynamicEdit, progressbar, rlVisaStatus,
          salaryEdit, seekbarText, skillEdit, toolbar, tvAvail, tvAvilEmpty, tvEduEmpty, tvExpEmpty,
          tvExperienceSkill, tvLangEmpty, tvLanguage, tvProfileSummary, tvSalary, tvSalaryDaily,
          tvSalaryMonthly, tvSkillEmpty, tvTitleEducation, tvVisa, tvVisaEmpty, visaEdit);
    }
    // Turns the numeric id into "package:type/entry" form, for example
    // "co.ixtenia.ixtenia:id/avail_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
