/*
 * Wraps the dialog_video_or_photo layout, whose LinearLayout root holds two LinearLayout rows and
 * four TextViews. inflate produces the tree and hands it to bind. bind resolves six child ids in a
 * fixed order and either builds the binding with all of them or throws, naming the first it could
 * not find. Fields are public and final, so callers read them directly.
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

public final class DialogVideoOrPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplyProfile;

  @NonNull
  public final LinearLayout llApplyWithVideo;

  @NonNull
  public final TextView tvApplyWithProfile;

  @NonNull
  public final TextView tvApplyWithVideo;

  @NonNull
  public final TextView tvProfileInformationSent;

  @NonNull
  public final TextView tvQuestions;

  private DialogVideoOrPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplyProfile, @NonNull LinearLayout llApplyWithVideo,
      @NonNull TextView tvApplyWithProfile, @NonNull TextView tvApplyWithVideo,
      @NonNull TextView tvProfileInformationSent, @NonNull TextView tvQuestions) {
    this.rootView = rootView;
    this.llApplyProfile = llApplyProfile;
    this.llApplyWithVideo = llApplyWithVideo;
    this.tvApplyWithProfile = tvApplyWithProfile;
    this.tvApplyWithVideo = tvApplyWithVideo;
    this.tvProfileInformationSent = tvProfileInformationSent;
    this.tvQuestions = tvQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoOrPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from its
    // XML attributes and the caller must provide them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoOrPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: the root is inflated detached, with
    // parent used only for layout parameters, then added explicitly below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_video_or_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoOrPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookup order is ll_apply_profile, ll_apply_with_video, tv_apply_with_profile,
      // tv_apply_with_video, tv_profile_information_sent, tv_questions; with, say, the last two
      // absent, the exception cites tv_profile_information_sent.
      id = R.id.ll_apply_profile;
      LinearLayout llApplyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llApplyProfile == null) {
        break missingId;
      }

      id = R.id.ll_apply_with_video;
      LinearLayout llApplyWithVideo = ViewBindings.findChildViewById(rootView, id);
      if (llApplyWithVideo == null) {
        break missingId;
      }

      id = R.id.tv_apply_with_profile;
      TextView tvApplyWithProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWithProfile == null) {
        break missingId;
      }

      id = R.id.tv_apply_with_video;
      TextView tvApplyWithVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWithVideo == null) {
        break missingId;
      }

      id = R.id.tv_profile_information_sent;
      TextView tvProfileInformationSent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInformationSent == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to layouts whose root is a LinearLayout; another
      // root type throws ClassCastException even after every lookup has succeeded.
      return new DialogVideoOrPhotoBinding((LinearLayout) rootView, llApplyProfile, llApplyWithVideo,
          tvApplyWithProfile, tvApplyWithVideo, tvProfileInformationSent, tvQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
