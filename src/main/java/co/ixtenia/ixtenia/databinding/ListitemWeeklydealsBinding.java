/*
 * Gives typed access to the views of the listitem_weeklydeals layout. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * passes them to the private constructor. The root must be a LinearLayout and serves as both
 * rootView and rlItems. A missing child makes bind throw a NullPointerException naming the first
 * absent id, so no binding is returned with a null field.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemWeeklydealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rlItems;

  @NonNull
  public final View tempView;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPromotion;

  private ListitemWeeklydealsBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoView,
      @NonNull LinearLayout rlItems, @NonNull View tempView, @NonNull TextView textViewDetails,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDescription,
      @NonNull TextView tvPromotion) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.rlItems = rlItems;
    this.tempView = tempView;
    this.textViewDetails = textViewDetails;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the layout's root are not turned into layout params, and
   * the root stays detached.
   */
  @NonNull
  public static ListitemWeeklydealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWeeklydealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.listitem_weeklydeals, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWeeklydealsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the view that was not
    // found; for example, if only tv_description is absent, the block exits there and tv_promotion
    // is never searched.
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlItems = (LinearLayout) rootView;

      id = R.id.temp_view;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      return new ListitemWeeklydealsBinding((LinearLayout) rootView, photoView, rlItems, tempView,
          textViewDetails, tvCompanyName, tvDescription, tvPromotion);
    }
    // Turns the numeric id into a readable name of the form package:id/tv_promotion for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
