/*
 * Binds the Google Play dialog layout, whose root is a CardView, to a link button and three text
 * views. Callers either inflate the layout, which calls bind, or call bind on an existing tree.
 * The binding is returned only when all four children are found.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogGoogleplayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton googleplaylinkButton;

  @NonNull
  public final TextView tvMayWeAsk;

  @NonNull
  public final TextView tvWeWould;

  @NonNull
  public final TextView txtLater;

  /**
   * Private, so instances come only through bind, with every field already checked for null.
   */
  private DialogGoogleplayBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton googleplaylinkButton, @NonNull TextView tvMayWeAsk,
      @NonNull TextView tvWeWould, @NonNull TextView txtLater) {
    this.rootView = rootView;
    this.googleplaylinkButton = googleplaylinkButton;
    this.tvMayWeAsk = tvMayWeAsk;
    this.tvWeWould = tvWeWould;
    this.txtLater = txtLater;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent shape the layout params without attaching; the branch
    // below adds the view when asked.
    View root = inflater.inflate(R.layout.dialog_googleplay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleplayBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if tv_we_would is
    // missing, txt_later is never searched, and the message names tv_we_would.
    missingId: {
      id = R.id.googleplaylink_button;
      AppCompatButton googleplaylinkButton = ViewBindings.findChildViewById(rootView, id);
      if (googleplaylinkButton == null) {
        break missingId;
      }

      id = R.id.tv_may_we_ask;
      TextView tvMayWeAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvMayWeAsk == null) {
        break missingId;
      }

      id = R.id.tv_we_would;
      TextView tvWeWould = ViewBindings.findChildViewById(rootView, id);
      if (tvWeWould == null) {
        break missingId;
      }

      id = R.id.txt_later;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      // Casting the root to CardView happens last, so a wrong root type surfaces as
      // ClassCastException only after all four ids resolve.
      return new DialogGoogleplayBinding((CardView) rootView, googleplaylinkButton, tvMayWeAsk,
          tvWeWould, txtLater);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
