/*
 * Wraps one inflated list-item layout and exposes each of its required child views as a typed
 * final field, so callers reach them without their own findViewById calls. An instance comes from
 * inflate, which builds the view tree from R.layout.listitem_seeker_group_job_record_new and hands
 * it to bind, or from calling bind directly on a tree that is already inflated. bind looks up
 * thirty-one child ids in a fixed order and calls the private constructor only once every one of
 * them is found. The first absent id stops the search and becomes a NullPointerException that
 * names that id. The resulting object only holds references and has no methods that change the
 * views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerGroupJobRecordNewBinding implements ViewBinding {
  /**
   * The top of the item's view tree. bind casts the view it was given to LinearLayout, so the
   * layout's root must be a LinearLayout, and getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every child field below are looked up under rootView by bind. Each is non-null
   * because bind throws before construction if any lookup fails, so callers need no null checks.
   */
  @NonNull
  public final TextView adSponsor;

  @NonNull
  public final TextView adsButtonName;

  @NonNull
  public final TextView adsDesc;

  @NonNull
  public final RoundedImageView adsImage;

  @NonNull
  public final IxteNiaLogoTextView adsTitle;

  @NonNull
  public final CardView cardAds;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final IxteNiaLogoTextView groupCompanyName;

  @NonNull
  public final RoundedImageView groupImgCompany;

  @NonNull
  public final TextView groupJobTitleAbbrev;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final LinearLayout llActiveNow;

  @NonNull
  public final LinearLayout llAdsAction;

  @NonNull
  public final LinearLayout llAdsView;

  @NonNull
  public final LinearLayout llBotNow;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupActiveNow;

  @NonNull
  public final LinearLayout llGroupBotNow;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * Declared as ZawgyiFontTextView here, whereas the recycle layout's binding uses a plain
   * TextView. If the layout's view with this id is a different class, the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ZawgyiFontTextView location;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final IxteNiaLogoTextView rate;

  @NonNull
  public final RelativeLayout rlBrowseJobs;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvNumberOfJobs;

  @NonNull
  public final TextView txtUpdatedTime;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * It stores each reference as given.
   */
  private ListitemSeekerGroupJobRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adSponsor, @NonNull TextView adsButtonName, @NonNull TextView adsDesc,
      @NonNull RoundedImageView adsImage, @NonNull IxteNiaLogoTextView adsTitle,
      @NonNull CardView cardAds, @NonNull TextView companyName, @NonNull View divider,
      @NonNull IxteNiaLogoTextView groupCompanyName, @NonNull RoundedImageView groupImgCompany,
      @NonNull TextView groupJobTitleAbbrev, @NonNull RoundedImageView imgCompany,
      @NonNull TextView jobTitleAbbrev, @NonNull LinearLayout llActiveNow,
      @NonNull LinearLayout llAdsAction, @NonNull LinearLayout llAdsView,
      @NonNull LinearLayout llBotNow, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llGroupActiveNow, @NonNull LinearLayout llGroupBotNow,
      @NonNull LinearLayout llNormal, @NonNull ZawgyiFontTextView location,
      @NonNull ImageView locationIc, @NonNull ImageView playIcon, @NonNull IxteNiaLogoTextView rate,
      @NonNull RelativeLayout rlBrowseJobs, @NonNull TextView shiftDesc, @NonNull TextView tvJobType,
      @NonNull TextView tvNumberOfJobs, @NonNull TextView txtUpdatedTime, @NonNull TextView unit) {
    this.rootView = rootView;
    this.adSponsor = adSponsor;
    this.adsButtonName = adsButtonName;
    this.adsDesc = adsDesc;
    this.adsImage = adsImage;
    this.adsTitle = adsTitle;
    this.cardAds = cardAds;
    this.companyName = companyName;
    this.divider = divider;
    this.groupCompanyName = groupCompanyName;
    this.groupImgCompany = groupImgCompany;
    this.groupJobTitleAbbrev = groupJobTitleAbbrev;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llActiveNow = llActiveNow;
    this.llAdsAction = llAdsAction;
    this.llAdsView = llAdsView;
    this.llBotNow = llBotNow;
    this.llGroup = llGroup;
    this.llGroupActiveNow = llGroupActiveNow;
    this.llGroupBotNow = llGroupBotNow;
    this.llNormal = llNormal;
    this.location = location;
    this.locationIc = locationIc;
    this.playIcon = playIcon;
    this.rate = rate;
    this.rlBrowseJobs = rlBrowseJobs;
    this.shiftDesc = shiftDesc;
    this.tvJobType = tvJobType;
    this.tvNumberOfJobs = tvNumberOfJobs;
    this.txtUpdatedTime = txtUpdatedTime;
    this.unit = unit;
  }

  /**
   * Returns the same view that was passed to bind. A caller that inflated with attachToParent
   * false must add this view to its own container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, so the root's
   * layout attributes are not turned into layout params and the view is left unattached.
   */
  @NonNull
  public static ListitemSeekerGroupJobRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself when attachToParent is
   * true. parent is still handed to the inflater so the root receives layout params that match
   * that container. A non-null parent is required whenever attachToParent is true, since otherwise
   * parent.addView runs on null and throws NullPointerException.
   */
  @NonNull
  public static ListitemSeekerGroupJobRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_seeker_group_job_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id is reported only after the view has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere. Lookups search under rootView only, so matching ids
   * elsewhere in the window do not count.
   */
  @NonNull
  public static ListitemSeekerGroupJobRecordNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each lookup so that, after a
    // break, it names exactly the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below,
    // skipping the constructor. Lookups run in a fixed order, so when several ids are absent only
    // the first in this sequence is reported, e.g. ad_sponsor before unit.
    missingId: {
      id = R.id.ad_sponsor;
      TextView adSponsor = ViewBindings.findChildViewById(rootView, id);
      if (adSponsor == null) {
        break missingId;
      }

      id = R.id.ads_button_name;
      TextView adsButtonName = ViewBindings.findChildViewById(rootView, id);
      if (adsButtonName == null) {
        break missingId;
      }

      id = R.id.ads_desc;
      TextView adsDesc = ViewBindings.findChildViewById(rootView, id);
      if (adsDesc == null) {
        break missingId;
      }

      id = R.id.ads_image;
      RoundedImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.ads_title;
      IxteNiaLogoTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.card_ads;
      CardView cardAds = ViewBindings.findChildViewById(rootView, id);
      if (cardAds == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_company_name;
      IxteNiaLogoTextView groupCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (groupCompanyName == null) {
        break missingId;
      }

      id = R.id.group_imgCompany;
      RoundedImageView groupImgCompany = ViewBindings.findChildViewById(rootView, id);
      if (groupImgCompany == null) {
        break missingId;
      }

      id = R.id.group_job_title_abbrev;
      TextView groupJobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (groupJobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.imgCompany;
      RoundedImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev;
      TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.ll_active_now;
      LinearLayout llActiveNow = ViewBindings.findChildViewById(rootView, id);
      if (llActiveNow == null) {
        break missingId;
      }

      id = R.id.ll_ads_action;
      LinearLayout llAdsAction = ViewBindings.findChildViewById(rootView, id);
      if (llAdsAction == null) {
        break missingId;
      }

      id = R.id.ll_ads_view;
      LinearLayout llAdsView = ViewBindings.findChildViewById(rootView, id);
      if (llAdsView == null) {
        break missingId;
      }

      id = R.id.ll_bot_now;
      LinearLayout llBotNow = ViewBindings.findChildViewById(rootView, id);
      if (llBotNow == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_active_now;
      LinearLayout llGroupActiveNow = ViewBindings.findChildViewById(rootView, id);
      if (llGroupActiveNow == null) {
        break missingId;
      }

      id = R.id.ll_group_bot_now;
      LinearLayout llGroupBotNow = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBotNow == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.location;
      ZawgyiFontTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_ic;
      ImageView locationIc = ViewBindings.findChildViewById(rootView, id);
      if (locationIc == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.rate;
      IxteNiaLogoTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rl_browseJobs;
      RelativeLayout rlBrowseJobs = ViewBindings.findChildViewById(rootView, id);
      if (rlBrowseJobs == null) {
        break missingId;
      }

      id = R.id.shift_desc;
      TextView shiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_numberOfJobs;
      TextView tvNumberOfJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfJobs == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      TextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The cast of rootView happens
      // last, so a root that is not a LinearLayout but has all ids present throws
      // ClassCastException instead of the missing-id error.
      return new ListitemSeekerGroupJobRecordNewBinding((LinearLayout) rootView, adSponsor,
          adsButtonName, adsDesc, adsImage, adsTitle, cardAds, companyName, divider,
          groupCompanyName, groupImgCompany, groupJobTitleAbbrev, imgCompany, jobTitleAbbrev,
          llActiveNow, llAdsAction, llAdsView, llBotNow, llGroup, llGroupActiveNow, llGroupBotNow,
          llNormal, location, locationIc, playIcon, rate, rlBrowseJobs, shiftDesc, tvJobType,
          tvNumberOfJobs, txtUpdatedTime, unit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. a name ending in
    // id/unit for R.id.unit, so the message points at the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout change that drops or renames one of these ids makes every inflate and bind call
    // for this layout fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
