/*
 * Binds the child views of the listitem_poster_job_record_bigimage layout, whose root is a
 * CardView, to typed public fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and fails fast, naming
 * the first view it cannot find. Every field is final and is set once by the private constructor,
 * which only bind calls, so a finished binding always holds every view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemPosterJobRecordBigimageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIc;

  /**
   * Not looked up by id: bind fills it with rootView cast to CardView, so this field and getRoot
   * return one instance.
   */
  @NonNull
  public final CardView lyRoot;

  @NonNull
  public final TextView newHint;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final TextView unit;

  private ListitemPosterJobRecordBigimageBinding(@NonNull CardView rootView,
      @NonNull TextView companyName, @NonNull RoundedImageView imgCompany,
      @NonNull TextView jobTitleAbbrev, @NonNull TextView location, @NonNull ImageView locationIc,
      @NonNull CardView lyRoot, @NonNull TextView newHint, @NonNull TextView rate,
      @NonNull TextView shiftDesc, @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.location = location;
    this.locationIc = locationIc;
    this.lyRoot = lyRoot;
    this.newHint = newHint;
    this.rate = rate;
    this.shiftDesc = shiftDesc;
    this.unit = unit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPosterJobRecordBigimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPosterJobRecordBigimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params. The root this returns is the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.listitem_poster_job_record_bigimage, parent, false);
    // A true flag needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPosterJobRecordBigimageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block. Leaving the block leads only to the
    // throw below, while success returns from inside it.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      // The cast throws ClassCastException if the root is not a CardView, and it does so before
      // the later lookups run.
      CardView lyRoot = (CardView) rootView;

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

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ListitemPosterJobRecordBigimageBinding((CardView) rootView, companyName,
          imgCompany, jobTitleAbbrev, location, locationIc, lyRoot, newHint, rate, shiftDesc,
          unit);
    }
    // Example: if company_name is found but imgCompany is not, id still holds R.id.imgCompany, and
    // the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
