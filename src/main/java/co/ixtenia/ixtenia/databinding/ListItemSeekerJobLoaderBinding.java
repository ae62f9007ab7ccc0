/*
 * Binds the list_item_seeker_job_loader layout, a RelativeLayout root containing a footer text
 * view and a progress bar. Both inflate overloads inflate the layout and delegate to bind, which
 * finds the two children by ID and builds the binding. The fields are final and set once, so the
 * view references stay fixed for the binding's life.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListItemSeekerJobLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cubeViewsLoadMoreDefaultFooterTextView;

  @NonNull
  public final ProgressBar loadMoreProgress;

  private ListItemSeekerJobLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cubeViewsLoadMoreDefaultFooterTextView,
      @NonNull ProgressBar loadMoreProgress) {
    this.rootView = rootView;
    this.cubeViewsLoadMoreDefaultFooterTextView = cubeViewsLoadMoreDefaultFooterTextView;
    this.loadMoreProgress = loadMoreProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeekerJobLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeekerJobLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches. The manual addView keeps
    // attachment under attachToParent's control and would fail on a null parent.
    View root = inflater.inflate(R.layout.list_item_seeker_job_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeekerJobLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run text view first, then progress bar. If both are absent, id still holds the text
    // view's ID when the block is left, so only that one is reported.
    missingId: {
      id = R.id.cube_views_load_more_default_footer_text_view;
      TextView cubeViewsLoadMoreDefaultFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (cubeViewsLoadMoreDefaultFooterTextView == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      return new ListItemSeekerJobLoaderBinding((RelativeLayout) rootView,
          cubeViewsLoadMoreDefaultFooterTextView, loadMoreProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
