/*
 * Holds typed references to the views of the notice_reschedule_appointment layout: its
 * RelativeLayout root and three TextViews. The inflate overloads build the tree and pass it to
 * bind. bind looks up txt_dimiss, txt_reschedule and txtRescheduleMessage in that order and stops
 * at the first one absent. Only after all three are found does the private constructor run, so
 * callers never get a partly filled binding. layoutRoot and rootView are the same RelativeLayout.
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

public final class NoticeRescheduleAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView txtDimiss;

  @NonNull
  public final TextView txtReschedule;

  @NonNull
  public final TextView txtRescheduleMessage;

  private NoticeRescheduleAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView txtDimiss,
      @NonNull TextView txtReschedule, @NonNull TextView txtRescheduleMessage) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtDimiss = txtDimiss;
    this.txtReschedule = txtReschedule;
    this.txtRescheduleMessage = txtRescheduleMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.notice_reschedule_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeRescheduleAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      // The root doubles as layoutRoot, so a root of any other type throws ClassCastException
      // before the lookups.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.txt_dimiss;
      TextView txtDimiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDimiss == null) {
        break missingId;
      }

      id = R.id.txt_reschedule;
      TextView txtReschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtReschedule == null) {
        break missingId;
      }

      id = R.id.txtRescheduleMessage;
      TextView txtRescheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRescheduleMessage == null) {
        break missingId;
      }

      return new NoticeRescheduleAppointmentBinding((RelativeLayout) rootView, layoutRoot, txtDimiss,
          txtReschedule, txtRescheduleMessage);
    }
    // Example: if txt_reschedule and txtRescheduleMessage are both absent, id still holds
    // R.id.txt_reschedule, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
