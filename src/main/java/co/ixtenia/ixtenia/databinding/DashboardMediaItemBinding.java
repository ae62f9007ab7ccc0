/*
 * Holds typed references to the views of the dashboard_media_item layout, which has a
 * RelativeLayout root with a FrameLayout, an ImageView and a TextView. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id and throws at the
 * first one absent, so every public field is non-null once an instance exists.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DashboardMediaItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout frmLayout;

  public final ImageView photoView;

  public final TextView textViewTitle;

  private DashboardMediaItemBinding(RelativeLayout rootView,
      FrameLayout frmLayout, ImageView photoView,
      TextView textViewTitle) {
    this.rootView = rootView;
    this.frmLayout = frmLayout;
    this.photoView = photoView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container.
   */
  public static DashboardMediaItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardMediaItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true the root is added
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dashboard_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardMediaItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first view not found: with
    // frm_layout present and photoView absent, the message names photoView.
    missingId: {
      id = R.id.frm_layout;
      FrameLayout frmLayout = ViewBindings.findChildViewById(rootView, id);
      if (frmLayout == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DashboardMediaItemBinding((RelativeLayout) rootView, frmLayout, photoView,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
