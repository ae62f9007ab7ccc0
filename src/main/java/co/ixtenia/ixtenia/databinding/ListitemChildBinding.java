/*
 * Binds the listitem_child layout: a LinearLayout root with an operator ImageView and a text view.
 * inflate builds the tree and hands it to bind, which looks up both children and constructs the
 * binding, or throws when one is absent.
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

public final class ListitemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChildOperator;

  @NonNull
  public final TextView tvChild;

  private ListitemChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChildOperator, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.ivChildOperator = ivChildOperator;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.listitem_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChildBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If iv_child_operator is missing, the break happens before
    // tv_child is searched, so only the operator image's ID is reported even if both are absent.
    missingId: {
      id = R.id.iv_child_operator;
      ImageView ivChildOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivChildOperator == null) {
        break missingId;
      }

      id = R.id.tv_child;
      TextView tvChild = ViewBindings.findChildViewById(rootView, id);
      if (tvChild == null) {
        break missingId;
      }

      return new ListitemChildBinding((LinearLayout) rootView, ivChildOperator, tvChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
