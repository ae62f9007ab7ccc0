/*
 * Gives typed, non-null access to the twelve named views of the activity_seeker_education layout
 * and to its LinearLayout root. These are two edit fields, a spinner, date and counter labels, a
 * save container and a toolbar with its title. inflate builds the tree and passes it to bind,
 * which finds each view by id in field order and throws on the first one absent. The binding
 * stores only final references to views already in the tree. Ids also found in other layouts, such
 * as toolbar, tv_toolbar and ll_save_edu, are searched only within this root, so another screen's
 * views cannot satisfy them.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySeekerEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtSchoolName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout llSaveEdu;

  /**
   * Typed as AppCompatSpinner, so bind rejects a framework Spinner with the same id through a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spEduOptions;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvJobHistoryDesc;

  @NonNull
  public final TextView tvRemoveExp;

  @NonNull
  public final TextView tvToolbar;

  /**
   * A required view like every other field; its text is not linked to edtDescription by anything
   * in this class.
   */
  @NonNull
  public final TextView txtCounter;

  /**
   * Arguments must arrive in this exact order; many share the TextView type, so a reordering in
   * bind would compile yet assign the wrong views.
   */
  private ActivitySeekerEducationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDescription, @NonNull EditText edtSchoolName,
      @NonNull TextView endDate, @NonNull LinearLayout llSaveEdu,
      @NonNull AppCompatSpinner spEduOptions, @NonNull TextView startDate, @NonNull Toolbar toolbar,
      @NonNull TextView tvGrabCommonSave, @NonNull TextView tvJobHistoryDesc,
      @NonNull TextView tvRemoveExp, @NonNull TextView tvToolbar, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.edtDescription = edtDescription;
    this.edtSchoolName = edtSchoolName;
    this.endDate = endDate;
    this.llSaveEdu = llSaveEdu;
    this.spEduOptions = spEduOptions;
    this.startDate = startDate;
    this.toolbar = toolbar;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvJobHistoryDesc = tvJobHistoryDesc;
    this.tvRemoveExp = tvRemoveExp;
    this.tvToolbar = tvToolbar;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached below when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_seeker_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing id among the twelve ends the search. For example, if both end_date and
    // txtCounter are absent, only end_date is reported.
    missingId: {
      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_school_name;
      EditText edtSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (edtSchoolName == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // ll_save_edu is also the id of a view in the about-me layout, but the lookup is scoped to
      // rootView, so only this tree's view is found.
      id = R.id.ll_save_edu;
      LinearLayout llSaveEdu = ViewBindings.findChildViewById(rootView, id);
      if (llSaveEdu == null) {
        break missingId;
      }

      id = R.id.sp_edu_options;
      AppCompatSpinner spEduOptions = ViewBindings.findChildViewById(rootView, id);
      if (spEduOptions == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_job_history_desc;
      TextView tvJobHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoveExp;
      TextView tvRemoveExp = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveExp == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all twelve
      // lookups have succeeded.
      return new ActivitySeekerEducationBinding((LinearLayout) rootView, edtDescription,
          edtSchoolName, endDate, llSaveEdu, spEduOptions, startDate, toolbar, tvGrabCommonSave,
          tvJobHistoryDesc, tvRemoveExp, tvToolbar, txtCounter);
    }
    // id holds the failed lookup's value, and getResourceName expands it to the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
