/*
 * Binds the activity_seeker_welcome_screen layout: inflate builds the hierarchy and bind finds
 * three LinearLayout children by id. Only when all three exist does bind wrap them, with the root
 * cast to LinearLayout, in an immutable binding. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySeekerWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnJobPreference;

  @NonNull
  public final LinearLayout btnNoThanks;

  @NonNull
  public final LinearLayout llBelowUi;

  private ActivitySeekerWelcomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnJobPreference, @NonNull LinearLayout btnNoThanks,
      @NonNull LinearLayout llBelowUi) {
    this.rootView = rootView;
    this.btnJobPreference = btnJobPreference;
    this.btnNoThanks = btnNoThanks;
    this.llBelowUi = llBelowUi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekerWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekerWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view itself, not the parent, reaches bind;
    // attaching happens next, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_seeker_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_job_preference, then btn_no_thanks, then ll_below_ui, so when several are absent
   * the message names the earliest in that order.
   */
  @NonNull
  public static ActivitySeekerWelcomeScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    missingId: {
      id = R.id.btn_job_preference;
      LinearLayout btnJobPreference = ViewBindings.findChildViewById(rootView, id);
      if (btnJobPreference == null) {
        break missingId;
      }

      id = R.id.btn_no_thanks;
      LinearLayout btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.ll_below_ui;
      LinearLayout llBelowUi = ViewBindings.findChildViewById(rootView, id);
      if (llBelowUi == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes all three lookups and then
      // fails here with a ClassCastException.
      return new ActivitySeekerWelcomeScreenBinding((LinearLayout) rootView, btnJobPreference,
          btnNoThanks, llBelowUi);
    }
    // Builds the message from the id left in id by the failed lookup, for example the full
    // resource name of ll_below_ui when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
