/*
 * Binds the job summary layout, rooted in a ConstraintLayout, to typed references for its message
 * button, four Group helpers, two Guidelines and its image and text views. A caller either calls
 * inflate, which inflates the layout and passes the new root to bind, or calls bind directly on a
 * root it already has. bind looks up each view by id in a fixed order. It stops at the first id it
 * cannot find and throws an exception naming that id's resource; otherwise it builds one instance
 * holding every reference. The fields are final and set only in the private constructor, so a
 * binding always points at the views it was built from.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentJobSummaryBinding implements ViewBinding {
  /**
   * Not exposed as a field; callers reach it through getRoot. It is the same view object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMessageEmployer;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so a set of views can be shown or hidden with one call.
   */
  @NonNull
  public final Group containerAddress;

  @NonNull
  public final Group containerDesc;

  @NonNull
  public final Group containerSalary;

  @NonNull
  public final Group containerWorkingHour;

  /**
   * A Guideline is an invisible ConstraintLayout reference line; other views are constrained
   * against its position, so moving it shifts everything attached to it.
   */
  @NonNull
  public final Guideline endGl;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivApplicantCount;

  @NonNull
  public final AppCompatImageView ivCompany;

  @NonNull
  public final AppCompatImageView ivJobType;

  @NonNull
  public final AppCompatImageView ivSalary;

  @NonNull
  public final AppCompatImageView ivWorkingHour;

  @NonNull
  public final AppCompatTextView lbApplicantCount;

  @NonNull
  public final AppCompatTextView lbCompany;

  @NonNull
  public final AppCompatTextView lbDesc;

  @NonNull
  public final AppCompatTextView lbJobType;

  @NonNull
  public final AppCompatTextView lbSalary;

  @NonNull
  public final AppCompatTextView lbWorkingHour;

  @NonNull
  public final Guideline startGl;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvApplicantCount;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Unlike most text fields here this is typed as a plain TextView, so the lookup in bind only
   * requires the view with this id to be a TextView.
   */
  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvJobType;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvSalaryPrefix;

  @NonNull
  public final AppCompatTextView tvWorkingHour;

  @NonNull
  public final AppCompatTextView txtDividerApplicantCount;

  @NonNull
  public final AppCompatTextView txtDividerCompany;

  @NonNull
  public final AppCompatTextView txtDividerJobType;

  @NonNull
  public final AppCompatTextView txtDividerSalary;

  @NonNull
  public final AppCompatTextView txtDividerWorkingHour;

  private FragmentJobSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMessageEmployer, @NonNull Group containerAddress,
      @NonNull Group containerDesc, @NonNull Group containerSalary,
      @NonNull Group containerWorkingHour, @NonNull Guideline endGl,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivApplicantCount,
      @NonNull AppCompatImageView ivCompany, @NonNull AppCompatImageView ivJobType,
      @NonNull AppCompatImageView ivSalary, @NonNull AppCompatImageView ivWorkingHour,
      @NonNull AppCompatTextView lbApplicantCount, @NonNull AppCompatTextView lbCompany,
      @NonNull AppCompatTextView lbDesc, @NonNull AppCompatTextView lbJobType,
      @NonNull AppCompatTextView lbSalary, @NonNull AppCompatTextView lbWorkingHour,
      @NonNull Guideline startGl, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvApplicantCount, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvJobTitle,
      @NonNull AppCompatTextView tvJobType, @NonNull AppCompatTextView tvSalary,
      @NonNull AppCompatTextView tvSalaryPrefix, @NonNull AppCompatTextView tvWorkingHour,
      @NonNull AppCompatTextView txtDividerApplicantCount,
      @NonNull AppCompatTextView txtDividerCompany, @NonNull AppCompatTextView txtDividerJobType,
      @NonNull AppCompatTextView txtDividerSalary, @NonNull AppCompatTextView txtDividerWorkingHour) {
    this.rootView = rootView;
    this.btnMessageEmployer = btnMessageEmployer;
    this.containerAddress = containerAddress;
    this.containerDesc = containerDesc;
    this.containerSalary = containerSalary;
    this.containerWorkingHour = containerWorkingHour;
    this.endGl = endGl;
    this.ivAddress = ivAddress;
    this.ivApplicantCount = ivApplicantCount;
    this.ivCompany = ivCompany;
    this.ivJobType = ivJobType;
    this.ivSalary = ivSalary;
    this.ivWorkingHour = ivWorkingHour;
    this.lbApplicantCount = lbApplicantCount;
    this.lbCompany = lbCompany;
    this.lbDesc = lbDesc;
    this.lbJobType = lbJobType;
    this.lbSalary = lbSalary;
    this.lbWorkingHour = lbWorkingHour;
    this.startGl = startGl;
    this.tvAddress = tvAddress;
    this.tvApplicantCount = tvApplicantCount;
    this.tvCompany = tvCompany;
    this.tvDesc = tvDesc;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvSalary = tvSalary;
    this.tvSalaryPrefix = tvSalaryPrefix;
    this.tvWorkingHour = tvWorkingHour;
    this.txtDividerApplicantCount = txtDividerApplicantCount;
    this.txtDividerCompany = txtDividerCompany;
    this.txtDividerJobType = txtDividerJobType;
    this.txtDividerSalary = txtDividerSalary;
    this.txtDividerWorkingHour = txtDividerWorkingHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, not a copy, so the same root must be handed to the
    // fragment or container that displays it.
    return rootView;
  }

  @NonNull
  public static FragmentJobSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to create LayoutParams from, so the root's
    // layout_ attributes in the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root rather than the parent; a
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_job_summary, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent throws a
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to the parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentJobSummaryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which is what the failure code after the block reports.
    int id;
    // Each null lookup breaks out of this labelled block and skips the return inside it, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.btnMessageEmployer;
      // findChildViewById searches the views under rootView, not rootView itself. Its result type
      // is inferred from the variable it is assigned to, so a view of the wrong class throws
      // ClassCastException here rather than coming back null.
      MaterialButton btnMessageEmployer = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageEmployer == null) {
        break missingId;
      }

      id = R.id.containerAddress;
      Group containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.containerDesc;
      Group containerDesc = ViewBindings.findChildViewById(rootView, id);
      if (containerDesc == null) {
        break missingId;
      }

      id = R.id.containerSalary;
      Group containerSalary = ViewBindings.findChildViewById(rootView, id);
      if (containerSalary == null) {
        break missingId;
      }

      id = R.id.containerWorkingHour;
      Group containerWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkingHour == null) {
        break missingId;
      }

      // The lookup order decides only which missing view is reported. For example, if both
      // ivAddress and tvAddress were absent, ivAddress is checked first, so its name would appear
      // in the exception.
      id = R.id.endGl;
      Guideline endGl = ViewBindings.findChildViewById(rootView, id);
      if (endGl == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivApplicantCount;
      AppCompatImageView ivApplicantCount = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantCount == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      AppCompatImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivJobType;
      AppCompatImageView ivJobType = ViewBindings.findChildViewById(rootView, id);
      if (ivJobType == null) {
        break missingId;
      }

      id = R.id.ivSalary;
      AppCompatImageView ivSalary = ViewBindings.findChildViewById(rootView, id);
      if (ivSalary == null) {
        break missingId;
      }

      id = R.id.ivWorkingHour;
      AppCompatImageView ivWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingHour == null) {
        break missingId;
      }

      id = R.id.lbApplicantCount;
      AppCompatTextView lbApplicantCount = ViewBindings.findChildViewById(rootView, id);
      if (lbApplicantCount == null) {
        break missingId;
      }

      id = R.id.lbCompany;
      AppCompatTextView lbCompany = ViewBindings.findChildViewById(rootView, id);
      if (lbCompany == null) {
        break missingId;
      }

      id = R.id.lbDesc;
      AppCompatTextView lbDesc = ViewBindings.findChildViewById(rootView, id);
      if (lbDesc == null) {
        break missingId;
      }

      id = R.id.lbJobType;
      AppCompatTextView lbJobType = ViewBindings.findChildViewById(rootView, id);
      if (lbJobType == null) {
        break missingId;
      }

      id = R.id.lbSalary;
      AppCompatTextView lbSalary = ViewBindings.findChildViewById(rootView, id);
      if (lbSalary == null) {
        break missingId;
      }

      id = R.id.lbWorkingHour;
      AppCompatTextView lbWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (lbWorkingHour == null) {
        break missingId;
      }

      id = R.id.startGl;
      Guideline startGl = ViewBindings.findChildViewById(rootView, id);
      if (startGl == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApplicantCount;
      AppCompatTextView tvApplicantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantCount == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This is the only lookup typed as TextView; any TextView subclass carrying this id passes.
      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvJobType;
      AppCompatTextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvSalaryPrefix;
      AppCompatTextView tvSalaryPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryPrefix == null) {
        break missingId;
      }

      id = R.id.tvWorkingHour;
      AppCompatTextView tvWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHour == null) {
        break missingId;
      }

      id = R.id.txtDividerApplicantCount;
      AppCompatTextView txtDividerApplicantCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDividerApplicantCount == null) {
        break missingId;
      }

      id = R.id.txtDividerCompany;
      AppCompatTextView txtDividerCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtDividerCompany == null) {
        break missingId;
      }

      id = R.id.txtDividerJobType;
      AppCompatTextView txtDividerJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtDividerJobType == null) {
        break missingId;
      }

      id = R.id.txtDividerSalary;
      AppCompatTextView txtDividerSalary = ViewBindings.findChildViewById(rootView, id);
      if (txtDividerSalary == null) {
        break missingId;
      }

      id = R.id.txtDividerWorkingHour;
      AppCompatTextView txtDividerWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (txtDividerWorkingHour == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast runs after them, so a root that is not a
      // ConstraintLayout throws ClassCastException even though every child was found.
      return new FragmentJobSummaryBinding((ConstraintLayout) rootView, btnMessageEmployer,
          containerAddress, containerDesc, containerSalary, containerWorkingHour, endGl, ivAddress,
          ivApplicantCount, ivCompany, ivJobType, ivSalary, ivWorkingHour, lbApplicantCount,
          lbCompany, lbDesc, lbJobType, lbSalary, lbWorkingHour, startGl, tvAddress, tvApplicantCount,
          tvCompany, tvDesc, tvJobTitle, tvJobType, tvSalary, tvSalaryPrefix, tvWorkingHour,
          txtDividerApplicantCount, txtDividerCompany, txtDividerJobType, txtDividerSalary,
          txtDividerWorkingHour);
    }
    // getResourceName turns the int id into text of the form package:type/entry. For example, a
    // missing tvSalary gives a name ending in :id/tvSalary.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as a NullPointerException whose message names the first missing view, so a
    // layout edit that drops or renames any bound id fails here at bind time rather than later at
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
