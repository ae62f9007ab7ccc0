/*
 * Gives typed access to the dialog_view_previous_confirm layout: two AppCompatButtons and a
 * TextView under a LinearLayout root. Both inflate paths end in bind, which either returns a
 * binding with every field set or throws a NullPointerException naming a missing id, so callers
 * never see a partly filled instance.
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

public final class DialogViewPreviousConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final TextView txtPreAnswer;

  private DialogViewPreviousConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDecline, @NonNull AppCompatButton btnUpload,
      @NonNull TextView txtPreAnswer) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.btnUpload = btnUpload;
    this.txtPreAnswer = txtPreAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewPreviousConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; because parent is null, its XML layout attributes produce no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPreviousConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_previous_confirm, parent, false);
    if (attachToParent) {
      // Attaching after inflation, not inside inflater.inflate, keeps root pointing at the
      // layout's own view; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewPreviousConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run btn_decline, btn_upload, txtPreAnswer; if both buttons are missing, only
      // btn_decline is reported.
      id = R.id.btn_decline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.txtPreAnswer;
      TextView txtPreAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtPreAnswer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all three
      // lookups succeeded.
      return new DialogViewPreviousConfirmBinding((LinearLayout) rootView, btnDecline, btnUpload,
          txtPreAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
