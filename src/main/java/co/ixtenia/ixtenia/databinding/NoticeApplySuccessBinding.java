/*
 * Gives typed access to the notice_apply_success layout, a RelativeLayout holding three TextViews.
 * inflate builds the tree and passes its root to bind, which looks up apply_success, txtCongrats
 * and txtRemeber by id and uses the root itself as layoutRoot. The binding is built only when all
 * three are found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class NoticeApplySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applySuccess;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView txtCongrats;

  @NonNull
  public final TextView txtRemeber;

  private NoticeApplySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applySuccess, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView txtCongrats, @NonNull TextView txtRemeber) {
    this.rootView = rootView;
    this.applySuccess = applySuccess;
    this.layoutRoot = layoutRoot;
    this.txtCongrats = txtCongrats;
    this.txtRemeber = txtRemeber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back; a given parent only supplies layout
    // params, and addView attaches afterwards when asked.
    View root = inflater.inflate(R.layout.notice_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeApplySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found, e.g.
    // txtCongrats when only that one is absent.
    missingId: {
      id = R.id.apply_success;
      TextView applySuccess = ViewBindings.findChildViewById(rootView, id);
      if (applySuccess == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.txtCongrats;
      TextView txtCongrats = ViewBindings.findChildViewById(rootView, id);
      if (txtCongrats == null) {
        break missingId;
      }

      id = R.id.txtRemeber;
      TextView txtRemeber = ViewBindings.findChildViewById(rootView, id);
      if (txtRemeber == null) {
        break missingId;
      }

      return new NoticeApplySuccessBinding((RelativeLayout) rootView, applySuccess, layoutRoot,
          txtCongrats, txtRemeber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
