/*
 * Binds the drawer_footer layout: a LinearLayout root containing two TextViews, a nested
 * LinearLayout and a RelativeLayout. inflate hands its inflated view to bind, which resolves
 * credit_balance_value, footer_text, profileBox and tvuserName in that order and builds the
 * binding only when all four exist.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DrawerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditBalanceValue;

  @NonNull
  public final LinearLayout footerText;

  @NonNull
  public final RelativeLayout profileBox;

  @NonNull
  public final TextView tvuserName;

  private DrawerFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView creditBalanceValue,
      @NonNull LinearLayout footerText, @NonNull RelativeLayout profileBox,
      @NonNull TextView tvuserName) {
    this.rootView = rootView;
    this.creditBalanceValue = creditBalanceValue;
    this.footerText = footerText;
    this.profileBox = profileBox;
    this.tvuserName = tvuserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout parameters
    // generated from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root, not parent;
    // attachToParent is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.credit_balance_value;
      // Lookups search descendants at any depth under the root, so views nested inside footerText
      // or profileBox are still found; the root's own id is not checked.
      TextView creditBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (creditBalanceValue == null) {
        break missingId;
      }

      id = R.id.footer_text;
      LinearLayout footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.profileBox;
      RelativeLayout profileBox = ViewBindings.findChildViewById(rootView, id);
      if (profileBox == null) {
        break missingId;
      }

      id = R.id.tvuserName;
      TextView tvuserName = ViewBindings.findChildViewById(rootView, id);
      if (tvuserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all four
      // lookups succeed.
      return new DrawerFooterBinding((LinearLayout) rootView, creditBalanceValue, footerText,
          profileBox, tvuserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
