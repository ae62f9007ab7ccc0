/*
 * Holds typed references to the views with ids in the activity_poster_account layout, so callers
 * can reach them without doing their own lookups. The two inflate methods turn the layout resource
 * into a view tree and hand its root to bind. bind looks up each of the eighteen child views by id
 * and builds an instance through the private constructor only when all of them are found. A
 * missing view stops binding at the first absent id and raises a NullPointerException that names
 * it, so a caller never holds a partly filled binding. The fields point at the views inside the
 * inflated tree, so changes made through a field show on screen.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import me.gujun.android.taggroup.TagGroup;

public final class ActivityPosterAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view passed in to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountInfoForm;

  @NonNull
  public final RelativeLayout bizType;

  @NonNull
  public final ImageButton biztypeEdit;

  @NonNull
  public final LinearLayout descriptionEdit;

  /**
   * Declared as an EditText rather than a TextView, so the user can type into this view as well as
   * read it.
   */
  @NonNull
  public final EditText descriptionText;

  @NonNull
  public final RelativeLayout experienceLayout;

  @NonNull
  public final RoundedImageView outletPhoto;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandTitle;

  /**
   * Despite the tv prefix that the TextView fields use, this view is an EditText and accepts typed
   * input.
   */
  @NonNull
  public final EditText tvCompanyName;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView typeHint;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final ScrollView uploadForm;

  @NonNull
  public final ProgressBar uploadProgress;

  private ActivityPosterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountInfoForm, @NonNull RelativeLayout bizType,
      @NonNull ImageButton biztypeEdit, @NonNull LinearLayout descriptionEdit,
      @NonNull EditText descriptionText, @NonNull RelativeLayout experienceLayout,
      @NonNull RoundedImageView outletPhoto, @NonNull TagGroup tagGroup, @NonNull TextView textView2,
      @NonNull Toolbar toolbar, @NonNull TextView tvBrandTitle, @NonNull EditText tvCompanyName,
      @NonNull TextView tvDetails, @NonNull TextView tvGrabCommonSave, @NonNull TextView typeHint,
      @NonNull TextView typeTitle, @NonNull ScrollView uploadForm,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.accountInfoForm = accountInfoForm;
    this.bizType = bizType;
    this.biztypeEdit = biztypeEdit;
    this.descriptionEdit = descriptionEdit;
    this.descriptionText = descriptionText;
    this.experienceLayout = experienceLayout;
    this.outletPhoto = outletPhoto;
    this.tagGroup = tagGroup;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvDetails = tvDetails;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.typeHint = typeHint;
    this.typeTitle = typeTitle;
    this.uploadForm = uploadForm;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, but typed as LinearLayout instead of
    // the View declared by ViewBinding. Callers can therefore use LinearLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityPosterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is detached and its layout
    // parameters from XML are not resolved against any container. The caller must place getRoot()
    // into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach is
    // always false here. If the inflater attached the view, it would return the parent instead of
    // the layout root. Attaching by hand below guarantees that bind receives the layout root
    // either way.
    View root = inflater.inflate(R.layout.activity_poster_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in this fixed order, so when several are absent the message names the
    // earliest one. For example, if both bizType and tag_group are missing, binding stops at the
    // second lookup and tag_group is never searched.
    missingId: {
      id = R.id.account_info_form;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // both when no view has the id and when rootView is not a ViewGroup. Its generic result is
      // cast to the local's type, so a view with this id but a different class throws a
      // ClassCastException here instead of the NullPointerException below.
      LinearLayout accountInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoForm == null) {
        break missingId;
      }

      id = R.id.bizType;
      RelativeLayout bizType = ViewBindings.findChildViewById(rootView, id);
      if (bizType == null) {
        break missingId;
      }

      id = R.id.biztype_edit;
      ImageButton biztypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (biztypeEdit == null) {
        break missingId;
      }

      id = R.id.description_edit;
      LinearLayout descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.description_text;
      EditText descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.experience_layout;
      RelativeLayout experienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (experienceLayout == null) {
        break missingId;
      }

      id = R.id.outlet_photo;
      RoundedImageView outletPhoto = ViewBindings.findChildViewById(rootView, id);
      if (outletPhoto == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      EditText tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.type_hint;
      TextView typeHint = ViewBindings.findChildViewById(rootView, id);
      if (typeHint == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.upload_form;
      ScrollView uploadForm = ViewBindings.findChildViewById(rootView, id);
      if (uploadForm == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. This cast is where a root that is not a
      // LinearLayout fails.
      return new ActivityPosterAccountBinding((LinearLayout) rootView, accountInfoForm, bizType,
          biztypeEdit, descriptionEdit, descriptionText, experienceLayout, outletPhoto, tagGroup,
          textView2, toolbar, tvBrandTitle, tvCompanyName, tvDetails, tvGrabCommonSave, typeHint,
          typeTitle, uploadForm, uploadProgress);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message, so a missing upload_progress gives a name ending in id/upload_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
