/*
 * Gives typed access to the views of the messaging screen layout, so callers skip repeated
 * findViewById calls. Either inflate method builds the tree from
 * R.layout.activity_sendbird_messaging and passes the root to bind. bind looks up each required
 * child by ID in a fixed order and calls the private constructor only when all are found. If any
 * lookup fails, bind throws, so every instance that exists has all of its final fields set.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySendbirdMessagingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatButton btnMembers;

  @NonNull
  public final ImageButton btnSettings;

  /**
   * Not a lookup result: bind stores the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final RelativeLayout topBarContainer;

  @NonNull
  public final TextView txtChannelUrl;

  /**
   * Private, so bind is the only way in; it passes the root twice, once as rootView and once as
   * container.
   */
  private ActivitySendbirdMessagingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull AppCompatButton btnInvite,
      @NonNull AppCompatButton btnMembers, @NonNull ImageButton btnSettings,
      @NonNull RelativeLayout container, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout settingsContainer, @NonNull RelativeLayout topBarContainer,
      @NonNull TextView txtChannelUrl) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInvite = btnInvite;
    this.btnMembers = btnMembers;
    this.btnSettings = btnSettings;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.settingsContainer = settingsContainer;
    this.topBarContainer = topBarContainer;
    this.txtChannelUrl = txtChannelUrl;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendbirdMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendbirdMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // adding the view; the add happens just below. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sendbird_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendbirdMessagingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was just
    // tried. The checks run in order, so if several views are absent, the first one is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants and returns null instead of throwing
      // when nothing has this ID.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_members;
      AppCompatButton btnMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnMembers == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks out. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      RelativeLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.txt_channel_url;
      TextView txtChannelUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelUrl == null) {
        break missingId;
      }

      return new ActivitySendbirdMessagingBinding((RelativeLayout) rootView, btnClose, btnInvite,
          btnMembers, btnSettings, container, fragmentContainer, settingsContainer,
          topBarContainer, txtChannelUrl);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, for example one ending in id/btn_settings when that button is absent, which makes the
    // message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
