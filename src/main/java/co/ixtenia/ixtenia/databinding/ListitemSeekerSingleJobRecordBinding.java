/*
 * Binds a single job-record list row by inflating its layout and resolving fifteen child views by
 * id into final fields. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind checks each child in a fixed order and builds the binding only when all fifteen are
 * present, so every public field is non-null. Two fields use the app's own text view classes, so
 * the matching children must be of those classes. A missing child ends bind with a
 * NullPointerException that names the first absent id.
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
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerSingleJobRecordBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); unlike some sibling rows, this binding has no separate field
   * pointing back at the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobTitleAbbrev;

  /**
   * llActiveNow, llBotNow and llNormal are each looked up as LinearLayout, so the views behind
   * those ids must be LinearLayouts or bind fails the cast.
   */
  @NonNull
  public final LinearLayout llActiveNow;

  @NonNull
  public final LinearLayout llBotNow;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * Declared as ZawgyiFontTextView, so the child with id location must be that class;
   * findChildViewById is generic, and the assignment in bind casts it.
   */
  @NonNull
  public final ZawgyiFontTextView location;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final ImageView playIcon;

  /**
   * Typed as IxteNiaLogoTextView, so a plain TextView carrying id rate would throw
   * ClassCastException in bind instead of binding.
   */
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
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ListitemSeekerSingleJobRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull View divider,
      @NonNull RoundedImageView imgCompany, @NonNull TextView jobTitleAbbrev,
      @NonNull LinearLayout llActiveNow, @NonNull LinearLayout llBotNow,
      @NonNull LinearLayout llNormal, @NonNull ZawgyiFontTextView location,
      @NonNull ImageView locationIc, @NonNull ImageView playIcon,
      @NonNull IxteNiaLogoTextView rate, @NonNull TextView shiftDesc,
      @NonNull TextView tvJobType, @NonNull TextView txtUpdatedTime, @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llActiveNow = llActiveNow;
    this.llBotNow = llBotNow;
    this.llNormal = llNormal;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSeekerSingleJobRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSeekerSingleJobRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment is decided separately below.
    View root = inflater.inflate(R.layout.listitem_seeker_single_job_record, parent, false);
    // Needs a non-null parent when true; the row is added as the parent's last child before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the row has already been attached.
    return bind(root);
  }

  /**
   * Works on any root with this layout's ids; lookups search descendants of rootView, and the root
   * is cast to LinearLayout only in the final constructor call.
   */
  @NonNull
  public static ListitemSeekerSingleJobRecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Order matters only for error reporting: when both company_name and unit are absent, the
      // message names company_name.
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

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.location;
      // Finding a view with this id is not enough; the implicit cast to ZawgyiFontTextView throws
      // if it is another TextView type.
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

      // Reached only after all fifteen lookups succeed; the LinearLayout cast comes last, so a
      // wrong root type surfaces only after every child has been found.
      return new ListitemSeekerSingleJobRecordBinding((LinearLayout) rootView, companyName, divider,
          imgCompany, jobTitleAbbrev, llActiveNow, llBotNow, llNormal, location, locationIc,
          playIcon, rate, shiftDesc, tvJobType, txtUpdatedTime, unit);
    }
    // id holds the failing id; getResourceName turns it into a package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
