/*
 * Binds the sendbird_view_group_file_message layout to fourteen typed fields, split into a left
 * group and a right group of images, containers and texts. inflate creates the view tree and hands
 * its LinearLayout root to bind, which resolves all fourteen ids in order. bind stops at the first
 * id with no matching child and throws a NullPointerException carrying that id's resource name. As
 * a result, an instance never holds a null view.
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

public final class SendbirdViewGroupFileMessageBinding implements ViewBinding {
  /**
   * Private root cast from bind's argument; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each side has its own image, thumbnail and text views, and bind requires every one of them.
   * The layout must therefore define the full left and right sets.
   */
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLeftThumbnail;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightThumbnail;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout leftTextContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView txtLeftFileName;

  @NonNull
  public final TextView txtLeftName;

  @NonNull
  public final TextView txtLeftTime;

  @NonNull
  public final TextView txtRightFileName;

  @NonNull
  public final TextView txtRightName;

  /**
   * The right group has this status text where the left group has leftTextContainer. The two
   * groups are not mirror images of each other.
   */
  @NonNull
  public final TextView txtRightStatus;

  @NonNull
  public final TextView txtRightTime;

  /**
   * Private. bind is the only caller, and it passes views it has already checked for null.
   */
  private SendbirdViewGroupFileMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgLeftThumbnail, @NonNull ImageView imgRight,
      @NonNull ImageView imgRightThumbnail, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout leftTextContainer, @NonNull LinearLayout rightContainer,
      @NonNull TextView txtLeftFileName, @NonNull TextView txtLeftName,
      @NonNull TextView txtLeftTime, @NonNull TextView txtRightFileName,
      @NonNull TextView txtRightName, @NonNull TextView txtRightStatus,
      @NonNull TextView txtRightTime) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgLeftThumbnail = imgLeftThumbnail;
    this.imgRight = imgRight;
    this.imgRightThumbnail = imgRightThumbnail;
    this.leftContainer = leftContainer;
    this.leftTextContainer = leftTextContainer;
    this.rightContainer = rightContainer;
    this.txtLeftFileName = txtLeftFileName;
    this.txtLeftName = txtLeftName;
    this.txtLeftTime = txtLeftTime;
    this.txtRightFileName = txtRightFileName;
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
  public static SendbirdViewGroupFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdViewGroupFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false makes inflate return the layout's own root for bind to cast. Any parent passed
    // here is used only to build the root's layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.sendbird_view_group_file_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendbirdViewGroupFileMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_left;
      // Lookups run in the same order as the constructor's arguments. When several ids are
      // missing, only the first in this order is reported. For example, with img_left and
      // txt_right_time both absent, the message names img_left.
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_left_thumbnail;
      ImageView imgLeftThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftThumbnail == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_thumbnail;
      ImageView imgRightThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgRightThumbnail == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.left_text_container;
      LinearLayout leftTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftTextContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.txt_left_file_name;
      TextView txtLeftFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftFileName == null) {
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

      id = R.id.txt_right_file_name;
      TextView txtRightFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtRightFileName == null) {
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

      // All fourteen lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast rather than the missing-view error.
      return new SendbirdViewGroupFileMessageBinding((LinearLayout) rootView, imgLeft,
          imgLeftThumbnail, imgRight, imgRightThumbnail, leftContainer, leftTextContainer,
          rightContainer, txtLeftFileName, txtLeftName, txtLeftTime, txtRightFileName, txtRightName,
          txtRightStatus, txtRightTime);
    }
    // id is the one whose lookup returned null. getResourceName turns it into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
