/*
 * Holds typed references to a list item's root CardView and fourteen child views, so callers set
 * each view through a final field rather than finding it by id each time. inflate builds the view
 * tree and hands it to bind. bind looks the children up one by one in a fixed order and calls the
 * private constructor only when every lookup returns a view. The first absent id ends the lookup
 * and becomes a NullPointerException carrying that id's resource name. A root of any type other
 * than CardView fails its cast in bind. Instances keep nothing but these references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerJobBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final LinearLayout llActiveNow;

  @NonNull
  public final LinearLayout llBotNow;

  @NonNull
  public final ZawgyiFontTextView location;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final IxteNiaLogoTextView rate;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView txtUpdatedTime;

  @NonNull
  public final TextView unit;

  /**
   * Only bind calls this, after all fourteen lookups returned non-null, so every field of a built
   * instance is non-null.
   */
  private ListitemSeekerJobBinding(@NonNull CardView rootView, @NonNull TextView companyName,
      @NonNull View divider, @NonNull RoundedImageView imgCompany,
      @NonNull TextView jobTitleAbbrev, @NonNull LinearLayout llActiveNow,
      @NonNull LinearLayout llBotNow, @NonNull ZawgyiFontTextView location,
      @NonNull ImageView locationIc, @NonNull ImageView playIcon,
      @NonNull IxteNiaLogoTextView rate, @NonNull TextView shiftDesc, @NonNull TextView tvJobType,
      @NonNull TextView txtUpdatedTime, @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llActiveNow = llActiveNow;
    this.llBotNow = llBotNow;
    this.location = location;
    this.locationIc = locationIc;
    this.playIcon = playIcon;
    this.rate = rate;
    this.shiftDesc = shiftDesc;
    this.tvJobType = tvJobType;
    this.txtUpdatedTime = txtUpdatedTime;
    this.unit = unit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSeekerJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ListitemSeekerJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated CardView itself; the manual addView
    // below attaches it when asked, which keeps root correct for bind.
    View root = inflater.inflate(R.layout.listitem_seeker_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSeekerJobBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. Lookups run
    // in this order, so with both play_icon and rate absent, only play_icon is reported.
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a CardView.
      return new ListitemSeekerJobBinding((CardView) rootView, companyName, divider, imgCompany,
          jobTitleAbbrev, llActiveNow, llBotNow, location, locationIc, playIcon, rate, shiftDesc,
          tvJobType, txtUpdatedTime, unit);
    }
    // getResourceName converts the id left by the break into its package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
