/*
 * Binds the filter_item layout, a CardView root holding an ImageView, a RelativeLayout and a
 * TextView. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind. bind checks the three children in a fixed order, stopping at the first
 * one missing, and otherwise builds an immutable holder whose public fields expose the views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPlusIcon;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView textView;

  private FilterItemBinding(@NonNull CardView rootView, @NonNull ImageView imgPlusIcon,
      @NonNull RelativeLayout rlFilter, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imgPlusIcon = imgPlusIcon;
    this.rlFilter = rlFilter;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the inflater never attaches; attaching
    // happens only on the next lines.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if img_plus_icon and rl_filter are found but textView is not, id was last set to
    // R.id.textView, so that id is reported. Because the lookups run in this order, an earlier
    // missing view is the one reported.
    missingId: {
      id = R.id.img_plus_icon;
      ImageView imgPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusIcon == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new FilterItemBinding((CardView) rootView, imgPlusIcon, rlFilter, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
