/*
 * Binds a listitem_job_history row: a LinearLayout root containing company, position, description
 * and date text views, three LinearLayoutCompat containers, delete and edit image views, and an
 * inner ll_main layout. Both inflate overloads produce the row and pass it to bind. bind checks
 * ten child ids in a fixed order and either returns a fully populated binding or throws, naming
 * the first absent id. The fields use appcompat and Material view classes, so each id must belong
 * to a view of that class or a subclass, or the assignment in bind throws ClassCastException.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.textview.MaterialTextView;

public final class ListitemJobHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final LinearLayoutCompat containerCompanyName;

  @NonNull
  public final LinearLayoutCompat containerDescription;

  @NonNull
  public final LinearLayoutCompat containerHistoryDate;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView editPosition;

  @NonNull
  public final MaterialTextView historyDate;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView positionName;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Private, so construction goes only through bind; it stores the ten children and the root
   * without further checks.
   */
  private ListitemJobHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView companyName, @NonNull LinearLayoutCompat containerCompanyName,
      @NonNull LinearLayoutCompat containerDescription,
      @NonNull LinearLayoutCompat containerHistoryDate, @NonNull ImageView delete,
      @NonNull ImageView editPosition, @NonNull MaterialTextView historyDate,
      @NonNull LinearLayout llMain, @NonNull AppCompatTextView positionName,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.containerCompanyName = containerCompanyName;
    this.containerDescription = containerDescription;
    this.containerHistoryDate = containerHistoryDate;
    this.delete = delete;
    this.editPosition = editPosition;
    this.historyDate = historyDate;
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
  public static ListitemJobHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: nothing is attached, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemJobHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent instead triggers addView, which needs a non-null
    // parent, and the row rather than the parent is returned in both cases.
    View root = inflater.inflate(R.layout.listitem_job_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemJobHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every step below sets id before its lookup, so breaking out leaves id on the first absent
    // view. For example, with company_name and containerCompanyName found but containerDescription
    // missing, the exception names containerDescription and the seven later ids are not looked up.
    missingId: {
      id = R.id.company_name;
      AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.containerCompanyName;
      LinearLayoutCompat containerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (containerCompanyName == null) {
        break missingId;
      }

      id = R.id.containerDescription;
      LinearLayoutCompat containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.containerHistoryDate;
      LinearLayoutCompat containerHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (containerHistoryDate == null) {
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

      // historyDate is typed as MaterialTextView, unlike the AppCompatTextView fields. A plain
      // TextView under this id would throw ClassCastException instead of the missing-view error.
      id = R.id.historyDate;
      MaterialTextView historyDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDate == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.position_name;
      AppCompatTextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ListitemJobHistoryBinding((LinearLayout) rootView, companyName,
          containerCompanyName, containerDescription, containerHistoryDate, delete, editPosition,
          historyDate, llMain, positionName, tvDescription);
    }
    // Reached only by a break; the numeric id becomes its full resource name for the message. The
    // exception is a NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
