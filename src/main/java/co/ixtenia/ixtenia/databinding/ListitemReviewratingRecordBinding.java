/*
 * Wraps the review and rating record list item, rooted at a LinearLayout: inflate builds the tree
 * and bind collects six child views, including a RatingBar, plus the root, into final fields. The
 * root is reused as lyRoot. Binding checks ids in a fixed order and stops at the first one absent,
 * reporting it by resource name in a NullPointerException.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemReviewratingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same LinearLayout as rootView; never searched for among the children.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtJobTitle;

  @NonNull
  public final TextView txtUpdatedTime;

  private ListitemReviewratingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull TextView jobTitleAbbrev,
      @NonNull LinearLayout llMain, @NonNull LinearLayout lyRoot, @NonNull RatingBar ratingBar,
      @NonNull TextView txtJobTitle, @NonNull TextView txtUpdatedTime) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llMain = llMain;
    this.lyRoot = lyRoot;
    this.ratingBar = ratingBar;
    this.txtJobTitle = txtJobTitle;
    this.txtUpdatedTime = txtUpdatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemReviewratingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemReviewratingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.listitem_reviewrating_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemReviewratingRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be named in the exception.
    int id;
    missingId: {
      id = R.id.company_name;
      // The target type drives the cast inside the generic lookup, so a view of another class
      // under company_name throws ClassCastException, not the missing-id exception.
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev;
      TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Cast, not looked up: a root that isn't a LinearLayout throws ClassCastException here,
      // after the first three views were found.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtJobTitle;
      TextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      TextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      return new ListitemReviewratingRecordBinding((LinearLayout) rootView, companyName,
          jobTitleAbbrev, llMain, lyRoot, ratingBar, txtJobTitle, txtUpdatedTime);
    }
    // Example: with every view present except txtJobTitle, five lookups and the cast pass, id
    // stays R.id.txtJobTitle, and its resource name, like package:id/txtJobTitle, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
