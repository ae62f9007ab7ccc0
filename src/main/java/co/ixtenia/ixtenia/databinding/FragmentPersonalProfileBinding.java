/*
 * Binds the personal profile layout, whose root is a MaterialCardView, to its blur image, photo
 * container, rounded profile photo and upload prompt text. inflate inflates the layout and hands
 * its root to bind. bind resolves the four views in order and either returns the binding or throws
 * naming the first id it could not find.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.google.android.material.card.MaterialCardView;
import com.jgabrielfreitas.core.BlurImageView;

public final class FragmentPersonalProfileBinding implements ViewBinding {
  /**
   * This is the view bind received. It is cast to MaterialCardView only when the instance is
   * built, so a root of another type fails with ClassCastException after the lookups.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BlurImageView blurImageView;

  @NonNull
  public final LinearLayout llPhotoProfile;

  @NonNull
  public final RoundedImageView profilePhoto;

  @NonNull
  public final TextView tvUploadProfilePhoto;

  private FragmentPersonalProfileBinding(@NonNull MaterialCardView rootView,
      @NonNull BlurImageView blurImageView, @NonNull LinearLayout llPhotoProfile,
      @NonNull RoundedImageView profilePhoto, @NonNull TextView tvUploadProfilePhoto) {
    this.rootView = rootView;
    this.blurImageView = blurImageView;
    this.llPhotoProfile = llPhotoProfile;
    this.profilePhoto = profilePhoto;
    this.tvUploadProfilePhoto = tvUploadProfilePhoto;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no LayoutParams to go into until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned; attaching happens below. Passing
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurImageView;
      BlurImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurImageView == null) {
        break missingId;
      }

      // The resource id uses the snake_case form ll_photo_profile while the field is
      // llPhotoProfile; the id here must match the layout's id exactly.
      id = R.id.ll_photo_profile;
      LinearLayout llPhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoProfile == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      RoundedImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.tv_upload_profile_photo;
      TextView tvUploadProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProfilePhoto == null) {
        break missingId;
      }

      return new FragmentPersonalProfileBinding((MaterialCardView) rootView, blurImageView,
          llPhotoProfile, profilePhoto, tvUploadProfilePhoto);
    }
    // id still holds the id that failed. For example, if profile_photo is missing, the message
    // ends with :id/profile_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
