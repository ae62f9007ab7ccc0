/*
 * Binds the invite-by-email dialog layout, a LinearLayout root, to four text fields and a submit
 * area. The submit area is typed as a LinearLayout rather than a button. Creating the binding
 * always goes through bind, reached directly or from inflate. bind fails with NullPointerException
 * naming the first child it cannot find.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogInviteEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and checked for null in bind before the constructor runs.
   */
  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  /**
   * Bound as a LinearLayout, so the view behind ll_submit_button must be a LinearLayout or the
   * assignment in bind fails.
   */
  @NonNull
  public final LinearLayout llSubmitButton;

  /**
   * Private, which leaves bind as the single place that checks the children and builds the
   * binding.
   */
  private DialogInviteEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCompanyName, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull LinearLayout llSubmitButton) {
    this.rootView = rootView;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.llSubmitButton = llSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params written on the XML root are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the optional attach is done below, after inflation.
    View root = inflater.inflate(R.layout.dialog_invite_email, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteEmailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Five lookups run in the order edtCompanyName, edtEmail, edtFirstName, edtLastName,
    // ll_submit_button. If edtEmail is missing, id holds R.id.edtEmail at the break and the last
    // three are never searched.
    missingId: {
      id = R.id.edtCompanyName;
      EditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.ll_submit_button;
      LinearLayout llSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitButton == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views.
      return new DialogInviteEmailBinding((LinearLayout) rootView, edtCompanyName, edtEmail,
          edtFirstName, edtLastName, llSubmitButton);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
