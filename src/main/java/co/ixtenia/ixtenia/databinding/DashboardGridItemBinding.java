/*
 * Binds the dashboard grid item, a RelativeLayout root with an image, an inner RelativeLayout and
 * a text view. inflate builds the tree and calls bind, which looks up the three children in order
 * and throws a NullPointerException naming the first one missing.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Immutable holder; the root and all three children are non-null once constructed.
 */
public final class DashboardGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to create one, after every lookup has succeeded.
   */
  private DashboardGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photoView,
      @NonNull RelativeLayout rlItems, @NonNull TextView textView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.rlItems = rlItems;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rl_items;
      RelativeLayout rlItems = ViewBindings.findChildViewById(rootView, id);
      if (rlItems == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DashboardGridItemBinding((RelativeLayout) rootView, photoView, rlItems, textView);
    }
    // id holds the failing lookup, e.g. R.id.textView if photoView and rl_items were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
