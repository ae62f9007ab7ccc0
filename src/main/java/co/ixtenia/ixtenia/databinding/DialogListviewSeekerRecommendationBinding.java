/*
 * Binds a recommendation list dialog layout, a RelativeLayout root, to a ListView and a subtitle
 * text view. It looks up the same listview and sub_title ids as the listview dialog binding, but
 * with no delete view. inflate leads to bind, which returns a binding only when both children are
 * found.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogListviewSeekerRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView subTitle;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private DialogListviewSeekerRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listview, @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.listview = listview;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListviewSeekerRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListviewSeekerRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_listview_seeker_recommendation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListviewSeekerRecommendationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // listview is searched first. If it is missing, sub_title is not searched and id still holds
    // R.id.listview for the message.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Runs only when both lookups return views; the root must be a RelativeLayout or the cast
      // throws.
      return new DialogListviewSeekerRecommendationBinding((RelativeLayout) rootView, listview,
          subTitle);
    }
    // Looks up the failing id's resource name only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
