/*
 * Holds the views of dialog_view_audio_confirm: two AppCompatButtons, an ImageView and three
 * TextViews inside a LinearLayout root. inflate creates the tree, optionally attaches it, and
 * passes the inflated root to bind. bind resolves the six ids in field order and constructs the
 * binding only if all are present. The instance keeps no state beyond these final references.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogViewAudioConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ImageView imgPlayAudio;

  @NonNull
  public final TextView txtPlayAudio;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtVoiceConfirm;

  private DialogViewAudioConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDecline, @NonNull AppCompatButton btnUpload,
      @NonNull ImageView imgPlayAudio, @NonNull TextView txtPlayAudio, @NonNull TextView txtPreview,
      @NonNull TextView txtVoiceConfirm) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.btnUpload = btnUpload;
    this.imgPlayAudio = imgPlayAudio;
    this.txtPlayAudio = txtPlayAudio;
    this.txtPreview = txtPreview;
    this.txtVoiceConfirm = txtVoiceConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAudioConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root, and false keeps it
    // detached; the caller adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAudioConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_audio_confirm, parent, false);
    if (attachToParent) {
      // addView runs only when asked; with attachToParent true and parent null it throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAudioConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // btn_decline is tried first, then btn_upload, imgPlayAudio, txtPlayAudio, txtPreview and
      // txtVoiceConfirm; only one view is reported even if several are absent.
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

      id = R.id.imgPlayAudio;
      ImageView imgPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayAudio == null) {
        break missingId;
      }

      id = R.id.txtPlayAudio;
      TextView txtPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayAudio == null) {
        break missingId;
      }

      id = R.id.txtPreview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      id = R.id.txtVoiceConfirm;
      TextView txtVoiceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, e.g. when bind is given
      // a view from a layout with another root type that happens to contain all six ids.
      return new DialogViewAudioConfirmBinding((LinearLayout) rootView, btnDecline, btnUpload,
          imgPlayAudio, txtPlayAudio, txtPreview, txtVoiceConfirm);
    }
    // id holds the last id attempted, which is the one that failed; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
