/*
 * Binds the activity_email_refer layout, rooted in a LinearLayout, to five typed view fields. The
 * inflate overloads create the tree and delegate to bind. bind resolves each id in order and
 * throws, naming the first absent view, so the private constructor only ever receives views that
 * were found.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityEmailReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAddContacts;

  @NonNull
  public final Toolbar referCreditToolbar;

  @NonNull
  public final TextView tvAddAContact;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityEmailReferBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llAddContacts, @NonNull Toolbar referCreditToolbar,
      @NonNull TextView tvAddAContact, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.llAddContacts = llAddContacts;
    this.referCreditToolbar = referCreditToolbar;
    this.tvAddAContact = tvAddAContact;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent LayoutParams and the caller
   * attaches it.
   */
  @NonNull
  public static ActivityEmailReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view for bind; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_email_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailReferBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with listView and tv_toolbar both absent, only
      // listView is named.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_add_contacts;
      LinearLayout llAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (llAddContacts == null) {
        break missingId;
      }

      id = R.id.refer_credit_toolbar;
      Toolbar referCreditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referCreditToolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_a_contact;
      TextView tvAddAContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAContact == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEmailReferBinding((LinearLayout) rootView, listView, llAddContacts,
          referCreditToolbar, tvAddAContact, tvToolbar);
    }
    // For example, if only tv_toolbar is missing, four lookups pass and the message ends with the
    // package name followed by ":id/tv_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
