/*
 * Binds the item_job_alert resource, rooted at a MaterialCardView, to typed fields for its two
 * buttons, its switch and its title. Callers obtain an instance only through inflate or bind. bind
 * checks the four children in a fixed order and fails on the first one that is absent, so no field
 * of a built instance is null.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemJobAlertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnViewJobs;

  @NonNull
  public final SwitchCompat swEmailAlert;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the card as rootView plus the four children that bind already found; nothing here checks
   * them again.
   */
  private ItemJobAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnViewJobs,
      @NonNull SwitchCompat swEmailAlert, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnViewJobs = btnViewJobs;
    this.swEmailAlert = swEmailAlert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobAlertBinding bind(@NonNull View rootView) {
    // Lookups run btnDelete, btnViewJobs, swEmailAlert, tvTitle in that order. If both the switch
    // and the title are absent, the message names only swEmailAlert.
    int id;
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnViewJobs;
      MaterialButton btnViewJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnViewJobs == null) {
        break missingId;
      }

      id = R.id.swEmailAlert;
      // findChildViewById is generic, so if the view with this id is not a SwitchCompat, the
      // assignment throws ClassCastException instead of reaching the break.
      SwitchCompat swEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (swEmailAlert == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJobAlertBinding((MaterialCardView) rootView, btnDelete, btnViewJobs,
          swEmailAlert, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
