/*
 * Gives typed access to the list_item_mobile_code layout: a ConstraintLayout root holding a flag
 * image and two Material text views for a country and its mobile code. The inflate overloads
 * create the tree and pass it to bind. bind resolves the three children in the order ivFlag,
 * tvCountry, tvMobileCode and only then calls the private constructor, so a returned binding has
 * every field set.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.textview.MaterialTextView;

public final class ListItemMobileCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final MaterialTextView tvCountry;

  @NonNull
  public final MaterialTextView tvMobileCode;

  private ListItemMobileCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFlag, @NonNull MaterialTextView tvCountry,
      @NonNull MaterialTextView tvMobileCode) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
    this.tvMobileCode = tvMobileCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMobileCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attachment is done by hand below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_mobile_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMobileCodeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants. The first null lookup jumps past the
    // return with id still holding that view's ID; for example, a missing tvCountry yields a
    // message with its resource name.
    missingId: {
      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      MaterialTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvMobileCode;
      MaterialTextView tvMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCode == null) {
        break missingId;
      }

      return new ListItemMobileCodeBinding((ConstraintLayout) rootView, ivFlag, tvCountry,
          tvMobileCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
