/*
 * Holds typed references to the views of the notice_indonesia_scam_alert layout: its LinearLayout
 * root, a CheckBox and a TextView. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each required child and only then calls the private constructor, so every instance has
 * all its fields set.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class NoticeIndonesiaScamAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CheckBox skip;

  @NonNull
  public final TextView textViewMessage;

  private NoticeIndonesiaScamAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull CheckBox skip,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.skip = skip;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeIndonesiaScamAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeIndonesiaScamAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The view is added
    // by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.notice_indonesia_scam_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeIndonesiaScamAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      // The root doubles as layoutRoot, so a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.skip;
      CheckBox skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new NoticeIndonesiaScamAlertBinding((LinearLayout) rootView, layoutRoot, skip,
          textViewMessage);
    }
    // With both children missing, the message names skip, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
