/*
 * Binds dashboard_video_jobs_item, a RelativeLayout root with a play-icon ImageView, a photo
 * ImageView and a title TextView. inflate creates the tree and passes it to bind, which checks
 * each child in order and throws, naming the first one absent.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DashboardVideoJobsItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgPlayIcon;

  public final ImageView photoView;

  /**
   * Refers to the root view itself, so it is the same object getRoot() returns.
   */
  public final RelativeLayout rlItems;

  public final TextView textViewTitle;

  private DashboardVideoJobsItemBinding(RelativeLayout rootView,
      ImageView imgPlayIcon, ImageView photoView,
      RelativeLayout rlItems, TextView textViewTitle) {
    this.rootView = rootView;
    this.imgPlayIcon = imgPlayIcon;
    this.photoView = photoView;
    this.rlItems = rlItems;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DashboardVideoJobsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardVideoJobsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment, if requested, happens through parent.addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dashboard_video_jobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardVideoJobsItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The play icon is checked first, so if both it and photoView are absent the error names
      // img_play_icon.
      id = R.id.img_play_icon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      RelativeLayout rlItems = (RelativeLayout) rootView;

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DashboardVideoJobsItemBinding((RelativeLayout) rootView, imgPlayIcon, photoView,
          rlItems, textViewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
