/*
 * Wraps the red divider list item, a layout whose root is a RelativeLayout with no child views
 * bound; inflate builds the tree and bind only checks and casts the root.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.ixtenia.ixtenia.R;

public final class ListitemRedDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListitemRedDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRedDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRedDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that layout params still come from parent; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_red_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRedDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ListitemRedDividerBinding((RelativeLayout) rootView);
  }
}
