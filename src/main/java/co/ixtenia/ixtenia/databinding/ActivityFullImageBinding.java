/*
 * Binds the activity_full_image layout, a FrameLayout holding a TouchImageView, a top bar with
 * close and settings buttons, and a save area. inflate builds the tree and calls bind. bind checks
 * seven required ids in order and constructs the binding only if all of them resolve. Otherwise it
 * throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.TouchImageView;

public final class ActivityFullImageBinding implements ViewBinding {
  /**
   * bind casts to FrameLayout, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnSettings;

  /**
   * Declared with the app's own TouchImageView type, so the view under img_full must be one.
   */
  @NonNull
  public final TouchImageView imgFull;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout topBarContainer;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtSave;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ActivityFullImageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnSettings, @NonNull TouchImageView imgFull,
      @NonNull LinearLayout llSave, @NonNull RelativeLayout topBarContainer,
      @NonNull TextView txtChannelName, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSettings = btnSettings;
    this.imgFull = imgFull;
    this.llSave = llSave;
    this.topBarContainer = topBarContainer;
    this.txtChannelName = txtChannelName;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root receives no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout root comes back. Attaching, if asked, happens by
    // addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both btn_settings and txt_channel_name are missing, the
    // block exits at btn_settings. id then holds that id, and txt_channel_name is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.img_full;
      TouchImageView imgFull = ViewBindings.findChildViewById(rootView, id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      RelativeLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.txt_channel_name;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new ActivityFullImageBinding((FrameLayout) rootView, btnClose, btnSettings, imgFull,
          llSave, topBarContainer, txtChannelName, txtSave);
    }
    // Reached only from a break; the full resource name replaces the bare integer id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
