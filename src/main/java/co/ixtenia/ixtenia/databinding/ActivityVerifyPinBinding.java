/*
 * Holds typed references to the fourteen views of the activity_verify_pin layout behind one
 * object. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * resolves each view by ID in declaration order and stops at the first absent one with an
 * exception that names it. Only bind calls the private constructor, so an instance exists only
 * once every view was found, and the root is kept apart from the views and exposed through getRoot
 * as a RelativeLayout.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import me.philio.pinentry.PinEntryView;

public final class ActivityVerifyPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRequestPin;

  @NonNull
  public final TextView codeDisplay;

  @NonNull
  public final EditText edtMobileNum;

  @NonNull
  public final LinearLayout entryNumberRequest;

  @NonNull
  public final TextView linkToFeedback;

  @NonNull
  public final LinearLayout llPinView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Spinner phonecodeSpinner;

  @NonNull
  public final PinEntryView pinEntryBorder;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView showNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountDown;

  private ActivityVerifyPinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRequestPin, @NonNull TextView codeDisplay,
      @NonNull EditText edtMobileNum, @NonNull LinearLayout entryNumberRequest,
      @NonNull TextView linkToFeedback, @NonNull LinearLayout llPinView,
      @NonNull LinearLayout llTop, @NonNull Spinner phonecodeSpinner,
      @NonNull PinEntryView pinEntryBorder, @NonNull TextView resendButton,
      @NonNull RelativeLayout rlTop, @NonNull TextView showNumber, @NonNull Toolbar toolbar,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.btnRequestPin = btnRequestPin;
    this.codeDisplay = codeDisplay;
    this.edtMobileNum = edtMobileNum;
    this.entryNumberRequest = entryNumberRequest;
    this.linkToFeedback = linkToFeedback;
    this.llPinView = llPinView;
    this.llTop = llTop;
    this.phonecodeSpinner = phonecodeSpinner;
    this.pinEntryBorder = pinEntryBorder;
    this.resendButton = resendButton;
    this.rlTop = rlTop;
    this.showNumber = showNumber;
    this.toolbar = toolbar;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built from a parent for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params; the explicit
    // addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.activity_verify_pin, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPinBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_request_pin;
      // The lookup's generic type is taken from this variable, so a view under btn_request_pin
      // that is not an AppCompatButton throws a ClassCastException at this assignment instead of
      // being reported as missing.
      AppCompatButton btnRequestPin = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPin == null) {
        break missingId;
      }

      id = R.id.code_display;
      TextView codeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (codeDisplay == null) {
        break missingId;
      }

      id = R.id.edt_mobile_num;
      EditText edtMobileNum = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNum == null) {
        break missingId;
      }

      id = R.id.entry_number_request;
      LinearLayout entryNumberRequest = ViewBindings.findChildViewById(rootView, id);
      if (entryNumberRequest == null) {
        break missingId;
      }

      // ID constants must match the android:id names in the layout exactly; this one and
      // tvCountDown are camelCase while the rest are snake_case, so a rename in the layout must
      // keep the same spelling here.
      id = R.id.linkToFeedback;
      TextView linkToFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linkToFeedback == null) {
        break missingId;
      }

      id = R.id.ll_pinView;
      LinearLayout llPinView = ViewBindings.findChildViewById(rootView, id);
      if (llPinView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.phonecode_spinner;
      Spinner phonecodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeSpinner == null) {
        break missingId;
      }

      id = R.id.pin_entry_border;
      PinEntryView pinEntryBorder = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryBorder == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.show_number;
      TextView showNumber = ViewBindings.findChildViewById(rootView, id);
      if (showNumber == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts in this package; since findChildViewById only
      // searches below rootView, the shared constant resolves to this screen's toolbar alone.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout or this cast throws a ClassCastException.
      return new ActivityVerifyPinBinding((RelativeLayout) rootView, btnRequestPin, codeDisplay,
          edtMobileNum, entryNumberRequest, linkToFeedback, llPinView, llTop, phonecodeSpinner,
          pinEntryBorder, resendButton, rlTop, showNumber, toolbar, tvCountDown);
    }
    // With fourteen lookups, if only pin_entry_border is missing, the first eight succeed, id is
    // left at R.id.pin_entry_border, and resend_button through tvCountDown are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
