/*
 * Binds a listitem_horizontal_time_slot row whose LinearLayout root holds an inner ll_main layout
 * and three text views for date, days and month. Either inflate overload ends in bind, which
 * checks each child in a fixed order and constructs the binding only when all are found. The root
 * is stored twice, as the private rootView returned by getRoot and as the public lyRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemHorizontalTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMonth;

  private ListitemHorizontalTimeSlotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull LinearLayout lyRoot, @NonNull TextView tvDate,
      @NonNull TextView tvDays, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.lyRoot = lyRoot;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHorizontalTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHorizontalTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the row itself comes back. The parent is only added to
    // afterward when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.listitem_horizontal_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHorizontalTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id a failure reports. With ll_main present and tv_days
      // absent, id holds tv_days at the break and tv_month is never checked.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it cannot trigger the missing-view path; a
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ListitemHorizontalTimeSlotBinding((LinearLayout) rootView, llMain, lyRoot, tvDate,
          tvDays, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
