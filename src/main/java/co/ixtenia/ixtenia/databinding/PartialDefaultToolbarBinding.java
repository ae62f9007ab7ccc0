/*
 * Holds typed references to the views of the partial_default_toolbar layout, whose root is an
 * AndroidX Toolbar, plus a TextView inside it. The inflate overloads build the tree and pass it to
 * bind, which checks that the TextView exists before calling the private constructor. The toolbar
 * field and getRoot return the same Toolbar.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class PartialDefaultToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  private PartialDefaultToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDefaultToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.partial_default_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDefaultToolbarBinding bind(@NonNull View rootView) {
    // A root that is not an AndroidX Toolbar, such as a platform android.widget.Toolbar, throws
    // ClassCastException here before the lookup.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tv_toolbar;
    TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
    if (tvToolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PartialDefaultToolbarBinding((Toolbar) rootView, toolbar, tvToolbar);
  }
}
