/*
 * Binds the incomplete-profile dialog layout, a LinearLayout root, to a submit button and two text
 * views. inflate creates the view tree and hands it to bind. bind resolves each child by id and
 * throws if any is absent, so a returned binding always holds all three views.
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

public final class DialogIncompleteprofileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView tvGrabCommonNotice;

  @NonNull
  public final TextView txtCompleteProfile;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private DialogIncompleteprofileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull TextView tvGrabCommonNotice,
      @NonNull TextView txtCompleteProfile) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.tvGrabCommonNotice = tvGrabCommonNotice;
    this.txtCompleteProfile = txtCompleteProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncompleteprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncompleteprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_incompleteprofile, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncompleteprofileBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The three ids are checked in the order submit_button, tv_grab_common_notice,
    // txtCompleteProfile. A layout lacking both text views reports only tv_grab_common_notice.
    missingId: {
      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_notice;
      TextView tvGrabCommonNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonNotice == null) {
        break missingId;
      }

      id = R.id.txtCompleteProfile;
      TextView txtCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteProfile == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a missing child is reported before a
      // wrong root type.
      return new DialogIncompleteprofileBinding((LinearLayout) rootView, submitButton,
          tvGrabCommonNotice, txtCompleteProfile);
    }
    // The resource name of the failing id is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
