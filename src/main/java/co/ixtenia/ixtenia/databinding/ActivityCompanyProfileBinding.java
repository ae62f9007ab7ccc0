/*
 * Gives typed access to the nine views of R.layout.activity_company_profile, whose root is a
 * LinearLayout. Besides plain image, text and scroll views, it finds a LoadMoreListViewContainer
 * from the app's widget package and a YouTubePlayerView from the YouTube Android Player API.
 * inflate builds the layout and passes its root to bind, which looks each view up in order and
 * throws at the first missing one. The private constructor then stores all nine, and the instance
 * never changes.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.widget.loadmore.LoadMoreListViewContainer;

import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityCompanyProfileBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; another root type throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final LinearLayout llClose;

  /**
   * The binding only finds this container and does not link it to loadMoreSmallImageListView; any
   * link between them is made by the caller.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only located here; setting up playback is left to whoever holds this binding.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityCompanyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompany, @NonNull LinearLayout llClose,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull ListView loadMoreSmallImageListView, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView tvDescription, @NonNull TextView tvJobs, @NonNull TextView tvTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imgCompany = imgCompany;
    this.llClose = llClose;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.nestedScrollview = nestedScrollview;
    this.tvDescription = tvDescription;
    this.tvJobs = tvJobs;
    this.tvTitle = tvTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and keeps no parent LayoutParams.
   */
  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.activity_company_profile, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A miss breaks to the throw with id on the failed view; if tv_jobs is missing, the six
    // lookups before it pass and tv_title and youtube_player_view are never checked.
    missingId: {
      id = R.id.imgCompany;
      ImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.load_more_small_image_list_view;
      ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSmallImageListView == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_jobs;
      TextView tvJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvJobs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Runs only when all nine lookups found their views.
      return new ActivityCompanyProfileBinding((LinearLayout) rootView, imgCompany, llClose,
          loadMoreListViewContainer, loadMoreSmallImageListView, nestedScrollview, tvDescription,
          tvJobs, tvTitle, youtubePlayerView);
    }
    // For the tv_jobs case above, the name ends in id/tv_jobs and becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
