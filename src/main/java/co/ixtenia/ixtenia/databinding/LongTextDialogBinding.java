/*
 * Gives typed access to the long_text_dialog layout: a LinearLayout root holding an
 * AppCompatButton, an EditText, a TextView and a ZawgyiFontTextView. inflate builds the tree and
 * passes its root to bind, which finds each child by id in field order, while the root itself
 * fills layoutRoot. Any absent child makes bind throw a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class LongTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendLongText;

  @NonNull
  public final EditText edtLongText;

  /**
   * Same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtCharCounter;

  @NonNull
  public final ZawgyiFontTextView txtQuestion;

  private LongTextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendLongText, @NonNull EditText edtLongText,
      @NonNull LinearLayout layoutRoot, @NonNull TextView txtCharCounter,
      @NonNull ZawgyiFontTextView txtQuestion) {
    this.rootView = rootView;
    this.btnSendLongText = btnSendLongText;
    this.edtLongText = edtLongText;
    this.layoutRoot = layoutRoot;
    this.txtCharCounter = txtCharCounter;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.long_text_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongTextDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view not found; if
    // edtLongText is absent, for instance, the block exits before txtCharCounter or txtQuestion is
    // searched.
    missingId: {
      id = R.id.btnSendLongText;
      AppCompatButton btnSendLongText = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLongText == null) {
        break missingId;
      }

      id = R.id.edtLongText;
      EditText edtLongText = ViewBindings.findChildViewById(rootView, id);
      if (edtLongText == null) {
        break missingId;
      }

      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtCharCounter;
      TextView txtCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCharCounter == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      // The lookup is generic, so a view with this id that is not a ZawgyiFontTextView fails here
      // with ClassCastException rather than returning null.
      ZawgyiFontTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new LongTextDialogBinding((LinearLayout) rootView, btnSendLongText, edtLongText,
          layoutRoot, txtCharCounter, txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
