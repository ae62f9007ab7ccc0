/*
 * Gives typed access to the nine views of the activity_weekly_deals layout, among them a ListView,
 * a LoadMoreListViewContainer and a PtrClassicFrameLayout. Either inflate overload inflates the
 * resource and hands the root to bind. bind resolves the views by ID in declaration order and
 * builds the binding only after all nine are found; otherwise it throws, naming the first missing
 * ID. Callers then work through the public final fields and getRoot, and nothing in the class
 * changes after construction.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ActivityWeeklyDealsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final PtrClassicFrameLayout loadMoreListViewPtrFrame;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  @NonNull
  public final RelativeLayout rlShareCovid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvToolbar;

  private ActivityWeeklyDealsBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull ImageView imgIcon, @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull PtrClassicFrameLayout loadMoreListViewPtrFrame,
      @NonNull ListView loadMoreSmallImageListView, @NonNull RelativeLayout rlShareCovid,
      @NonNull Toolbar toolbar, @NonNull TextView tvNotice, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.imgIcon = imgIcon;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreListViewPtrFrame = loadMoreListViewPtrFrame;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.rlShareCovid = rlShareCovid;
    this.toolbar = toolbar;
    this.tvNotice = tvNotice;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout params come from the
    // parent's type while the attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.activity_weekly_deals, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyDealsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      // The target type comes from this variable: a view under this ID that is not a
      // LoadMoreListViewContainer throws a ClassCastException rather than being reported as
      // missing.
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

      id = R.id.rl_share_covid;
      RelativeLayout rlShareCovid = ViewBindings.findChildViewById(rootView, id);
      if (rlShareCovid == null) {
        break missingId;
      }

      // The same R.id.toolbar constant appears in other layouts, but the search only covers views
      // below rootView, so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout; otherwise this cast throws.
      return new ActivityWeeklyDealsBinding((RelativeLayout) rootView, empty, imgIcon,
          loadMoreListViewContainer, loadMoreListViewPtrFrame, loadMoreSmallImageListView,
          rlShareCovid, toolbar, tvNotice, tvToolbar);
    }
    // If rl_share_covid is the only absent view, five lookups succeed, id stays
    // R.id.rl_share_covid and toolbar, tv_notice and tv_toolbar are skipped; the message carries
    // the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
