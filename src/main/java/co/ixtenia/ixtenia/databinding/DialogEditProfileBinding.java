/*
 * Binds the dialog_edit_profile layout to fifteen typed views under a LinearLayout root: EditTexts
 * for NRIC, names and mobile number, a TextView for dob, a Spinner for gender, radio buttons with
 * their RadioGroup, four LinearLayouts, an AppCompatButton and two TextViews. inflate creates the
 * tree and calls bind. bind looks up every child in declaration order and constructs the binding
 * only when all fifteen are found. Otherwise it throws a NullPointerException naming the first id
 * it missed.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText NRIC;

  @NonNull
  public final RadioButton buttonForeigner;

  @NonNull
  public final RadioButton buttonLocal;

  /**
   * dob is declared and looked up as a TextView, not an EditText, so it carries only the TextView
   * API.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText firstName;

  /**
   * gender is a Spinner, so its value is read through the Spinner's selection, not as text.
   */
  @NonNull
  public final Spinner gender;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout llNricEdit;

  @NonNull
  public final LinearLayout llPTimefTime;

  @NonNull
  public final EditText mobileNumber;

  /**
   * The RadioGroup and its two RadioButtons are separate fields, each looked up by its own id. The
   * group and each button must all exist for bind to succeed.
   */
  @NonNull
  public final RadioGroup radioNationality;

  @NonNull
  public final LinearLayout sgCondition;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private DialogEditProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText NRIC,
      @NonNull RadioButton buttonForeigner, @NonNull RadioButton buttonLocal, @NonNull TextView dob,
      @NonNull EditText firstName, @NonNull Spinner gender, @NonNull EditText lastName,
      @NonNull LinearLayout llNricEdit, @NonNull LinearLayout llPTimefTime,
      @NonNull EditText mobileNumber, @NonNull RadioGroup radioNationality,
      @NonNull LinearLayout sgCondition, @NonNull AppCompatButton submitButton,
      @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.NRIC = NRIC;
    this.buttonForeigner = buttonForeigner;
    this.buttonLocal = buttonLocal;
    this.dob = dob;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.llNricEdit = llNricEdit;
    this.llPTimefTime = llPTimefTime;
    this.mobileNumber = mobileNumber;
    this.radioNationality = radioNationality;
    this.sgCondition = sgCondition;
    this.submitButton = submitButton;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach=false in every case. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share id. On a break it holds the value of the first lookup that
    // returned null, so the check order decides which view is reported when several are missing.
    // Example: with both gender and tv_male absent, the message names gender.
    missingId: {
      id = R.id.NRIC;
      EditText NRIC = ViewBindings.findChildViewById(rootView, id);
      if (NRIC == null) {
        break missingId;
      }

      id = R.id.button_foreigner;
      RadioButton buttonForeigner = ViewBindings.findChildViewById(rootView, id);
      if (buttonForeigner == null) {
        break missingId;
      }

      id = R.id.button_local;
      RadioButton buttonLocal = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocal == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      Spinner gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.ll_nric_edit;
      LinearLayout llNricEdit = ViewBindings.findChildViewById(rootView, id);
      if (llNricEdit == null) {
        break missingId;
      }

      // The id entry ll_pTimefTime is used exactly as declared. A mismatch in case against the
      // layout's id would make this lookup fail.
      id = R.id.ll_pTimefTime;
      LinearLayout llPTimefTime = ViewBindings.findChildViewById(rootView, id);
      if (llPTimefTime == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.radio_nationality;
      RadioGroup radioNationality = ViewBindings.findChildViewById(rootView, id);
      if (radioNationality == null) {
        break missingId;
      }

      id = R.id.sg_condition;
      LinearLayout sgCondition = ViewBindings.findChildViewById(rootView, id);
      if (sgCondition == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after every lookup has passed. A different
      // root type fails here with ClassCastException.
      return new DialogEditProfileBinding((LinearLayout) rootView, NRIC, buttonForeigner,
          buttonLocal, dob, firstName, gender, lastName, llNricEdit, llPTimefTime, mobileNumber,
          radioNationality, sgCondition, submitButton, tvFemale, tvMale);
    }
    // Reached only through a break from the block above. getResourceName turns the numeric id into
    // package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
