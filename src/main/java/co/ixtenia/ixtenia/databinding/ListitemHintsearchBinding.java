/*
 * Binds a listitem_hintsearch row: a LinearLayout root holding an image, the rl_selection
 * RelativeLayout, and a ZawgyiFontTextView for the text. The inflate overloads create the row and
 * pass it to bind. bind looks up the three children in order and throws with the name of the first
 * one absent, so a constructed binding has every field set.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ListitemHintsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlSelection;

  @NonNull
  public final ZawgyiFontTextView tvText;

  private ListitemHintsearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rlSelection, @NonNull ZawgyiFontTextView tvText) {
    this.rootView = rootView;
    this.image = image;
    this.rlSelection = rlSelection;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHintsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHintsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView, not by the inflater; true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.listitem_hintsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHintsearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_selection;
      RelativeLayout rlSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlSelection == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // The lookup result is assigned to a ZawgyiFontTextView without a type check. A view of
      // another class under tv_text would throw ClassCastException here rather than reaching the
      // missing-view error.
      ZawgyiFontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ListitemHintsearchBinding((LinearLayout) rootView, image, rlSelection, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
