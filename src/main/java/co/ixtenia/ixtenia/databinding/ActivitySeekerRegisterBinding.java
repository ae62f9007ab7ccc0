/*
 * Builds the view tree for the activity_seeker_register layout and gives callers typed handles to
 * its required children. Both inflate overloads create the tree and pass its root to bind. bind
 * looks up each child by id in a set order and passes the results to the private constructor,
 * which keeps each one in a public final field. Because bind is the only way to get an instance,
 * every field is non-null and has the declared type once an instance exists. The root must be a
 * RelativeLayout and comes back from getRoot; the first child not found makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySeekerRegisterBinding implements ViewBinding {
  /**
   * Holds the root after bind has cast it to RelativeLayout; it is kept private and handed out
   * only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view inflated under this id must be that class or a
   * subclass. Any other type fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppCompatCheckBox cbPromotion;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText emailRegister;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBackBtn;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llNextBtn;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final LinearLayout pageOne;

  @NonNull
  public final EditText passwordPtRegister;

  @NonNull
  public final Spinner phonecodeSpinner;

  @NonNull
  public final TextView pp;

  @NonNull
  public final TextView ptRegisterButton;

  @NonNull
  public final EditText referCode;

  /**
   * This RelativeLayout is a child that was found by id. It is a different object from rootView
   * even though the two share a type, and only rootView is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlNextpre;

  @NonNull
  public final LinearLayout secCountry;

  @NonNull
  public final LinearLayout secEmail;

  @NonNull
  public final LinearLayout secName;

  /**
   * Each TextInputLayout field is a separate required lookup from the EditText fields, so the
   * layout needs an id on both the wrapper and the input for bind to succeed.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPwd;

  @NonNull
  public final TextInputLayout tilReferCode;

  /**
   * R.id.toolbar is a single constant shared with other layouts that use the same id. The lookup
   * is limited to this rootView, so only the toolbar in this tree is picked up.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tu;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvWhichCountry;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtNext;

  /**
   * Only bind calls this constructor. It stores the views exactly as bind found them and does not
   * check or change them.
   */
  private ActivitySeekerRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbPromotion, @NonNull EditText edtAddress,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText emailRegister,
      @NonNull EditText firstName, @NonNull EditText lastName, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBackBtn, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llNextBtn, @NonNull LinearLayout loginForm,
      @NonNull ProgressBar loginProgress, @NonNull LinearLayout pageOne,
      @NonNull EditText passwordPtRegister, @NonNull Spinner phonecodeSpinner, @NonNull TextView pp,
      @NonNull TextView ptRegisterButton, @NonNull EditText referCode,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlNextpre,
      @NonNull LinearLayout secCountry, @NonNull LinearLayout secEmail,
      @NonNull LinearLayout secName, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPwd, @NonNull TextInputLayout tilReferCode,
      @NonNull Toolbar toolbar, @NonNull TextView tu, @NonNull TextView tvToolbar,
      @NonNull TextView tvWhichCountry, @NonNull TextView txtBack, @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.cbPromotion = cbPromotion;
    this.edtAddress = edtAddress;
    this.emailLoginForm = emailLoginForm;
    this.emailRegister = emailRegister;
    this.firstName = firstName;
    this.lastName = lastName;
    this.llAddress = llAddress;
    this.llBackBtn = llBackBtn;
    this.llFooter = llFooter;
    this.llNextBtn = llNextBtn;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.pageOne = pageOne;
    this.passwordPtRegister = passwordPtRegister;
    this.phonecodeSpinner = phonecodeSpinner;
    this.pp = pp;
    this.ptRegisterButton = ptRegisterButton;
    this.referCode = referCode;
    this.rlAddress = rlAddress;
    this.rlNextpre = rlNextpre;
    this.secCountry = secCountry;
    this.secEmail = secEmail;
    this.secName = secName;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPwd = tilPwd;
    this.tilReferCode = tilReferCode;
    this.toolbar = toolbar;
    this.tu = tu;
    this.tvToolbar = tvToolbar;
    this.tvWhichCountry = tvWhichCountry;
    this.txtBack = txtBack;
    this.txtNext = txtNext;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which is sound because bind cast the
   * root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent, the root element's layout parameters
   * are dropped during inflation.
   */
  @NonNull
  public static ActivitySeekerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that parent only supplies layout parameters and the inflater
    // returns the layout's own root. With true it would return parent, and bind would look for the
    // children under the wrong view.
    View root = inflater.inflate(R.layout.activity_seeker_register, parent, false);
    // If attachToParent is true while parent is null, addView on the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs. A missing view
    // therefore throws after parent has been changed.
    return bind(root);
  }

  /**
   * Accepts a root produced anywhere, not only by inflate. The tree still has to contain every
   * listed id, and the root has to be a RelativeLayout.
   */
  @NonNull
  public static ActivitySeekerRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id lives outside the labelled block so it survives a break. It always holds the last id
    // assigned, which is the one whose lookup returned null.
    missingId: {
      id = R.id.cbPromotion;
      // findChildViewById is generic, so the cast to AppCompatCheckBox happens at this assignment.
      // A view with this id but the wrong type throws ClassCastException before the null check is
      // reached.
      AppCompatCheckBox cbPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cbPromotion == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_register;
      EditText emailRegister = ViewBindings.findChildViewById(rootView, id);
      if (emailRegister == null) {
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

      id = R.id.ll_backBtn;
      LinearLayout llBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_nextBtn;
      LinearLayout llNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (llNextBtn == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.page_one;
      LinearLayout pageOne = ViewBindings.findChildViewById(rootView, id);
      if (pageOne == null) {
        break missingId;
      }

      id = R.id.password_pt_register;
      EditText passwordPtRegister = ViewBindings.findChildViewById(rootView, id);
      if (passwordPtRegister == null) {
        break missingId;
      }

      // The Spinner is only captured here. Its adapter and selection stay as the layout left them
      // until a caller sets them.
      id = R.id.phonecode_spinner;
      Spinner phonecodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeSpinner == null) {
        break missingId;
      }

      id = R.id.pp;
      TextView pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.pt_register_button;
      TextView ptRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (ptRegisterButton == null) {
        break missingId;
      }

      id = R.id.refer_code;
      EditText referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_nextpre;
      RelativeLayout rlNextpre = ViewBindings.findChildViewById(rootView, id);
      if (rlNextpre == null) {
        break missingId;
      }

      id = R.id.sec_country;
      LinearLayout secCountry = ViewBindings.findChildViewById(rootView, id);
      if (secCountry == null) {
        break missingId;
      }

      id = R.id.sec_email;
      LinearLayout secEmail = ViewBindings.findChildViewById(rootView, id);
      if (secEmail == null) {
        break missingId;
      }

      id = R.id.sec_name;
      LinearLayout secName = ViewBindings.findChildViewById(rootView, id);
      if (secName == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_firstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_lastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_pwd;
      TextInputLayout tilPwd = ViewBindings.findChildViewById(rootView, id);
      if (tilPwd == null) {
        break missingId;
      }

      // For example, if every view before this one is found but til_referCode is absent, id now
      // holds R.id.til_referCode. The break then skips the rest of the lookups and the constructor
      // call, so the error names this id.
      id = R.id.til_referCode;
      TextInputLayout tilReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tilReferCode == null) {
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

      id = R.id.tv_which_country;
      TextView tvWhichCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvWhichCountry == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The root cast runs only after all the child lookups succeed, and it throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySeekerRegisterBinding((RelativeLayout) rootView, cbPromotion, edtAddress,
          emailLoginForm, emailRegister, firstName, lastName, llAddress, llBackBtn, llFooter,
          llNextBtn, loginForm, loginProgress, pageOne, passwordPtRegister, phonecodeSpinner, pp,
          ptRegisterButton, referCode, rlAddress, rlNextpre, secCountry, secEmail, secName,
          tilEmail, tilFirstName, tilLastName, tilPwd, tilReferCode, toolbar, tu, tvToolbar,
          tvWhichCountry, txtBack, txtNext);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // of the form package:id/entry. The local variable can share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads see a missing view as a NullPointerException
    // whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
