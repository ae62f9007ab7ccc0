/*
 * Binds a layout whose root is its only referenced view: the CardView is stored both as the
 * private root and as cardAds, so both fields point to one object. inflate creates it and bind
 * casts it with no child lookups, so bind fails only on a null root or on a root of another type.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.ixtenia.ixtenia.R;

public final class ListitemSeekerJobAdsGoogleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAds;

  private ListitemSeekerJobAdsGoogleBinding(@NonNull CardView rootView, @NonNull CardView cardAds) {
    this.rootView = rootView;
    this.cardAds = cardAds;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSeekerJobAdsGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSeekerJobAdsGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_seeker_job_ads_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSeekerJobAdsGoogleBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield a binding
    // with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the root is not a CardView.
    CardView cardAds = (CardView) rootView;

    return new ListitemSeekerJobAdsGoogleBinding((CardView) rootView, cardAds);
  }
}
