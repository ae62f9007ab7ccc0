/*
 * Binds one job-record list row by inflating its layout and resolving fourteen child views by id,
 * plus the root itself, into final fields, so callers use the views without repeated lookups.
 * inflate builds the view tree, optionally attaches it, and hands it to bind. bind looks up each
 * child in a fixed order and calls the private constructor only when every lookup succeeded, so a
 * binding never exists with a null field. The root LinearLayout is exposed twice, through
 * getRoot() and as lyRoot. A missing child ends bind with a NullPointerException that names the
 * first absent id.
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
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerJobRecordBinding implements ViewBinding {
  /**
   * Holds the same object as lyRoot; bind casts the inflated root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView imgClose;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIc;

  /**
   * Not found by id: bind assigns the root view itself here, so lyRoot and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView newHint;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final ZawgyiFontTextView tvActionRequire;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final TextView txtUpdatedTime;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are final and keep these views for the binding's life.
   */
  private ListitemSeekerJobRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull View divider, @NonNull TextView imgClose,
      @NonNull RoundedImageView imgCompany, @NonNull TextView jobTitleAbbrev,
      @NonNull TextView location, @NonNull ImageView locationIc, @NonNull LinearLayout lyRoot,
      @NonNull TextView newHint, @NonNull TextView rate, @NonNull TextView shiftDesc,
      @NonNull ZawgyiFontTextView tvActionRequire, @NonNull TextView tvViewDetails,
      @NonNull TextView txtUpdatedTime, @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.imgClose = imgClose;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.location = location;
    this.locationIc = locationIc;
    this.lyRoot = lyRoot;
    this.newHint = newHint;
    this.rate = rate;
    this.shiftDesc = shiftDesc;
    this.tvActionRequire = tvActionRequire;
    this.tvViewDetails = tvViewDetails;
    this.txtUpdatedTime = txtUpdatedTime;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params derived from a parent and stays detached.
   */
  @NonNull
  public static ListitemSeekerJobRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSeekerJobRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view, and it returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_seeker_job_record, parent, false);
    // A true attachToParent needs a non-null parent; the row is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws with the row already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root that holds this layout's ids; each lookup searches the root's descendants,
   * and the root must be a LinearLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ListitemSeekerJobRecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so if both company_name and rate are absent, company_name is
      // the one reported.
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

      id = R.id.img_close;
      TextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      // The root is cast here rather than looked up; because the cast sits between the location_ic
      // and new_hint checks, a root that is not a LinearLayout fails only after the first seven
      // children have been found.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.new_hint;
      TextView newHint = ViewBindings.findChildViewById(rootView, id);
      if (newHint == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.shift_desc;
      TextView shiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_action_require;
      ZawgyiFontTextView tvActionRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRequire == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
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

      // Reached only after all fourteen lookups returned non-null views; rootView and lyRoot are
      // passed as the same object.
      return new ListitemSeekerJobRecordBinding((LinearLayout) rootView, companyName, divider,
          imgClose, imgCompany, jobTitleAbbrev, location, locationIc, lyRoot, newHint, rate,
          shiftDesc, tvActionRequire, tvViewDetails, txtUpdatedTime, unit);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName returns a
    // package:type/entry name and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
