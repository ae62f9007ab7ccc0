/*
 * Binds the activity_filter_rate layout: two salary input fields inside card views, a middle
 * label, and close and save containers in a header. inflate creates the tree and calls bind. bind
 * resolves eight required ids in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws on the first absent id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityFilterRateBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the given view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final CardView maxSal;

  @NonNull
  public final EditText maxSalary;

  @NonNull
  public final TextView middle;

  @NonNull
  public final CardView minSal;

  @NonNull
  public final EditText minSalary;

  /**
   * Typed as RelativeLayout, not a Toolbar widget, because bind reads the toolbar id as a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private; the null checks in bind are the only way in.
   */
  private ActivityFilterRateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llSave, @NonNull CardView maxSal,
      @NonNull EditText maxSalary, @NonNull TextView middle, @NonNull CardView minSal,
      @NonNull EditText minSalary, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llSave = llSave;
    this.maxSal = maxSal;
    this.maxSalary = maxSalary;
    this.middle = middle;
    this.minSal = minSal;
    this.minSalary = minSalary;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterRateBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that failed. If ll_close through maxSalary resolve but
    // middle is missing, the block exits at the fifth lookup and the message names R.id.middle.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.maxSal;
      CardView maxSal = ViewBindings.findChildViewById(rootView, id);
      if (maxSal == null) {
        break missingId;
      }

      id = R.id.maxSalary;
      EditText maxSalary = ViewBindings.findChildViewById(rootView, id);
      if (maxSalary == null) {
        break missingId;
      }

      id = R.id.middle;
      TextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.minSal;
      CardView minSal = ViewBindings.findChildViewById(rootView, id);
      if (minSal == null) {
        break missingId;
      }

      id = R.id.minSalary;
      EditText minSalary = ViewBindings.findChildViewById(rootView, id);
      if (minSalary == null) {
        break missingId;
      }

      // The toolbar id is looked up last, so it is reported only when all seven earlier views
      // exist.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFilterRateBinding((RelativeLayout) rootView, llClose, llSave, maxSal,
          maxSalary, middle, minSal, minSalary, toolbar);
    }
    // Runs only after a break and converts the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
