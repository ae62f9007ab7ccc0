/*
 * Holds typed references to the views of the activity_seeker_resume_upload layout, whose root is a
 * LinearLayout. inflate inflates the layout without attaching it, adds it to the parent when
 * asked, and passes the root to bind. bind finds each required id below the root. It either
 * returns a fully filled instance or throws NullPointerException naming the first id it could not
 * find. The references are final, so an instance always describes the tree it was bound to.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivitySeekerResumeUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgResumeWhite;

  @NonNull
  public final LinearLayout llGenerate;

  @NonNull
  public final LinearLayout llUploadResume;

  @NonNull
  public final LinearLayout llViewResume;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvImmediatelyPopup;

  @NonNull
  public final TextView tvResumeSummary;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvViewResume;

  /**
   * Called only from bind once all ten lookups succeeded; it stores the references and does no
   * checks of its own.
   */
  private ActivitySeekerResumeUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResumeWhite, @NonNull LinearLayout llGenerate,
      @NonNull LinearLayout llUploadResume, @NonNull LinearLayout llViewResume,
      @NonNull Toolbar toolbar, @NonNull TextView tvGenerate, @NonNull TextView tvImmediatelyPopup,
      @NonNull TextView tvResumeSummary, @NonNull TextView tvUpload,
      @NonNull TextView tvViewResume) {
    this.rootView = rootView;
    this.imgResumeWhite = imgResumeWhite;
    this.llGenerate = llGenerate;
    this.llUploadResume = llUploadResume;
    this.llViewResume = llViewResume;
    this.toolbar = toolbar;
    this.tvGenerate = tvGenerate;
    this.tvImmediatelyPopup = tvImmediatelyPopup;
    this.tvResumeSummary = tvResumeSummary;
    this.tvUpload = tvUpload;
    this.tvViewResume = tvViewResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerResumeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored, because no parent is
    // there to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerResumeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root, and the parent, if given,
    // only supplies LayoutParams; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_seeker_resume_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerResumeUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves the failing id in place for the
    // message built after the block; views are checked in the order listed, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.imgResumeWhite;
      ImageView imgResumeWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgResumeWhite == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayout llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.ll_upload_resume;
      LinearLayout llUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (llUploadResume == null) {
        break missingId;
      }

      id = R.id.ll_view_resume;
      LinearLayout llViewResume = ViewBindings.findChildViewById(rootView, id);
      if (llViewResume == null) {
        break missingId;
      }

      // Lookups search only the descendants of rootView, so this id must sit on a child view and
      // not on the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_immediately_popup;
      TextView tvImmediatelyPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyPopup == null) {
        break missingId;
      }

      id = R.id.tv_resume_summary;
      TextView tvResumeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeSummary == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_view_resume;
      TextView tvViewResume = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResume == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySeekerResumeUploadBinding((LinearLayout) rootView, imgResumeWhite,
          llGenerate, llUploadResume, llViewResume, toolbar, tvGenerate, tvImmediatelyPopup,
          tvResumeSummary, tvUpload, tvViewResume);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
