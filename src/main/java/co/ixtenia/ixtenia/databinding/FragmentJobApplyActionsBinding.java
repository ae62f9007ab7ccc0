/*
 * Holds the fragment_job_apply_actions layout, which exposes only its ConstraintLayout root and no
 * child views. inflate creates the tree and bind wraps it.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ixtenia.ixtenia.R;

public final class FragmentJobApplyActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentJobApplyActionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobApplyActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobApplyActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_apply_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobApplyActionsBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. It stops a null root from being stored,
    // since casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is a non-null view that is not a ConstraintLayout.
    return new FragmentJobApplyActionsBinding((ConstraintLayout) rootView);
  }
}
