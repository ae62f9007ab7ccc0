/*
 * Binds the activity_education layout, whose root is a LinearLayout, to nine typed view fields.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and throws at the first missing one. Only bind calls the private constructor,
 * so a returned binding never holds an absent view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEducationDesc;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llListview;

  @NonNull
  public final LinearLayout llNewQuestion;

  @NonNull
  public final LinearLayout llSaveEdu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvTitleEducation;

  @NonNull
  public final TextView txtCounter;

  /**
   * Private and unchecked; bind supplies every argument only after each lookup has succeeded.
   */
  private ActivityEducationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEducationDesc, @NonNull ListView list, @NonNull LinearLayout llListview,
      @NonNull LinearLayout llNewQuestion, @NonNull LinearLayout llSaveEdu,
      @NonNull Toolbar toolbar, @NonNull TextView tvGrabCommonSave,
      @NonNull TextView tvTitleEducation, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.edtEducationDesc = edtEducationDesc;
    this.list = list;
    this.llListview = llListview;
    this.llNewQuestion = llNewQuestion;
    this.llSaveEdu = llSaveEdu;
    this.toolbar = toolbar;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvTitleEducation = tvTitleEducation;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() wherever the layout is shown.
   */
  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_education, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If both toolbar and txtCounter are absent, only toolbar is reported, because the block is
      // left at the first null.
      id = R.id.edtEducationDesc;
      EditText edtEducationDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtEducationDesc == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_listview;
      LinearLayout llListview = ViewBindings.findChildViewById(rootView, id);
      if (llListview == null) {
        break missingId;
      }

      id = R.id.ll_new_question;
      LinearLayout llNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llNewQuestion == null) {
        break missingId;
      }

      id = R.id.ll_save_edu;
      LinearLayout llSaveEdu = ViewBindings.findChildViewById(rootView, id);
      if (llSaveEdu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is the androidx appcompat Toolbar, so the platform android.widget.Toolbar under
      // this id would fail this assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_title_education;
      TextView tvTitleEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEducation == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, and it throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityEducationBinding((LinearLayout) rootView, edtEducationDesc, list,
          llListview, llNewQuestion, llSaveEdu, toolbar, tvGrabCommonSave, tvTitleEducation,
          txtCounter);
    }
    // For example, if ll_save_edu is missing, the four earlier lookups pass, id still holds
    // R.id.ll_save_edu, and the message ends with the package name followed by ":id/ll_save_edu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
