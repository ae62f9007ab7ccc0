/*
 * Binds the views of the layout activity_poster_register to typed final fields, here including
 * Material TextInputLayout containers, an AndroidX Toolbar and a LinearLayout registerForm. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves twenty-seven
 * required children by id in a fixed order, and only when all exist does it hand them, with the
 * RelativeLayout root, to the private constructor. A missing child stops the sequence at once and
 * becomes a NullPointerException carrying that view's resource name. Once built, the binding only
 * exposes these references, and getRoot returns the root for placing on screen.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, so a caller holding one can use every field without null checks.
 */
public final class ActivityPosterRegisterBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind; a root of any other class makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it stays tied to the
   * view found at bind time for the binding's whole life.
   */
  @NonNull
  public final EditText NEA;

  @NonNull
  public final TextView companyRegisterButton;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtIndustry;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final LinearLayout neaRegisterForm;

  @NonNull
  public final LinearLayout pageOne;

  @NonNull
  public final EditText passwordCompanyRegister;

  @NonNull
  public final TextView pp;

  /**
   * Declared as LinearLayout, so the view with id register_form in this layout must be a
   * LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout registerForm;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final EditText restaurantName;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlIndustry;

  /**
   * The TextInputLayout fields hold the Material containers themselves. They are separate
   * references from the EditText fields, which bind finds by their own ids.
   */
  @NonNull
  public final TextInputLayout tilHintFirstName;

  @NonNull
  public final TextInputLayout tilHintLastName;

  @NonNull
  public final TextInputLayout tilLoginEmailAddress;

  @NonNull
  public final TextInputLayout tilPromptMobileNumber;

  @NonNull
  public final TextInputLayout tilPromptPassword;

  @NonNull
  public final TextInputLayout tilPromptRestaurantName;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar. The layout's toolbar view
   * must be this class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tu;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private, so bind is the only caller and each argument is already known to be non-null. The
   * parameter order must match the argument list in bind exactly, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityPosterRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText NEA,
      @NonNull TextView companyRegisterButton, @NonNull EditText edtAddress,
      @NonNull EditText edtIndustry, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llIndustry,
      @NonNull EditText mobileNumber, @NonNull LinearLayout neaRegisterForm,
      @NonNull LinearLayout pageOne, @NonNull EditText passwordCompanyRegister, @NonNull TextView pp,
      @NonNull LinearLayout registerForm, @NonNull ProgressBar registerProgress,
      @NonNull EditText restaurantName, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlIndustry, @NonNull TextInputLayout tilHintFirstName,
      @NonNull TextInputLayout tilHintLastName, @NonNull TextInputLayout tilLoginEmailAddress,
      @NonNull TextInputLayout tilPromptMobileNumber, @NonNull TextInputLayout tilPromptPassword,
      @NonNull TextInputLayout tilPromptRestaurantName, @NonNull Toolbar toolbar,
      @NonNull TextView tu, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.NEA = NEA;
    this.companyRegisterButton = companyRegisterButton;
    this.edtAddress = edtAddress;
    this.edtIndustry = edtIndustry;
    this.firstName = firstName;
    this.lastName = lastName;
    this.llAddress = llAddress;
    this.llIndustry = llIndustry;
    this.mobileNumber = mobileNumber;
    this.neaRegisterForm = neaRegisterForm;
    this.pageOne = pageOne;
    this.passwordCompanyRegister = passwordCompanyRegister;
    this.pp = pp;
    this.registerForm = registerForm;
    this.registerProgress = registerProgress;
    this.restaurantName = restaurantName;
    this.rlAddress = rlAddress;
    this.rlIndustry = rlIndustry;
    this.tilHintFirstName = tilHintFirstName;
    this.tilHintLastName = tilHintLastName;
    this.tilLoginEmailAddress = tilLoginEmailAddress;
    this.tilPromptMobileNumber = tilPromptMobileNumber;
    this.tilPromptPassword = tilPromptPassword;
    this.tilPromptRestaurantName = tilPromptRestaurantName;
    this.toolbar = toolbar;
    this.tu = tu;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout given to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPosterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. false keeps
    // the inflater from attaching and makes it return the layout root itself, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_poster_register, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent makes this addView call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    // Every failed lookup breaks to the code after this block, and the successful path returns
    // from inside it, so the exception is thrown only for a missing view.
    missingId: {
      id = R.id.NEA;
      // findChildViewById returns its generic type, so the cast to EditText happens on assignment.
      // A view with this id but of another class gives ClassCastException, not the missing-view
      // error.
      EditText NEA = ViewBindings.findChildViewById(rootView, id);
      if (NEA == null) {
        break missingId;
      }

      // Lookups run strictly in this order. With several views missing, only the earliest one is
      // reported, because the later lookups never run.
      id = R.id.company_register_button;
      TextView companyRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterButton == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_industry;
      EditText edtIndustry = ViewBindings.findChildViewById(rootView, id);
      if (edtIndustry == null) {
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

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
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

      id = R.id.page_one;
      LinearLayout pageOne = ViewBindings.findChildViewById(rootView, id);
      if (pageOne == null) {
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
      LinearLayout registerForm = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_industry;
      RelativeLayout rlIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rlIndustry == null) {
        break missingId;
      }

      id = R.id.til_hint_first_name;
      // Typed as TextInputLayout, so the view with this id must be that Material class; a plain
      // EditText under this id would fail the cast.
      TextInputLayout tilHintFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilHintFirstName == null) {
        break missingId;
      }

      id = R.id.til_hint_last_name;
      TextInputLayout tilHintLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilHintLastName == null) {
        break missingId;
      }

      id = R.id.til_login_email_address;
      TextInputLayout tilLoginEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilLoginEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_prompt_mobile_number;
      TextInputLayout tilPromptMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPromptMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_prompt_password;
      TextInputLayout tilPromptPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPromptPassword == null) {
        break missingId;
      }

      id = R.id.til_prompt_restaurant_name;
      TextInputLayout tilPromptRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tilPromptRestaurantName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tu;
      TextView tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null views. The cast of rootView
      // is the last check, and it fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityPosterRegisterBinding((RelativeLayout) rootView, NEA, companyRegisterButton,
          edtAddress, edtIndustry, firstName, lastName, llAddress, llIndustry, mobileNumber,
          neaRegisterForm, pageOne, passwordCompanyRegister, pp, registerForm, registerProgress,
          restaurantName, rlAddress, rlIndustry, tilHintFirstName, tilHintLastName,
          tilLoginEmailAddress, tilPromptMobileNumber, tilPromptPassword, tilPromptRestaurantName,
          toolbar, tu, tvToolbar);
    }
    // Converts the failed id, still held in id, into its full resource name of the form
    // package:id/name, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the toolbar lookup failed, the message reads "Missing required view with ID:
    // " followed by the name ending in "id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
