/*
 * Binds the activity_poster_applicants_filter layout, whose root is a RelativeLayout. inflate
 * builds the view tree, and bind finds twenty-four views below the root by id, of mixed kinds:
 * range seek bars, check boxes, a tag group, an editable field, layouts and text views. Only when
 * every lookup succeeds does the private constructor store them in final fields for callers. The
 * first absent id, in the fixed lookup order, stops binding and is reported by resource name in a
 * NullPointerException. A wrong view class under a known id fails earlier, with a
 * ClassCastException at its lookup.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.rangeseekbar.RangeSeekBar;

import me.gujun.android.taggroup.TagGroup;

public final class ActivityPosterApplicantsFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so a root of another type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the app's own RangeSeekBar type, so its methods are reachable without a cast. The same
   * type backs expRangeseekbar and ratingRangeseekbar.
   */
  @NonNull
  public final RangeSeekBar ageRangeseekbar;

  /**
   * The binding keeps no checked state of its own. Calls made through this field read and change
   * the live view in the tree.
   */
  @NonNull
  public final CheckBox availableNow;

  @NonNull
  public final CheckBox cbForeigner;

  @NonNull
  public final CheckBox cbLocal;

  @NonNull
  public final RangeSeekBar expRangeseekbar;

  @NonNull
  public final LinearLayout forSingapore;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAvailableNow;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final RangeSeekBar ratingRangeseekbar;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final ScrollView scrollView;

  /**
   * TagGroup from the taggroup library. The binding only holds the reference and adds no tags
   * itself.
   */
  @NonNull
  public final TagGroup tagGroupPt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An EditText, not a TextView, despite the tv prefix, so it accepts typed input.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvApplicantsFilterAge;

  @NonNull
  public final TextView tvApplicantsFilterYearExp;

  @NonNull
  public final TextView tvGrabCommonReset;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRatings;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToolbar;

  private ActivityPosterApplicantsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RangeSeekBar ageRangeseekbar, @NonNull CheckBox availableNow,
      @NonNull CheckBox cbForeigner, @NonNull CheckBox cbLocal, @NonNull RangeSeekBar expRangeseekbar,
      @NonNull LinearLayout forSingapore, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAvailableNow, @NonNull ImageView nextArrow,
      @NonNull RangeSeekBar ratingRangeseekbar, @NonNull LinearLayout reset,
      @NonNull LinearLayout save, @NonNull ScrollView scrollView, @NonNull TagGroup tagGroupPt,
      @NonNull Toolbar toolbar, @NonNull EditText tvAddress, @NonNull TextView tvApplicantsFilterAge,
      @NonNull TextView tvApplicantsFilterYearExp, @NonNull TextView tvGrabCommonReset,
      @NonNull TextView tvGrabCommonSave, @NonNull TextView tvLocation, @NonNull TextView tvRatings,
      @NonNull TextView tvStatus, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.ageRangeseekbar = ageRangeseekbar;
    this.availableNow = availableNow;
    this.cbForeigner = cbForeigner;
    this.cbLocal = cbLocal;
    this.expRangeseekbar = expRangeseekbar;
    this.forSingapore = forSingapore;
    this.llAddress = llAddress;
    this.llAvailableNow = llAvailableNow;
    this.nextArrow = nextArrow;
    this.ratingRangeseekbar = ratingRangeseekbar;
    this.reset = reset;
    this.save = save;
    this.scrollView = scrollView;
    this.tagGroupPt = tagGroupPt;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvApplicantsFilterAge = tvApplicantsFilterAge;
    this.tvApplicantsFilterYearExp = tvApplicantsFilterYearExp;
    this.tvGrabCommonReset = tvGrabCommonReset;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvLocation = tvLocation;
    this.tvRatings = tvRatings;
    this.tvStatus = tvStatus;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPosterApplicantsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterApplicantsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root and not the parent. The
    // parent is still passed so the root's layout parameters can be built for it.
    View root = inflater.inflate(R.layout.activity_poster_applicants_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterApplicantsFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With twenty-four lookups, the order decides both the reported id and how much work happens
    // before a failure. If tv_status and tv_toolbar are both absent, the message names tv_status,
    // the twenty-third lookup. If only tv_toolbar is absent, all twenty-three earlier lookups run
    // first.
    missingId: {
      id = R.id.age_rangeseekbar;
      // findChildViewById searches only the views under rootView and returns null if rootView is
      // not a ViewGroup. Its generic result is cast to RangeSeekBar here, so a view of another
      // class with this id throws a ClassCastException at this line.
      RangeSeekBar ageRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeseekbar == null) {
        break missingId;
      }

      id = R.id.available_now;
      // Here the same lookup is cast to CheckBox. Each local's declared type is what the layout
      // must supply under that id.
      CheckBox availableNow = ViewBindings.findChildViewById(rootView, id);
      if (availableNow == null) {
        break missingId;
      }

      id = R.id.cb_foreigner;
      CheckBox cbForeigner = ViewBindings.findChildViewById(rootView, id);
      if (cbForeigner == null) {
        break missingId;
      }

      id = R.id.cb_local;
      CheckBox cbLocal = ViewBindings.findChildViewById(rootView, id);
      if (cbLocal == null) {
        break missingId;
      }

      id = R.id.exp_rangeseekbar;
      RangeSeekBar expRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (expRangeseekbar == null) {
        break missingId;
      }

      id = R.id.forSingapore;
      LinearLayout forSingapore = ViewBindings.findChildViewById(rootView, id);
      if (forSingapore == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_available_now;
      LinearLayout llAvailableNow = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableNow == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.rating_rangeseekbar;
      RangeSeekBar ratingRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingRangeseekbar == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_group_pt;
      // Checked before toolbar and the text views, so a missing tag_group_pt is the one reported
      // even if views later in the order are also absent.
      TagGroup tagGroupPt = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupPt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_applicants_filter_age;
      TextView tvApplicantsFilterAge = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantsFilterAge == null) {
        break missingId;
      }

      id = R.id.tv_applicants_filter_year_exp;
      TextView tvApplicantsFilterYearExp = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantsFilterYearExp == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_reset;
      TextView tvGrabCommonReset = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonReset == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ratings;
      TextView tvRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvRatings == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only once all twenty-four views were found. The root cast here assumes the layout
      // root is a RelativeLayout.
      return new ActivityPosterApplicantsFilterBinding((RelativeLayout) rootView, ageRangeseekbar,
          availableNow, cbForeigner, cbLocal, expRangeseekbar, forSingapore, llAddress,
          llAvailableNow, nextArrow, ratingRangeseekbar, reset, save, scrollView, tagGroupPt,
          toolbar, tvAddress, tvApplicantsFilterAge, tvApplicantsFilterYearExp, tvGrabCommonReset,
          tvGrabCommonSave, tvLocation, tvRatings, tvStatus, tvToolbar);
    }
    // Runs only after a break. id still holds the lookup that failed, and getResourceName turns it
    // into the package-qualified name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
