/*
 * Binds a test list row whose RelativeLayout root doubles as lyRoot and which needs one child,
 * title, found by id, or bind throws.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root; bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final TextView title;

  private ListitemTestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lyRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lyRoot = lyRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params come from a parent and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTestBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before title is checked.
    RelativeLayout lyRoot = (RelativeLayout) rootView;

    // The only required child; if it is absent, the exception message names its resource entry.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and lyRoot are passed as the same RelativeLayout.
    return new ListitemTestBinding((RelativeLayout) rootView, lyRoot, title);
  }
}
