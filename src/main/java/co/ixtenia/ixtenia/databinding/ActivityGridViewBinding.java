/*
 * Inflates the activity_grid_view layout, or wraps one already inflated, and keeps checked
 * references to its grid, toolbar, toolbar title and the add-skills image, text and row. Both
 * inflate overloads end in bind, which resolves the six ids in a fixed order and stops at the
 * first one it cannot find. Only when all are present does it build the holder, so no public field
 * is ever null.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityGridViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting bind's argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSkills;

  @NonNull
  public final GridView grid;

  @NonNull
  public final LinearLayout llAddSkills;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtAddSkills;

  /**
   * Reached only from bind, which has already rejected any null reference.
   */
  private ActivityGridViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addSkills,
      @NonNull GridView grid, @NonNull LinearLayout llAddSkills, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar, @NonNull TextView txtAddSkills) {
    this.rootView = rootView;
    this.addSkills = addSkills;
    this.grid = grid;
    this.llAddSkills = llAddSkills;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtAddSkills = txtAddSkills;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added below instead, which fails
    // if parent is null.
    View root = inflater.inflate(R.layout.activity_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Ids are checked in declaration order, so if both grid and toolbar are absent the error names
    // grid, the earlier one.
    missingId: {
      id = R.id.add_skills;
      ImageView addSkills = ViewBindings.findChildViewById(rootView, id);
      if (addSkills == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.ll_add_skills;
      LinearLayout llAddSkills = ViewBindings.findChildViewById(rootView, id);
      if (llAddSkills == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_skills;
      TextView txtAddSkills = ViewBindings.findChildViewById(rootView, id);
      if (txtAddSkills == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all six
      // lookups have passed.
      return new ActivityGridViewBinding((RelativeLayout) rootView, addSkills, grid, llAddSkills,
          toolbar, tvToolbar, txtAddSkills);
    }
    // Resolves the int id back to its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
