/*
 * Holds the two children of a listitem_group row, an ImageView and a TextView, under its
 * LinearLayout root. Both inflate overloads funnel into bind, which resolves iv_group_operator and
 * then tv_group and builds the instance only when both exist, so the fields are non-null
 * afterward.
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

public final class ListitemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupOperator;

  @NonNull
  public final TextView tvGroup;

  private ListitemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupOperator, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.ivGroupOperator = ivGroupOperator;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent afterward, so the return value is the row rather
    // than the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGroupBinding bind(@NonNull View rootView) {
    int id;
    // If iv_group_operator is missing, the break leaves id at that value and the exception names
    // it; tv_group is then never checked.
    missingId: {
      id = R.id.iv_group_operator;
      ImageView ivGroupOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOperator == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new ListitemGroupBinding((LinearLayout) rootView, ivGroupOperator, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
