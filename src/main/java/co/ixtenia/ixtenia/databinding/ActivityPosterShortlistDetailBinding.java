/*
 * Binds the activity_poster_shortlist_detail layout. inflate or bind finds the required child
 * views by id under a RelativeLayout root and hands them to a private constructor, which stores
 * them in public final fields. The fields cover a toolbar, a ListView, an empty-state TextView, a
 * select-all CheckBox and several LinearLayout bars and TextViews, all read directly by callers
 * after creation. A binding exists only when every looked-up view was found; otherwise bind throws
 * and returns nothing.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Fields are final and filled once, so a binding holds the views of exactly one inflated tree.
 */
public final class ActivityPosterShortlistDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkSelectAll;

  @NonNull
  public final TextView companyName;

  /**
   * divider and view are typed as plain View, so bind accepts any view class under those ids and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout editBar;

  /**
   * emptyView is only held here; nothing in this class links it to list through setEmptyView.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView hintShortlist;

  @NonNull
  public final ImageView imgApplicant;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final TextView jobTitleAbbrevNouse;

  /**
   * R.id.list resolves to this app's own id from co.ixtenia.ixtenia.R, not to android.R.id.list.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RelativeLayout llContent;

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

  /**
   * This is the androidx.appcompat Toolbar. A framework android.widget.Toolbar under this id would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTabApplicantCount;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View view;

  /**
   * Reached only from bind after every lookup has succeeded, so it assigns each field without
   * checks.
   */
  private ActivityPosterShortlistDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkSelectAll, @NonNull TextView companyName, @NonNull View divider,
      @NonNull LinearLayout editBar, @NonNull TextView emptyView, @NonNull TextView hintShortlist,
      @NonNull ImageView imgApplicant, @NonNull TextView jobTitleAbbrev,
      @NonNull TextView jobTitleAbbrevNouse, @NonNull ListView list, @NonNull LinearLayout llCancel,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llReviewApplicants, @NonNull LinearLayout llTitle,
      @NonNull TextView location, @NonNull ImageView locationIc, @NonNull TextView newHint,
      @NonNull TextView rate, @NonNull LinearLayout reviewApplicants, @NonNull TextView shiftDesc,
      @NonNull Toolbar toolbar, @NonNull TextView txtTabApplicantCount, @NonNull TextView unit,
      @NonNull View view) {
    this.rootView = rootView;
    this.chkSelectAll = chkSelectAll;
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
    this.txtTabApplicantCount = txtTabApplicantCount;
    this.unit = unit;
    this.view = view;
  }

  /**
   * Returns the root that bind was given, cast once to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must place getRoot into a window or
   * container.
   */
  @NonNull
  public static ActivityPosterShortlistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent separately, so root stays the layout's top view rather
   * than the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static ActivityPosterShortlistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poster_shortlist_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids one by one and stops at the first one not found. If toolbar and view
   * were both missing, toolbar is checked first, so the message names toolbar.
   */
  @NonNull
  public static ActivityPosterShortlistDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // chkSelectAll and imgApplicant keep camelCase in their ids. Other ids are snake_case and
      // become camelCase fields, for example job_title_abbrev becomes jobTitleAbbrev.
      id = R.id.chkSelectAll;
      CheckBox chkSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (chkSelectAll == null) {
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
      TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_tab_applicant_count;
      TextView txtTabApplicantCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTabApplicantCount == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every null check, so a root of another class fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityPosterShortlistDetailBinding((RelativeLayout) rootView, chkSelectAll,
          companyName, divider, editBar, emptyView, hintShortlist, imgApplicant, jobTitleAbbrev,
          jobTitleAbbrevNouse, list, llCancel, llContent, llEdit, llReviewApplicants, llTitle,
          location, locationIc, newHint, rate, reviewApplicants, shiftDesc, toolbar,
          txtTabApplicantCount, unit, view);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a failed binding must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
