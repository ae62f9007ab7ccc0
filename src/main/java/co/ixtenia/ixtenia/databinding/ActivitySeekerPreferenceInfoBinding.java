/*
 * Binds the activity_seeker_preference_info layout, giving typed access to its category and
 * location rows, their edit buttons, two TagGroup views, a toolbar and three text views. inflate
 * builds the view tree and passes its root to bind. bind resolves all ten ids in a fixed order and
 * builds the instance only if every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id, and no binding is returned.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import me.gujun.android.taggroup.TagGroup;

public final class ActivitySeekerPreferenceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout category;

  @NonNull
  public final ImageButton categoryEdit;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final ImageButton locationEdit;

  /**
   * bind assigns whatever view carries this id to a TagGroup variable. A view of another type
   * under that id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final TagGroup tagGroupCategory;

  @NonNull
  public final TagGroup tagGroupLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPreferCategory;

  @NonNull
  public final TextView tvPreferLocation;

  @NonNull
  public final TextView tvProfileSummary;

  private ActivitySeekerPreferenceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout category, @NonNull ImageButton categoryEdit,
      @NonNull RelativeLayout location, @NonNull ImageButton locationEdit,
      @NonNull TagGroup tagGroupCategory, @NonNull TagGroup tagGroupLocation,
      @NonNull Toolbar toolbar, @NonNull TextView tvPreferCategory,
      @NonNull TextView tvPreferLocation, @NonNull TextView tvProfileSummary) {
    this.rootView = rootView;
    this.category = category;
    this.categoryEdit = categoryEdit;
    this.location = location;
    this.locationEdit = locationEdit;
    this.tagGroupCategory = tagGroupCategory;
    this.tagGroupLocation = tagGroupLocation;
    this.toolbar = toolbar;
    this.tvPreferCategory = tvPreferCategory;
    this.tvPreferLocation = tvPreferLocation;
    this.tvProfileSummary = tvProfileSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerPreferenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerPreferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent,
    // while attaching stays under the explicit check below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_seeker_preference_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, and the first null breaks out with id naming that
   * view. Example: with category and categoryEdit present but location absent, the break happens
   * at the third lookup, the message names location's resource, and the remaining seven ids are
   * never searched.
   */
  @NonNull
  public static ActivitySeekerPreferenceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.category;
      RelativeLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_edit;
      ImageButton categoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (categoryEdit == null) {
        break missingId;
      }

      id = R.id.location;
      RelativeLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_edit;
      ImageButton locationEdit = ViewBindings.findChildViewById(rootView, id);
      if (locationEdit == null) {
        break missingId;
      }

      id = R.id.tag_group_category;
      TagGroup tagGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupCategory == null) {
        break missingId;
      }

      id = R.id.tag_group_location;
      TagGroup tagGroupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_prefer_category;
      TextView tvPreferCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferCategory == null) {
        break missingId;
      }

      id = R.id.tv_prefer_location;
      TextView tvPreferLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferLocation == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      // Only reached after all ten views were found. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivitySeekerPreferenceInfoBinding((LinearLayout) rootView, category,
          categoryEdit, location, locationEdit, tagGroupCategory, tagGroupLocation, toolbar,
          tvPreferCategory, tvPreferLocation, tvProfileSummary);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
