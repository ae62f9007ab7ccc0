/*
 * Wraps the dialog_recommendation layout, whose root is a ConstraintLayout, giving typed access to
 * four buttons, a logo image and three text views. inflate builds the view tree and passes its
 * root to bind, which looks up the eight children in declaration order. The instance is
 * constructed only when all eight are present; the first absent one stops the search and raises an
 * exception naming it.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;

/**
 * getRoot is typed as ConstraintLayout, matching the layout root, so callers can use
 * constraint-specific APIs on it without a cast.
 */
public final class DialogRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnSms;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView lbAskFriend;

  @NonNull
  public final TextView lbGetRecommendation;

  @NonNull
  public final TextView tvTitle;

  private DialogRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnEmail,
      @NonNull MaterialButton btnSms, @NonNull MaterialButton btnWhatsapp,
      @NonNull ImageView ivLogo, @NonNull TextView lbAskFriend,
      @NonNull TextView lbGetRecommendation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnEmail = btnEmail;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
    this.ivLogo = ivLogo;
    this.lbAskFriend = lbAskFriend;
    this.lbGetRecommendation = lbGetRecommendation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment, so the returned
    // root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only turns the root's layout_ attributes into layout params, and the false flag
    // leaves attaching to the addView below. That call needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If btnCopy through btnWhatsapp resolve but ivLogo is missing, the break leaves id equal to
      // R.id.ivLogo, and the lookups for lbAskFriend, lbGetRecommendation and tvTitle never run.
      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnSms;
      MaterialButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lbAskFriend;
      TextView lbAskFriend = ViewBindings.findChildViewById(rootView, id);
      if (lbAskFriend == null) {
        break missingId;
      }

      id = R.id.lbGetRecommendation;
      TextView lbGetRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (lbGetRecommendation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups returned non-null to reach this line; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new DialogRecommendationBinding((ConstraintLayout) rootView, btnCopy, btnEmail, btnSms,
          btnWhatsapp, ivLogo, lbAskFriend, lbGetRecommendation, tvTitle);
    }
    // getResourceName maps the id of the first missing view back to its resource name, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
