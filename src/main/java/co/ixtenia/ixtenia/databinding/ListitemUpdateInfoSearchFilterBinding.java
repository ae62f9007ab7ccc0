/*
 * Binds a search-filter list row whose LinearLayout root doubles as lyRoot and which needs one
 * child, tv_title, found by id, or bind throws.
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

public final class ListitemUpdateInfoSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, assigned by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvTitle;

  private ListitemUpdateInfoSearchFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lyRoot = lyRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUpdateInfoSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUpdateInfoSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below if attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_update_info_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUpdateInfoSearchFilterBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout throws ClassCastException before tv_title
    // is looked up.
    LinearLayout lyRoot = (LinearLayout) rootView;

    // The one required child; a missing tv_title makes getResourceName produce its
    // package:type/entry name for the message.
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and lyRoot are the same LinearLayout, so getRoot() and lyRoot return one view.
    return new ListitemUpdateInfoSearchFilterBinding((LinearLayout) rootView, lyRoot, tvTitle);
  }
}
