/*
 * Binds the views of the activity_address_select layout, whose top view is a RelativeLayout, into
 * one object. inflate creates the tree and hands its root to bind. bind finds eight child views by
 * id, among them the address search field, the confirm text, the geocode search text, the marker
 * image and two LinearLayouts, and stores them in final public fields. The instance is built only
 * when every lookup succeeds; otherwise bind throws, naming the first id it could not find.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityAddressSelectBinding implements ViewBinding {
  /**
   * Root view as passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressConfirm;

  @NonNull
  public final EditText addressSearch;

  @NonNull
  public final RelativeLayout addressSearchLayout;

  @NonNull
  public final TextView geocodeSearch;

  @NonNull
  public final LinearLayout llAddressConfirm;

  @NonNull
  public final LinearLayout locationMarker;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final TextView textHint;

  /**
   * Arguments are stored in the order bind passes them; several share a type (three TextViews, two
   * LinearLayouts), so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityAddressSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressConfirm, @NonNull EditText addressSearch,
      @NonNull RelativeLayout addressSearchLayout, @NonNull TextView geocodeSearch,
      @NonNull LinearLayout llAddressConfirm, @NonNull LinearLayout locationMarker,
      @NonNull ImageView markerImage, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.addressConfirm = addressConfirm;
    this.addressSearch = addressSearch;
    this.addressSearchLayout = addressSearchLayout;
    this.geocodeSearch = geocodeSearch;
    this.llAddressConfirm = llAddressConfirm;
    this.locationMarker = locationMarker;
    this.markerImage = markerImage;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is not in any
    // view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, because attaching is done by hand below once
    // inflation has finished; a caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.address_confirm;
      TextView addressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addressConfirm == null) {
        break missingId;
      }

      id = R.id.address_search;
      EditText addressSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressSearch == null) {
        break missingId;
      }

      id = R.id.address_search_layout;
      RelativeLayout addressSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchLayout == null) {
        break missingId;
      }

      id = R.id.geocode_search;
      TextView geocodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (geocodeSearch == null) {
        break missingId;
      }

      id = R.id.ll_address_confirm;
      LinearLayout llAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llAddressConfirm == null) {
        break missingId;
      }

      id = R.id.locationMarker;
      LinearLayout locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.marker_image;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      return new ActivityAddressSelectBinding((RelativeLayout) rootView, addressConfirm,
          addressSearch, addressSearchLayout, geocodeSearch, llAddressConfirm, locationMarker,
          markerImage, textHint);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // a missing marker_image is reported as an id/marker_image entry rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
