/*
 * Binds the item_viewed_brand resource, whose root is a CardView, to typed fields for a
 * MaterialButton, an AppCompatImageView and three AppCompatTextViews. inflate builds the tree,
 * optionally attaches it, and hands it to bind. bind resolves the five children by id in
 * declaration order and only then constructs the instance, so a half-bound instance cannot exist.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;

public final class ItemViewedBrandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSendMessage;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvFoundPlace;

  @NonNull
  public final AppCompatTextView tvPosterName;

  private ItemViewedBrandBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnSendMessage, @NonNull AppCompatImageView ivBrand,
      @NonNull AppCompatTextView tvBrand, @NonNull AppCompatTextView tvFoundPlace,
      @NonNull AppCompatTextView tvPosterName) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.ivBrand = ivBrand;
    this.tvBrand = tvBrand;
    this.tvFoundPlace = tvFoundPlace;
    this.tvPosterName = tvPosterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returned as CardView, so callers can use card properties without a cast; the five fields are
    // descendants of this view.
    return rootView;
  }

  @NonNull
  public static ItemViewedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually lets the inflater size the root for the parent,
    // while the caller still chooses whether the root is attached.
    View root = inflater.inflate(R.layout.item_viewed_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewedBrandBinding bind(@NonNull View rootView) {
    // The labeled block replaces nested ifs. Every failed lookup jumps to the same error path with
    // id already set.
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      MaterialButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      AppCompatImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvFoundPlace;
      AppCompatTextView tvFoundPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundPlace == null) {
        break missingId;
      }

      id = R.id.tvPosterName;
      AppCompatTextView tvPosterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a CardView throws ClassCastException even
      // when every child was found.
      return new ItemViewedBrandBinding((CardView) rootView, btnSendMessage, ivBrand, tvBrand,
          tvFoundPlace, tvPosterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull promise on bind. For example, a
    // layout lacking tvFoundPlace fails here with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
