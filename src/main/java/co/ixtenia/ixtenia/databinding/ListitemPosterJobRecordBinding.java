/*
 * Binds the listitem_poster_job_record layout, whose root is a LinearLayout, to typed fields for
 * one list row. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and then hands the root to bind. bind resolves eleven children by id, one after
 * another, and wraps them in an immutable holder. If any of them is absent, the row fails at bind
 * time, not later at first use.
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
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemPosterJobRecordBinding implements ViewBinding {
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

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIc;

  /**
   * Filled from the root itself, not from a child lookup, so no id check guards it.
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
  public final TextView txtUpdatedTime;

  @NonNull
  public final TextView unit;

  private ListitemPosterJobRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull View divider, @NonNull RoundedImageView imgCompany,
      @NonNull TextView jobTitleAbbrev, @NonNull TextView location, @NonNull ImageView locationIc,
      @NonNull LinearLayout lyRoot, @NonNull TextView newHint, @NonNull TextView rate,
      @NonNull TextView shiftDesc, @NonNull TextView txtUpdatedTime, @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.location = location;
    this.locationIc = locationIc;
    this.lyRoot = lyRoot;
    this.newHint = newHint;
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
  public static ListitemPosterJobRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params. The caller must attach it and supply
    // params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPosterJobRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the row's root and the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.listitem_poster_job_record, parent, false);
    // addView on a null parent would throw, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPosterJobRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved. After a break it identifies the missing view for the
    // error message.
    int id;
    // The lookups run in declaration order, so only the first missing view is reported and the
    // ones after it are never checked.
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

      // A root that is not a LinearLayout makes this cast fail with ClassCastException before the
      // remaining lookups run.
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

      // If this is the only absent view, id equals R.id.txtUpdatedTime when the block exits, and
      // the message names that resource.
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

      // rootView is passed twice, as the root and again through lyRoot, so both fields refer to
      // the same LinearLayout.
      return new ListitemPosterJobRecordBinding((LinearLayout) rootView, companyName, divider,
          imgCompany, jobTitleAbbrev, location, locationIc, lyRoot, newHint, rate, shiftDesc,
          txtUpdatedTime, unit);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
