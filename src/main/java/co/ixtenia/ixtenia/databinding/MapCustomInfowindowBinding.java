/*
 * Gives typed access to the map_custom_infowindow layout, a LinearLayout with two TextViews and an
 * ImageView. inflate builds the tree and hands its root to bind, which looks up details, pic and
 * sub_title by id and returns a binding only when all three are found.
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

public final class MapCustomInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView subTitle;

  private MapCustomInfowindowBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull ImageView pic, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.details = details;
    this.pic = pic;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are created from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root; attaching, if asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_custom_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCustomInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run details, pic, sub_title; the first one that returns null ends the block with id
    // still set to it.
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new MapCustomInfowindowBinding((LinearLayout) rootView, details, pic, subTitle);
    }
    // getResourceName yields a text name such as package:id/sub_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
