/*
 * Exposes the listitem_ads layout's LinearLayout root and its one CardView child, new_card_ads.
 * inflate creates the tree, optionally attaches it to the parent, and calls bind, which either
 * returns a complete binding or throws.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView newCardAds;

  private ListitemAdsBinding(@NonNull LinearLayout rootView, @NonNull CardView newCardAds) {
    this.rootView = rootView;
    this.newCardAds = newCardAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // new_card_ads. The cast on return throws ClassCastException if the root is not a
    // LinearLayout.
    missingId: {
      id = R.id.new_card_ads;
      CardView newCardAds = ViewBindings.findChildViewById(rootView, id);
      if (newCardAds == null) {
        break missingId;
      }

      return new ListitemAdsBinding((LinearLayout) rootView, newCardAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
