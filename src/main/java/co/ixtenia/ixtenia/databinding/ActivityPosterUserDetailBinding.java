/*
 * Gives typed, final references to the required child views of the activity_poster_user_detail
 * layout, so callers don't repeat id lookups. Either inflate overload inflates that layout and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * forty child ids in a fixed order and builds the object only after every lookup succeeds, so a
 * returned instance never holds a null field. The first absent id ends the process with a
 * NullPointerException that carries that id's resource name.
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

public final class ActivityPosterUserDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountInfoForm;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final TextView contactInfoEmail;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fullYears;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout imgAvailable;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgViewResume;

  /**
   * TagGroup comes from the me.gujun taggroup library, not the Android framework. If the layout
   * gives this id a view of another class, the typed assignment in bind fails.
   */
  @NonNull
  public final TagGroup languageTagGroup;

  @NonNull
  public final LinearLayout llJobExp;

  @NonNull
  public final LinearLayout llRateReview;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final LinearLayout llViewAnswer;

  @NonNull
  public final LinearLayout llViewResume;

  @NonNull
  public final LinearLayout llViewVideo;

  @NonNull
  public final RelativeLayout mail;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout no;

  @NonNull
  public final ImageView outletPhoto;

  @NonNull
  public final RelativeLayout phone;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final TextView sdesc;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView tvViewAnswer;

  @NonNull
  public final TextView txtBadRate;

  @NonNull
  public final TextView txtEdu;

  @NonNull
  public final TextView txtEduDesc;

  @NonNull
  public final TextView txtGoodRate;

  @NonNull
  public final RelativeLayout yes;

  /**
   * Private, so bind is the only way to get an instance. Parameters are positional and many share
   * a type, such as the TextViews, so reordering arguments here or in the call in bind still
   * compiles but binds views to the wrong fields.
   */
  private ActivityPosterUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountInfoForm, @NonNull LinearLayout bottomMenu,
      @NonNull RelativeLayout chat, @NonNull TextView contactInfo,
      @NonNull TextView contactInfoEmail, @NonNull TextView desc, @NonNull TextView fullYears,
      @NonNull ImageView imageView, @NonNull LinearLayout imgAvailable,
      @NonNull ImageView imgDefault, @NonNull ImageView imgViewResume,
      @NonNull TagGroup languageTagGroup, @NonNull LinearLayout llJobExp,
      @NonNull LinearLayout llRateReview, @NonNull LinearLayout llUp,
      @NonNull LinearLayout llViewAnswer, @NonNull LinearLayout llViewResume,
      @NonNull LinearLayout llViewVideo, @NonNull RelativeLayout mail, @NonNull TextView name,
      @NonNull RelativeLayout no, @NonNull ImageView outletPhoto, @NonNull RelativeLayout phone,
      @NonNull TextView ratingCount, @NonNull RelativeLayout rlRating, @NonNull TextView sdesc,
      @NonNull TagGroup tagGroup, @NonNull Toolbar toolbar, @NonNull TextView tvExperienceSkill,
      @NonNull TextView tvLanguage, @NonNull TextView tvNoInfo, @NonNull TextView tvProfileSummary,
      @NonNull TextView tvTitleEducation, @NonNull TextView tvToolbar,
      @NonNull TextView tvViewAnswer, @NonNull TextView txtBadRate, @NonNull TextView txtEdu,
      @NonNull TextView txtEduDesc, @NonNull TextView txtGoodRate, @NonNull RelativeLayout yes) {
    // There are no null checks here because bind, the sole caller, has already rejected every null
    // lookup.
    this.rootView = rootView;
    this.accountInfoForm = accountInfoForm;
    this.bottomMenu = bottomMenu;
    this.chat = chat;
    this.contactInfo = contactInfo;
    this.contactInfoEmail = contactInfoEmail;
    this.desc = desc;
    this.fullYears = fullYears;
    this.imageView = imageView;
    this.imgAvailable = imgAvailable;
    this.imgDefault = imgDefault;
    this.imgViewResume = imgViewResume;
    this.languageTagGroup = languageTagGroup;
    this.llJobExp = llJobExp;
    this.llRateReview = llRateReview;
    this.llUp = llUp;
    this.llViewAnswer = llViewAnswer;
    this.llViewResume = llViewResume;
    this.llViewVideo = llViewVideo;
    this.mail = mail;
    this.name = name;
    this.no = no;
    this.outletPhoto = outletPhoto;
    this.phone = phone;
    this.ratingCount = ratingCount;
    this.rlRating = rlRating;
    this.sdesc = sdesc;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.tvExperienceSkill = tvExperienceSkill;
    this.tvLanguage = tvLanguage;
    this.tvNoInfo = tvNoInfo;
    this.tvProfileSummary = tvProfileSummary;
    this.tvTitleEducation = tvTitleEducation;
    this.tvToolbar = tvToolbar;
    this.tvViewAnswer = tvViewAnswer;
    this.txtBadRate = txtBadRate;
    this.txtEdu = txtEdu;
    this.txtEduDesc = txtEduDesc;
    this.txtGoodRate = txtGoodRate;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout attributes get no
    // LayoutParams from a container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Passing
    // false here and attaching by hand below keeps the returned view the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_poster_user_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws with the view already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all the required ids, including
   * one a caller inflated; it inflates nothing itself.
   */
  @NonNull
  public static ActivityPosterUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup leave with a single break, while id, declared
    // outside it, still holds the id that failed. The code below the block runs only after such a
    // break, because success returns from inside.
    missingId: {
      // id is set before each lookup, not after, so on a break it names the lookup that just
      // failed. When several views are missing, the one reported is the first in this sequence.
      id = R.id.account_info_form;
      // findChildViewById is generic and its result is cast to the declared variable type, so a
      // view found under this id but of another class raises ClassCastException here instead of a
      // null result.
      LinearLayout accountInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoForm == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.img_view_resume;
      ImageView imgViewResume = ViewBindings.findChildViewById(rootView, id);
      if (imgViewResume == null) {
        break missingId;
      }

      id = R.id.language_tag_group;
      TagGroup languageTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageTagGroup == null) {
        break missingId;
      }

      id = R.id.ll_job_exp;
      LinearLayout llJobExp = ViewBindings.findChildViewById(rootView, id);
      if (llJobExp == null) {
        break missingId;
      }

      id = R.id.ll_rateReview;
      LinearLayout llRateReview = ViewBindings.findChildViewById(rootView, id);
      if (llRateReview == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.ll_view_answer;
      LinearLayout llViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llViewAnswer == null) {
        break missingId;
      }

      id = R.id.ll_view_resume;
      LinearLayout llViewResume = ViewBindings.findChildViewById(rootView, id);
      if (llViewResume == null) {
        break missingId;
      }

      id = R.id.ll_view_video;
      LinearLayout llViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (llViewVideo == null) {
        break missingId;
      }

      id = R.id.mail;
      RelativeLayout mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      RelativeLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.outlet_photo;
      ImageView outletPhoto = ViewBindings.findChildViewById(rootView, id);
      if (outletPhoto == null) {
        break missingId;
      }

      id = R.id.phone;
      RelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.rl_rating;
      RelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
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

      id = R.id.tv_view_answer;
      TextView tvViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAnswer == null) {
        break missingId;
      }

      id = R.id.txtBadRate;
      TextView txtBadRate = ViewBindings.findChildViewById(rootView, id);
      if (txtBadRate == null) {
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

      id = R.id.txtGoodRate;
      TextView txtGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodRate == null) {
        break missingId;
      }

      id = R.id.yes;
      RelativeLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of any class other than RelativeLayout
      // throws ClassCastException at this cast, not the missing-view NullPointerException.
      return new ActivityPosterUserDetailBinding((RelativeLayout) rootView, accountInfoForm,
          bottomMenu, chat, contactInfo, contactInfoEmail, desc, fullYears, imageView, imgAvailable,
          imgDefault, imgViewResume, languageTagGroup, llJobExp, llRateReview, llUp, llViewAnswer,
          llViewResume, llViewVideo, mail, name, no, outletPhoto, phone, ratingCount, rlRating,
          sdesc, tagGroup, toolbar, tvExperienceSkill, tvLanguage, tvNoInfo, tvProfileSummary,
          tvTitleEducation, tvToolbar, tvViewAnswer, txtBadRate, txtEdu, txtEduDesc, txtGoodRate,
          yes);
    }
    // Turns the numeric id into its resource name for the message. For example, if every lookup
    // through tv_language succeeds and tv_no_info is absent, id holds R.id.tv_no_info at the
    // break, and the name returned has the form package:id/tv_no_info.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though nothing was dereferenced, so code catching
    // missing views must catch that type. The text after the colon is the resource name, not the
    // raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
