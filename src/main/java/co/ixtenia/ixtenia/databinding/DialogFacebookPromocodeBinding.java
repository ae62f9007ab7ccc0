/*
 * Provides typed access to the dialog_facebook_promocode layout: an OK AppCompatButton and three
 * TextViews for the title, the promo code and its details, under a LinearLayout root. inflate
 * produces the tree and calls bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first absent id, so a returned binding has no null fields.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogFacebookPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView referDialogTitle;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoDetails;

  private DialogFacebookPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TextView referDialogTitle,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromoDetails) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.referDialogTitle = referDialogTitle;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoDetails = tvPromoDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacebookPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacebookPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root to parent only when attachToParent is
    // true. With a null parent, that flag must be false.
    View root = inflater.inflate(R.layout.dialog_facebook_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacebookPromocodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the id that failed. For example, a
    // missing tv_promoCode leaves id at R.id.tv_promoCode, even though btn_ok and
    // refer_dialog_title were found.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.refer_dialog_title;
      TextView referDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (referDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_promoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_promoDetails;
      TextView tvPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDetails == null) {
        break missingId;
      }

      // The root is cast only after all four views are found. A root that is not a LinearLayout
      // raises ClassCastException here instead of the missing-view message.
      return new DialogFacebookPromocodeBinding((LinearLayout) rootView, btnOk, referDialogTitle,
          tvPromoCode, tvPromoDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
