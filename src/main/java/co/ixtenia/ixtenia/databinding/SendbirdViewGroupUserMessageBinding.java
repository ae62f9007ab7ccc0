/*
 * Gives typed access to the views of the sendbird_view_group_user_message layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds each required child by ID, and the
 * private constructor only stores what bind found. A binding is therefore never built with a null
 * field: either all sixteen children are found or bind throws. getRoot returns the same view that
 * bind received.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.google.android.flexbox.FlexboxLayout;

public final class SendbirdViewGroupUserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnViewDetails;

  @NonNull
  public final ImageView imgAudioPlay;

  @NonNull
  public final RoundedImageView imgLeftThumbnail;

  @NonNull
  public final RoundedImageView imgRightThumbnail;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final FlexboxLayout leftLlBotContainer;

  @NonNull
  public final LinearLayout leftTextContainer;

  @NonNull
  public final LinearLayout llInterview;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtLeftName;

  @NonNull
  public final TextView txtLeftTime;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtRightName;

  @NonNull
  public final TextView txtRightStatus;

  @NonNull
  public final TextView txtRightTime;

  /**
   * The constructor is private, so bind is the only way in, and every view is checked for null
   * before it is stored.
   */
  private SendbirdViewGroupUserMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnViewDetails, @NonNull ImageView imgAudioPlay,
      @NonNull RoundedImageView imgLeftThumbnail, @NonNull RoundedImageView imgRightThumbnail,
      @NonNull LinearLayout leftContainer, @NonNull FlexboxLayout leftLlBotContainer,
      @NonNull LinearLayout leftTextContainer, @NonNull LinearLayout llInterview,
      @NonNull LinearLayout rightContainer, @NonNull TextView txtLeft,
      @NonNull TextView txtLeftName, @NonNull TextView txtLeftTime, @NonNull TextView txtRight,
      @NonNull TextView txtRightName, @NonNull TextView txtRightStatus,
      @NonNull TextView txtRightTime) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.imgAudioPlay = imgAudioPlay;
    this.imgLeftThumbnail = imgLeftThumbnail;
    this.imgRightThumbnail = imgRightThumbnail;
    this.leftContainer = leftContainer;
    this.leftLlBotContainer = leftLlBotContainer;
    this.leftTextContainer = leftTextContainer;
    this.llInterview = llInterview;
    this.rightContainer = rightContainer;
    this.txtLeft = txtLeft;
    this.txtLeftName = txtLeftName;
    this.txtLeftTime = txtLeftTime;
    this.txtRight = txtRight;
    this.txtRightName = txtRightName;
    this.txtRightStatus = txtRightStatus;
    this.txtRightTime = txtRightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdViewGroupUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container. Use the three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdViewGroupUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent while
    // still returning the inflated root itself, which is what bind needs. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.sendbird_view_group_user_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SendbirdViewGroupUserMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the lines after it with id still holding the ID
    // that failed. The return inside runs only when all sixteen lookups succeed.
    missingId: {
      id = R.id.btn_view_details;
      // findChildViewById searches below rootView for this ID and returns null when nothing
      // matches, which triggers the break.
      AppCompatButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.imgAudioPlay;
      ImageView imgAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPlay == null) {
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

      // Lookups run in this fixed order, so only the first absent ID is reported. If txt_left and
      // txt_right are both missing, the message names txt_left.
      id = R.id.txt_left;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_left_name;
      TextView txtLeftName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftName == null) {
        break missingId;
      }

      id = R.id.txt_left_time;
      TextView txtLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTime == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_right_name;
      TextView txtRightName = ViewBindings.findChildViewById(rootView, id);
      if (txtRightName == null) {
        break missingId;
      }

      id = R.id.txt_right_status;
      TextView txtRightStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRightStatus == null) {
        break missingId;
      }

      id = R.id.txt_right_time;
      TextView txtRightTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all children are found.
      return new SendbirdViewGroupUserMessageBinding((LinearLayout) rootView, btnViewDetails,
          imgAudioPlay, imgLeftThumbnail, imgRightThumbnail, leftContainer, leftLlBotContainer,
          leftTextContainer, llInterview, rightContainer, txtLeft, txtLeftName, txtLeftTime,
          txtRight, txtRightName, txtRightStatus, txtRightTime);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the binding is built, not at the first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
