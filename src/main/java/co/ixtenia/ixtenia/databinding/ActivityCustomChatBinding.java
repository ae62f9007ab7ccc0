/*
 * Binds the views of the activity_custom_chat layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind is the only caller of the private constructor: it looks up each required child by id in a
 * fixed order and throws at the first absent one. The root must be a RelativeLayout and is stored
 * twice, as the private root returned by getRoot and as the public container field. Instances keep
 * no other state and do nothing after construction.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

/**
 * Every field is assigned once by the constructor, and bind rejects missing views before calling
 * it, so each public field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityCustomChatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same object that bind also stores in container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageButton btnSchedule;

  @NonNull
  public final TextView buttonName;

  /**
   * Not looked up by id: bind assigns the root view itself here, so container and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etxtMessage;

  @NonNull
  public final RoundedImageView imgProfileChat;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llChatMessage;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llLastScreen;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llProfileData;

  @NonNull
  public final LinearLayout llViewSchedule;

  @NonNull
  public final Spinner phonecodeSpinner;

  @NonNull
  public final TextView pleaseSelect;

  @NonNull
  public final RelativeLayout rlTextInput;

  @NonNull
  public final SeekBar seekbarYears;

  @NonNull
  public final TextView selectYears;

  @NonNull
  public final TextView textTransit;

  @NonNull
  public final RelativeLayout topBarContainer;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvInterview;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView year0;

  @NonNull
  public final TextView year10;

  @NonNull
  public final TextView year15;

  @NonNull
  public final TextView year5;

  /**
   * Private, so bind is its only caller; it stores references without checking them and relies on
   * bind having already rejected absent views.
   */
  private ActivityCustomChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnNext,
      @NonNull ImageButton btnSchedule, @NonNull TextView buttonName,
      @NonNull RelativeLayout container, @NonNull EditText etxtMessage,
      @NonNull RoundedImageView imgProfileChat, @NonNull ListView list,
      @NonNull LinearLayout llButton, @NonNull RelativeLayout llChatMessage,
      @NonNull LinearLayout llExp, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llLastScreen, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llProfileData, @NonNull LinearLayout llViewSchedule,
      @NonNull Spinner phonecodeSpinner, @NonNull TextView pleaseSelect,
      @NonNull RelativeLayout rlTextInput, @NonNull SeekBar seekbarYears,
      @NonNull TextView selectYears, @NonNull TextView textTransit,
      @NonNull RelativeLayout topBarContainer, @NonNull TextView tvFemale,
      @NonNull TextView tvInterview, @NonNull TextView tvJobTitle, @NonNull TextView tvMale,
      @NonNull TextView txtChannelName, @NonNull TextView txtQuestion, @NonNull TextView year0,
      @NonNull TextView year10, @NonNull TextView year15, @NonNull TextView year5) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnSchedule = btnSchedule;
    this.buttonName = buttonName;
    this.container = container;
    this.etxtMessage = etxtMessage;
    this.imgProfileChat = imgProfileChat;
    this.list = list;
    this.llButton = llButton;
    this.llChatMessage = llChatMessage;
    this.llExp = llExp;
    this.llGender = llGender;
    this.llLastScreen = llLastScreen;
    this.llParent = llParent;
    this.llProfileData = llProfileData;
    this.llViewSchedule = llViewSchedule;
    this.phonecodeSpinner = phonecodeSpinner;
    this.pleaseSelect = pleaseSelect;
    this.rlTextInput = rlTextInput;
    this.seekbarYears = seekbarYears;
    this.selectYears = selectYears;
    this.textTransit = textTransit;
    this.topBarContainer = topBarContainer;
    this.tvFemale = tvFemale;
    this.tvInterview = tvInterview;
    this.tvJobTitle = tvJobTitle;
    this.tvMale = tvMale;
    this.txtChannelName = txtChannelName;
    this.txtQuestion = txtQuestion;
    this.year0 = year0;
    this.year10 = year10;
    this.year15 = year15;
    this.year5 = year5;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams; the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCustomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds LayoutParams matching
    // the parent's type while still returning the layout root; attaching with true would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_custom_chat, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes null together with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and which contains every required id, whether
   * it was inflated here or by the caller; each lookup searches the descendants of rootView.
   */
  @NonNull
  public static ActivityCustomChatBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if both
      // btn_close and year_5 are missing, only btn_close is named, because the block is left at
      // the first null.
      id = R.id.btn_close;
      // findChildViewById returns null when no descendant has the id; if a view of an unrelated
      // class carries the id, this assignment throws ClassCastException instead of the
      // missing-view error.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      ImageButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      // The root doubles as the container view, so there is no lookup and no null check here; the
      // cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etxt_message;
      EditText etxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (etxtMessage == null) {
        break missingId;
      }

      // The lookup is typed to the project's RoundedImageView, so the layout must declare that
      // class, or a subclass of it, for this id.
      id = R.id.imgProfileChat;
      RoundedImageView imgProfileChat = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileChat == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llChatMessage;
      RelativeLayout llChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChatMessage == null) {
        break missingId;
      }

      id = R.id.ll_exp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_last_screen;
      LinearLayout llLastScreen = ViewBindings.findChildViewById(rootView, id);
      if (llLastScreen == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_profile_data;
      LinearLayout llProfileData = ViewBindings.findChildViewById(rootView, id);
      if (llProfileData == null) {
        break missingId;
      }

      id = R.id.ll_view_schedule;
      LinearLayout llViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llViewSchedule == null) {
        break missingId;
      }

      id = R.id.phonecode_spinner;
      Spinner phonecodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeSpinner == null) {
        break missingId;
      }

      id = R.id.please_select;
      TextView pleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelect == null) {
        break missingId;
      }

      id = R.id.rlTextInput;
      RelativeLayout rlTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rlTextInput == null) {
        break missingId;
      }

      id = R.id.seekbar_years;
      SeekBar seekbarYears = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYears == null) {
        break missingId;
      }

      id = R.id.select_years;
      TextView selectYears = ViewBindings.findChildViewById(rootView, id);
      if (selectYears == null) {
        break missingId;
      }

      id = R.id.textTransit;
      TextView textTransit = ViewBindings.findChildViewById(rootView, id);
      if (textTransit == null) {
        break missingId;
      }

      id = R.id.top_bar_container;
      RelativeLayout topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_interview;
      TextView tvInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvInterview == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.txt_channel_name;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.year_0;
      TextView year0 = ViewBindings.findChildViewById(rootView, id);
      if (year0 == null) {
        break missingId;
      }

      id = R.id.year_10;
      TextView year10 = ViewBindings.findChildViewById(rootView, id);
      if (year10 == null) {
        break missingId;
      }

      id = R.id.year_15;
      TextView year15 = ViewBindings.findChildViewById(rootView, id);
      if (year15 == null) {
        break missingId;
      }

      id = R.id.year_5;
      TextView year5 = ViewBindings.findChildViewById(rootView, id);
      if (year5 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so all thirty-five constructor arguments are
      // non-null.
      return new ActivityCustomChatBinding((RelativeLayout) rootView, btnClose, btnFinish, btnNext,
          btnSchedule, buttonName, container, etxtMessage, imgProfileChat, list, llButton,
          llChatMessage, llExp, llGender, llLastScreen, llParent, llProfileData, llViewSchedule,
          phonecodeSpinner, pleaseSelect, rlTextInput, seekbarYears, selectYears, textTransit,
          topBarContainer, tvFemale, tvInterview, tvJobTitle, tvMale, txtChannelName, txtQuestion,
          year0, year10, year15, year5);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if
    // etxt_message is the first absent view, the five lookups and the container cast before it
    // succeed, id still holds R.id.etxt_message, and the message ends with the package name
    // followed by ":id/etxt_message".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor either inflate overload ever returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
