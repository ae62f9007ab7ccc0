/*
 * Exposes the dialog_create_jobalert layout's views as typed fields: cancel and create buttons,
 * four checkboxes and a keyword text field with its container. inflate builds the tree unattached,
 * adds it to the parent only on request, and hands it to bind. bind checks all eight children in
 * declaration order. The first one absent ends the search with a NullPointerException naming its
 * id; otherwise the private constructor stores all eight and the root.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCreateJobalertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final AppCompatCheckBox cbEvent;

  @NonNull
  public final AppCompatCheckBox cbFullTime;

  @NonNull
  public final AppCompatCheckBox cbInternship;

  @NonNull
  public final AppCompatCheckBox cbPartTime;

  /**
   * The container and the edit text inside it are separate fields, each found by its own id. Both
   * lookups must succeed even though one view sits inside the other.
   */
  @NonNull
  public final TextInputLayout containerKeyword;

  @NonNull
  public final TextInputEditText etKeyword;

  private DialogCreateJobalertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCreate,
      @NonNull AppCompatCheckBox cbEvent, @NonNull AppCompatCheckBox cbFullTime,
      @NonNull AppCompatCheckBox cbInternship, @NonNull AppCompatCheckBox cbPartTime,
      @NonNull TextInputLayout containerKeyword, @NonNull TextInputEditText etKeyword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.cbEvent = cbEvent;
    this.cbFullTime = cbFullTime;
    this.cbInternship = cbInternship;
    this.cbPartTime = cbPartTime;
    this.containerKeyword = containerKeyword;
    this.etKeyword = etKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateJobalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateJobalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false is passed unconditionally. The parent, when given, only provides layout params,
    // and attachment is done explicitly below so that bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.dialog_create_jobalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateJobalertBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id still set to the view being
    // sought. This gives the code after the block the exact id to report without tracking which
    // lookup failed.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.cbEvent;
      AppCompatCheckBox cbEvent = ViewBindings.findChildViewById(rootView, id);
      if (cbEvent == null) {
        break missingId;
      }

      id = R.id.cbFullTime;
      AppCompatCheckBox cbFullTime = ViewBindings.findChildViewById(rootView, id);
      if (cbFullTime == null) {
        break missingId;
      }

      // The four checkbox lookups are independent. Any one missing aborts the whole bind, even if
      // the others were found.
      id = R.id.cbInternship;
      AppCompatCheckBox cbInternship = ViewBindings.findChildViewById(rootView, id);
      if (cbInternship == null) {
        break missingId;
      }

      id = R.id.cbPartTime;
      AppCompatCheckBox cbPartTime = ViewBindings.findChildViewById(rootView, id);
      if (cbPartTime == null) {
        break missingId;
      }

      id = R.id.containerKeyword;
      TextInputLayout containerKeyword = ViewBindings.findChildViewById(rootView, id);
      if (containerKeyword == null) {
        break missingId;
      }

      id = R.id.etKeyword;
      TextInputEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogCreateJobalertBinding((ConstraintLayout) rootView, btnCancel, btnCreate,
          cbEvent, cbFullTime, cbInternship, cbPartTime, containerKeyword, etKeyword);
    }
    // Builds the message from the resource name of id. For example, if cbInternship is absent, the
    // text names the id entry cbInternship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
