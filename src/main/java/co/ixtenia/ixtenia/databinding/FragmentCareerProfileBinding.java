/*
 * Binds the fragment_career_profile layout, a LinearLayoutCompat root with seventeen required
 * children: three MaterialButtons, three MaterialCardViews, one ConstraintLayout and ten
 * AppCompatTextViews. Either inflate overload creates the tree and hands it to bind, and bind can
 * also take a view inflated elsewhere. bind looks up each child in the order listed in its body
 * and stops at the first absent one, throwing a NullPointerException that names it. When all are
 * present, the private constructor stores them in final public fields that callers read directly.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCareerProfileBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat, so getRoot returns the concrete root type instead of
   * a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnShareCV;

  @NonNull
  public final MaterialButton btnUploadCV;

  @NonNull
  public final MaterialButton btnViewCV;

  @NonNull
  public final MaterialCardView containerAboutMe;

  @NonNull
  public final MaterialCardView containerCv;

  @NonNull
  public final MaterialCardView containerDetail;

  @NonNull
  public final ConstraintLayout llResumeEdit;

  @NonNull
  public final AppCompatTextView tvAboutMe;

  @NonNull
  public final AppCompatTextView tvAboutMeTitle;

  @NonNull
  public final AppCompatTextView tvAvailability;

  @NonNull
  public final AppCompatTextView tvAvailabilityTitle;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvSalary;

  @NonNull
  public final AppCompatTextView tvSalaryTitle;

  @NonNull
  public final AppCompatTextView tvUploadResume;

  @NonNull
  public final AppCompatTextView tvVisa;

  @NonNull
  public final AppCompatTextView tvVisaTitle;

  /**
   * Takes the views in the same order as the fields, each already checked non-null by bind.
   * Keeping this order in step with the arguments at the end of bind matters because many
   * parameters share a type, so a swap would still compile.
   */
  private FragmentCareerProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnShareCV, @NonNull MaterialButton btnUploadCV,
      @NonNull MaterialButton btnViewCV, @NonNull MaterialCardView containerAboutMe,
      @NonNull MaterialCardView containerCv, @NonNull MaterialCardView containerDetail,
      @NonNull ConstraintLayout llResumeEdit, @NonNull AppCompatTextView tvAboutMe,
      @NonNull AppCompatTextView tvAboutMeTitle, @NonNull AppCompatTextView tvAvailability,
      @NonNull AppCompatTextView tvAvailabilityTitle, @NonNull AppCompatTextView tvDetailTitle,
      @NonNull AppCompatTextView tvSalary, @NonNull AppCompatTextView tvSalaryTitle,
      @NonNull AppCompatTextView tvUploadResume, @NonNull AppCompatTextView tvVisa,
      @NonNull AppCompatTextView tvVisaTitle) {
    this.rootView = rootView;
    this.btnShareCV = btnShareCV;
    this.btnUploadCV = btnUploadCV;
    this.btnViewCV = btnViewCV;
    this.containerAboutMe = containerAboutMe;
    this.containerCv = containerCv;
    this.containerDetail = containerDetail;
    this.llResumeEdit = llResumeEdit;
    this.tvAboutMe = tvAboutMe;
    this.tvAboutMeTitle = tvAboutMeTitle;
    this.tvAvailability = tvAvailability;
    this.tvAvailabilityTitle = tvAvailabilityTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvSalary = tvSalary;
    this.tvSalaryTitle = tvSalaryTitle;
    this.tvUploadResume = tvUploadResume;
    this.tvVisa = tvVisa;
    this.tvVisaTitle = tvVisaTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done separately on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_career_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerProfileBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. After a break it names the first missing
    // child, for example R.id.containerCv if the three buttons and containerAboutMe were found.
    int id;
    missingId: {
      // The three buttons are checked first, so a layout missing both a button and a text view
      // reports the button.
      id = R.id.btnShareCV;
      MaterialButton btnShareCV = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCV == null) {
        break missingId;
      }

      id = R.id.btnUploadCV;
      MaterialButton btnUploadCV = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadCV == null) {
        break missingId;
      }

      id = R.id.btnViewCV;
      MaterialButton btnViewCV = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCV == null) {
        break missingId;
      }

      id = R.id.containerAboutMe;
      MaterialCardView containerAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutMe == null) {
        break missingId;
      }

      id = R.id.containerCv;
      MaterialCardView containerCv = ViewBindings.findChildViewById(rootView, id);
      if (containerCv == null) {
        break missingId;
      }

      id = R.id.containerDetail;
      MaterialCardView containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is llResumeEdit, so an error message shows
      // ll_resume_edit rather than the Java name.
      id = R.id.ll_resume_edit;
      ConstraintLayout llResumeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llResumeEdit == null) {
        break missingId;
      }

      // The ten text views are checked one after another; only the first absent one is reported,
      // even if several are missing.
      id = R.id.tvAboutMe;
      AppCompatTextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tvAboutMeTitle;
      AppCompatTextView tvAboutMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMeTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      AppCompatTextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityTitle;
      AppCompatTextView tvAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      AppCompatTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvSalaryTitle;
      AppCompatTextView tvSalaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTitle == null) {
        break missingId;
      }

      // Another snake_case id: the field tvUploadResume maps to tv_upload_resume, and that is the
      // name a missing-view message would show.
      id = R.id.tv_upload_resume;
      AppCompatTextView tvUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadResume == null) {
        break missingId;
      }

      id = R.id.tvVisa;
      AppCompatTextView tvVisa = ViewBindings.findChildViewById(rootView, id);
      if (tvVisa == null) {
        break missingId;
      }

      id = R.id.tvVisaTitle;
      AppCompatTextView tvVisaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new FragmentCareerProfileBinding((LinearLayoutCompat) rootView, btnShareCV, btnUploadCV,
          btnViewCV, containerAboutMe, containerCv, containerDetail, llResumeEdit, tvAboutMe,
          tvAboutMeTitle, tvAvailability, tvAvailabilityTitle, tvDetailTitle, tvSalary,
          tvSalaryTitle, tvUploadResume, tvVisa, tvVisaTitle);
    }
    // getResourceName resolves the id saved before the break into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
