/*
 * Gives typed access to the views of the activity_seeker_requirements_chat layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload inflates the layout unattached,
 * adds it to a parent if asked, and hands the root to bind. bind looks up each required id in a
 * fixed order and builds the instance only once all of them are found. The first absent id ends
 * the search with a NullPointerException that names that id. Nothing is reassigned after
 * construction, so one instance stays tied to one view tree.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.common.views.AppAutoCompleteTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * All fields are final and the constructor is private, so the static factories are the only way to
 * get an instance and every field is set exactly once.
 */
public final class ActivitySeekerRequirementsChatBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnSubmitPhone;

  @NonNull
  public final ListView chatListView;

  @NonNull
  public final ConstraintLayout containerLocationPicker;

  @NonNull
  public final ConstraintLayout containerPhoneInput;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final EditText etxtMessage;

  @NonNull
  public final FlexboxLayout flexboxGroupOptions;

  /**
   * Changing this Group's visibility changes the visibility of the views it references in the
   * layout, because a ConstraintLayout Group is a helper and not a container.
   */
  @NonNull
  public final Group gpTypingLoader;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatTextView lbTyping;

  @NonNull
  public final RelativeLayout llChatMessage;

  @NonNull
  public final FrameLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout rlGroupList;

  @NonNull
  public final RelativeLayout rlNextButton;

  @NonNull
  public final RelativeLayout rlTextInput;

  @NonNull
  public final AppAutoCompleteTextView spLocations;

  @NonNull
  public final AppCompatSpinner spMobileCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompleteButton;

  @NonNull
  public final TextView tvSalaryCurrency;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final LottieAnimationView typingLoader;

  private ActivitySeekerRequirementsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSend, @NonNull ImageView btnSubmitPhone, @NonNull ListView chatListView,
      @NonNull ConstraintLayout containerLocationPicker,
      @NonNull ConstraintLayout containerPhoneInput, @NonNull View dividerPhone,
      @NonNull TextInputEditText etPhone, @NonNull EditText etxtMessage,
      @NonNull FlexboxLayout flexboxGroupOptions, @NonNull Group gpTypingLoader,
      @NonNull TextView groupName, @NonNull AppCompatImageView imgLocation,
      @NonNull AppCompatTextView lbTyping, @NonNull RelativeLayout llChatMessage,
      @NonNull FrameLayout rlBottomLayout, @NonNull RelativeLayout rlGroupList,
      @NonNull RelativeLayout rlNextButton, @NonNull RelativeLayout rlTextInput,
      @NonNull AppAutoCompleteTextView spLocations, @NonNull AppCompatSpinner spMobileCode,
      @NonNull Toolbar toolbar, @NonNull TextView tvCompleteButton,
      @NonNull TextView tvSalaryCurrency, @NonNull TextView tvToolbar, @NonNull TextView txtInfo,
      @NonNull LottieAnimationView typingLoader) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSubmitPhone = btnSubmitPhone;
    this.chatListView = chatListView;
    this.containerLocationPicker = containerLocationPicker;
    this.containerPhoneInput = containerPhoneInput;
    this.dividerPhone = dividerPhone;
    this.etPhone = etPhone;
    this.etxtMessage = etxtMessage;
    this.flexboxGroupOptions = flexboxGroupOptions;
    this.gpTypingLoader = gpTypingLoader;
    this.groupName = groupName;
    this.imgLocation = imgLocation;
    this.lbTyping = lbTyping;
    this.llChatMessage = llChatMessage;
    this.rlBottomLayout = rlBottomLayout;
    this.rlGroupList = rlGroupList;
    this.rlNextButton = rlNextButton;
    this.rlTextInput = rlTextInput;
    this.spLocations = spLocations;
    this.spMobileCode = spMobileCode;
    this.toolbar = toolbar;
    this.tvCompleteButton = tvCompleteButton;
    this.tvSalaryCurrency = tvSalaryCurrency;
    this.tvToolbar = tvToolbar;
    this.txtInfo = txtInfo;
    this.typingLoader = typingLoader;
  }

  /**
   * Returns the same view that bind received and cast once, so callers get the layout root already
   * typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no LayoutParams from a
   * parent; use the three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ActivitySeekerRequirementsChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerRequirementsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // type without adding the view yet, so the returned view is always the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_seeker_requirements_chat, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only once the view is already
    // in the parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but its root must be a ConstraintLayout, or the cast
   * at construction throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivitySeekerRequirementsChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById searches the views below rootView, so the root itself is never matched;
      // an id that exists only on the root counts as missing.
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure: if both etPhone and toolbar
      // were absent, the exception would name etPhone, and toolbar would be reported only once
      // etPhone is present.
      id = R.id.btnSubmitPhone;
      ImageView btnSubmitPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPhone == null) {
        break missingId;
      }

      id = R.id.chatListView;
      ListView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.containerLocationPicker;
      ConstraintLayout containerLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationPicker == null) {
        break missingId;
      }

      id = R.id.containerPhoneInput;
      ConstraintLayout containerPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneInput == null) {
        break missingId;
      }

      id = R.id.dividerPhone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etxt_message;
      EditText etxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (etxtMessage == null) {
        break missingId;
      }

      id = R.id.flexbox_group_options;
      FlexboxLayout flexboxGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (flexboxGroupOptions == null) {
        break missingId;
      }

      id = R.id.gpTypingLoader;
      Group gpTypingLoader = ViewBindings.findChildViewById(rootView, id);
      if (gpTypingLoader == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.lbTyping;
      AppCompatTextView lbTyping = ViewBindings.findChildViewById(rootView, id);
      if (lbTyping == null) {
        break missingId;
      }

      id = R.id.llChatMessage;
      RelativeLayout llChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChatMessage == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      FrameLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rlGroupList;
      RelativeLayout rlGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupList == null) {
        break missingId;
      }

      id = R.id.rlNextButton;
      RelativeLayout rlNextButton = ViewBindings.findChildViewById(rootView, id);
      if (rlNextButton == null) {
        break missingId;
      }

      id = R.id.rlTextInput;
      RelativeLayout rlTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rlTextInput == null) {
        break missingId;
      }

      id = R.id.spLocations;
      // The assignment target sets the lookup's type, so a view with this id of another class
      // fails here with ClassCastException instead of being reported as missing.
      AppAutoCompleteTextView spLocations = ViewBindings.findChildViewById(rootView, id);
      if (spLocations == null) {
        break missingId;
      }

      id = R.id.sp_mobile_code;
      AppCompatSpinner spMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (spMobileCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete_button;
      TextView tvCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteButton == null) {
        break missingId;
      }

      id = R.id.tv_salary_currency;
      TextView tvSalaryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryCurrency == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.typingLoader;
      LottieAnimationView typingLoader = ViewBindings.findChildViewById(rootView, id);
      if (typingLoader == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null here; the argument order
      // must match the constructor's parameter order.
      return new ActivitySeekerRequirementsChatBinding((ConstraintLayout) rootView, btnSend,
          btnSubmitPhone, chatListView, containerLocationPicker, containerPhoneInput, dividerPhone,
          etPhone, etxtMessage, flexboxGroupOptions, gpTypingLoader, groupName, imgLocation,
          lbTyping, llChatMessage, rlBottomLayout, rlGroupList, rlNextButton, rlTextInput,
          spLocations, spMobileCode, toolbar, tvCompleteButton, tvSalaryCurrency, tvToolbar,
          txtInfo, typingLoader);
    }
    // getResourceName gives the full package, type and entry name, so the message names the absent
    // layout id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance with a null field ever exists, and callers see the error at
    // bind time instead of at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
