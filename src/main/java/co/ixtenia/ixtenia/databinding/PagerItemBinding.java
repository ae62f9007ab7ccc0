/*
 * Holds typed references to the views of the pager_item layout: a LinearLayout root, a
 * ScaleImageView and a TextView. The inflate overloads build the tree and pass it to bind, which
 * finds both children before creating the binding. No field refers to the root; it is reachable
 * only through getRoot.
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
import co.ixtenia.ixtenia.ui.ScaleImageView;

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleImageView image;

  @NonNull
  public final TextView tvTitle;

  private PagerItemBinding(@NonNull LinearLayout rootView, @NonNull ScaleImageView image,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      // The generic lookup result is cast to ScaleImageView on assignment. A view with this ID but
      // of another type therefore throws ClassCastException instead of returning null.
      ScaleImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        // id is assigned only on this failure path. That is enough, because the code after the
        // block runs only through a break.
        id = R.id.image;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrongly typed root is detected only after both
      // children are found.
      return new PagerItemBinding((LinearLayout) rootView, image, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
