/*
 * Gives typed, non-null access to the five named views of the activity_seeker_about_me layout and
 * to its LinearLayout root. Inflation always goes through bind, which searches the tree in a fixed
 * order. The first absent id stops the search and becomes the subject of the thrown exception. Any
 * missing view means no binding is created, and a successful binding holds only final references
 * to views that already exist in the tree.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySeekerAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAboutMe;

  @NonNull
  public final LinearLayout llSaveEdu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvProfileSummary;

  private ActivitySeekerAboutMeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAboutMe,
      @NonNull LinearLayout llSaveEdu, @NonNull Toolbar toolbar,
      @NonNull TextView tvGrabCommonSave, @NonNull TextView tvProfileSummary) {
    this.rootView = rootView;
    this.edtAboutMe = edtAboutMe;
    this.llSaveEdu = llSaveEdu;
    this.toolbar = toolbar;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvProfileSummary = tvProfileSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the new root is added to parent only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_seeker_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekerAboutMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several views are absent, the exception reports only the earliest in this sequence,
    // starting with edtAboutMe.
    missingId: {
      id = R.id.edtAboutMe;
      EditText edtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_save_edu;
      LinearLayout llSaveEdu = ViewBindings.findChildViewById(rootView, id);
      if (llSaveEdu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivitySeekerAboutMeBinding((LinearLayout) rootView, edtAboutMe, llSaveEdu,
          toolbar, tvGrabCommonSave, tvProfileSummary);
    }
    // id still holds the value set just before the failed lookup, which is what makes the name
    // here accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
