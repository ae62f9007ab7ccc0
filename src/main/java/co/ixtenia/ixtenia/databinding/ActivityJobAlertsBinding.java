/*
 * Binds the activity_job_alerts layout's LinearLayout root and twenty-two required views, covering
 * cards, tag groups, spinners, buttons, a switch and text views, into typed final fields. Callers
 * get an instance from inflate, which inflates the layout and calls bind, or call bind directly on
 * a view tree already holding this layout. bind looks up each id in the same order as the fields
 * are declared and constructs the binding only after every lookup succeeds; the first failure
 * stops it with a NullPointerException naming that id. The instance keeps no state beyond these
 * view references.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import me.gujun.android.taggroup.TagGroup;

public final class ActivityJobAlertsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView categoryEdit;

  @NonNull
  public final CardView companyEdit;

  @NonNull
  public final TextView freqMatch;

  @NonNull
  public final RelativeLayout gridCategory;

  @NonNull
  public final CardView jobTitleEdit;

  /**
   * Typed as ScrollView, so bind rejects a layout whose view with this id is any other class.
   */
  @NonNull
  public final ScrollView llAlert;

  @NonNull
  public final CardView locationEdit;

  @NonNull
  public final TextView profileMatch;

  /**
   * saveJobAlerts and saveJobAlertsTop are separate views with separate ids, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatButton saveJobAlerts;

  @NonNull
  public final AppCompatButton saveJobAlertsTop;

  @NonNull
  public final TextView seekbarText;

  @NonNull
  public final CardView skillEdit;

  @NonNull
  public final Spinner spinnerFeq;

  @NonNull
  public final Spinner spinnerMatch;

  @NonNull
  public final TagGroup tagGroupCategory;

  @NonNull
  public final TagGroup tagGroupCompany;

  @NonNull
  public final TagGroup tagGroupJobtitle;

  @NonNull
  public final TagGroup tagGroupLocation;

  @NonNull
  public final TagGroup tagGroupSkills;

  @NonNull
  public final SwitchCompat toggleAlert;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProfileSummary;

  /**
   * Private; instances are created only by bind, after all twenty-two lookups have returned
   * non-null views.
   */
  private ActivityJobAlertsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView categoryEdit, @NonNull CardView companyEdit, @NonNull TextView freqMatch,
      @NonNull RelativeLayout gridCategory, @NonNull CardView jobTitleEdit,
      @NonNull ScrollView llAlert, @NonNull CardView locationEdit, @NonNull TextView profileMatch,
      @NonNull AppCompatButton saveJobAlerts, @NonNull AppCompatButton saveJobAlertsTop,
      @NonNull TextView seekbarText, @NonNull CardView skillEdit, @NonNull Spinner spinnerFeq,
      @NonNull Spinner spinnerMatch, @NonNull TagGroup tagGroupCategory,
      @NonNull TagGroup tagGroupCompany, @NonNull TagGroup tagGroupJobtitle,
      @NonNull TagGroup tagGroupLocation, @NonNull TagGroup tagGroupSkills,
      @NonNull SwitchCompat toggleAlert, @NonNull Toolbar toolbar,
      @NonNull TextView tvProfileSummary) {
    this.rootView = rootView;
    this.categoryEdit = categoryEdit;
    this.companyEdit = companyEdit;
    this.freqMatch = freqMatch;
    this.gridCategory = gridCategory;
    this.jobTitleEdit = jobTitleEdit;
    this.llAlert = llAlert;
    this.locationEdit = locationEdit;
    this.profileMatch = profileMatch;
    this.saveJobAlerts = saveJobAlerts;
    this.saveJobAlertsTop = saveJobAlertsTop;
    this.seekbarText = seekbarText;
    this.skillEdit = skillEdit;
    this.spinnerFeq = spinnerFeq;
    this.spinnerMatch = spinnerMatch;
    this.tagGroupCategory = tagGroupCategory;
    this.tagGroupCompany = tagGroupCompany;
    this.tagGroupJobtitle = tagGroupJobtitle;
    this.tagGroupLocation = tagGroupLocation;
    this.tagGroupSkills = tagGroupSkills;
    this.toggleAlert = toggleAlert;
    this.toolbar = toolbar;
    this.tvProfileSummary = tvProfileSummary;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its XML layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ActivityJobAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; with true it would return
    // the parent and the LinearLayout cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_job_alerts, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants; each
   * result is cast to the type of its local variable.
   */
  @NonNull
  public static ActivityJobAlertsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: if category_edit and tv_profile_summary were both
      // missing, category_edit is reported because it is checked first.
      id = R.id.category_edit;
      CardView categoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (categoryEdit == null) {
        break missingId;
      }

      id = R.id.company_edit;
      CardView companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.freq_match;
      TextView freqMatch = ViewBindings.findChildViewById(rootView, id);
      if (freqMatch == null) {
        break missingId;
      }

      id = R.id.gridCategory;
      RelativeLayout gridCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridCategory == null) {
        break missingId;
      }

      id = R.id.job_title_edit;
      CardView jobTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEdit == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      ScrollView llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.location_edit;
      CardView locationEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationEdit == null) {
        break missingId;
      }

      id = R.id.profile_match;
      TextView profileMatch = ViewBindings.findChildViewById(rootView, id);
      if (profileMatch == null) {
        break missingId;
      }

      // Both save buttons must be AppCompatButton or a subclass; a plain platform Button under
      // either id fails the cast with ClassCastException.
      id = R.id.saveJobAlerts;
      AppCompatButton saveJobAlerts = ViewBindings.findChildViewById(rootView, id);
      if (saveJobAlerts == null) {
        break missingId;
      }

      id = R.id.saveJobAlertsTop;
      AppCompatButton saveJobAlertsTop = ViewBindings.findChildViewById(rootView, id);
      if (saveJobAlertsTop == null) {
        break missingId;
      }

      id = R.id.seekbar_text;
      TextView seekbarText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarText == null) {
        break missingId;
      }

      id = R.id.skill_edit;
      CardView skillEdit = ViewBindings.findChildViewById(rootView, id);
      if (skillEdit == null) {
        break missingId;
      }

      // The two spinners are checked back to back; either one missing or of another class stops
      // the bind.
      id = R.id.spinner_feq;
      Spinner spinnerFeq = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFeq == null) {
        break missingId;
      }

      id = R.id.spinner_match;
      Spinner spinnerMatch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMatch == null) {
        break missingId;
      }

      // Five TagGroup lookups follow in a row; each id must refer to a view of the taggroup
      // library's TagGroup class or a subclass.
      id = R.id.tag_group_category;
      TagGroup tagGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupCategory == null) {
        break missingId;
      }

      id = R.id.tag_group_company;
      TagGroup tagGroupCompany = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupCompany == null) {
        break missingId;
      }

      id = R.id.tag_group_jobtitle;
      TagGroup tagGroupJobtitle = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupJobtitle == null) {
        break missingId;
      }

      id = R.id.tag_group_location;
      TagGroup tagGroupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupLocation == null) {
        break missingId;
      }

      id = R.id.tag_group_skills;
      TagGroup tagGroupSkills = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupSkills == null) {
        break missingId;
      }

      id = R.id.toggle_alert;
      // The local is AppCompat's SwitchCompat, so a platform android.widget.Switch under this id
      // would fail the cast.
      SwitchCompat toggleAlert = ViewBindings.findChildViewById(rootView, id);
      if (toggleAlert == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The local is androidx.appcompat's Toolbar, so a platform android.widget.Toolbar here would
      // throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityJobAlertsBinding((LinearLayout) rootView, categoryEdit, companyEdit,
          freqMatch, gridCategory, jobTitleEdit, llAlert, locationEdit, profileMatch, saveJobAlerts,
          saveJobAlertsTop, seekbarText, skillEdit, spinnerFeq, spinnerMatch, tagGroupCategory,
          tagGroupCompany, tagGroupJobtitle, tagGroupLocation, tagGroupSkills, toggleAlert, toolbar,
          tvProfileSummary);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout missing any required view fail at bind time rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
