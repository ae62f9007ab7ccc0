/*
 * Binds the activity_poster_record_detail layout: a RelativeLayout root plus twenty-eight named
 * child views held in public final fields. Both inflate overloads inflate the layout and pass the
 * tree to bind. bind, the sole route to the private constructor, finds each child by id in a fixed
 * order and constructs the object only when all are present. The first absent id ends the search,
 * and its resource name goes into a NullPointerException, so a layout edit that drops or renames
 * any listed id breaks binding at runtime.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.BadgeView;

public final class ActivityPosterRecordDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; the children below are all found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  /**
   * Typed as plain View, so this field places no class requirement on the view carrying the
   * divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView hintShortlist;

  @NonNull
  public final ImageView imgApplicant;

  /**
   * Must hold a ZawgyiFontTextView or subclass; an ordinary TextView under job_title_abbrev makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ZawgyiFontTextView jobTitleAbbrev;

  @NonNull
  public final TextView jobTitleAbbrevNouse;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReviewApplicants;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIc;

  @NonNull
  public final TextView newHint;

  @NonNull
  public final TextView rate;

  @NonNull
  public final LinearLayout reviewApplicants;

  @NonNull
  public final TextView shiftDesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrabCommonCancel;

  @NonNull
  public final TextView tvGrabCommonEdit;

  @NonNull
  public final TextView tvJobRecordHintJobDoneHiring2;

  @NonNull
  public final TextView tvViewApplicants;

  /**
   * Must hold a BadgeView or subclass under txt_tab_applicant_count, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BadgeView txtTabApplicantCount;

  @NonNull
  public final TextView unit;

  /**
   * Private and only called from bind after every lookup is non-null. The argument order must
   * match the field order used there, or views end up in the wrong fields.
   */
  private ActivityPosterRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyName, @NonNull View divider, @NonNull LinearLayout editBar,
      @NonNull TextView emptyView, @NonNull TextView hintShortlist, @NonNull ImageView imgApplicant,
      @NonNull ZawgyiFontTextView jobTitleAbbrev, @NonNull TextView jobTitleAbbrevNouse,
      @NonNull ListView list, @NonNull LinearLayout llCancel, @NonNull RelativeLayout llContent,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llReviewApplicants, @NonNull LinearLayout llTitle,
      @NonNull TextView location, @NonNull ImageView locationIc, @NonNull TextView newHint,
      @NonNull TextView rate, @NonNull LinearLayout reviewApplicants, @NonNull TextView shiftDesc,
      @NonNull Toolbar toolbar, @NonNull TextView tvGrabCommonCancel,
      @NonNull TextView tvGrabCommonEdit, @NonNull TextView tvJobRecordHintJobDoneHiring2,
      @NonNull TextView tvViewApplicants, @NonNull BadgeView txtTabApplicantCount,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.divider = divider;
    this.editBar = editBar;
    this.emptyView = emptyView;
    this.hintShortlist = hintShortlist;
    this.imgApplicant = imgApplicant;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.jobTitleAbbrevNouse = jobTitleAbbrevNouse;
    this.list = list;
    this.llCancel = llCancel;
    this.llContent = llContent;
    this.llDone = llDone;
    this.llEdit = llEdit;
    this.llReviewApplicants = llReviewApplicants;
    this.llTitle = llTitle;
    this.location = location;
    this.locationIc = locationIc;
    this.newHint = newHint;
    this.rate = rate;
    this.reviewApplicants = reviewApplicants;
    this.shiftDesc = shiftDesc;
    this.toolbar = toolbar;
    this.tvGrabCommonCancel = tvGrabCommonCancel;
    this.tvGrabCommonEdit = tvGrabCommonEdit;
    this.tvJobRecordHintJobDoneHiring2 = tvJobRecordHintJobDoneHiring2;
    this.tvViewApplicants = tvViewApplicants;
    this.txtTabApplicantCount = txtTabApplicantCount;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind received, so it is whatever view the caller inflated or
    // passed in.
    return rootView;
  }

  @NonNull
  public static ActivityPosterRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view; a supplied parent
    // only sets its layout params. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_poster_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order from company_name to unit, and each local's declared type
    // decides the cast applied to the found view.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so this lookup is the only one in bind that accepts any view class and
      // can fail only by absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_bar;
      LinearLayout editBar = ViewBindings.findChildViewById(rootView, id);
      if (editBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hint_shortlist;
      TextView hintShortlist = ViewBindings.findChildViewById(rootView, id);
      if (hintShortlist == null) {
        break missingId;
      }

      id = R.id.imgApplicant;
      ImageView imgApplicant = ViewBindings.findChildViewById(rootView, id);
      if (imgApplicant == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev;
      // The cast to ZawgyiFontTextView happens on assignment, so a wrong class here throws
      // ClassCastException before any later id is checked.
      ZawgyiFontTextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev_nouse;
      TextView jobTitleAbbrevNouse = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrevNouse == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_review_applicants;
      LinearLayout llReviewApplicants = ViewBindings.findChildViewById(rootView, id);
      if (llReviewApplicants == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.review_applicants;
      LinearLayout reviewApplicants = ViewBindings.findChildViewById(rootView, id);
      if (reviewApplicants == null) {
        break missingId;
      }

      id = R.id.shift_desc;
      TextView shiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar under this id
      // does not match the type and throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_cancel;
      TextView tvGrabCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonCancel == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_edit;
      TextView tvGrabCommonEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonEdit == null) {
        break missingId;
      }

      id = R.id.tv_job_record_hint_job_done_hiring2;
      TextView tvJobRecordHintJobDoneHiring2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRecordHintJobDoneHiring2 == null) {
        break missingId;
      }

      id = R.id.tv_view_applicants;
      TextView tvViewApplicants = ViewBindings.findChildViewById(rootView, id);
      if (tvViewApplicants == null) {
        break missingId;
      }

      id = R.id.txt_tab_applicant_count;
      // As with jobTitleAbbrev, a view of the wrong class throws ClassCastException here rather
      // than reaching the missing-id message.
      BadgeView txtTabApplicantCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTabApplicantCount == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only once all twenty-eight lookups return views. The root cast is the final check,
      // so a root that is not a RelativeLayout fails with ClassCastException after the children
      // are all found.
      return new ActivityPosterRecordDetailBinding((RelativeLayout) rootView, companyName, divider,
          editBar, emptyView, hintShortlist, imgApplicant, jobTitleAbbrev, jobTitleAbbrevNouse,
          list, llCancel, llContent, llDone, llEdit, llReviewApplicants, llTitle, location,
          locationIc, newHint, rate, reviewApplicants, shiftDesc, toolbar, tvGrabCommonCancel,
          tvGrabCommonEdit, tvJobRecordHintJobDoneHiring2, tvViewApplicants, txtTabApplicantCount,
          unit);
    }
    // For example, if toolbar and unit are both absent, the twenty-first lookup (shift_desc)
    // succeeds and the twenty-second breaks with id equal to R.id.toolbar. Only that name, in the
    // form package:id/toolbar, is reported, and unit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
