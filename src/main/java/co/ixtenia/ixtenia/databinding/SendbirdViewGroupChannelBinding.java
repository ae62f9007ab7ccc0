/*
 * Binds the sendbird_view_group_channel layout, whose root is a RelativeLayout, to eight typed
 * child-view fields. Callers get an instance from inflate, which builds the layout from resources
 * and calls bind, or from bind on a view tree they already have. bind looks the eight ids up in a
 * fixed order. The first one missing ends the search with a NullPointerException naming that id;
 * otherwise all eight views are stored in final fields.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class SendbirdViewGroupChannelBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a RelativeLayout, so
   * both getRoot's return type and bind's cast use that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RoundedImageView or a subclass of it, or bind fails with ClassCastException at this
   * lookup.
   */
  @NonNull
  public final RoundedImageView imgThumbnail;

  /**
   * Declared as plain View, so a view of any class with the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtMemberCount;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final TextView txtUnreadCount;

  private SendbirdViewGroupChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull View separator, @NonNull LinearLayout top,
      @NonNull TextView txtDate, @NonNull TextView txtDesc, @NonNull TextView txtMemberCount,
      @NonNull TextView txtTopic, @NonNull TextView txtUnreadCount) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.separator = separator;
    this.top = top;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtMemberCount = txtMemberCount;
    this.txtTopic = txtTopic;
    this.txtUnreadCount = txtUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdViewGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdViewGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because the third argument is false. When a parent is
    // given, layout parameters for root are still built from it.
    View root = inflater.inflate(R.layout.sendbird_view_group_channel, parent, false);
    if (attachToParent) {
      // parent.addView dereferences parent, so passing attachToParent true with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendbirdViewGroupChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // Each remaining id follows the same pattern: id is set first and then looked up. This way
      // the error path always reports the id that was being searched when the break happened.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_member_count;
      TextView txtMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberCount == null) {
        break missingId;
      }

      id = R.id.txt_topic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      id = R.id.txt_unread_count;
      TextView txtUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadCount == null) {
        break missingId;
      }

      return new SendbirdViewGroupChannelBinding((RelativeLayout) rootView, imgThumbnail, separator,
          top, txtDate, txtDesc, txtMemberCount, txtTopic, txtUnreadCount);
    }
    // For example, if txt_date is absent, the three earlier lookups succeed, id stays
    // R.id.txt_date, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
