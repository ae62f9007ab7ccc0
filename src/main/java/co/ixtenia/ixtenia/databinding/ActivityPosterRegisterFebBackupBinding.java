/*
 * Binds the activity_poster_register_feb_backup layout. A static factory either inflates the
 * layout or takes a view it is given, then looks up each required child by its resource id. It
 * passes the views it finds to a private constructor, which stores them in public final fields.
 * Callers get the binding from inflate or bind, read the child views straight from the fields, and
 * use getRoot as the view to display. Creation is all-or-nothing: if any looked-up view is absent,
 * no binding is built and bind throws, so every child-view field of a returned binding is
 * non-null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per looked-up view. The fields never change after construction, so a
 * binding stays tied to the one view tree it was made from.
 */
public final class ActivityPosterRegisterFebBackupBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a RelativeLayout and exposed only through getRoot rather
   * than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText NEA;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView companyRegisterButton;

  /**
   * Typed with the app's own RoundedImageView, so the view under the countryFlag id must be that
   * class or a subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView countryFlag;

  @NonNull
  public final ViewPager countryViewpager;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llCountryName;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final LinearLayout neaRegisterForm;

  @NonNull
  public final LinearLayout pageOne;

  @NonNull
  public final RelativeLayout pageOneHeader;

  @NonNull
  public final LinearLayout pageTwo;

  @NonNull
  public final LinearLayout pageTwoHeader;

  @NonNull
  public final EditText passwordCompanyRegister;

  @NonNull
  public final TextView pp;

  @NonNull
  public final TextView ptBackButton;

  @NonNull
  public final LinearLayout registerForm;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final EditText restaurantName;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Each TextInputLayout is a separate field from the EditText fields. Which EditText sits inside
   * which wrapper is decided by the layout, not by this class.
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

  @NonNull
  public final TextView tu;

  @NonNull
  public final TextView tvAlmostThere;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView txtAfterCountryName;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtIntroName;

  /**
   * Private and unchecked: bind is the only caller and has already rejected null for every child
   * view, so the constructor just copies each argument into its field.
   */
  private ActivityPosterRegisterFebBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText NEA, @NonNull LinearLayout buttons,
      @NonNull TextView companyRegisterButton, @NonNull RoundedImageView countryFlag,
      @NonNull ViewPager countryViewpager, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout llCountryName,
      @NonNull LinearLayout llNext, @NonNull EditText mobileNumber,
      @NonNull LinearLayout neaRegisterForm, @NonNull LinearLayout pageOne,
      @NonNull RelativeLayout pageOneHeader, @NonNull LinearLayout pageTwo,
      @NonNull LinearLayout pageTwoHeader, @NonNull EditText passwordCompanyRegister,
      @NonNull TextView pp, @NonNull TextView ptBackButton, @NonNull LinearLayout registerForm,
      @NonNull ProgressBar registerProgress, @NonNull EditText restaurantName,
      @NonNull ImageView splash, @NonNull TabLayout tabLayout,
      @NonNull TextInputLayout tilHintFirstName, @NonNull TextInputLayout tilHintLastName,
      @NonNull TextInputLayout tilLoginEmailAddress,
      @NonNull TextInputLayout tilPromptMobileNumber, @NonNull TextInputLayout tilPromptPassword,
      @NonNull TextInputLayout tilPromptRestaurantName, @NonNull TextView tu,
      @NonNull TextView tvAlmostThere, @NonNull TextView tvNext,
      @NonNull TextView txtAfterCountryName, @NonNull TextView txtCountryName,
      @NonNull TextView txtIntroName) {
    this.rootView = rootView;
    this.NEA = NEA;
    this.buttons = buttons;
    this.companyRegisterButton = companyRegisterButton;
    this.countryFlag = countryFlag;
    this.countryViewpager = countryViewpager;
    this.firstName = firstName;
    this.lastName = lastName;
    this.llBack = llBack;
    this.llCountryName = llCountryName;
    this.llNext = llNext;
    this.mobileNumber = mobileNumber;
    this.neaRegisterForm = neaRegisterForm;
    this.pageOne = pageOne;
    this.pageOneHeader = pageOneHeader;
    this.pageTwo = pageTwo;
    this.pageTwoHeader = pageTwoHeader;
    this.passwordCompanyRegister = passwordCompanyRegister;
    this.pp = pp;
    this.ptBackButton = ptBackButton;
    this.registerForm = registerForm;
    this.registerProgress = registerProgress;
    this.restaurantName = restaurantName;
    this.splash = splash;
    this.tabLayout = tabLayout;
    this.tilHintFirstName = tilHintFirstName;
    this.tilHintLastName = tilHintLastName;
    this.tilLoginEmailAddress = tilLoginEmailAddress;
    this.tilPromptMobileNumber = tilPromptMobileNumber;
    this.tilPromptPassword = tilPromptPassword;
    this.tilPromptRestaurantName = tilPromptRestaurantName;
    this.tu = tu;
    this.tvAlmostThere = tvAlmostThere;
    this.tvNext = tvNext;
    this.txtAfterCountryName = txtAfterCountryName;
    this.txtCountryName = txtCountryName;
    this.txtIntroName = txtIntroName;
  }

  /**
   * Returns the same object that bind received, so it is the layout's own top view and never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPosterRegisterFebBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. When
   * LayoutInflater.inflate attaches, it returns the parent rather than the new view, so this order
   * keeps root pointing at the layout's top view for bind.
   */
  @NonNull
  public static ActivityPosterRegisterFebBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build LayoutParams of the parent's type from the
    // layout's width and height attributes, even though it does not attach.
    View root = inflater.inflate(R.layout.activity_poster_register_feb_backup, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated view goes through the same lookup as one supplied from outside, so a
    // layout missing any required id fails here as well.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and builds the binding only once all of them are
   * found. The id variable always holds the id being tested, so the error path can name it.
   */
  @NonNull
  public static ActivityPosterRegisterFebBackupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Only the first missing id in this sequence is reported. If first_name and tab_layout were
      // both absent, the break at first_name happens first and the message names first_name, never
      // tab_layout.
      id = R.id.NEA;
      EditText NEA = ViewBindings.findChildViewById(rootView, id);
      if (NEA == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // Resource ids use snake_case and fields use camelCase, so company_register_button becomes
      // companyRegisterButton. Ids already written in camelCase, such as countryFlag and NEA, keep
      // their spelling.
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

      id = R.id.country_viewpager;
      ViewPager countryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (countryViewpager == null) {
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

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The id ll_countryName mixes both styles; the field drops the underscore and becomes
      // llCountryName.
      id = R.id.ll_countryName;
      RelativeLayout llCountryName = ViewBindings.findChildViewById(rootView, id);
      if (llCountryName == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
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

      id = R.id.page_one_header;
      RelativeLayout pageOneHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageOneHeader == null) {
        break missingId;
      }

      id = R.id.page_two;
      LinearLayout pageTwo = ViewBindings.findChildViewById(rootView, id);
      if (pageTwo == null) {
        break missingId;
      }

      id = R.id.page_two_header;
      LinearLayout pageTwoHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageTwoHeader == null) {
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

      id = R.id.pt_back_button;
      TextView ptBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ptBackButton == null) {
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

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.til_hint_first_name;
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

      id = R.id.tu;
      TextView tu = ViewBindings.findChildViewById(rootView, id);
      if (tu == null) {
        break missingId;
      }

      id = R.id.tv_almost_there;
      TextView tvAlmostThere = ViewBindings.findChildViewById(rootView, id);
      if (tvAlmostThere == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.txtAfterCountryName;
      TextView txtAfterCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterCountryName == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      id = R.id.txtIntroName;
      TextView txtIntroName = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroName == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a RelativeLayout
      // therefore passes every null check and only then fails with ClassCastException.
      return new ActivityPosterRegisterFebBackupBinding((RelativeLayout) rootView, NEA, buttons,
          companyRegisterButton, countryFlag, countryViewpager, firstName, lastName, llBack,
          llCountryName, llNext, mobileNumber, neaRegisterForm, pageOne, pageOneHeader, pageTwo,
          pageTwoHeader, passwordCompanyRegister, pp, ptBackButton, registerForm, registerProgress,
          restaurantName, splash, tabLayout, tilHintFirstName, tilHintLastName,
          tilLoginEmailAddress, tilPromptMobileNumber, tilPromptPassword, tilPromptRestaurantName,
          tu, tvAlmostThere, tvNext, txtAfterCountryName, txtCountryName, txtIntroName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException, so code that handles binding failures must
    // catch that type. None of the views found before the missing one are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
