/*
 * Holds typed references to the views of the register_category_grid_item layout: a RelativeLayout
 * root, a CheckBox, an ImageView, a nested RelativeLayout and a TextView. The inflate overloads
 * build the tree and pass it to bind, which looks up chkCategory, photoView, rl_items and textView
 * in that order. The first absent view ends the search and is named in a NullPointerException;
 * otherwise the private constructor receives all four. rlItems is looked up by ID like the other
 * children, while the root is reached only through getRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class RegisterCategoryGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkCategory;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final TextView textView;

  private RegisterCategoryGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkCategory, @NonNull ImageView photoView, @NonNull RelativeLayout rlItems,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.chkCategory = chkCategory;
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
  public static RegisterCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.register_category_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCategoryGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.chkCategory;
      CheckBox chkCategory = ViewBindings.findChildViewById(rootView, id);
      if (chkCategory == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rl_items;
      // The lookup result is cast to RelativeLayout on assignment. A view with this ID but of
      // another type therefore throws ClassCastException rather than being reported missing.
      RelativeLayout rlItems = ViewBindings.findChildViewById(rootView, id);
      if (rlItems == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RegisterCategoryGridItemBinding((RelativeLayout) rootView, chkCategory, photoView,
          rlItems, textView);
    }
    // For example, a layout lacking only photoView reports that ID, since chkCategory was found
    // first and id was then overwritten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
