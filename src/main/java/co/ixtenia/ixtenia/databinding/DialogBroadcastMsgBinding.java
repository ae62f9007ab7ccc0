/*
 * Gives typed access to the dialog_broadcast_msg layout's EditText and its submit LinearLayout.
 * The inflate overloads build the tree and delegate to bind, which requires both children and
 * otherwise throws a NullPointerException naming the first absent id.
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

public final class DialogBroadcastMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNewMessage;

  @NonNull
  public final LinearLayout llSubmitButton;

  private DialogBroadcastMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNewMessage, @NonNull LinearLayout llSubmitButton) {
    this.rootView = rootView;
    this.edtNewMessage = edtNewMessage;
    this.llSubmitButton = llSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and then added only when attachToParent is set. This
    // makes a non-null parent a precondition for attaching.
    View root = inflater.inflate(R.layout.dialog_broadcast_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastMsgBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. If neither view exists, the error names edtNewMessage,
    // because that check runs first and breaks out before id is reassigned.
    missingId: {
      id = R.id.edtNewMessage;
      EditText edtNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtNewMessage == null) {
        break missingId;
      }

      id = R.id.ll_submit_button;
      LinearLayout llSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitButton == null) {
        break missingId;
      }

      // The root is cast last, after both lookups succeed. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException rather than a missing-view error.
      return new DialogBroadcastMsgBinding((LinearLayout) rootView, edtNewMessage,
          llSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
