/*
 * Gives typed access to every view of the settings screen layout: the toolbar, contact fields,
 * password fields, notification switch, and the refer-code and deactivate rows. Either inflate
 * method builds R.layout.activity_setting and passes the root to bind. bind resolves all eighteen
 * child views by ID and, only once every lookup succeeds, hands them to the private constructor
 * together with the root. A single absent view aborts the whole bind with an exception, so there
 * is never a partly filled instance.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Every field is final and annotated non-null, which holds because bind returns only after all
 * lookups succeed.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final LinearLayout llDeactivate;

  @NonNull
  public final LinearLayout llReferCode;

  @NonNull
  public final ImageButton mobileEdit;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final EditText mobileNumberSetting;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordConfirm;

  @NonNull
  public final TextView nofiticationToggleText;

  @NonNull
  public final SwitchCompat notificationToggle;

  @NonNull
  public final RelativeLayout notificationToggleLayout;

  @NonNull
  public final TextView referCodeText;

  @NonNull
  public final TextView savePasswordButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Parameter order must match the argument order in bind. The types are what keeps two adjacent
   * arguments of the same type from being swapped silently, for example the two EditText password
   * fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePasswordButton, @NonNull TextView emailId,
      @NonNull LinearLayout llDeactivate, @NonNull LinearLayout llReferCode,
      @NonNull ImageButton mobileEdit, @NonNull RelativeLayout mobileLayout,
      @NonNull EditText mobileNumberSetting, @NonNull TextView nameText,
      @NonNull EditText newPassword, @NonNull EditText newPasswordConfirm,
      @NonNull TextView nofiticationToggleText, @NonNull SwitchCompat notificationToggle,
      @NonNull RelativeLayout notificationToggleLayout, @NonNull TextView referCodeText,
      @NonNull TextView savePasswordButton, @NonNull Toolbar toolbar, @NonNull TextView tvPhone,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.emailId = emailId;
    this.llDeactivate = llDeactivate;
    this.llReferCode = llReferCode;
    this.mobileEdit = mobileEdit;
    this.mobileLayout = mobileLayout;
    this.mobileNumberSetting = mobileNumberSetting;
    this.nameText = nameText;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.nofiticationToggleText = nofiticationToggleText;
    this.notificationToggle = notificationToggle;
    this.notificationToggleLayout = notificationToggleLayout;
    this.referCodeText = referCodeText;
    this.savePasswordButton = savePasswordButton;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Returns the LinearLayout that was passed to bind, not a new view, so it is the same object
   * that was attached to any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but false makes the inflater compute LayoutParams for parent and leave the
    // view unattached; the explicit addView below does the attaching. attachToParent true with a
    // null parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      // Lookups run top to bottom. If both email_id and toolbar were absent, the break would
      // happen at email_id, and only that ID would appear in the message.
      id = R.id.change_password_button;
      // findChildViewById looks below rootView and gives null when no descendant has the ID. The
      // assigned type decides the cast, so a view of another class under this ID would fail with
      // ClassCastException rather than break out.
      TextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.llDeactivate;
      LinearLayout llDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (llDeactivate == null) {
        break missingId;
      }

      id = R.id.ll_refer_code;
      LinearLayout llReferCode = ViewBindings.findChildViewById(rootView, id);
      if (llReferCode == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      ImageButton mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      RelativeLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number_setting;
      EditText mobileNumberSetting = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberSetting == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_confirm;
      EditText newPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.nofitication_toggle_text;
      TextView nofiticationToggleText = ViewBindings.findChildViewById(rootView, id);
      if (nofiticationToggleText == null) {
        break missingId;
      }

      id = R.id.notification_toggle;
      SwitchCompat notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }

      id = R.id.notification_toggle_layout;
      RelativeLayout notificationToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggleLayout == null) {
        break missingId;
      }

      id = R.id.refer_code_text;
      TextView referCodeText = ViewBindings.findChildViewById(rootView, id);
      if (referCodeText == null) {
        break missingId;
      }

      id = R.id.save_password_button;
      TextView savePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordButton == null) {
        break missingId;
      }

      // The toolbar is resolved like any other child; unlike some other layouts, nothing here
      // reuses the root as a field.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all eighteen lookups succeed; a
      // root of another type fails here with ClassCastException instead of the missing-view
      // message.
      return new ActivitySettingBinding((LinearLayout) rootView, changePasswordButton, emailId,
          llDeactivate, llReferCode, mobileEdit, mobileLayout, mobileNumberSetting, nameText,
          newPassword, newPasswordConfirm, nofiticationToggleText, notificationToggle,
          notificationToggleLayout, referCodeText, savePasswordButton, toolbar, tvPhone, tvToolbar);
    }
    // Runs only after a break. getResourceName turns id into a full resource name so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
