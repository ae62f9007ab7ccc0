/*
 * Binds the drawer_item layout, a RelativeLayout root with two TextViews. inflate inflates the
 * layout detached, optionally adds it to parent, then passes it to bind, which requires title and
 * txt_tab_unread_noti_count and throws a NullPointerException naming the first one missing.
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

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTabUnreadNotiCount;

  private DrawerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView txtTabUnreadNotiCount) {
    this.rootView = rootView;
    this.title = title;
    this.txtTabUnreadNotiCount = txtTabUnreadNotiCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root carries no layout parameters until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_tab_unread_noti_count;
      TextView txtTabUnreadNotiCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTabUnreadNotiCount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so a view from another layout is accepted only if
      // it has both ids and this root type; otherwise ClassCastException.
      return new DrawerItemBinding((RelativeLayout) rootView, title, txtTabUnreadNotiCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
