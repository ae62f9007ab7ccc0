/*
 * Binds the views of the fragment_poster_shortlists layout to seven typed fields on a
 * RelativeLayout root. It has the same ids and field types as the brand-list binding but inflates
 * a different layout. inflate builds the tree and hands it to bind, which checks each id in turn
 * and throws a NullPointerException naming the first one missing. Callers keep the binding and
 * read the root through getRoot and the children through the public final fields.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentPosterShortlistsBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llAddNew;

  /**
   * Load-more wrapper from the app's loadmore package, bound separately from the pull-to-refresh
   * frame and the list view, which bind also requires.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  @NonNull
  public final TextView tvAddOrSelect;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private FragmentPosterShortlistsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyHint, @NonNull ImageView imgIcon, @NonNull LinearLayout llAddNew,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull ListView loadMoreSmallImageListView, @NonNull TextView tvAddOrSelect) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
    this.imgIcon = imgIcon;
    this.llAddNew = llAddNew;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.tvAddOrSelect = tvAddOrSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterShortlistsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterShortlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below instead, and a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_poster_shortlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterShortlistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block on the first null skips the return and leaves id set to
    // the view that was missing.
    missingId: {
      id = R.id.empty_hint;
      // The result is assigned to a local of the exact widget type, so a view with this id but a
      // different class throws ClassCastException before the null check.
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_new;
      LinearLayout llAddNew = ViewBindings.findChildViewById(rootView, id);
      if (llAddNew == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_ptr_frame;
      PtrClassicFrameLayout loadMoreListViewPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewPtrFrame == null) {
        break missingId;
      }

      id = R.id.load_more_small_image_list_view;
      ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSmallImageListView == null) {
        break missingId;
      }

      id = R.id.tvAddOrSelect;
      TextView tvAddOrSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrSelect == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind was handed a root of another
      // class.
      return new FragmentPosterShortlistsBinding((RelativeLayout) rootView, emptyHint, imgIcon,
          llAddNew, loadMoreListViewContainer, loadMoreListViewPtrFrame, loadMoreSmallImageListView,
          tvAddOrSelect);
    }
    // For example, if the list view id is missing the message ends in
    // id/load_more_small_image_list_view, and tvAddOrSelect is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
