/*
 * Binds the dashboard job item, a RelativeLayout whose root also serves as the rlItems field, with
 * an image and four text views. inflate builds the tree and calls bind. bind looks up the image
 * and text views in order and throws a NullPointerException naming the first one missing. rlItems
 * is not looked up; it is the root cast to RelativeLayout.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Immutable holder; getRoot and rlItems refer to the same RelativeLayout object.
 */
public final class DashboardJobsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way in, after every child lookup has succeeded.
   */
  private DashboardJobsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photoView,
      @NonNull RelativeLayout rlItems, @NonNull TextView textBrandName,
      @NonNull TextView textViewDetails, @NonNull TextView textViewLocation,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.rlItems = rlItems;
    this.textBrandName = textBrandName;
    this.textViewDetails = textViewDetails;
    this.textViewLocation = textViewLocation;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardJobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardJobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_jobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardJobsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // No lookup and no null check here: rlItems is the root itself, so it can never be the
      // reported missing view, and id still holds R.id.photoView at this point.
      RelativeLayout rlItems = (RelativeLayout) rootView;

      // Text lookups follow; for example, if textBrandName is present but textViewDetails is not,
      // R.id.textViewDetails is the id reported.
      id = R.id.textBrandName;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlItems.
      return new DashboardJobsItemBinding((RelativeLayout) rootView, photoView, rlItems,
          textBrandName, textViewDetails, textViewLocation, textViewTitle);
    }
    // Resolves the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
