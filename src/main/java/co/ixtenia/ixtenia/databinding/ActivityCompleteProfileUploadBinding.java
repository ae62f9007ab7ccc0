/*
 * Binds the profile-photo upload layout to typed fields, including a RoundedImageView, a progress
 * bar and several rows and labels. inflate builds the tree from the layout resource and passes the
 * root to bind. bind resolves ten children by id in a fixed order before calling the private
 * constructor. A single missing child aborts binding with a NullPointerException naming that
 * child, so an instance always has every field set. The root must be a LinearLayout.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ActivityCompleteProfileUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAboutU;

  @NonNull
  public final LinearLayout btnUploadPhoto;

  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final LinearLayout llViewJobs;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  /**
   * The lookup is generic. If a view with this id has some other type, the assignment in bind
   * fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final RoundedImageView profilePhoto;

  @NonNull
  public final ZawgyiFontTextView skipTheProfile;

  @NonNull
  public final ZawgyiFontTextView tvNextButton;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  private ActivityCompleteProfileUploadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAboutU, @NonNull LinearLayout btnUploadPhoto,
      @NonNull LinearLayout llTopProgress, @NonNull LinearLayout llViewJobs,
      @NonNull ProgressBar pgCompleteProfile, @NonNull RoundedImageView profilePhoto,
      @NonNull ZawgyiFontTextView skipTheProfile, @NonNull ZawgyiFontTextView tvNextButton,
      @NonNull TextView tvPercent, @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.btnAboutU = btnAboutU;
    this.btnUploadPhoto = btnUploadPhoto;
    this.llTopProgress = llTopProgress;
    this.llViewJobs = llViewJobs;
    this.pgCompleteProfile = pgCompleteProfile;
    this.profilePhoto = profilePhoto;
    this.skipTheProfile = skipTheProfile;
    this.tvNextButton = tvNextButton;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent, when non-null, still shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_complete_profile_upload, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check breaks to the throw after this block. Because the order is fixed, if btn_about_u
    // and profile_photo are both absent, only btn_about_u is reported.
    missingId: {
      id = R.id.btn_about_u;
      LinearLayout btnAboutU = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutU == null) {
        break missingId;
      }

      id = R.id.btn_upload_photo;
      LinearLayout btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_top_progress;
      LinearLayout llTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgress == null) {
        break missingId;
      }

      id = R.id.ll_view_jobs;
      LinearLayout llViewJobs = ViewBindings.findChildViewById(rootView, id);
      if (llViewJobs == null) {
        break missingId;
      }

      id = R.id.pg_complete_profile;
      ProgressBar pgCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (pgCompleteProfile == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      RoundedImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.skip_the_profile;
      ZawgyiFontTextView skipTheProfile = ViewBindings.findChildViewById(rootView, id);
      if (skipTheProfile == null) {
        break missingId;
      }

      id = R.id.tv_next_button;
      ZawgyiFontTextView tvNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButton == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.txt_profile_complete;
      ZawgyiFontTextView txtProfileComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileComplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityCompleteProfileUploadBinding((LinearLayout) rootView, btnAboutU,
          btnUploadPhoto, llTopProgress, llViewJobs, pgCompleteProfile, profilePhoto,
          skipTheProfile, tvNextButton, tvPercent, txtProfileComplete);
    }
    // id holds the failing lookup's id. getResourceName resolves it to a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
