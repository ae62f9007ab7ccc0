/*
 * Binds the grid_item_timeslots layout, a RelativeLayout root with two required children, through
 * the same inflate-then-bind path. bind finds rl_items and tv_time_slot, throws a
 * NullPointerException naming the first absent one, and otherwise builds the binding.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class GridItemTimeslotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's descendants, so it is a separate view from rootView even though both
   * have the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final TextView tvTimeSlot;

  private GridItemTimeslotsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItems, @NonNull TextView tvTimeSlot) {
    this.rootView = rootView;
    this.rlItems = rlItems;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemTimeslotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.grid_item_timeslots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemTimeslotsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rl_items;
      RelativeLayout rlItems = ViewBindings.findChildViewById(rootView, id);
      if (rlItems == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new GridItemTimeslotsBinding((RelativeLayout) rootView, rlItems, tvTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
