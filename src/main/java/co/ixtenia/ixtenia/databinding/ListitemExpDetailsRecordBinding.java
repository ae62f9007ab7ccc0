/*
 * Wraps one inflated listitem_exp_details_record row and keeps direct references to its company
 * image, its company, description, start date, end date and title text views, and an inner
 * LinearLayout. Both inflate overloads end in bind, which can also be handed a row that is already
 * inflated. bind resolves every child by id once and fails fast if any is absent, so the public
 * fields are never null after construction. The root is exposed both through getRoot and as
 * lyRoot, which are the same object.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemExpDetailsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgCompany;

  @NonNull
  public final TextView jobCompany;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobEndDate;

  @NonNull
  public final TextView jobStartDate;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lyRoot;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor only stores the references.
   */
  private ListitemExpDetailsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgCompany, @NonNull TextView jobCompany,
      @NonNull TextView jobDescription, @NonNull TextView jobEndDate,
      @NonNull TextView jobStartDate, @NonNull TextView jobTitleAbbrev,
      @NonNull LinearLayout llMain, @NonNull LinearLayout lyRoot) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.jobCompany = jobCompany;
    this.jobDescription = jobDescription;
    this.jobEndDate = jobEndDate;
    this.jobStartDate = jobStartDate;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llMain = llMain;
    this.lyRoot = lyRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExpDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExpDetailsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens separately below. A given
    // parent therefore only supplies layout params, and the row itself is returned rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_exp_details_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExpDetailsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if imgCompany is present but job_company is not,
    // the exception below names job_company and the later views are never looked up.
    missingId: {
      id = R.id.imgCompany;
      RoundedImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.job_company;
      TextView jobCompany = ViewBindings.findChildViewById(rootView, id);
      if (jobCompany == null) {
        break missingId;
      }

      id = R.id.job_description;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.job_end_date;
      TextView jobEndDate = ViewBindings.findChildViewById(rootView, id);
      if (jobEndDate == null) {
        break missingId;
      }

      id = R.id.job_start_date;
      TextView jobStartDate = ViewBindings.findChildViewById(rootView, id);
      if (jobStartDate == null) {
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

      // lyRoot is the root itself, not a child lookup; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout lyRoot = (LinearLayout) rootView;

      return new ListitemExpDetailsRecordBinding((LinearLayout) rootView, imgCompany, jobCompany,
          jobDescription, jobEndDate, jobStartDate, jobTitleAbbrev, llMain, lyRoot);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
