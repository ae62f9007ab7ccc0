/*
 * Binds the activity_sendbird_group_chat layout, whose root is a RelativeLayout, to typed fields
 * for its buttons, header views, schedule row, overlay text and fragment host. inflate builds the
 * hierarchy and bind resolves 18 children by id, stopping at the first one that is missing. The
 * container field gets no lookup of its own: bind assigns it the root itself. As a result,
 * container and getRoot return the same object. A missing id ends in a NullPointerException that
 * names it, and a root that is not a RelativeLayout ends in a ClassCastException.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

/**
 * Fields are final and filled once by the private constructor, so an instance always mirrors the
 * one hierarchy passed to bind.
 */
public final class ActivitySendbirdGroupChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatButton btnMembers;

  @NonNull
  public final ImageButton btnSchedule;

  @NonNull
  public final AppCompatButton buttonClose;

  /**
   * Not a separate child: bind sets it to the root view, so changes made through container and
   * through getRoot affect the same layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgCal;

  /**
   * RoundedImageView comes from this app's widget package, so the XML must declare that class for
   * the lookup in bind to return a usable view.
   */
  @NonNull
  public final RoundedImageView imgProfileChat;

  @NonNull
  public final LinearLayout llProfileData;

  @NonNull
  public final LinearLayout llViewSchedule;

  /**
   * The field name mirrors the relativeLayout1 id unchanged, since that id already has no
   * underscores to fold.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlAutoPopup;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final RelativeLayout topBarContainer;

  @NonNull
  public final TextView tvAutoOverlay;

  @NonNull
  public final TextView tvInterview;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView txtChannelName;

  /**
   * Takes container as a separate argument even though bind passes the root for it, which keeps
   * the field list aligned with the constructor parameters.
   */
  private ActivitySendbirdGroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull AppCompatButton btnInvite,
      @NonNull AppCompatButton btnMembers, @NonNull ImageButton btnSchedule,
      @NonNull AppCompatButton buttonClose, @NonNull RelativeLayout container,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgCal,
      @NonNull RoundedImageView imgProfileChat, @NonNull LinearLayout llProfileData,
      @NonNull LinearLayout llViewSchedule, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout rlAutoPopup, @NonNull LinearLayout settingsContainer,
      @NonNull RelativeLayout topBarContainer, @NonNull TextView tvAutoOverlay,
      @NonNull TextView tvInterview, @NonNull TextView tvJobTitle,
      @NonNull TextView txtChannelName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInvite = btnInvite;
    this.btnMembers = btnMembers;
    this.btnSchedule = btnSchedule;
    this.buttonClose = buttonClose;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.imgCal = imgCal;
    this.imgProfileChat = imgProfileChat;
    this.llProfileData = llProfileData;
    this.llViewSchedule = llViewSchedule;
    this.relativeLayout1 = relativeLayout1;
    this.rlAutoPopup = rlAutoPopup;
    this.settingsContainer = settingsContainer;
    this.topBarContainer = topBarContainer;
    this.tvAutoOverlay = tvAutoOverlay;
    this.tvInterview = tvInterview;
    this.tvJobTitle = tvJobTitle;
    this.txtChannelName = txtChannelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendbirdGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendbirdGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is handed to bind; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_sendbird_group_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendbirdGroupChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // Lookup order follows the field order: the five buttons first, then the container cast, then
    // the remaining views, and any break skips the constructor call.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btn_schedule;
      ImageButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The cast happens in the middle of the checks, so a root that is not a RelativeLayout fails
      // here with a ClassCastException once the five button ids are found, before
      // fragment_container is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Ids here mix styles; each field is the id with underscores folded into camel case, so
      // tv_auto_overlay becomes tvAutoOverlay while imgCal and tvJobTitle keep their form.
      id = R.id.imgCal;
      ImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.imgProfileChat;
      // Like every lookup here, the result is assigned to the declared type without a check, so a
      // view of a different class under this id throws a ClassCastException rather than returning
      // null.
      RoundedImageView imgProfileChat = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileChat == null) {
        break missingId;
      }

      id = R.id.ll_profile_data;
      LinearLayout llProfileData = ViewBindings.findChildViewById(rootView, id);
      if (llProfileData == null) {
        break missingId;
      }

      id = R.id.ll_view_schedule;
      LinearLayout llViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llViewSchedule == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_auto_popup;
      RelativeLayout rlAutoPopup = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoPopup == null) {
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

      id = R.id.tv_auto_overlay;
      TextView tvAutoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOverlay == null) {
        break missingId;
      }

      id = R.id.tv_interview;
      TextView tvInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvInterview == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.txt_channel_name;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already passed as
      // container.
      return new ActivitySendbirdGroupChatBinding((RelativeLayout) rootView, btnClose, btnInvite,
          btnMembers, btnSchedule, buttonClose, container, fragmentContainer, imgCal, imgProfileChat,
          llProfileData, llViewSchedule, relativeLayout1, rlAutoPopup, settingsContainer,
          topBarContainer, tvAutoOverlay, tvInterview, tvJobTitle, txtChannelName);
    }
    // Resolves the id of the failed lookup to its full resource name; container never reaches this
    // path because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
