/*
 * Inflates or attaches the drawer_item_poster layout and holds typed references to its
 * RelativeLayout root and two required TextViews. Both inflate overloads end in bind, which finds
 * each child below the root and throws a NullPointerException naming the first id it cannot find.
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

public final class DrawerItemPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTabUnreadNotiCount;

  private DrawerItemPosterBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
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
  public static DrawerItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from the parent. The
    // view is added only when attachToParent is true, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.drawer_item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemPosterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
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

      return new DrawerItemPosterBinding((RelativeLayout) rootView, title, txtTabUnreadNotiCount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
