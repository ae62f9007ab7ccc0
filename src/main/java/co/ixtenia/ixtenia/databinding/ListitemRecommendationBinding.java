/*
 * Binds the listitem_recommendation row, a LinearLayout, to typed fields: two ImageViews, an inner
 * LinearLayout and four text views. inflate builds the row and passes its root to bind. bind
 * resolves seven children by id in a fixed order and builds an immutable holder. The first id it
 * cannot find aborts binding with an exception that names it, and no later lookups run.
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

public final class ListitemRecommendationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from llMain, which is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imgBadge;

  /**
   * Resolved by the ll_main id, unlike the lyRoot fields of other row bindings that reuse the root
   * itself.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  private ListitemRecommendationBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView imgBadge, @NonNull LinearLayout llMain, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.delete = delete;
    this.imgBadge = imgBadge;
    this.llMain = llMain;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the row no parent, so it carries no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root is returned. Any parent given only lends layout
    // params.
    View root = inflater.inflate(R.layout.listitem_recommendation, parent, false);
    // Adding to the parent requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecommendationBinding bind(@NonNull View rootView) {
    // Updated before each of the seven lookups, so the break leaves the failing id here.
    int id;
    // Any null check breaks out of this block, bypassing the return and reaching the throw.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // If delete, imgBadge and ll_main are found but this view is not, id is R.id.tvCompanyName
      // when the block exits, and the message names that resource.
      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A different root type throws
      // ClassCastException after all seven lookups have succeeded.
      return new ListitemRecommendationBinding((LinearLayout) rootView, delete, imgBadge, llMain,
          tvCompanyName, tvDescription, tvName, tvRelation);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
