/*
 * Gives typed access to the notice_cancel_appointment layout, a RelativeLayout holding three
 * TextViews. inflate builds the tree and passes its root to bind, which uses the root as
 * layoutRoot and then finds txt_cancel, txtCancelMessage and txt_dimiss by id. Any absent child
 * makes bind throw a NullPointerException naming that id instead of returning a binding.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class NoticeCancelAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCancelMessage;

  @NonNull
  public final TextView txtDimiss;

  private NoticeCancelAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView txtCancel,
      @NonNull TextView txtCancelMessage, @NonNull TextView txtDimiss) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtCancel = txtCancel;
    this.txtCancelMessage = txtCancelMessage;
    this.txtDimiss = txtDimiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root; when attachToParent is true, addView
    // attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.notice_cancel_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeCancelAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a child is searched.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCancelMessage;
      TextView txtCancelMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelMessage == null) {
        break missingId;
      }

      // Last lookup; if it returns null, id still holds txt_dimiss when the block is left.
      id = R.id.txt_dimiss;
      TextView txtDimiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDimiss == null) {
        break missingId;
      }

      return new NoticeCancelAppointmentBinding((RelativeLayout) rootView, layoutRoot, txtCancel,
          txtCancelMessage, txtDimiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
