/*
 * Provides typed handles to the listitem_autojobs layout: a LinearLayout root with a checkbox, a
 * RoundedImageView from the app's widget package, a selection RelativeLayout, an ImageView bound
 * as tvNotice, and a text view. Inflating goes through bind, which resolves the five children by
 * ID in declaration order and constructs the binding only when all are found. bind also works on a
 * view tree inflated elsewhere from the same layout.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemAutojobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkJob;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout rlSelection;

  @NonNull
  public final ImageView tvNotice;

  @NonNull
  public final TextView tvText;

  private ListitemAutojobsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkJob,
      @NonNull RoundedImageView image, @NonNull RelativeLayout rlSelection,
      @NonNull ImageView tvNotice, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.chkJob = chkJob;
    this.image = image;
    this.rlSelection = rlSelection;
    this.tvNotice = tvNotice;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAutojobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAutojobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added afterwards only when it is
    // true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_autojobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAutojobsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the first missing view. For
    // example, with chk_job present and image absent, the message carries the resource name of
    // R.id.image.
    missingId: {
      id = R.id.chk_job;
      CheckBox chkJob = ViewBindings.findChildViewById(rootView, id);
      if (chkJob == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so the assignment type decides the cast. A view with this ID
      // that is not a RoundedImageView throws ClassCastException rather than breaking out.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_selection;
      RelativeLayout rlSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlSelection == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      ImageView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ListitemAutojobsBinding((LinearLayout) rootView, chkJob, image, rlSelection,
          tvNotice, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
