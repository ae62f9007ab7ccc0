/*
 * Binds the views of the layout resource activity_poster_register_backup to typed final fields, so
 * callers can reach them without their own findViewById calls. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id
 * in a fixed order and passes all of them, with the root, to the private constructor. If any
 * lookup fails, no binding is created and bind throws a NullPointerException naming the first
 * missing id. The root must be a RelativeLayout, which getRoot returns, and the binding keeps no
 * other state.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the inflated root
 * through getRoot.
 */
public final class ActivityPosterRegisterBackupBinding implements ViewBinding {
  /**
   * The top view of the layout, which bind casts to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so it keeps referring to the view
   * bind found for as long as the binding lives, and bind ensures none is null.
   */
  @NonNull
  public final EditText NEA;

  @NonNull
  public final TextView companyRegisterButton;

  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final RelativeLayout llCountryName;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final LinearLayout neaRegisterForm;

  @NonNull
  public final EditText passwordCompanyRegister;

  @NonNull
  public final TextView pp;

  @NonNull
  public final ScrollView registerForm;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final EditText restaurantName;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final TextView tu;

  @NonNull
  public final TextView txtCountryName;

  /**
   * Private, so bind is the only way to build a binding and every argument has already passed its
   * null check.
   */
  private ActivityPosterRegisterBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText NEA, @NonNull TextView companyRegisterButton,
      @NonNull RoundedImageView countryFlag, @NonNull EditText firstName,
      @NonNull EditText lastName, @NonNull RelativeLayout llCountryName,
      @NonNull EditText mobileNumber, @NonNull LinearLayout neaRegisterForm,
      @NonNull EditText passwordCompanyRegister, @NonNull TextView pp,
      @NonNull ScrollView registerForm, @NonNull ProgressBar registerProgress,
      @NonNull EditText restaurantName, @NonNull ImageView splash, @NonNull TextView tu,
      @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.NEA = NEA;
    this.companyRegisterButton = companyRegisterButton;
    this.countryFlag = countryFlag;
    this.firstName = firstName;
    this.lastName = lastName;
    this.llCountryName = llCountryName;
    this.mobileNumber = mobileNumber;
    this.neaRegisterForm = neaRegisterForm;
    this.passwordCompanyRegister = passwordCompanyRegister;
    this.pp = pp;
    this.registerForm = registerForm;
    this.registerProgress = registerProgress;
    this.restaurantName = restaurantName;
    this.splash = splash;
    this.tu = tu;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterRegisterBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterRegisterBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout parameters from the parent
    // without attaching. Attaching by hand afterwards keeps the inflated layout root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_poster_register_backup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterRegisterBackupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    // The labeled block sends every failed lookup to the shared error code below, while success
    // returns from inside it, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.NEA;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but another class raises ClassCastException here instead of the
      // missing-view error.
      EditText NEA = ViewBindings.findChildViewById(rootView, id);
      if (NEA == null) {
        break missingId;
      }

      id = R.id.company_register_button;
      TextView companyRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterButton == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      RoundedImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.ll_countryName;
      RelativeLayout llCountryName = ViewBindings.findChildViewById(rootView, id);
      if (llCountryName == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.nea_register_form;
      LinearLayout neaRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (neaRegisterForm == null) {
        break missingId;
      }

      id = R.id.password_company_register;
      EditText passwordCompanyRegister = ViewBindings.findChildViewById(rootView, id);
      if (passwordCompanyRegister == null) {
        break missingId;
      }

      id = R.id.pp;
      TextView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.register_form;
      ScrollView registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.register_progress;
      ProgressBar registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      EditText restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.tu;
      TextView tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the given view is the
      // layout's RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityPosterRegisterBackupBinding((RelativeLayout) rootView, NEA,
          companyRegisterButton, countryFlag, firstName, lastName, llCountryName, mobileNumber,
          neaRegisterForm, passwordCompanyRegister, pp, registerForm, registerProgress,
          restaurantName, splash, tu, txtCountryName);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name. For
    // example, if the first_name lookup failed, the message ends in "id/first_name" rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
