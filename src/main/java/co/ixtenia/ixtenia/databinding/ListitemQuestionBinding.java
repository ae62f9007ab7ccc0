/*
 * Binds the listitem_question row, a LinearLayout, to a selection RelativeLayout, a tick ImageView
 * and a text view. The inflate overloads build the row and pass its root to bind. bind resolves
 * the three children in order and throws, naming the first id that is missing, so a returned
 * binding always holds all three.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSelection;

  @NonNull
  public final ImageView selectTick;

  @NonNull
  public final TextView tvText;

  private ListitemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSelection, @NonNull ImageView selectTick,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlSelection = rlSelection;
    this.selectTick = selectTick;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row root comes back. When the flag is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.listitem_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemQuestionBinding bind(@NonNull View rootView) {
    // Reset before each lookup, so on failure it holds the id of the view that was not found.
    int id;
    // Lookups run rl_selection, selectTick, then tv_text. Only the first one absent is reported.
    missingId: {
      id = R.id.rl_selection;
      RelativeLayout rlSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlSelection == null) {
        break missingId;
      }

      id = R.id.selectTick;
      ImageView selectTick = ViewBindings.findChildViewById(rootView, id);
      if (selectTick == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a wrong root type surfaces only when
      // every child was found.
      return new ListitemQuestionBinding((LinearLayout) rootView, rlSelection, selectTick, tvText);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
