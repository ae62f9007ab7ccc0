/*
 * Binds the views of the activity_add_mobile layout into one object. inflate builds the view tree
 * and passes its root to bind. bind looks up the mobile number field, phone code spinner, progress
 * bar, toolbar and two text views by id and keeps them in final public fields. It either returns a
 * fully populated instance or throws on the first id it cannot find, so no caller ever holds a
 * partly bound object.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityAddMobileBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and handed out only through getRoot; the cast in bind is what
   * gives it the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final AppCompatSpinner phonecodeSpinner;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProfileSummary;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * checked for null.
   */
  private ActivityAddMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMobileNumber, @NonNull AppCompatSpinner phonecodeSpinner,
      @NonNull ProgressBar progressbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvProfileSummary, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.phonecodeSpinner = phonecodeSpinner;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.tvProfileSummary = tvProfileSummary;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens just below, which means attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.phonecode_spinner;
      AppCompatSpinner phonecodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeSpinner == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a different root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new ActivityAddMobileBinding((ConstraintLayout) rootView, etMobileNumber,
          phonecodeSpinner, progressbar, toolbar, tvProfileSummary, tvSave);
    }
    // Reached only by a break, with id holding the first id not found; if et_mobile_number
    // resolves but phonecode_spinner does not, the message names phonecode_spinner and the
    // remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
