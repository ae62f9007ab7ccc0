/*
 * Connects the views of the activity_seeker_exp_info layout to typed, final fields. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order. It then either builds an instance holding every view or
 * throws as soon as one is missing. Because the only constructor is private, callers get an
 * instance only through inflate or bind, and every field is set exactly once there.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySeekerExpInfoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. Its type is LinearLayout because
   * bind casts the view it is given to that type. Passing a view whose root is some other class
   * fails with a ClassCastException inside bind, after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant whose id is the snake_case or camelCase form of the
   * field name, as looked up in bind. The NonNull annotations hold because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView addLastJob;

  @NonNull
  public final TextView addRecommendation;

  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final LinearLayout containerRecommendation;

  @NonNull
  public final RelativeLayout eduEdit;

  @NonNull
  public final LinearLayout eduList;

  @NonNull
  public final RelativeLayout expEdit;

  @NonNull
  public final FlexboxLayout gridExp;

  @NonNull
  public final FlexboxLayout gridLang;

  @NonNull
  public final FlexboxLayout gridSkills;

  @NonNull
  public final RelativeLayout languageEdit;

  /**
   * Of the fields here, this is the only RecyclerView. The three FlexboxLayout fields above come
   * from the Flexbox library rather than the platform, so the layout must use that same class for
   * these ids.
   */
  @NonNull
  public final RecyclerView lastJobList;

  @NonNull
  public final LinearLayout llAddLastJob;

  @NonNull
  public final LinearLayout llAddRecommendation;

  @NonNull
  public final LinearLayout llSaveClose;

  /**
   * These four fields are bound from the seekbar_edit, seekbar_text, seekbar_text2 and
   * seekbar_years ids. They have different widget types (ImageButton, TextView, TextView,
   * SeekBar), so a change of widget in the layout must be matched here.
   */
  @NonNull
  public final ImageButton seekbarEdit;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final TextView seekbarText2;

  @NonNull
  public final SeekBar seekbarYears;

  @NonNull
  public final RelativeLayout skillEdit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEduEmpty;

  @NonNull
  public final TextView tvExpEmpty;

  @NonNull
  public final TextView tvExperienceEdu;

  @NonNull
  public final TextView tvExperienceSkill;

  @NonNull
  public final TextView tvJobHistories;

  @NonNull
  public final TextView tvLangEmpty;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvRecommendationEmpty;

  @NonNull
  public final TextView tvRecommendations;

  @NonNull
  public final TextView tvSeekerAccountHintNoExp;

  @NonNull
  public final TextView tvSkillEmpty;

  /**
   * The fields are declared in plain string order of their names, which puts year10 and year15
   * before year5. The constructor parameters and the argument list in bind follow the same order.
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
   * The parameters follow the field order exactly. Most of them are TextView, so swapping two of
   * them in the call from bind would still compile but would bind the wrong views. Any new field
   * must be added at the same position in the parameters, the assignments and that call.
   */
  private ActivitySeekerExpInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView addLastJob,
      @NonNull TextView addRecommendation, @NonNull FragmentContainerView containerFragment,
      @NonNull LinearLayout containerRecommendation, @NonNull RelativeLayout eduEdit,
      @NonNull LinearLayout eduList, @NonNull RelativeLayout expEdit,
      @NonNull FlexboxLayout gridExp, @NonNull FlexboxLayout gridLang,
      @NonNull FlexboxLayout gridSkills, @NonNull RelativeLayout languageEdit,
      @NonNull RecyclerView lastJobList, @NonNull LinearLayout llAddLastJob,
      @NonNull LinearLayout llAddRecommendation, @NonNull LinearLayout llSaveClose,
      @NonNull ImageButton seekbarEdit, @NonNull TextView seekbarText,
      @NonNull TextView seekbarText2, @NonNull SeekBar seekbarYears,
      @NonNull RelativeLayout skillEdit, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvEduEmpty, @NonNull TextView tvExpEmpty,
      @NonNull TextView tvExperienceEdu, @NonNull TextView tvExperienceSkill,
      @NonNull TextView tvJobHistories, @NonNull TextView tvLangEmpty, @NonNull TextView tvLanguage,
      @NonNull TextView tvProfileSummary, @NonNull TextView tvRecommendationEmpty,
      @NonNull TextView tvRecommendations, @NonNull TextView tvSeekerAccountHintNoExp,
      @NonNull TextView tvSkillEmpty, @NonNull TextView year0, @NonNull TextView year10,
      @NonNull TextView year15, @NonNull TextView year5) {
    this.rootView = rootView;
    this.addLastJob = addLastJob;
    this.addRecommendation = addRecommendation;
    this.containerFragment = containerFragment;
    this.containerRecommendation = containerRecommendation;
    this.eduEdit = eduEdit;
    this.eduList = eduList;
    this.expEdit = expEdit;
    this.gridExp = gridExp;
    this.gridLang = gridLang;
    this.gridSkills = gridSkills;
    this.languageEdit = languageEdit;
    this.lastJobList = lastJobList;
    this.llAddLastJob = llAddLastJob;
    this.llAddRecommendation = llAddRecommendation;
    this.llSaveClose = llSaveClose;
    this.seekbarEdit = seekbarEdit;
    this.seekbarText = seekbarText;
    this.seekbarText2 = seekbarText2;
    this.seekbarYears = seekbarYears;
    this.skillEdit = skillEdit;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEduEmpty = tvEduEmpty;
    this.tvExpEmpty = tvExpEmpty;
    this.tvExperienceEdu = tvExperienceEdu;
    this.tvExperienceSkill = tvExperienceSkill;
    this.tvJobHistories = tvJobHistories;
    this.tvLangEmpty = tvLangEmpty;
    this.tvLanguage = tvLanguage;
    this.tvProfileSummary = tvProfileSummary;
    this.tvRecommendationEmpty = tvRecommendationEmpty;
    this.tvRecommendations = tvRecommendations;
    this.tvSeekerAccountHintNoExp = tvSeekerAccountHintNoExp;
    this.tvSkillEmpty = tvSkillEmpty;
    this.year0 = year0;
    this.year10 = year10;
    this.year15 = year15;
    this.year5 = year5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout reference that bind received, so it is the top of the
    // inflated tree, never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySeekerExpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container,
    // and the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerExpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when attachToParent is true.
    // With true, LayoutInflater returns the parent instead of the inflated root, and bind would
    // then receive the wrong view. The parent is still passed so that the root's layout parameters
    // are generated for it.
    View root = inflater.inflate(R.layout.activity_seeker_exp_info, parent, false);
    // When attachToParent is true, parent must not be null. Otherwise addView is called on null
    // and throws before bind runs. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so a layout missing an id has already been added to the
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerExpInfoBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup currently being tried. After a break it still names the view
    // that was not found, and the code after the block reads it for the error message.
    int id;
    // The labeled block gives a single exit for failures. Each null check breaks out past the
    // return statement to the error code, so the first missing id stops the remaining lookups.
    missingId: {
      id = R.id.add_last_job;
      // findChildViewById is generic, and the target type comes from the local variable. If the
      // layout has a view of another class under this id, the assignment throws ClassCastException
      // instead of producing null. Null here means only that no descendant carries the id.
      ImageView addLastJob = ViewBindings.findChildViewById(rootView, id);
      if (addLastJob == null) {
        break missingId;
      }

      id = R.id.add_recommendation;
      TextView addRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (addRecommendation == null) {
        break missingId;
      }

      // The layout ids mix naming styles, for example containerFragment here and
      // container_recommendation next. In both cases the field and variable use the camelCase
      // form.
      id = R.id.containerFragment;
      FragmentContainerView containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.container_recommendation;
      LinearLayout containerRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendation == null) {
        break missingId;
      }

      id = R.id.edu_edit;
      RelativeLayout eduEdit = ViewBindings.findChildViewById(rootView, id);
      if (eduEdit == null) {
        break missingId;
      }

      id = R.id.eduList;
      LinearLayout eduList = ViewBindings.findChildViewById(rootView, id);
      if (eduList == null) {
        break missingId;
      }

      id = R.id.exp_edit;
      RelativeLayout expEdit = ViewBindings.findChildViewById(rootView, id);
      if (expEdit == null) {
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

      id = R.id.language_edit;
      RelativeLayout languageEdit = ViewBindings.findChildViewById(rootView, id);
      if (languageEdit == null) {
        break missingId;
      }

      id = R.id.last_job_list;
      RecyclerView lastJobList = ViewBindings.findChildViewById(rootView, id);
      if (lastJobList == null) {
        break missingId;
      }

      id = R.id.ll_add_last_job;
      LinearLayout llAddLastJob = ViewBindings.findChildViewById(rootView, id);
      if (llAddLastJob == null) {
        break missingId;
      }

      id = R.id.ll_add_recommendation;
      LinearLayout llAddRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecommendation == null) {
        break missingId;
      }

      id = R.id.ll_save_close;
      LinearLayout llSaveClose = ViewBindings.findChildViewById(rootView, id);
      if (llSaveClose == null) {
        break missingId;
      }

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

      id = R.id.seekbar_text2;
      TextView seekbarText2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarText2 == null) {
        break missingId;
      }

      // This lookup expects a SeekBar. A custom subclass in the layout would also pass, since the
      // generic cast accepts subtypes.
      id = R.id.seekbar_years;
      SeekBar seekbarYears = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYears == null) {
        break missingId;
      }

      id = R.id.skill_edit;
      RelativeLayout skillEdit = ViewBindings.findChildViewById(rootView, id);
      if (skillEdit == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_experience_edu;
      TextView tvExperienceEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceEdu == null) {
        break missingId;
      }

      id = R.id.tv_experience_skill;
      TextView tvExperienceSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceSkill == null) {
        break missingId;
      }

      id = R.id.tv_job_histories;
      TextView tvJobHistories = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHistories == null) {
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

      id = R.id.tv_recommendation_empty;
      TextView tvRecommendationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationEmpty == null) {
        break missingId;
      }

      id = R.id.tv_recommendations;
      TextView tvRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendations == null) {
        break missingId;
      }

      id = R.id.tv_seeker_account_hint_no_exp;
      TextView tvSeekerAccountHintNoExp = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekerAccountHintNoExp == null) {
        break missingId;
      }

      id = R.id.tv_skill_empty;
      TextView tvSkillEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillEmpty == null) {
        break missingId;
      }

      // The year ids are checked in the order year_0, year_10, year_15, year_5. This order affects
      // only which id is reported when more than one is absent.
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

      id = R.id.year_5;
      TextView year5 = ViewBindings.findChildViewById(rootView, id);
      if (year5 == null) {
        break missingId;
      }

      // The cast is reached only after all lookups succeed. The argument order must match the
      // constructor's parameter order, since the compiler cannot catch swaps between parameters of
      // the same type.
      return new ActivitySeekerExpInfoBinding((LinearLayout) rootView, addLastJob,
          addRecommendation, containerFragment, containerRecommendation, eduEdit, eduList, expEdit,
          gridExp, gridLang, gridSkills, languageEdit, lastJobList, llAddLastJob,
          llAddRecommendation, llSaveClose, seekbarEdit, seekbarText, seekbarText2, seekbarYears,
          skillEdit, swipeRefresh, toolbar, tvEduEmpty, tvExpEmpty, tvExperienceEdu,
          tvExperienceSkill, tvJobHistories, tvLangEmpty, tvLanguage, tvProfileSummary,
          tvRecommendationEmpty, tvRecommendations, tvSeekerAccountHintNoExp, tvSkillEmpty, year0,
          year10, year15, year5);
    }
    // Code here runs only through one of the breaks above, because the block otherwise ends in a
    // return. So id is always assigned at this point and names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error rather than a null result, so every public field can stay
    // non-null. The message carries the full resource name, for example
    // "co.ixtenia.ixtenia:id/year_5" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
