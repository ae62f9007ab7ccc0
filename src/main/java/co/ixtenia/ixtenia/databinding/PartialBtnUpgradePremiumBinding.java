/*
 * Inflates the partial_btn_upgrade_premium layout straight into a caller's container and keeps
 * that container as its root, exposing no child views. bind only checks for null and wraps the
 * given view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.ixtenia.ixtenia.R;

public final class PartialBtnUpgradePremiumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PartialBtnUpgradePremiumBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBtnUpgradePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so getRoot returns the caller's
    // parent, not a new view.
    inflater.inflate(R.layout.partial_btn_upgrade_premium, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialBtnUpgradePremiumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialBtnUpgradePremiumBinding(rootView);
  }
}
