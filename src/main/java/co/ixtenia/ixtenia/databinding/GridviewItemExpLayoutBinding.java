/*
 * Binds the gridview_item_exp_layout resource to typed fields for its LinearLayout root, a
 * TextView and an inner LinearLayout. inflate produces the tree and passes it to bind, which
 * resolves each child by id before the constructor runs.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class GridviewItemExpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout androidGridviewCustomLayout;

  @NonNull
  public final TextView gridviewText;

  @NonNull
  public final LinearLayout linearLayout;

  private GridviewItemExpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout androidGridviewCustomLayout, @NonNull TextView gridviewText,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.androidGridviewCustomLayout = androidGridviewCustomLayout;
    this.gridviewText = gridviewText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemExpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemExpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_item_exp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemExpLayoutBinding bind(@NonNull View rootView) {
    // This field is the root cast again, not a child lookup, so it is the same object as rootView.
    LinearLayout androidGridviewCustomLayout = (LinearLayout) rootView;

    // id is rewritten before each lookup, so when a break leaves the labeled block it still holds
    // the id that was not found.
    int id;
    missingId: {
      id = R.id.gridview_text;
      TextView gridviewText = ViewBindings.findChildViewById(rootView, id);
      if (gridviewText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new GridviewItemExpLayoutBinding((LinearLayout) rootView,
          androidGridviewCustomLayout, gridviewText, linearLayout);
    }
    // Reached only through a break. If gridview_text is found but linearLayout is not, id holds
    // R.id.linearLayout and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
