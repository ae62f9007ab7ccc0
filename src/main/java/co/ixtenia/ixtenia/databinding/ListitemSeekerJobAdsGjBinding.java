/*
 * Holds typed references to a card layout's root CardView and six child views, so callers reach
 * adSponsor, adsTitle and the rest directly instead of by id. inflate creates the card and passes
 * it to bind, which finds each child by id and builds the object only if all six exist. Otherwise
 * it throws a NullPointerException naming the first absent id in lookup order.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.IxteNiaLogoTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSeekerJobAdsGjBinding implements ViewBinding {
  /**
   * getRoot returns this CardView; bind fills it by casting the root, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adSponsor;

  @NonNull
  public final TextView adsButtonName;

  @NonNull
  public final TextView adsDesc;

  @NonNull
  public final RoundedImageView adsImage;

  @NonNull
  public final IxteNiaLogoTextView adsTitle;

  @NonNull
  public final LinearLayout llAdsAction;

  /**
   * Only bind calls this, after all six lookups returned non-null, so no field of a built instance
   * is null.
   */
  private ListitemSeekerJobAdsGjBinding(@NonNull CardView rootView, @NonNull TextView adSponsor,
      @NonNull TextView adsButtonName, @NonNull TextView adsDesc,
      @NonNull RoundedImageView adsImage, @NonNull IxteNiaLogoTextView adsTitle,
      @NonNull LinearLayout llAdsAction) {
    this.rootView = rootView;
    this.adSponsor = adSponsor;
    this.adsButtonName = adsButtonName;
    this.adsDesc = adsDesc;
    this.adsImage = adsImage;
    this.adsTitle = adsTitle;
    this.llAdsAction = llAdsAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSeekerJobAdsGjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflation itself never attaches, so root is
   * the card, and addView attaches it afterwards.
   */
  @NonNull
  public static ListitemSeekerJobAdsGjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_seeker_job_ads_gj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSeekerJobAdsGjBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    // Any null lookup breaks out with id naming that view, so the error reports the first missing
    // one in this order, for example ad_sponsor before ads_button_name.
    missingId: {
      id = R.id.ad_sponsor;
      TextView adSponsor = ViewBindings.findChildViewById(rootView, id);
      if (adSponsor == null) {
        break missingId;
      }

      id = R.id.ads_button_name;
      TextView adsButtonName = ViewBindings.findChildViewById(rootView, id);
      if (adsButtonName == null) {
        break missingId;
      }

      id = R.id.ads_desc;
      TextView adsDesc = ViewBindings.findChildViewById(rootView, id);
      if (adsDesc == null) {
        break missingId;
      }

      id = R.id.ads_image;
      RoundedImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = R.id.ads_title;
      IxteNiaLogoTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.ll_ads_action;
      LinearLayout llAdsAction = ViewBindings.findChildViewById(rootView, id);
      if (llAdsAction == null) {
        break missingId;
      }

      return new ListitemSeekerJobAdsGjBinding((CardView) rootView, adSponsor, adsButtonName,
          adsDesc, adsImage, adsTitle, llAdsAction);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
