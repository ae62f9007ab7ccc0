/*
 * Gives typed access to the views of the gridview_custom_layout resource, so a caller reaches its
 * image, its text and an inner LinearLayout without calling findViewById itself. Both inflate
 * overloads build the view tree and hand it to bind, and bind also accepts a tree inflated
 * elsewhere. bind resolves every child before the private constructor runs, so an instance exists
 * only once all were found, and the first absent view stops it with an exception naming that
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class GridviewCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout androidGridviewCustomLayout;

  @NonNull
  public final ImageView gridviewImage;

  @NonNull
  public final TextView gridviewText;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private GridviewCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout androidGridviewCustomLayout, @NonNull ImageView gridviewImage,
      @NonNull TextView gridviewText, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.androidGridviewCustomLayout = androidGridviewCustomLayout;
    this.gridviewImage = gridviewImage;
    this.gridviewText = gridviewText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it, and
    // attaching happens just below instead; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.gridview_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCustomLayoutBinding bind(@NonNull View rootView) {
    // Casts the root itself, so a root that is not a LinearLayout throws ClassCastException; this
    // local and rootView end up as the same object.
    LinearLayout androidGridviewCustomLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.gridview_image;
      ImageView gridviewImage = ViewBindings.findChildViewById(rootView, id);
      if (gridviewImage == null) {
        break missingId;
      }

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

      return new GridviewCustomLayoutBinding((LinearLayout) rootView, androidGridviewCustomLayout,
          gridviewImage, gridviewText, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
