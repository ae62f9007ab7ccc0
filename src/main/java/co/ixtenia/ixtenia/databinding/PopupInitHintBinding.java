/*
 * Holds typed references to the views of the popup_init_hint layout: a RelativeLayout root and two
 * TextViews. The inflate overloads build the tree and pass it to bind. bind looks up close_pop,
 * then pop_hint, and builds the binding only if both exist. The root has no field of its own and
 * is reached through getRoot.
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

public final class PopupInitHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView popHint;

  private PopupInitHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull TextView popHint) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.popHint = popHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInitHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInitHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_init_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInitHintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      // close_pop is checked first, so when both views are absent the exception names close_pop.
      id = R.id.close_pop;
      TextView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.pop_hint;
      TextView popHint = ViewBindings.findChildViewById(rootView, id);
      if (popHint == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException at this point rather than a missing-view error.
      return new PopupInitHintBinding((RelativeLayout) rootView, closePop, popHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
