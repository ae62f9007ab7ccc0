/*
 * Wraps the dialog_sms_verification layout, giving typed access to a code entry field, two buttons
 * and a title text view. inflate produces the view tree and passes its root to bind. bind looks up
 * the four children and returns a binding only when all exist, otherwise throwing with the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * The root and the four view fields are final and assigned only in the private constructor, so
 * callers cannot swap views after binding.
 */
public final class DialogSmsVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final TextView smsDialogTitle;

  @NonNull
  public final AppCompatButton submitButton;

  private DialogSmsVerificationBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull AppCompatButton resendButton, @NonNull TextView smsDialogTitle,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.code = code;
    this.resendButton = resendButton;
    this.smsDialogTitle = smsDialogTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because the inflater gets false. The manual
    // addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sms_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in the order code, resend_button, sms_dialog_title, submit_button. If code
      // is absent, the exception names code even when other views are missing as well.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.sms_dialog_title;
      TextView smsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsDialogTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; with any other root type, bind throws
      // ClassCastException after finding all four children.
      return new DialogSmsVerificationBinding((LinearLayout) rootView, code, resendButton,
          smsDialogTitle, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
