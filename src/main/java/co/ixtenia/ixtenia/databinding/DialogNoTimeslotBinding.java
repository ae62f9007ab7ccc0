/*
 * Wraps the dialog_no_timeslot layout so callers reach its message text view and its button
 * through typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which finds both children and creates the instance. Callers
 * holding an already inflated tree can call bind directly and skip inflation.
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

/**
 * The fields are final and set once in the private constructor, so instances come only from
 * inflate or bind and keep the same two views for their whole lifetime.
 */
public final class DialogNoTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final AppCompatButton gotoChat;

  private DialogNoTimeslotBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull AppCompatButton gotoChat) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.gotoChat = gotoChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become matching layout params, but the
    // inflater is told not to attach. Attaching is done by the addView call below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoTimeslotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.gotoChat;
      AppCompatButton gotoChat = ViewBindings.findChildViewById(rootView, id);
      if (gotoChat == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new DialogNoTimeslotBinding((LinearLayout) rootView, errorMsg, gotoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
