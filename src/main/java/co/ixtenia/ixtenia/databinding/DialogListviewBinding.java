/*
 * Binds a list dialog layout, a RelativeLayout root, to a ListView and two text views. inflate
 * creates the view tree and passes it to bind. bind finds each child by id and returns the binding
 * only when all three exist, otherwise it throws NullPointerException naming the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so bind is the only path that builds a binding, after its null checks.
   */
  private DialogListviewBinding(@NonNull RelativeLayout rootView, @NonNull ListView listview,
      @NonNull TextView subTitle, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.listview = listview;
    this.subTitle = subTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_listview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Checked in the order listview, sub_title, tv_delete. If listview is missing, neither text
    // view is searched.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups; another root type throws
      // ClassCastException here.
      return new DialogListviewBinding((RelativeLayout) rootView, listview, subTitle, tvDelete);
    }
    // The message carries the failing id's resource name, looked up only on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
