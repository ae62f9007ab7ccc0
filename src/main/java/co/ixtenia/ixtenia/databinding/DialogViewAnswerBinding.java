/*
 * Binds the dialog_view_answer layout: an EditText, a LinearLayout and a TextView under a
 * LinearLayout root. bind is the single place views are resolved, and both inflate overloads end
 * there, so every instance has all three fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogViewAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final LinearLayout llSubmitButton;

  @NonNull
  public final TextView txtQuestion;

  private DialogViewAnswerBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAnswer,
      @NonNull LinearLayout llSubmitButton, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.llSubmitButton = llSubmitButton;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of parent, which bind
    // needs for its cast; the view is added to parent afterwards, and only when asked.
    View root = inflater.inflate(R.layout.dialog_view_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.edtAnswer;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view counts as missing.
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.ll_submit_button;
      LinearLayout llSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitButton == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; if edtAnswer and txtQuestion are both
      // missing, the throw below names edtAnswer because it is checked first.
      return new DialogViewAnswerBinding((LinearLayout) rootView, edtAnswer, llSubmitButton,
          txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
