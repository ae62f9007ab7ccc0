/*
 * Gives typed access to the tab_main layout: a LinearLayout root with an icon, a title and two
 * unread-count text views. inflate creates the tree and may attach it to parent. bind then looks
 * up the four children in a fixed order and either builds the binding or throws, naming the first
 * absent ID. Every field of a returned binding is non-null.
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

public final class TabMainBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTabUnreadCount;

  @NonNull
  public final TextView txtTabUnreadCountRecord;

  private TabMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView txtTabUnreadCount,
      @NonNull TextView txtTabUnreadCountRecord) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.txtTabUnreadCount = txtTabUnreadCount;
    this.txtTabUnreadCountRecord = txtTabUnreadCountRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while still
    // returning the root for bind.
    View root = inflater.inflate(R.layout.tab_main, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to the missing ID. If title is absent, the
    // icon lookup succeeds, id is R.id.title at the break, and the message names title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_tab_unread_count;
      TextView txtTabUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTabUnreadCount == null) {
        break missingId;
      }

      id = R.id.txt_tab_unread_count_record;
      TextView txtTabUnreadCountRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtTabUnreadCountRecord == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root cast happens here.
      return new TabMainBinding((LinearLayout) rootView, icon, title, txtTabUnreadCount,
          txtTabUnreadCountRecord);
    }
    // Converts the failed numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
