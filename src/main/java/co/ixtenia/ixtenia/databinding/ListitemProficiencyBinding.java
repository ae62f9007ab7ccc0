/*
 * Binds the single title TextView of the listitem_proficiency layout, whose root is a
 * LinearLayout. inflate creates the tree, optionally attaches it, and calls bind, which fails with
 * the resource name if tv_title is absent.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemProficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ListitemProficiencyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemProficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unparented, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemProficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root, which bind requires. A true flag then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.listitem_proficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemProficiencyBinding bind(@NonNull View rootView) {
    int id;
    // The lone lookup breaks out on null, which skips the return and reaches the throw.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a non-LinearLayout root fails with
      // ClassCastException once tv_title has been found.
      return new ListitemProficiencyBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
