/*
 * Holds typed references to the views of the activity_seeker_new_dynamic_personal_info layout,
 * whose root is a LinearLayout. Both inflate overloads load that layout and hand its root to bind.
 * bind looks up 32 required children by id in a fixed order. It builds an instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id that was not
 * found. All fields are final and are set once by the private constructor, which bind alone calls,
 * so a caller never receives a partly filled binding.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Instances exist only through bind or the inflate overloads, and each one is tied to the single
 * view tree it was bound from.
 */
public final class ActivitySeekerNewDynamicPersonalInfoBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot. bind casts the view it is given to LinearLayout only
   * after all lookups pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are non-null once construction finishes, because bind
   * returns only after each matching lookup has produced a view.
   */
  @NonNull
  public final RelativeLayout availEdit;

  @NonNull
  public final CardView containerAvailability;

  @NonNull
  public final CardView containerDob;

  @NonNull
  public final CardView containerMobile;

  @NonNull
  public final CardView containerSalary;

  @NonNull
  public final CardView containerVisaStatus;

  @NonNull
  public final RelativeLayout dobEdit;

  @NonNull
  public final TextView gridAvail;

  @NonNull
  public final TextView gridVisa;

  @NonNull
  public final TextView griddob;

  @NonNull
  public final TextView gridphone;

  @NonNull
  public final LinearLayout llDobLayout;

  @NonNull
  public final LinearLayout llPhoneLayout;

  @NonNull
  public final LinearLayout llVisaLayout;

  @NonNull
  public final RelativeLayout phoneEdit;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout salaryEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvAvilEmpty;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobEmpty;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneEmpty;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryDaily;

  @NonNull
  public final TextView tvSalaryMonthly;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVisa;

  @NonNull
  public final TextView tvVisaEmpty;

  @NonNull
  public final RelativeLayout visaEdit;

  /**
   * Arguments are positional and many share the type TextView, so the order here must match the
   * call in bind exactly; swapping two of them still compiles but binds the wrong widgets.
   */
  private ActivitySeekerNewDynamicPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout availEdit, @NonNull CardView containerAvailability,
      @NonNull CardView containerDob, @NonNull CardView containerMobile,
      @NonNull CardView containerSalary, @NonNull CardView containerVisaStatus,
      @NonNull RelativeLayout dobEdit, @NonNull TextView gridAvail, @NonNull TextView gridVisa,
      @NonNull TextView griddob, @NonNull TextView gridphone, @NonNull LinearLayout llDobLayout,
      @NonNull LinearLayout llPhoneLayout, @NonNull LinearLayout llVisaLayout,
      @NonNull RelativeLayout phoneEdit, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout salaryEdit, @NonNull Toolbar toolbar, @NonNull TextView tvAvail,
      @NonNull TextView tvAvilEmpty, @NonNull TextView tvDob, @NonNull TextView tvDobEmpty,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneEmpty, @NonNull TextView tvProfileSummary,
      @NonNull TextView tvSalary, @NonNull TextView tvSalaryDaily, @NonNull TextView tvSalaryMonthly,
      @NonNull TextView tvSave, @NonNull TextView tvVisa, @NonNull TextView tvVisaEmpty,
      @NonNull RelativeLayout visaEdit) {
    this.rootView = rootView;
    this.availEdit = availEdit;
    this.containerAvailability = containerAvailability;
    this.containerDob = containerDob;
    this.containerMobile = containerMobile;
    this.containerSalary = containerSalary;
    this.containerVisaStatus = containerVisaStatus;
    this.dobEdit = dobEdit;
    this.gridAvail = gridAvail;
    this.gridVisa = gridVisa;
    this.griddob = griddob;
    this.gridphone = gridphone;
    this.llDobLayout = llDobLayout;
    this.llPhoneLayout = llPhoneLayout;
    this.llVisaLayout = llVisaLayout;
    this.phoneEdit = phoneEdit;
    this.progressbar = progressbar;
    this.salaryEdit = salaryEdit;
    this.toolbar = toolbar;
    this.tvAvail = tvAvail;
    this.tvAvilEmpty = tvAvilEmpty;
    this.tvDob = tvDob;
    this.tvDobEmpty = tvDobEmpty;
    this.tvPhone = tvPhone;
    this.tvPhoneEmpty = tvPhoneEmpty;
    this.tvProfileSummary = tvProfileSummary;
    this.tvSalary = tvSalary;
    this.tvSalaryDaily = tvSalaryDaily;
    this.tvSalaryMonthly = tvSalaryMonthly;
    this.tvSave = tvSave;
    this.tvVisa = tvVisa;
    this.tvVisaEmpty = tvVisaEmpty;
    this.visaEdit = visaEdit;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is attached to nothing; the caller must
   * add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivitySeekerNewDynamicPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use a non-null parent to get layout params that fit it. The parent is never passed to
   * LayoutInflater as an attach target; attaching happens separately below.
   */
  @NonNull
  public static ActivitySeekerNewDynamicPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent. That root is what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_seeker_new_dynamic_personal_info, parent, false);
    // Attaching by hand keeps root pointing at the inflated view in both cases. attachToParent
    // true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported after the tree may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Performs no inflation and works on any view whose subtree contains all the listed ids. Call it
   * once per tree and keep the result, since each call repeats all 32 searches.
   */
  @NonNull
  public static ActivitySeekerNewDynamicPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, it still holds the failing id after a break. The
    // order of the checks decides which id is reported: if dob_edit and tv_save were both absent,
    // the message would name dob_edit, since that check runs first.
    missingId: {
      id = R.id.avail_edit;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. A view that has the right id but an incompatible class fails at this assignment
      // with a ClassCastException, not by breaking out.
      RelativeLayout availEdit = ViewBindings.findChildViewById(rootView, id);
      if (availEdit == null) {
        break missingId;
      }

      id = R.id.container_availability;
      CardView containerAvailability = ViewBindings.findChildViewById(rootView, id);
      if (containerAvailability == null) {
        break missingId;
      }

      id = R.id.container_dob;
      CardView containerDob = ViewBindings.findChildViewById(rootView, id);
      if (containerDob == null) {
        break missingId;
      }

      id = R.id.container_mobile;
      CardView containerMobile = ViewBindings.findChildViewById(rootView, id);
      if (containerMobile == null) {
        break missingId;
      }

      id = R.id.container_salary;
      CardView containerSalary = ViewBindings.findChildViewById(rootView, id);
      if (containerSalary == null) {
        break missingId;
      }

      id = R.id.container_visa_status;
      CardView containerVisaStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerVisaStatus == null) {
        break missingId;
      }

      id = R.id.dob_edit;
      RelativeLayout dobEdit = ViewBindings.findChildViewById(rootView, id);
      if (dobEdit == null) {
        break missingId;
      }

      id = R.id.gridAvail;
      TextView gridAvail = ViewBindings.findChildViewById(rootView, id);
      if (gridAvail == null) {
        break missingId;
      }

      id = R.id.gridVisa;
      TextView gridVisa = ViewBindings.findChildViewById(rootView, id);
      if (gridVisa == null) {
        break missingId;
      }

      id = R.id.griddob;
      TextView griddob = ViewBindings.findChildViewById(rootView, id);
      if (griddob == null) {
        break missingId;
      }

      id = R.id.gridphone;
      TextView gridphone = ViewBindings.findChildViewById(rootView, id);
      if (gridphone == null) {
        break missingId;
      }

      id = R.id.ll_dob_layout;
      LinearLayout llDobLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDobLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone_layout;
      LinearLayout llPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_visa_layout;
      LinearLayout llVisaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisaLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      RelativeLayout phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // Lookups continue through widgets of every kind the same way, so each id listed here must
      // exist in the layout, even for a view that is only shown while loading.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.salary_edit;
      RelativeLayout salaryEdit = ViewBindings.findChildViewById(rootView, id);
      if (salaryEdit == null) {
        break missingId;
      }

      // The layout must declare androidx.appcompat.widget.Toolbar for this id, because a platform
      // android.widget.Toolbar with the same id would fail the assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_avail;
      TextView tvAvail = ViewBindings.findChildViewById(rootView, id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tv_avil_empty;
      TextView tvAvilEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvilEmpty == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_empty;
      TextView tvDobEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDobEmpty == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_empty;
      TextView tvPhoneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneEmpty == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_daily;
      TextView tvSalaryDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryDaily == null) {
        break missingId;
      }

      id = R.id.tv_salary_monthly;
      TextView tvSalaryMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryMonthly == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_visa;
      TextView tvVisa = ViewBindings.findChildViewById(rootView, id);
      if (tvVisa == null) {
        break missingId;
      }

      id = R.id.tv_visa_empty;
      TextView tvVisaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaEmpty == null) {
        break missingId;
      }

      id = R.id.visa_edit;
      RelativeLayout visaEdit = ViewBindings.findChildViewById(rootView, id);
      if (visaEdit == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned a view. This is the one place the root is cast
      // and the one place the constructor runs.
      return new ActivitySeekerNewDynamicPersonalInfoBinding((LinearLayout) rootView, availEdit,
          containerAvailability, containerDob, containerMobile, containerSalary,
          containerVisaStatus, dobEdit, gridAvail, gridVisa, griddob, gridphone, llDobLayout,
          llPhoneLayout, llVisaLayout, phoneEdit, progressbar, salaryEdit, toolbar, tvAvail,
          tvAvilEmpty, tvDob, tvDobEmpty, tvPhone, tvPhoneEmpty, tvProfileSummary, tvSalary,
          tvSalaryDaily, tvSalaryMonthly, tvSave, tvVisa, tvVisaEmpty, visaEdit);
    }
    // getResourceName gives the full resource name, e.g. a missing container_dob is reported in
    // the package:id/container_dob form. That makes the message point to the layout entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads declare anything. A layout
    // that lacks a required view fails the first time it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
