/*
 * Gives typed access to the notice_cancel_message_appointment layout, a RelativeLayout holding
 * three CheckBoxes and three TextViews. inflate builds the tree and passes its root to bind, which
 * looks up six children by id in field order and uses the root as layoutRoot. Only when all six
 * are found does bind call the private constructor; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class NoticeCancelMessageAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chk1;

  @NonNull
  public final CheckBox chk2;

  @NonNull
  public final CheckBox chk3;

  /**
   * Same object as rootView; bind takes it from a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvChk2;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtRescheduleMessage;

  private NoticeCancelMessageAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chk1, @NonNull CheckBox chk2, @NonNull CheckBox chk3,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvChk2, @NonNull TextView txtCancel,
      @NonNull TextView txtRescheduleMessage) {
    this.rootView = rootView;
    this.chk1 = chk1;
    this.chk2 = chk2;
    this.chk3 = chk3;
    this.layoutRoot = layoutRoot;
    this.tvChk2 = tvChk2;
    this.txtCancel = txtCancel;
    this.txtRescheduleMessage = txtRescheduleMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeCancelMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeCancelMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root, not parent; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notice_cancel_message_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeCancelMessageAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each of the six lookups; for example, if chk3 and tv_chk2 are both absent,
    // the block exits at chk3 and that is the id reported.
    missingId: {
      id = R.id.chk1;
      CheckBox chk1 = ViewBindings.findChildViewById(rootView, id);
      if (chk1 == null) {
        break missingId;
      }

      id = R.id.chk2;
      CheckBox chk2 = ViewBindings.findChildViewById(rootView, id);
      if (chk2 == null) {
        break missingId;
      }

      id = R.id.chk3;
      CheckBox chk3 = ViewBindings.findChildViewById(rootView, id);
      if (chk3 == null) {
        break missingId;
      }

      // Comes after the checkbox lookups, so a missing checkbox is reported even when the root has
      // the wrong type; otherwise the cast throws ClassCastException.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_chk2;
      TextView tvChk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChk2 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtRescheduleMessage;
      TextView txtRescheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRescheduleMessage == null) {
        break missingId;
      }

      return new NoticeCancelMessageAppointmentBinding((RelativeLayout) rootView, chk1, chk2, chk3,
          layoutRoot, tvChk2, txtCancel, txtRescheduleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
