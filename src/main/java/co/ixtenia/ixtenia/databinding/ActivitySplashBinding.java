/*
 * Gives typed access to the splash screen views. Either inflate method builds
 * R.layout.activity_splash and passes the root to bind, which checks for two child views before
 * calling the private constructor. The root FrameLayout is exposed twice, as getRoot and as
 * linLay. If either child is absent, bind throws instead of returning.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root here instead of searching for
   * it.
   */
  @NonNull
  public final FrameLayout linLay;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final TextView txtWelcome;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout linLay,
      @NonNull ImageView splash, @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.linLay = linLay;
    this.splash = splash;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before the lookups and with no null check, so this step cannot break out. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout linLay = (FrameLayout) rootView;

      // If both children were absent, this check fails first, so the message names splash and not
      // txtWelcome.
      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, linLay, splash, txtWelcome);
    }
    // Only reached by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
