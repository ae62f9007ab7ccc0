/*
 * Wraps the dialog_refercode layout, exposing a Facebook share button, a regular button and two
 * text views as typed fields. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds the four children in order and throws on the first one missing, so a returned
 * binding has every field set.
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

import com.facebook.share.widget.ShareButton;

/**
 * Holds a com.facebook.share.widget.ShareButton field, so this class and its layout both need the
 * Facebook share library on the classpath.
 */
public final class DialogRefercodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareButton fbShareButton;

  @NonNull
  public final AppCompatButton referButton;

  @NonNull
  public final TextView referDialogTitle;

  @NonNull
  public final TextView tvOr;

  private DialogRefercodeBinding(@NonNull LinearLayout rootView,
      @NonNull ShareButton fbShareButton, @NonNull AppCompatButton referButton,
      @NonNull TextView referDialogTitle, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.fbShareButton = fbShareButton;
    this.referButton = referButton;
    this.referDialogTitle = referDialogTitle;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the inflater's false flag leaves attaching to the
    // addView below. Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_refercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefercodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order only affects error reporting: a missing fb_share_button is the one reported, even if
      // refer_button or the text views are missing too.
      id = R.id.fb_share_button;
      ShareButton fbShareButton = ViewBindings.findChildViewById(rootView, id);
      if (fbShareButton == null) {
        break missingId;
      }

      id = R.id.refer_button;
      AppCompatButton referButton = ViewBindings.findChildViewById(rootView, id);
      if (referButton == null) {
        break missingId;
      }

      id = R.id.refer_dialog_title;
      TextView referDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (referDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here after all four children are found.
      return new DialogRefercodeBinding((LinearLayout) rootView, fbShareButton, referButton,
          referDialogTitle, tvOr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
