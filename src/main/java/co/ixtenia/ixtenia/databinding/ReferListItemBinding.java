/*
 * Holds typed references to the views of the refer_list_item layout: a RelativeLayout root, two
 * TextViews and two LinearLayouts. The inflate overloads build the tree and pass it to bind, which
 * looks up email, ll_invite_details, ll_invited and title in that order. The first one absent
 * stops the lookups and is named in the thrown NullPointerException. Only when all four exist does
 * the private constructor run. The root is reached only through getRoot.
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

public final class ReferListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout llInviteDetails;

  @NonNull
  public final LinearLayout llInvited;

  @NonNull
  public final TextView title;

  private ReferListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView email,
      @NonNull LinearLayout llInviteDetails, @NonNull LinearLayout llInvited,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.llInviteDetails = llInviteDetails;
    this.llInvited = llInvited;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      // Each step records its ID before the lookup, so the code after the block knows which one
      // failed. For example, with ll_invited and title both absent, id ends as R.id.ll_invited.
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ll_invite_details;
      LinearLayout llInviteDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInviteDetails == null) {
        break missingId;
      }

      id = R.id.ll_invited;
      LinearLayout llInvited = ViewBindings.findChildViewById(rootView, id);
      if (llInvited == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a wrongly typed root surfaces only after all
      // four children are found.
      return new ReferListItemBinding((RelativeLayout) rootView, email, llInviteDetails, llInvited,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
