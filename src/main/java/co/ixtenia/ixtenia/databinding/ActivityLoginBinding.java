/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to twenty-one typed fields.
 * These include email and password inputs with their TextInputLayout wrappers, country selection
 * views, a progress bar, and LoginButton and SignInButton widgets. inflate creates the hierarchy
 * from the layout and optionally adds it to a parent, then calls bind. bind resolves every
 * required id in declaration order and either returns a fully populated binding or throws for the
 * first id that is absent. Nothing here reads or writes input values; it only gives callers
 * non-null handles to each view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root view, exposed as RelativeLayout through getRoot. Assigning it to a different layout type
   * elsewhere will not compile without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the project's RoundedImageView, so the view in the layout with this id must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final RelativeLayout customFbBtn;

  @NonNull
  public final RelativeLayout customGoogleBtn;

  /**
   * In this layout the email field is an AppCompatAutoCompleteTextView, not a plain EditText. Code
   * that shares input handling with other screens using R.id.email must allow for the different
   * types.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final AppCompatButton emailRegisterButton;

  @NonNull
  public final AppCompatButton emailSignInButton;

  /**
   * A LoginButton from the Facebook SDK. Holding it here does no setup; any callback registration
   * has to happen in the code that owns this binding.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final TextView forgetPassword;

  /**
   * A SignInButton from Google Play services. As with the other fields, it is only located, not
   * configured.
   */
  @NonNull
  public final SignInButton googleSignInButton;

  @NonNull
  public final ImageView imgGlobal;

  /**
   * The field name keeps the triple o of its id, ll_chooose_country, and renaming one without the
   * other breaks the lookup.
   */
  @NonNull
  public final LinearLayout llChoooseCountry;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  /**
   * A TextInputEditText, while tilPwd is the TextInputLayout type. Error text or hints meant for
   * the layout level belong on tilPwd, not on this field.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtCountryName;

  /**
   * Private, so a binding can only come from bind. That guarantees every field passed in was found
   * and is non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView countryFlag, @NonNull RelativeLayout customFbBtn,
      @NonNull RelativeLayout customGoogleBtn, @NonNull AppCompatAutoCompleteTextView email,
      @NonNull LinearLayout emailLoginForm, @NonNull AppCompatButton emailRegisterButton,
      @NonNull AppCompatButton emailSignInButton, @NonNull LoginButton facebookLoginButton,
      @NonNull TextView forgetPassword, @NonNull SignInButton googleSignInButton,
      @NonNull ImageView imgGlobal, @NonNull LinearLayout llChoooseCountry,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull TextInputEditText password, @NonNull RelativeLayout rlCountry,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPwd,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar, @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.customFbBtn = customFbBtn;
    this.customGoogleBtn = customGoogleBtn;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailRegisterButton = emailRegisterButton;
    this.emailSignInButton = emailSignInButton;
    this.facebookLoginButton = facebookLoginButton;
    this.forgetPassword = forgetPassword;
    this.googleSignInButton = googleSignInButton;
    this.imgGlobal = imgGlobal;
    this.llChoooseCountry = llChoooseCountry;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
    this.rlCountry = rlCountry;
    this.tilEmail = tilEmail;
    this.tilPwd = tilPwd;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent layout parameters, for example before passing
    // getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only supplies layout parameters here. attachToRoot is always
    // false, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The twenty-one lookups run in field order, and the first absent view stops the scan. If
    // login_progress and txtCountryName are both missing, id is R.id.login_progress at the break,
    // and that alone appears in the message.
    missingId: {
      id = R.id.countryFlag;
      RoundedImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.custom_fb_btn;
      RelativeLayout customFbBtn = ViewBindings.findChildViewById(rootView, id);
      if (customFbBtn == null) {
        break missingId;
      }

      id = R.id.custom_google_btn;
      RelativeLayout customGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (customGoogleBtn == null) {
        break missingId;
      }

      id = R.id.email;
      // The typed local forces a class check. A plain EditText with id email would throw
      // ClassCastException here rather than being reported as missing.
      AppCompatAutoCompleteTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_register_button;
      AppCompatButton emailRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterButton == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      AppCompatButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.google_sign_in_button;
      SignInButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.img_global;
      ImageView imgGlobal = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobal == null) {
        break missingId;
      }

      id = R.id.ll_chooose_country;
      LinearLayout llChoooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (llChoooseCountry == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_pwd;
      TextInputLayout tilPwd = ViewBindings.findChildViewById(rootView, id);
      if (tilPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar and R.id.tv_toolbar are reused by other layouts. Because the search is
      // limited to rootView's subtree, views from other screens are never picked up.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast fails with ClassCastException if bind was
      // handed a root that is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, countryFlag, customFbBtn,
          customGoogleBtn, email, emailLoginForm, emailRegisterButton, emailSignInButton,
          facebookLoginButton, forgetPassword, googleSignInButton, imgGlobal, llChoooseCountry,
          loginForm, loginProgress, password, rlCountry, tilEmail, tilPwd, toolbar, tvToolbar,
          txtCountryName);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
