/*
 * Gives typed access to the views of R.layout.listitem_seeker_group_job_record_new_recycle and is
 * built the same way as the binding above. inflate creates the tree and passes it to bind, which
 * looks up fifteen child ids in order and constructs the object only if none is missing. lyRoot is
 * not searched for: it is the root view itself, so lyRoot and getRoot() return the same
 * LinearLayout. A missing id ends the lookups and is reported as a NullPointerException carrying
 * that id's resource name.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerGroupJobRecordNewRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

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
  public final LinearLayout llNormal;

  /**
   * A plain TextView here, so the lookup accepts any TextView subclass the layout uses for this
   * id.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIc;

  /**
   * The same object as rootView, taken from the cast in bind rather than from a lookup. Changes
   * made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final IxteNiaLogoTextView rate;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final TextView txtUpdatedTime;

  @NonNull
  public final TextView unit;

  /**
   * Receives the root twice, as rootView and as lyRoot, and bind passes the same cast view for
   * both.
   */
  private ListitemSeekerGroupJobRecordNewRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull View divider,
      @NonNull TextView groupJobTitleAbbrev, @NonNull RoundedImageView imgCompany,
      @NonNull TextView jobTitleAbbrev, @NonNull LinearLayout llActiveNow,
      @NonNull LinearLayout llBotNow, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llNormal, @NonNull TextView location, @NonNull ImageView locationIc,
      @NonNull LinearLayout lyRoot, @NonNull IxteNiaLogoTextView rate, @NonNull TextView shiftDesc,
      @NonNull TextView txtUpdatedTime, @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.groupJobTitleAbbrev = groupJobTitleAbbrev;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llActiveNow = llActiveNow;
    this.llBotNow = llBotNow;
    this.llGroup = llGroup;
    this.llNormal = llNormal;
    this.location = location;
    this.locationIc = locationIc;
    this.lyRoot = lyRoot;
    this.rate = rate;
    this.shiftDesc = shiftDesc;
    this.txtUpdatedTime = txtUpdatedTime;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSeekerGroupJobRecordNewRecycleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSeekerGroupJobRecordNewRecycleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params. When attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_seeker_group_job_record_new_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSeekerGroupJobRecordNewRecycleBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name it after a break. The root-cast step
    // for lyRoot does not change it.
    int id;
    missingId: {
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

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_ic;
      ImageView locationIc = ViewBindings.findChildViewById(rootView, id);
      if (locationIc == null) {
        break missingId;
      }

      // Casting the root here, partway through, means a root that is not a LinearLayout throws
      // ClassCastException before rate and the later ids are checked. A missing id earlier in the
      // order is still reported first.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.rate;
      IxteNiaLogoTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.shift_desc;
      TextView shiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc == null) {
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

      // Reaching this line means all fifteen lookups returned non-null. The first argument and
      // lyRoot are the same view.
      return new ListitemSeekerGroupJobRecordNewRecycleBinding((LinearLayout) rootView, companyName,
          divider, groupJobTitleAbbrev, imgCompany, jobTitleAbbrev, llActiveNow, llBotNow, llGroup,
          llNormal, location, locationIc, lyRoot, rate, shiftDesc, txtUpdatedTime, unit);
    }
    // Runs only after a break, with id still holding the failed lookup. For example, if shift_desc
    // was the first absent view, the message ends in id/shift_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
