/*
 * Binds the sendbird_fragment_messaging_channel_list layout, whose root is a LinearLayout, to
 * typed fields for three child views. inflate builds the layout and delegates to bind. bind finds
 * the three views by id in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class SendbirdFragmentMessagingChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatNoMsg;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private SendbirdFragmentMessagingChannelListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatNoMsg, @NonNull ListView list,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.chatNoMsg = chatNoMsg;
    this.list = list;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdFragmentMessagingChannelListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdFragmentMessagingChannelListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's own root, which bind
    // casts to LinearLayout. Attaching is done by the addView below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.sendbird_fragment_messaging_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendbirdFragmentMessagingChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chatNoMsg;
      TextView chatNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatNoMsg == null) {
        break missingId;
      }

      // Uses the same id name as the list in the group chat layout. The search covers only this
      // rootView's subtree, so the two do not collide.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // The androidx SwipeRefreshLayout. If the view with this id is of another class, the
      // assignment throws ClassCastException.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new SendbirdFragmentMessagingChannelListBinding((LinearLayout) rootView, chatNoMsg,
          list, swipeContainer);
    }
    // Reached only after a break, with id holding the first lookup that returned null. For
    // example, it holds R.id.list when chatNoMsg was found but list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
