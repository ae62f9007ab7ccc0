/*
 * Binds the fragment_job_suggestions layout: a ConstraintLayout root with a Group, a RecyclerView
 * and a ZawgyiFontTextView. Callers inflate the layout through either overload or pass an existing
 * view to bind. bind finds the three children in that order, throws a NullPointerException naming
 * the first missing id, and otherwise stores the views in final public fields read directly by
 * callers.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class FragmentJobSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group containerJobSuggestion;

  @NonNull
  public final RecyclerView rvSuggestion;

  /**
   * Typed as ZawgyiFontTextView, so callers reach that class's members without a cast. A view with
   * this id of a different class would make the assignment in bind fail.
   */
  @NonNull
  public final ZawgyiFontTextView tvSuggestion;

  private FragmentJobSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group containerJobSuggestion, @NonNull RecyclerView rvSuggestion,
      @NonNull ZawgyiFontTextView tvSuggestion) {
    this.rootView = rootView;
    this.containerJobSuggestion = containerJobSuggestion;
    this.rvSuggestion = rvSuggestion;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The single-argument inflate passes null and false, so
    // the root is returned detached.
    View root = inflater.inflate(R.layout.fragment_job_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSuggestionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if containerJobSuggestion and rvSuggestion are
    // found but tvSuggestion is not, it stays at R.id.tvSuggestion for the message.
    int id;
    missingId: {
      id = R.id.containerJobSuggestion;
      Group containerJobSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (containerJobSuggestion == null) {
        break missingId;
      }

      id = R.id.rvSuggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      ZawgyiFontTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // All three children were found. The root cast throws ClassCastException if bind was given a
      // view that is not a ConstraintLayout.
      return new FragmentJobSuggestionsBinding((ConstraintLayout) rootView, containerJobSuggestion,
          rvSuggestion, tvSuggestion);
    }
    // Reached only by a break. It converts the saved id to its resource name and reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
