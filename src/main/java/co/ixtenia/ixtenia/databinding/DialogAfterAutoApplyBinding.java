/*
 * Binds dialog_after_auto_apply, a LinearLayout root with one TextView; bind requires that text
 * view and throws NullPointerException naming it when it is absent.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogAfterAutoApplyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot().
   */
  public final LinearLayout layoutRoot;

  public final TextView txtAutoApplyNotice;

  private DialogAfterAutoApplyBinding(LinearLayout rootView,
      LinearLayout layoutRoot, TextView txtAutoApplyNotice) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtAutoApplyNotice = txtAutoApplyNotice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAfterAutoApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since the root is then added with
   * parent.addView.
   */
  public static DialogAfterAutoApplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_after_auto_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAfterAutoApplyBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast does not set id; the only break follows the assignment of the notice view's id,
      // so id is always set when the throw is reached.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.txtAutoApplyNotice;
      TextView txtAutoApplyNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoApplyNotice == null) {
        break missingId;
      }

      return new DialogAfterAutoApplyBinding((LinearLayout) rootView, layoutRoot, txtAutoApplyNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
