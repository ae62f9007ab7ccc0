/*
 * Binds dialog_add_last_job, a LinearLayout root holding company and position text fields, start
 * and end date views, a checkbox, a submit button and a job-history view. inflate creates the view
 * tree and routes it through bind. bind resolves all seven children in the order written and
 * throws at the first absent one, naming its id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogAddLastJobBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatCheckBox chkPresent;

  public final EditText companyName;

  public final TextView endDate;

  public final EditText positionName;

  public final TextView startDate;

  public final AppCompatButton submitButton;

  public final TextView tvJobHistories;

  private DialogAddLastJobBinding(LinearLayout rootView,
      AppCompatCheckBox chkPresent, EditText companyName,
      TextView endDate, EditText positionName, TextView startDate,
      AppCompatButton submitButton, TextView tvJobHistories) {
    this.rootView = rootView;
    this.chkPresent = chkPresent;
    this.companyName = companyName;
    this.endDate = endDate;
    this.positionName = positionName;
    this.startDate = startDate;
    this.submitButton = submitButton;
    this.tvJobHistories = tvJobHistories;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAddLastJobBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * it.
   */
  public static DialogAddLastJobBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_last_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddLastJobBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run from chkPresent to tv_job_histories and only the first absent view is
      // reported, so a layout lacking both end_date and start_date yields an error naming
      // end_date.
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

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.submit_button;
      // The view with this id must be an AppCompatButton or a subclass, or the assignment to this
      // typed local fails with ClassCastException.
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_job_histories;
      TextView tvJobHistories = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHistories == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so no field of the new binding is
      // null.
      return new DialogAddLastJobBinding((LinearLayout) rootView, chkPresent, companyName, endDate,
          positionName, startDate, submitButton, tvJobHistories);
    }
    // The resource name lookup runs only on the failure path, after the labeled block was left by
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
