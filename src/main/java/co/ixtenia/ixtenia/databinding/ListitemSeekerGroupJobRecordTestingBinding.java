/*
 * Wraps one inflated list-item layout in an object holding typed references to its root
 * LinearLayout and twenty-one child views, so callers reach each view through a final field
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every child by resource id in a fixed order and calls the private
 * constructor only when all are found. A missing child stops the lookup at once and turns into a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails its cast. The
 * object keeps no state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerGroupJobRecordTestingBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and lyRoot refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llBotNow;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGroupActiveNow;

  @NonNull
  public final LinearLayout llGroupBotNow;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final ZawgyiFontTextView location;

  @NonNull
  public final ImageView locationIc;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so lyRoot and getRoot()
   * are the same object for every instance.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final IxteNiaLogoTextView rate;

  @NonNull
  public final RelativeLayout rlBrowseJobs;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final TextView tvNumberOfJobs;

  @NonNull
  public final TextView txtUpdatedTime;

  @NonNull
  public final TextView unit;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ListitemSeekerGroupJobRecordTestingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull View divider,
      @NonNull IxteNiaLogoTextView groupCompanyName, @NonNull RoundedImageView groupImgCompany,
      @NonNull TextView groupJobTitleAbbrev, @NonNull RoundedImageView imgCompany,
      @NonNull TextView jobTitleAbbrev, @NonNull LinearLayout llActiveNow,
      @NonNull LinearLayout llBotNow, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llGroupActiveNow, @NonNull LinearLayout llGroupBotNow,
      @NonNull LinearLayout llNormal, @NonNull ZawgyiFontTextView location,
      @NonNull ImageView locationIc, @NonNull LinearLayout lyRoot,
      @NonNull IxteNiaLogoTextView rate, @NonNull RelativeLayout rlBrowseJobs,
      @NonNull TextView shiftDesc, @NonNull TextView tvNumberOfJobs, @NonNull TextView txtUpdatedTime,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.groupCompanyName = groupCompanyName;
    this.groupImgCompany = groupImgCompany;
    this.groupJobTitleAbbrev = groupJobTitleAbbrev;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llActiveNow = llActiveNow;
    this.llBotNow = llBotNow;
    this.llGroup = llGroup;
    this.llGroupActiveNow = llGroupActiveNow;
    this.llGroupBotNow = llGroupBotNow;
    this.llNormal = llNormal;
    this.location = location;
    this.locationIc = locationIc;
    this.lyRoot = lyRoot;
    this.rate = rate;
    this.rlBrowseJobs = rlBrowseJobs;
    this.shiftDesc = shiftDesc;
    this.tvNumberOfJobs = tvNumberOfJobs;
    this.txtUpdatedTime = txtUpdatedTime;
    this.unit = unit;
  }

  /**
   * Returns the LinearLayout that inflate created or that was passed to bind, not a child found by
   * id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ListitemSeekerGroupJobRecordTestingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ListitemSeekerGroupJobRecordTestingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself rather
    // than the parent, while passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.listitem_seeker_group_job_record_testing, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the new layout, which is what
      // bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSeekerGroupJobRecordTestingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path with id still set to the view that was not found. Lookups run in this order, so if both
    // company_name and divider are absent, only company_name is reported.
    missingId: {
      id = R.id.company_name;
      // findChildViewById searches rootView's descendants and gives null when the id is absent; a
      // view of another class under this id fails with ClassCastException at the assignment
      // instead.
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

      // The root is reused rather than looked up; this cast throws ClassCastException for a root
      // of any other type, and because it runs before the rate lookup, that failure wins over any
      // later missing child.
      LinearLayout lyRoot = (LinearLayout) rootView;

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

      // Reached only when all twenty-one lookups succeeded; rootView is cast again for the private
      // root field, so it matches lyRoot.
      return new ListitemSeekerGroupJobRecordTestingBinding((LinearLayout) rootView, companyName,
          divider, groupCompanyName, groupImgCompany, groupJobTitleAbbrev, imgCompany,
          jobTitleAbbrev, llActiveNow, llBotNow, llGroup, llGroupActiveNow, llGroupBotNow,
          llNormal, location, locationIc, lyRoot, rate, rlBrowseJobs, shiftDesc, tvNumberOfJobs,
          txtUpdatedTime, unit);
    }
    // id is the last value assigned before the break, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
