/*
 * Holds typed references to the views of the activity_exp_details layout. Instances come only from
 * inflate or bind, because the constructor is private. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up seven required child views by id in a
 * fixed order. It either hands all of them to the constructor or throws on the first one that is
 * missing.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityExpDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSkills;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout llAddExp;

  @NonNull
  public final ListView loadMoreSmallImageListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtAddSkills;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityExpDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addSkills,
      @NonNull TextView empty, @NonNull LinearLayout llAddExp,
      @NonNull ListView loadMoreSmallImageListView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar, @NonNull TextView txtAddSkills) {
    this.rootView = rootView;
    this.addSkills = addSkills;
    this.empty = empty;
    this.llAddExp = llAddExp;
    this.loadMoreSmallImageListView = loadMoreSmallImageListView;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtAddSkills = txtAddSkills;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters but the returned view is the layout's own root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_exp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. If
    // add_skills and empty are found but ll_add_exp is not, the block exits with id equal to
    // R.id.ll_add_exp.
    missingId: {
      id = R.id.add_skills;
      ImageView addSkills = ViewBindings.findChildViewById(rootView, id);
      if (addSkills == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ll_add_exp;
      LinearLayout llAddExp = ViewBindings.findChildViewById(rootView, id);
      if (llAddExp == null) {
        break missingId;
      }

      id = R.id.load_more_small_image_list_view;
      ListView loadMoreSmallImageListView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSmallImageListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_skills;
      TextView txtAddSkills = ViewBindings.findChildViewById(rootView, id);
      if (txtAddSkills == null) {
        break missingId;
      }

      return new ActivityExpDetailsBinding((RelativeLayout) rootView, addSkills, empty, llAddExp,
          loadMoreSmallImageListView, toolbar, tvToolbar, txtAddSkills);
    }
    // Reached only through a break, and turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
