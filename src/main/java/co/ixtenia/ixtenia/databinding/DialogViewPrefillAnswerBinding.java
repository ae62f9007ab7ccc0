/*
 * Binds the dialog_view_prefill_answer layout, a LinearLayout root with two AppCompatButtons and
 * three TextViews. inflate feeds its inflated root into bind, which checks btn_cancel, btn_resend,
 * text_prefill, txtPreview and txtVoiceConfirm in that order and throws on the first missing one.
 * A returned instance exposes all five views as non-null public fields, plus the root via getRoot.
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

public final class DialogViewPrefillAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final TextView textPrefill;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtVoiceConfirm;

  private DialogViewPrefillAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnResend,
      @NonNull TextView textPrefill, @NonNull TextView txtPreview,
      @NonNull TextView txtVoiceConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnResend = btnResend;
    this.textPrefill = textPrefill;
    this.txtPreview = txtPreview;
    this.txtVoiceConfirm = txtVoiceConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewPrefillAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and gets no layout
    // parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewPrefillAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the inflater returns the layout's root
    // rather than parent; bind below depends on receiving that root.
    View root = inflater.inflate(R.layout.dialog_view_prefill_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewPrefillAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only after btn_cancel was found; each later lookup is likewise guarded by all
      // earlier ones, so the failing id is always the first absent one.
      id = R.id.btn_resend;
      AppCompatButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.text_prefill;
      TextView textPrefill = ViewBindings.findChildViewById(rootView, id);
      if (textPrefill == null) {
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

      // The LinearLayout cast is the last check: a root of another type passes all id lookups yet
      // throws ClassCastException here.
      return new DialogViewPrefillAnswerBinding((LinearLayout) rootView, btnCancel, btnResend,
          textPrefill, txtPreview, txtVoiceConfirm);
    }
    // If text_prefill is absent, for instance, the message reads Missing required view with ID:
    // followed by a resource name ending in id/text_prefill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
