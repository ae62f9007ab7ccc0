/*
 * Holds typed references to the views of the activity_upload_or_complete_profile layout so callers
 * can reach them without their own ID lookups. Both inflate overloads inflate the layout resource
 * and pass its root to bind. bind looks up six child views by ID in a fixed order, then either
 * builds the binding or throws on the first one that is absent. The constructor is private and
 * only bind calls it, so every public field of an instance refers to a view found under the same
 * root that getRoot returns.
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

public final class ActivityUploadOrCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCompleteProfile;

  @NonNull
  public final LinearLayout btnUploadCv;

  @NonNull
  public final LinearLayout llViewJobs;

  @NonNull
  public final ProgressBar pgCompleteProfile;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ZawgyiFontTextView txtProfileComplete;

  private ActivityUploadOrCompleteProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCompleteProfile, @NonNull LinearLayout btnUploadCv,
      @NonNull LinearLayout llViewJobs, @NonNull ProgressBar pgCompleteProfile,
      @NonNull TextView tvPercent, @NonNull ZawgyiFontTextView txtProfileComplete) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnUploadCv = btnUploadCv;
    this.llViewJobs = llViewJobs;
    this.pgCompleteProfile = pgCompleteProfile;
    this.tvPercent = tvPercent;
    this.txtProfileComplete = txtProfileComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadOrCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the resource get no parent to build
    // layout params from, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadOrCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent's type without adding it; any adding is done separately below.
    View root = inflater.inflate(R.layout.activity_upload_or_complete_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadOrCompleteProfileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_complete_profile;
      LinearLayout btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btn_upload_cv;
      LinearLayout btnUploadCv = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadCv == null) {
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

      // Requires the layout's root element to be a LinearLayout; any other root type throws a
      // ClassCastException here, even after all six views were found.
      return new ActivityUploadOrCompleteProfileBinding((LinearLayout) rootView, btnCompleteProfile,
          btnUploadCv, llViewJobs, pgCompleteProfile, tvPercent, txtProfileComplete);
    }
    // Reached only through a break, with id still holding the first missing view: if btn_upload_cv
    // is absent, the search stops there, the last four IDs are never checked and the message names
    // btn_upload_cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
