/*
 * Binds a listitem_last_job row: a LinearLayout root with company, position, description and date
 * text views, delete, edit and badge image views, and an inner ll_main layout. Both inflate
 * overloads end in bind, which checks eight child ids in a fixed order. It returns a binding only
 * if all of them exist, so every public field is non-null. All of its text fields are plain
 * TextViews.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemLastJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView editPosition;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView positionName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private; reached only from bind after every child has been found.
   */
  private ListitemLastJobBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull ImageView delete, @NonNull ImageView editPosition, @NonNull TextView historyDate,
      @NonNull ImageView imgBadge, @NonNull LinearLayout llMain, @NonNull TextView positionName,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.delete = delete;
    this.editPosition = editPosition;
    this.historyDate = historyDate;
    this.imgBadge = imgBadge;
    this.llMain = llMain;
    this.positionName = positionName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLastJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the row is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLastJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, not by the inflater. The row is
    // returned in both cases, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.listitem_last_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLastJobBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path can name the view. For example, if only
    // tv_description is absent, all seven earlier lookups succeed and the error names
    // tv_description.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_position;
      ImageView editPosition = ViewBindings.findChildViewById(rootView, id);
      if (editPosition == null) {
        break missingId;
      }

      id = R.id.historyDate;
      TextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      // imgBadge is required like the rest: a layout without it fails with its name rather than
      // yielding a binding with a null badge.
      id = R.id.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.position_name;
      TextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ListitemLastJobBinding((LinearLayout) rootView, companyName, delete, editPosition,
          historyDate, imgBadge, llMain, positionName, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
