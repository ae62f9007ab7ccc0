/*
 * Wraps the welcome category-selection layout as typed view references. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child in a fixed order and keeps it in a final field. If any child is
 * absent, bind stops at the first one and throws a NullPointerException naming its resource, so a
 * binding either holds every view or is never created. The root is cast to RelativeLayout, so the
 * layout's top element must be that type.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Holds non-null references to the root and nine child views, all set once in the constructor and
 * never reassigned.
 */
public final class ActivityWelcomeSelectCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopUi;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlGrid;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView welcomeHelp;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityWelcomeSelectCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridView, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTopUi,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlGrid,
      @NonNull TextView titleTop, @NonNull RelativeLayout toolbar, @NonNull TextView welcomeHelp,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.llBottom = llBottom;
    this.llTopUi = llTopUi;
    this.progressBar = progressBar;
    this.rlGrid = rlGrid;
    this.titleTop = titleTop;
    this.toolbar = toolbar;
    this.welcomeHelp = welcomeHelp;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeSelectCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeSelectCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_select_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeSelectCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a lookup that finds nothing breaks out with id still holding the failing
    // resource, so the constructor call is skipped.
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_ui;
      LinearLayout llTopUi = ViewBindings.findChildViewById(rootView, id);
      if (llTopUi == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_grid;
      RelativeLayout rlGrid = ViewBindings.findChildViewById(rootView, id);
      if (rlGrid == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcomeHelp;
      TextView welcomeHelp = ViewBindings.findChildViewById(rootView, id);
      if (welcomeHelp == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityWelcomeSelectCategoriesBinding((RelativeLayout) rootView, gridView,
          llBottom, llTopUi, progressBar, rlGrid, titleTop, toolbar, welcomeHelp, welcomeText);
    }
    // Turns the numeric id of the first missing view into its resource name; for example, if
    // gridView is found but ll_bottom is not, id is R.id.ll_bottom and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
