/*
 * Binds the listitem_education_history layout: a LinearLayout root containing delete and
 * edit_position images, a badge image, an inner ll_main LinearLayout, and text views for the date,
 * title, school name and description. Both inflate overloads inflate the layout and call bind,
 * which looks up all eight children by ID and passes them to the private constructor. bind also
 * serves views inflated elsewhere. The binding exists only if every lookup succeeds, so callers
 * can use each public field without null checks.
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

public final class ListitemEducationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTitle;

  private ListitemEducationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView editPosition, @NonNull TextView historyDate,
      @NonNull ImageView imgBadge, @NonNull LinearLayout llMain,
      @NonNull TextView tvDescription, @NonNull TextView tvSchoolName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.editPosition = editPosition;
    this.historyDate = historyDate;
    this.imgBadge = imgBadge;
    this.llMain = llMain;
    this.tvDescription = tvDescription;
    this.tvSchoolName = tvSchoolName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemEducationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEducationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent provides layout params only. The root is
    // added by hand below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_education_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEducationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and id is reassigned before each, so on the first null it
    // still holds that view's ID. For example, if ll_main is absent, the four earlier lookups
    // succeed and the exception message names ll_main's resource; later views go unchecked.
    missingId: {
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

      id = R.id.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // ll_main is found as a descendant of the root, so it is a separate LinearLayout from the
      // one getRoot returns.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListitemEducationHistoryBinding((LinearLayout) rootView, delete, editPosition,
          historyDate, imgBadge, llMain, tvDescription, tvSchoolName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
