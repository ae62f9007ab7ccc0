/*
 * Binds the fragment_job_alert layout, whose SwipeRefreshLayout root also serves as the srJobAlert
 * field. The inflate overloads build the tree and call bind, which looks up the button, Group,
 * ImageView, RecyclerView and TextView under the root. It throws a NullPointerException naming the
 * first missing id, and otherwise returns a holder in which rootView and srJobAlert are the same
 * object.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentJobAlertBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnCreateJobAlert;

  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvJobAlerts;

  /**
   * Refers to the same SwipeRefreshLayout as rootView, because bind passes the root for both, so
   * calls through this field and through getRoot act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout srJobAlert;

  @NonNull
  public final TextView tvEmpty;

  private FragmentJobAlertBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnCreateJobAlert, @NonNull Group gpEmpty, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvJobAlerts, @NonNull SwipeRefreshLayout srJobAlert,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnCreateJobAlert = btnCreateJobAlert;
    this.gpEmpty = gpEmpty;
    this.ivEmpty = ivEmpty;
    this.rvJobAlerts = rvJobAlerts;
    this.srJobAlert = srJobAlert;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, when non-null, provides layout params, and addView
    // runs only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobAlertBinding bind(@NonNull View rootView) {
    // Updated before each child lookup so that, after a break, it names the first view not found,
    // e.g. R.id.ivEmpty if btnCreateJobAlert and gpEmpty were present.
    int id;
    missingId: {
      id = R.id.btnCreateJobAlert;
      MaterialButton btnCreateJobAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateJobAlert == null) {
        break missingId;
      }

      id = R.id.gpEmpty;
      Group gpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gpEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvJobAlerts;
      RecyclerView rvJobAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvJobAlerts == null) {
        break missingId;
      }

      // The root layout itself is the swipe-refresh view.
      SwipeRefreshLayout srJobAlert = (SwipeRefreshLayout) rootView;

      // srJobAlert takes no id lookup and no null check, so the root can never be the id reported
      // as missing; tvEmpty is the last child checked.
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields hold the same reference.
      // A root that is not a SwipeRefreshLayout already failed at the earlier cast with
      // ClassCastException.
      return new FragmentJobAlertBinding((SwipeRefreshLayout) rootView, btnCreateJobAlert, gpEmpty,
          ivEmpty, rvJobAlerts, srJobAlert, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
