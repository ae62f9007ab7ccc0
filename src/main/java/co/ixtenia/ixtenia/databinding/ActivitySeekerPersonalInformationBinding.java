/*
 * Wraps the inflated activity_seeker_personal_information layout so callers reach its views
 * through typed final fields instead of repeated id lookups. A caller either calls inflate, which
 * inflates the layout and hands the root to bind, or calls bind directly on a view it already
 * holds. bind resolves every required id under that root in a fixed order and passes the results
 * to the private constructor, so a built instance always has every field set. If any id is absent,
 * no instance is made and a NullPointerException names the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Each instance holds the root and thirty-one child views, fixed for its lifetime.
 */
public final class ActivitySeekerPersonalInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind itself, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and is filled only by bind after a lookup that returned
   * non-null, so callers can use these fields without null checks for the life of the binding.
   */
  @NonNull
  public final EditText NRIC;

  @NonNull
  public final RadioButton buttonForeigner;

  @NonNull
  public final RadioButton buttonLocal;

  /**
   * This class only holds the container view and puts no fragment into it.
   */
  @NonNull
  public final FragmentContainerView containerCareerFragment;

  @NonNull
  public final FragmentContainerView containerPersonalFragment;

  @NonNull
  public final MaterialCardView cvPersonalDetail;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llNricEdit;

  @NonNull
  public final LinearLayout llSaveEdu;

  @NonNull
  public final Spinner maritalSpinner;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Spinner phonecodeSpinner;

  @NonNull
  public final RadioGroup radioNationality;

  @NonNull
  public final Spinner religionSpinner;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final LinearLayout sgCondition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final AppCompatTextView tvGenderTitle;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final AppCompatTextView tvMobileTitle;

  @NonNull
  public final TextView tvPersonalDetails;

  /**
   * Stores the views that bind has already resolved, with no lookup or check of its own. It relies
   * on bind to pass only non-null views, in the same order as the parameters.
   */
  private ActivitySeekerPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText NRIC, @NonNull RadioButton buttonForeigner,
      @NonNull RadioButton buttonLocal, @NonNull FragmentContainerView containerCareerFragment,
      @NonNull FragmentContainerView containerPersonalFragment,
      @NonNull MaterialCardView cvPersonalDetail, @NonNull EditText dob,
      @NonNull EditText firstName, @NonNull Spinner gender, @NonNull ImageView imgLoc,
      @NonNull EditText lastName, @NonNull LinearLayout llAddress, @NonNull LinearLayout llDob,
      @NonNull LinearLayout llNricEdit, @NonNull LinearLayout llSaveEdu,
      @NonNull Spinner maritalSpinner, @NonNull EditText mobileNumber,
      @NonNull Spinner phonecodeSpinner, @NonNull RadioGroup radioNationality,
      @NonNull Spinner religionSpinner, @NonNull RelativeLayout rlAddress,
      @NonNull LinearLayout sgCondition, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvDetailTitle, @NonNull TextView tvFemale,
      @NonNull AppCompatTextView tvGenderTitle, @NonNull TextView tvGrabCommonSave,
      @NonNull TextView tvMale, @NonNull AppCompatTextView tvMobileTitle,
      @NonNull TextView tvPersonalDetails) {
    this.rootView = rootView;
    this.NRIC = NRIC;
    this.buttonForeigner = buttonForeigner;
    this.buttonLocal = buttonLocal;
    this.containerCareerFragment = containerCareerFragment;
    this.containerPersonalFragment = containerPersonalFragment;
    this.cvPersonalDetail = cvPersonalDetail;
    this.dob = dob;
    this.firstName = firstName;
    this.gender = gender;
    this.imgLoc = imgLoc;
    this.lastName = lastName;
    this.llAddress = llAddress;
    this.llDob = llDob;
    this.llNricEdit = llNricEdit;
    this.llSaveEdu = llSaveEdu;
    this.maritalSpinner = maritalSpinner;
    this.mobileNumber = mobileNumber;
    this.phonecodeSpinner = phonecodeSpinner;
    this.radioNationality = radioNationality;
    this.religionSpinner = religionSpinner;
    this.rlAddress = rlAddress;
    this.sgCondition = sgCondition;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFemale = tvFemale;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvMale = tvMale;
    this.tvMobileTitle = tvMobileTitle;
    this.tvPersonalDetails = tvPersonalDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySeekerPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens only through the explicit addView
    // below. The parent is still passed so the inflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_seeker_personal_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView one after another. The first null result breaks out
   * of the labeled block with id still holding that id, which skips the constructor call. Ids are
   * checked in the order written, so that order decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static ActivitySeekerPersonalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // not found.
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

      id = R.id.containerCareerFragment;
      FragmentContainerView containerCareerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerCareerFragment == null) {
        break missingId;
      }

      id = R.id.containerPersonalFragment;
      FragmentContainerView containerPersonalFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerPersonalFragment == null) {
        break missingId;
      }

      id = R.id.cv_personal_detail;
      MaterialCardView cvPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalDetail == null) {
        break missingId;
      }

      // Example: if the layout has the six views checked before this one but lacks dob, the block
      // breaks here with id equal to R.id.dob and the error names that id. Later views such as
      // toolbar are never looked up.
      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_loc;
      ImageView imgLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgLoc == null) {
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

      id = R.id.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_nric_edit;
      LinearLayout llNricEdit = ViewBindings.findChildViewById(rootView, id);
      if (llNricEdit == null) {
        break missingId;
      }

      id = R.id.ll_save_edu;
      LinearLayout llSaveEdu = ViewBindings.findChildViewById(rootView, id);
      if (llSaveEdu == null) {
        break missingId;
      }

      id = R.id.marital_spinner;
      Spinner maritalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalSpinner == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.phonecode_spinner;
      Spinner phonecodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeSpinner == null) {
        break missingId;
      }

      id = R.id.radio_nationality;
      RadioGroup radioNationality = ViewBindings.findChildViewById(rootView, id);
      if (radioNationality == null) {
        break missingId;
      }

      id = R.id.religion_spinner;
      Spinner religionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (religionSpinner == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.sg_condition;
      LinearLayout sgCondition = ViewBindings.findChildViewById(rootView, id);
      if (sgCondition == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant the preference binding looks up. Each lookup is
      // scoped to its own root, so the two bindings find separate views.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      AppCompatTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      AppCompatTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      AppCompatTextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_details;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySeekerPersonalInformationBinding((LinearLayout) rootView, NRIC,
          buttonForeigner, buttonLocal, containerCareerFragment, containerPersonalFragment,
          cvPersonalDetail, dob, firstName, gender, imgLoc, lastName, llAddress, llDob, llNricEdit,
          llSaveEdu, maritalSpinner, mobileNumber, phonecodeSpinner, radioNationality,
          religionSpinner, rlAddress, sgCondition, toolbar, tvAddress, tvDetailTitle, tvFemale,
          tvGenderTitle, tvGrabCommonSave, tvMale, tvMobileTitle, tvPersonalDetails);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for a readable message, and it throws Resources.NotFoundException itself if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to handle a missing view must catch NullPointerException, since no other
    // exception type is thrown for this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
