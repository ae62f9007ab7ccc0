/*
 * Binds dialog_about_me, a LinearLayout root with an EditText and a LinearLayout used as a submit
 * control. bind checks the text field, then the submit layout, and throws NullPointerException
 * naming whichever is missing first.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogAboutMeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edtAboutMe;

  public final LinearLayout llSubmitButton;

  private DialogAboutMeBinding(LinearLayout rootView, EditText edtAboutMe,
      LinearLayout llSubmitButton) {
    this.rootView = rootView;
    this.edtAboutMe = edtAboutMe;
    this.llSubmitButton = llSubmitButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  public static DialogAboutMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAboutMeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor call throws ClassCastException
   * after both lookups succeed.
   */
  public static DialogAboutMeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edtAboutMe;
      EditText edtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_submit_button;
      LinearLayout llSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitButton == null) {
        break missingId;
      }

      return new DialogAboutMeBinding((LinearLayout) rootView, edtAboutMe, llSubmitButton);
    }
    // id here is the last value set before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
