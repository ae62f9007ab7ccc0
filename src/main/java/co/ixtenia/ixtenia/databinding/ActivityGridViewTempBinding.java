/*
 * Inflates the activity_grid_view_temp layout, whose root is a CoordinatorLayout, and gathers
 * checked references to the app bar, collapsing toolbar, floating button, grid, image, linear
 * layout, nested scroll view and toolbar. The two inflate overloads funnel into bind, which
 * resolves the eight ids in order and builds the holder only if none is missing. The root is
 * exposed twice, through getRoot and through androidCoordinatorLayout, and both hold the same
 * object.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityGridViewTempBinding implements ViewBinding {
  /**
   * Same object as androidCoordinatorLayout; both come from the one view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root itself rather than a looked-up child, since bind fills it by casting rootView
   * instead of searching for an id.
   */
  @NonNull
  public final CoordinatorLayout androidCoordinatorLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAndroidLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private ActivityGridViewTempBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout androidCoordinatorLayout, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarAndroidLayout,
      @NonNull FloatingActionButton fab, @NonNull GridView grid, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedscrollview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.androidCoordinatorLayout = androidCoordinatorLayout;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarAndroidLayout = collapsingToolbarAndroidLayout;
    this.fab = fab;
    this.grid = grid;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nestedscrollview = nestedscrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridViewTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridViewTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so bind always receives
    // the layout's own root; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grid_view_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridViewTempBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing-view check runs.
      CoordinatorLayout androidCoordinatorLayout = (CoordinatorLayout) rootView;
      // Searches only beneath the root's children; the root's own id never matches, which is why
      // the root is taken by the cast above.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_android_layout;
      CollapsingToolbarLayout collapsingToolbarAndroidLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarAndroidLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: with fab and grid both absent, the
      // message names fab.
      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root a second time yields the same object as androidCoordinatorLayout.
      return new ActivityGridViewTempBinding((CoordinatorLayout) rootView,
          androidCoordinatorLayout, appbarLayout, collapsingToolbarAndroidLayout, fab, grid,
          imageView, linearLayout, nestedscrollview, toolbar);
    }
    // Converts the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
