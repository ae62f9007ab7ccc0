/*
 * Wraps the schedule date record list item, rooted at a LinearLayout: inflate builds the tree and
 * bind gathers six child views, among them a StaticGridView and an ImageView, along with the root.
 * The root is reused as lyRoot. Lookups go in a fixed order, and the first missing id is reported
 * by name in a NullPointerException.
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
import co.ixtenia.ixtenia.widget.StaticGridView;

public final class ListitemScheduleDateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSchedule;

  @NonNull
  public final StaticGridView gridSlots;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llGridview;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView slotCount;

  private ListitemScheduleDateRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateSchedule, @NonNull StaticGridView gridSlots,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llGridview, @NonNull LinearLayout llMain,
      @NonNull LinearLayout lyRoot, @NonNull TextView slotCount) {
    this.rootView = rootView;
    this.dateSchedule = dateSchedule;
    this.gridSlots = gridSlots;
    this.imgArrow = imgArrow;
    this.llGridview = llGridview;
    this.llMain = llMain;
    this.lyRoot = lyRoot;
    this.slotCount = slotCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemScheduleDateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemScheduleDateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params; the view is added below
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_schedule_date_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemScheduleDateRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be named in the exception.
    int id;
    missingId: {
      id = R.id.date_schedule;
      TextView dateSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dateSchedule == null) {
        break missingId;
      }

      id = R.id.gridSlots;
      // The generic lookup casts to StaticGridView, so a view of another class under gridSlots
      // throws ClassCastException instead of breaking out.
      StaticGridView gridSlots = ViewBindings.findChildViewById(rootView, id);
      if (gridSlots == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_gridview;
      LinearLayout llGridview = ViewBindings.findChildViewById(rootView, id);
      if (llGridview == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Taken from the root by cast, so a root that isn't a LinearLayout throws ClassCastException
      // once the five earlier lookups have passed.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.slot_count;
      TextView slotCount = ViewBindings.findChildViewById(rootView, id);
      if (slotCount == null) {
        break missingId;
      }

      return new ListitemScheduleDateRecordBinding((LinearLayout) rootView, dateSchedule, gridSlots,
          imgArrow, llGridview, llMain, lyRoot, slotCount);
    }
    // Example: if slot_count is the only absent view, every step up to the cast succeeds, id is
    // left at R.id.slot_count, and the message ends with a name like package:id/slot_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
