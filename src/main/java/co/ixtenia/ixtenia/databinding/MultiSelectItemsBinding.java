/*
 * Gives typed access to the multi_select_items layout, a RelativeLayout holding a CheckBox and a
 * TextView. inflate builds the tree and passes its root to bind, which finds both children by id
 * and stores the root itself as rlLayout. A missing child makes bind throw a NullPointerException
 * naming its id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class MultiSelectItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as rootView; bind takes it by casting the root, not by searching.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView title;

  private MultiSelectItemsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout rlLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rlLayout = rlLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets this layout's root rather than parent; addView then attaches
    // it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_select_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectItemsBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the child that was not found; the checkbox is checked before title.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MultiSelectItemsBinding((RelativeLayout) rootView, checkbox, rlLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
