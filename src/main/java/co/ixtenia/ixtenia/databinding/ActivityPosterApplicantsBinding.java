/*
 * Binds the activity_poster_applicants layout. inflate builds a view tree rooted at a
 * LinearLayout, and bind finds the eleven views below that root by id. bind passes them to the
 * private constructor, which stores them in final fields that callers read directly. Lookups run
 * in a fixed order and stop at the first absent id, which is turned into a resource name and
 * thrown inside a NullPointerException. No instance is built unless all eleven views exist.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;

public final class ActivityPosterApplicantsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicantCounter;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout filter;

  @NonNull
  public final ImageView jsSelectionFilter;

  /**
   * A ViewPager that the binding only holds. Nothing in this class sets its adapter or pages.
   */
  @NonNull
  public final ViewPager layoutview;

  @NonNull
  public final RelativeLayout no;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout yes;

  /**
   * Private; bind is its only caller and supplies every argument only after that argument's null
   * check.
   */
  private ActivityPosterApplicantsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicantCounter, @NonNull RelativeLayout cancel,
      @NonNull RelativeLayout chat, @NonNull TextView emptyView, @NonNull RelativeLayout filter,
      @NonNull ImageView jsSelectionFilter, @NonNull ViewPager layoutview, @NonNull RelativeLayout no,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar, @NonNull RelativeLayout yes) {
    this.rootView = rootView;
    this.applicantCounter = applicantCounter;
    this.cancel = cancel;
    this.chat = chat;
    this.emptyView = emptyView;
    this.filter = filter;
    this.jsSelectionFilter = jsSelectionFilter;
    this.layoutview = layoutview;
    this.no = no;
    this.progress = progress;
    this.toolbar = toolbar;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached and its
    // layout parameters from XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterApplicantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root rather than the parent.
    // Attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_poster_applicants, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterApplicantsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. If both no and yes are absent, the message
    // names no, because R.id.no is searched before R.id.yes, which is never reached.
    missingId: {
      id = R.id.applicantCounter;
      TextView applicantCounter = ViewBindings.findChildViewById(rootView, id);
      if (applicantCounter == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter;
      RelativeLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.js_selection_filter;
      ImageView jsSelectionFilter = ViewBindings.findChildViewById(rootView, id);
      if (jsSelectionFilter == null) {
        break missingId;
      }

      id = R.id.layoutview;
      // The generic result of findChildViewById is cast to ViewPager here. A view carrying this id
      // but of another class throws a ClassCastException at this line rather than the
      // NullPointerException below.
      ViewPager layoutview = ViewBindings.findChildViewById(rootView, id);
      if (layoutview == null) {
        break missingId;
      }

      id = R.id.no;
      RelativeLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yes;
      RelativeLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new ActivityPosterApplicantsBinding((LinearLayout) rootView, applicantCounter, cancel,
          chat, emptyView, filter, jsSelectionFilter, layoutview, no, progress, toolbar, yes);
    }
    // Runs only after a break, with id still holding the lookup that failed. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
