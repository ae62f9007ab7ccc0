/*
 * Binds the poster account layout, rooted in a FrameLayout, to its form containers, edit buttons,
 * description field, outlet photo, tag group, text labels, scrolling upload form and progress bar.
 * Callers get an instance from inflate or bind. bind resolves each of the 13 views by id in a
 * fixed order and either returns a binding holding all of them or throws naming the first absent
 * id. The references are final, so a binding stays tied to the view tree it was built from.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import me.gujun.android.taggroup.TagGroup;

public final class FragmentPosterAccountBinding implements ViewBinding {
  /**
   * This is the view passed to bind, exposed only through getRoot. It must be a FrameLayout or the
   * cast during construction fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountInfoForm;

  @NonNull
  public final RelativeLayout bizType;

  @NonNull
  public final ImageButton biztypeEdit;

  @NonNull
  public final ImageButton descriptionEdit;

  /**
   * Holds the live field itself, so text read through it reflects whatever the user has typed at
   * that moment.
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
  public final TextView tvCompanyName;

  @NonNull
  public final TextView typeHint;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final ScrollView uploadForm;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Only bind calls this, and only after every lookup returned a view, so all arguments are
   * non-null when it runs.
   */
  private FragmentPosterAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountInfoForm, @NonNull RelativeLayout bizType,
      @NonNull ImageButton biztypeEdit, @NonNull ImageButton descriptionEdit,
      @NonNull EditText descriptionText, @NonNull RelativeLayout experienceLayout,
      @NonNull RoundedImageView outletPhoto, @NonNull TagGroup tagGroup,
      @NonNull TextView tvCompanyName, @NonNull TextView typeHint, @NonNull TextView typeTitle,
      @NonNull ScrollView uploadForm, @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.accountInfoForm = accountInfoForm;
    this.bizType = bizType;
    this.biztypeEdit = biztypeEdit;
    this.descriptionEdit = descriptionEdit;
    this.descriptionText = descriptionText;
    this.experienceLayout = experienceLayout;
    this.outletPhoto = outletPhoto;
    this.tagGroup = tagGroup;
    this.tvCompanyName = tvCompanyName;
    this.typeHint = typeHint;
    this.typeTitle = typeTitle;
    this.uploadForm = uploadForm;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that bind received; the caller is responsible for displaying
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentPosterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root, not the parent; a
    // non-null parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_poster_account, parent, false);
    // Attaching is manual; true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a null result breaks out of this block with id still
    // naming the absent view; falling out of the block is therefore always the failure path.
    missingId: {
      id = R.id.account_info_form;
      LinearLayout accountInfoForm = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoForm == null) {
        break missingId;
      }

      // The ids here mix camelCase (bizType, tvCompanyName) and snake_case (biztype_edit,
      // tag_group). bizType and biztype_edit are different ids bound to different fields, so
      // renaming one in the layout must be matched here.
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
      ImageButton descriptionEdit = ViewBindings.findChildViewById(rootView, id);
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
      // The lookup's type comes from the variable, so a view with this id that is not a TagGroup
      // raises ClassCastException instead of being treated as missing.
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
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

      // Runs only after all 13 lookups succeed; the FrameLayout cast is the last check, so a
      // different root type fails only at this point.
      return new FragmentPosterAccountBinding((FrameLayout) rootView, accountInfoForm, bizType,
          biztypeEdit, descriptionEdit, descriptionText, experienceLayout, outletPhoto, tagGroup,
          tvCompanyName, typeHint, typeTitle, uploadForm, uploadProgress);
    }
    // Turns the failing id into its package:type/entry name. For example, if upload_progress is
    // absent, every earlier view was found and the name ends with :id/upload_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a missing or renamed view surfaces
    // at bind time rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
