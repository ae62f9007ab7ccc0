/*
 * Wraps the recommendation list item layout: inflate builds the view tree and hands it to bind,
 * which looks up four child views by id and keeps them with the root in final fields. The root
 * doubles as lyRoot, so both fields point at the same LinearLayout. Lookups run in a fixed order,
 * and the first id not found ends binding with a NullPointerException that names it.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvRecommendation;

  @NonNull
  public final TextView tvRelations;

  @NonNull
  public final TextView txtUpdatedTime;

  private ListitemRecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull LinearLayout lyRoot,
      @NonNull TextView tvRecommendation, @NonNull TextView tvRelations,
      @NonNull TextView txtUpdatedTime) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.lyRoot = lyRoot;
    this.tvRecommendation = tvRecommendation;
    this.tvRelations = tvRelations;
    this.txtUpdatedTime = txtUpdatedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, which is added below only on request. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.listitem_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecommendationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that isn't a LinearLayout throws
      // ClassCastException here rather than reaching the missing-id path.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.tvRecommendation;
      TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_relations;
      TextView tvRelations = ViewBindings.findChildViewById(rootView, id);
      if (tvRelations == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      TextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      return new ListitemRecommendationsBinding((LinearLayout) rootView, llMain, lyRoot,
          tvRecommendation, tvRelations, txtUpdatedTime);
    }
    // For example, if tv_relations is absent, id still holds R.id.tv_relations and the message
    // ends with a name like package:id/tv_relations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
