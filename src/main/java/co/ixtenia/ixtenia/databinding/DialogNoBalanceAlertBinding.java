/*
 * Binds the no-balance alert dialog layout, a LinearLayout root, to a title text view and an OK
 * button. inflate builds the view tree and passes it to bind. bind looks up both children by id
 * and throws NullPointerException naming whichever is missing first.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogNoBalanceAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noBalanceDialogTitle;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * Private, so instances come only from bind, with both fields already checked for null.
   */
  private DialogNoBalanceAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noBalanceDialogTitle, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.noBalanceDialogTitle = noBalanceDialogTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoBalanceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoBalanceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_no_balance_alert, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoBalanceAlertBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The title is checked before the button. If both are missing, only no_balance_dialog_title is
    // reported.
    missingId: {
      id = R.id.no_balance_dialog_title;
      TextView noBalanceDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (noBalanceDialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only with both views found; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogNoBalanceAlertBinding((LinearLayout) rootView, noBalanceDialogTitle,
          okButton);
    }
    // The int id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
