/*
 * Connects the views of the activity_seeker_jobhistory layout to final typed fields, giving
 * callers direct access to its EditText, TextView, checkbox and Toolbar children. Inflation
 * through either inflate method finishes in bind, which can also wrap a root inflated elsewhere.
 * bind looks up thirteen children by id, one after another, and builds the binding only if all are
 * present. The first absent view stops the search and is named in the thrown exception. No field
 * changes after construction.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySeekerJobhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkPresent;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout llSaveEdu;

  @NonNull
  public final EditText positionName;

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

  @NonNull
  public final TextView txtCounter;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views.
   */
  private ActivitySeekerJobhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkPresent, @NonNull EditText companyName,
      @NonNull EditText edtDescription, @NonNull TextView endDate,
      @NonNull LinearLayout llSaveEdu, @NonNull EditText positionName,
      @NonNull TextView startDate, @NonNull Toolbar toolbar, @NonNull TextView tvGrabCommonSave,
      @NonNull TextView tvJobHistoryDesc, @NonNull TextView tvRemoveExp,
      @NonNull TextView tvToolbar, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.chkPresent = chkPresent;
    this.companyName = companyName;
    this.edtDescription = edtDescription;
    this.endDate = endDate;
    this.llSaveEdu = llSaveEdu;
    this.positionName = positionName;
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
  public static ActivitySeekerJobhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the returned root unattached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerJobhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root; with true it would return parent, and
    // bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_seeker_jobhistory, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerJobhistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // chkPresent is searched first and txtCounter last; if both are missing, the error names
      // chkPresent.
      id = R.id.chkPresent;
      AppCompatCheckBox chkPresent = ViewBindings.findChildViewById(rootView, id);
      if (chkPresent == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.edt_description;
      EditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.ll_save_edu;
      LinearLayout llSaveEdu = ViewBindings.findChildViewById(rootView, id);
      if (llSaveEdu == null) {
        break missingId;
      }

      id = R.id.position_name;
      EditText positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with this id must be an androidx.appcompat Toolbar; a view of another class fails
      // at this assignment with ClassCastException rather than returning null.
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

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivitySeekerJobhistoryBinding((LinearLayout) rootView, chkPresent, companyName,
          edtDescription, endDate, llSaveEdu, positionName, startDate, toolbar, tvGrabCommonSave,
          tvJobHistoryDesc, tvRemoveExp, tvToolbar, txtCounter);
    }
    // Worked case: chkPresent and company_name are found but edt_description is absent, so the
    // block is left with id equal to R.id.edt_description. The message is then the prefix followed
    // by that id's full resource name, of the form package:id/edt_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
