/*
 * Binds the listitem_poster_job_record_poster layout, a LinearLayout row, to typed fields. The row
 * includes two nested LinearLayout groups and a Facebook ShareButton alongside the job text views.
 * The inflate overloads create the view tree and delegate to bind. bind resolves thirteen children
 * by id in sequence, treats the root itself as lyRoot, and either returns a complete binding or
 * throws, naming the first id it could not resolve. Once built, a binding only reads the views it
 * holds and never looks them up again.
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

import com.facebook.share.widget.ShareButton;

public final class ListitemPosterJobRecordPosterBinding implements ViewBinding {
  /**
   * Private handle on the row root, exposed through getRoot; lyRoot points at the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobTitleAbbrev;

  /**
   * A child LinearLayout found by the ll_jobRecordDetails id. It is distinct from the row root,
   * unlike lyRoot.
   */
  @NonNull
  public final LinearLayout llJobRecordDetails;

  /**
   * Another nested LinearLayout, found by the ll_people_count id. It must exist in the layout or
   * bind throws.
   */
  @NonNull
  public final LinearLayout llPeopleCount;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView newHint;

  @NonNull
  public final TextView numberOfApplicants;

  /**
   * The lookup's result is assigned to a ShareButton field, so a view of another class under this
   * id would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final ShareButton posterFbShareButton;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final TextView unit;

  private ListitemPosterJobRecordPosterBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull RoundedImageView imgCompany,
      @NonNull TextView jobTitleAbbrev, @NonNull LinearLayout llJobRecordDetails,
      @NonNull LinearLayout llPeopleCount, @NonNull TextView location,
      @NonNull ImageView locationIc, @NonNull LinearLayout lyRoot, @NonNull TextView newHint,
      @NonNull TextView numberOfApplicants, @NonNull ShareButton posterFbShareButton,
      @NonNull TextView rate, @NonNull TextView shiftDesc, @NonNull TextView unit) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCompany = imgCompany;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llJobRecordDetails = llJobRecordDetails;
    this.llPeopleCount = llPeopleCount;
    this.location = location;
    this.locationIc = locationIc;
    this.lyRoot = lyRoot;
    this.newHint = newHint;
    this.numberOfApplicants = numberOfApplicants;
    this.posterFbShareButton = posterFbShareButton;
    this.rate = rate;
    this.shiftDesc = shiftDesc;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPosterJobRecordPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the row unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPosterJobRecordPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the row root, while a non-null parent still
    // sets its layout params.
    View root = inflater.inflate(R.layout.listitem_poster_job_record_poster, parent, false);
    // Attaching happens only through addView, which needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPosterJobRecordPosterBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that the id of the failed view survives the break.
    int id;
    // A break from any null check skips the return and falls through to the throw after the block.
    missingId: {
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

      id = R.id.ll_jobRecordDetails;
      LinearLayout llJobRecordDetails = ViewBindings.findChildViewById(rootView, id);
      if (llJobRecordDetails == null) {
        break missingId;
      }

      id = R.id.ll_people_count;
      LinearLayout llPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleCount == null) {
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

      // The cast assumes the layout root is a LinearLayout. If it is not, ClassCastException is
      // thrown here, before new_hint and the later views are checked.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.new_hint;
      TextView newHint = ViewBindings.findChildViewById(rootView, id);
      if (newHint == null) {
        break missingId;
      }

      id = R.id.numberOfApplicants;
      TextView numberOfApplicants = ViewBindings.findChildViewById(rootView, id);
      if (numberOfApplicants == null) {
        break missingId;
      }

      id = R.id.poster_fb_share_button;
      // If the share button were the only absent view, id would be R.id.poster_fb_share_button at
      // the break, and the message would name it.
      ShareButton posterFbShareButton = ViewBindings.findChildViewById(rootView, id);
      if (posterFbShareButton == null) {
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

      // lyRoot and the first argument are the same cast root, so the two fields alias one view.
      return new ListitemPosterJobRecordPosterBinding((LinearLayout) rootView, divider, imgCompany,
          jobTitleAbbrev, llJobRecordDetails, llPeopleCount, location, locationIc, lyRoot, newHint,
          numberOfApplicants, posterFbShareButton, rate, shiftDesc, unit);
    }
    // Resolves the saved id to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
