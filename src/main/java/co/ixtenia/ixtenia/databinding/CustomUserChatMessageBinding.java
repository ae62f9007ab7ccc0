/*
 * Binds a chat message layout that holds two sides of a conversation: a left container with text,
 * thumbnail, a FlexboxLayout and an interview button area, and a right container with text, time
 * and thumbnail. inflate builds the view tree and passes its LinearLayout root to bind. bind looks
 * up all thirteen children in a fixed order and throws a NullPointerException naming the first one
 * missing. Both sides are required together, so the layout must contain every one of these views
 * whichever side a caller fills in.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Immutable holder: the root plus thirteen non-null child references, set once in the constructor.
 */
public final class CustomUserChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatButton, so it is looked up as that type rather than a plain Button.
   */
  @NonNull
  public final AppCompatButton btnViewDetails;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final RoundedImageView imgLeftThumbnail;

  @NonNull
  public final RoundedImageView imgRightThumbnail;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * A FlexboxLayout from the Google flexbox library, nested on the left side.
   */
  @NonNull
  public final FlexboxLayout leftLlBotContainer;

  @NonNull
  public final LinearLayout leftTextContainer;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llInterview;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtRightTime;

  /**
   * Private, so bind is the only way in; every argument has already passed its null check there.
   */
  private CustomUserChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnViewDetails, @NonNull TextView buttonName,
      @NonNull RoundedImageView imgLeftThumbnail, @NonNull RoundedImageView imgRightThumbnail,
      @NonNull LinearLayout leftContainer, @NonNull FlexboxLayout leftLlBotContainer,
      @NonNull LinearLayout leftTextContainer, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llInterview, @NonNull LinearLayout rightContainer,
      @NonNull TextView txtLeft, @NonNull TextView txtRight, @NonNull TextView txtRightTime) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.buttonName = buttonName;
    this.imgLeftThumbnail = imgLeftThumbnail;
    this.imgRightThumbnail = imgRightThumbnail;
    this.leftContainer = leftContainer;
    this.leftLlBotContainer = leftLlBotContainer;
    this.leftTextContainer = leftTextContainer;
    this.llButton = llButton;
    this.llInterview = llInterview;
    this.rightContainer = rightContainer;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.txtRightTime = txtRightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_user_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id holding that view's resource, skipping
    // construction.
    missingId: {
      id = R.id.btn_view_details;
      AppCompatButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.img_left_thumbnail;
      RoundedImageView imgLeftThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftThumbnail == null) {
        break missingId;
      }

      id = R.id.img_right_thumbnail;
      RoundedImageView imgRightThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgRightThumbnail == null) {
        break missingId;
      }

      // The left and right containers are checked after the thumbnails, so a layout missing both a
      // thumbnail and a container reports the thumbnail.
      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_ll_bot_container;
      FlexboxLayout leftLlBotContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftLlBotContainer == null) {
        break missingId;
      }

      id = R.id.left_text_container;
      LinearLayout leftTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftTextContainer == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_interview;
      LinearLayout llInterview = ViewBindings.findChildViewById(rootView, id);
      if (llInterview == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The text views come last; for example, if only txt_right_time is absent, all twelve
      // earlier lookups succeed and that id is reported.
      id = R.id.txt_left;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_right_time;
      TextView txtRightTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new CustomUserChatMessageBinding((LinearLayout) rootView, btnViewDetails, buttonName,
          imgLeftThumbnail, imgRightThumbnail, leftContainer, leftLlBotContainer, leftTextContainer,
          llButton, llInterview, rightContainer, txtLeft, txtRight, txtRightTime);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
