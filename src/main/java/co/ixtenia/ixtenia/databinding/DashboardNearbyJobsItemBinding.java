/*
 * Binds the dashboard_nearby_jobs_item layout, which has a RelativeLayout root with an ImageView
 * and five TextViews for title, subtitle, details, location and distance. inflate builds the view
 * tree and delegates to bind. bind resolves the children in a fixed order and throws on the first
 * one not found, so all public fields are set once construction succeeds. The root is exposed
 * twice, through getRoot() and as rlItems.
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

public final class DashboardNearbyJobsItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView photoView;

  /**
   * Same object as the root view, not a separate child; bind assigns it from the cast root rather
   * than by an id lookup.
   */
  public final RelativeLayout rlItems;

  public final TextView textDistance;

  public final TextView textViewDetails;

  public final TextView textViewLocation;

  public final TextView textViewSubTitle;

  public final TextView textViewTitle;

  private DashboardNearbyJobsItemBinding(RelativeLayout rootView,
      ImageView photoView, RelativeLayout rlItems,
      TextView textDistance, TextView textViewDetails,
      TextView textViewLocation, TextView textViewSubTitle,
      TextView textViewTitle) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.rlItems = rlItems;
    this.textDistance = textDistance;
    this.textViewDetails = textViewDetails;
    this.textViewLocation = textViewLocation;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DashboardNearbyJobsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is inflated unattached
   * and then added with addView.
   */
  public static DashboardNearbyJobsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_nearby_jobs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, since both rlItems and the
   * constructor argument are casts of it.
   */
  public static DashboardNearbyJobsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // No null check is needed: the root itself serves as rlItems, so this step can never break
      // out of the block.
      RelativeLayout rlItems = (RelativeLayout) rootView;

      id = R.id.textDistance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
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

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DashboardNearbyJobsItemBinding((RelativeLayout) rootView, photoView, rlItems,
          textDistance, textViewDetails, textViewLocation, textViewSubTitle, textViewTitle);
    }
    // Reached only through a break, so id still names the view whose lookup returned null, e.g.
    // R.id.textViewLocation when the first three checks passed and the location view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
