/*
 * Binds the new-shortlist dialog layout, a LinearLayout root, to a text field, a submit
 * LinearLayout and two text views. Instances come from bind, called directly or from inflate. bind
 * checks each child by id in order, throws NullPointerException naming the first one missing, and
 * otherwise returns a binding with all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogNewShortlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNewShortlist;

  /**
   * Typed as a LinearLayout, so the view with id ll_submit_button must be one or the assignment in
   * bind fails.
   */
  @NonNull
  public final LinearLayout llSubmitButton;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, leaving bind as the only place a binding is built.
   */
  private DialogNewShortlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNewShortlist, @NonNull LinearLayout llSubmitButton,
      @NonNull TextView tvGrabCommonSave, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtNewShortlist = edtNewShortlist;
    this.llSubmitButton = llSubmitButton;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewShortlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params reach the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewShortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here; attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.dialog_new_shortlist, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewShortlistBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Order is edtNewShortlist, ll_submit_button, tv_grab_common_save, txtTitle. A layout missing
    // both of the last two reports only tv_grab_common_save.
    missingId: {
      id = R.id.edtNewShortlist;
      EditText edtNewShortlist = ViewBindings.findChildViewById(rootView, id);
      if (edtNewShortlist == null) {
        break missingId;
      }

      id = R.id.ll_submit_button;
      LinearLayout llSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogNewShortlistBinding((LinearLayout) rootView, edtNewShortlist, llSubmitButton,
          tvGrabCommonSave, txtTitle);
    }
    // id holds the failing lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
