/*
 * Binds the views of the activity_application_success layout into one object. inflate creates the
 * tree and passes the root to bind. bind looks up ten views by id: an action button, an actions
 * container, a group, an icon, two labels, a RecyclerView, the toolbar and two text views. Only
 * when all ten are found does bind build an instance; the first missing id ends the search and is
 * reported in a NullPointerException.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityApplicationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout containerActions;

  /**
   * A constraintlayout Group is a helper that applies its visibility and elevation to the views it
   * references, so toggling this one field can show or hide several views at once.
   */
  @NonNull
  public final Group gpRecommendedJobs;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView lbJobs;

  @NonNull
  public final TextView lbNoti;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here and
   * have to be supplied elsewhere before it shows items.
   */
  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Ten child views plus the root arrive in the same order bind lists them; tvTitle and tvToolbar
   * are both TextViews, so swapping them would compile and silently bind the wrong views.
   */
  private ActivityApplicationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ConstraintLayout containerActions,
      @NonNull Group gpRecommendedJobs, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView lbJobs, @NonNull TextView lbNoti, @NonNull RecyclerView rvJobs,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.containerActions = containerActions;
    this.gpRecommendedJobs = gpRecommendedJobs;
    this.ivIcon = ivIcon;
    this.lbJobs = lbJobs;
    this.lbNoti = lbNoti;
    this.rvJobs = rvJobs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with addView
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_application_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // sequence, starting at btnAction, is named in the error.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.containerActions;
      ConstraintLayout containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }

      id = R.id.gpRecommendedJobs;
      Group gpRecommendedJobs = ViewBindings.findChildViewById(rootView, id);
      if (gpRecommendedJobs == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lbJobs;
      AppCompatTextView lbJobs = ViewBindings.findChildViewById(rootView, id);
      if (lbJobs == null) {
        break missingId;
      }

      id = R.id.lbNoti;
      TextView lbNoti = ViewBindings.findChildViewById(rootView, id);
      if (lbNoti == null) {
        break missingId;
      }

      id = R.id.rvJobs;
      RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvJobs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast requires the inflated top view
      // to be a ConstraintLayout.
      return new ActivityApplicationSuccessBinding((ConstraintLayout) rootView, btnAction,
          containerActions, gpRecommendedJobs, ivIcon, lbJobs, lbNoti, rvJobs, toolbar, tvTitle,
          tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
