/*
 * Wraps the dialog_shortlist layout, binding eleven children: an entry field, an icon, a list,
 * four LinearLayout sections and four text views. Inflation runs through the three-argument
 * inflate into bind, which resolves the children one at a time and returns an instance only if
 * none is missing. Several ids also appear in the rating dialog binding, including img_icon, list,
 * ll_add_new, ll_listview, ll_new_question, ll_submit_button, tvAddOrSelect and txtCounter, so
 * each class resolves a same-named id within its own layout.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * All eleven public fields and the root are final and set once by the private constructor, so a
 * binding keeps the same views for its lifetime.
 */
public final class DialogShortlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNewShortlist;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llAddNew;

  @NonNull
  public final LinearLayout llListview;

  @NonNull
  public final LinearLayout llNewQuestion;

  @NonNull
  public final LinearLayout llSubmitButton;

  @NonNull
  public final TextView tvAddOrSelect;

  @NonNull
  public final TextView tvAddToShortlist;

  @NonNull
  public final TextView tvShortlistPopup;

  @NonNull
  public final TextView txtCounter;

  private DialogShortlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNewShortlist, @NonNull ImageView imgIcon, @NonNull ListView list,
      @NonNull LinearLayout llAddNew, @NonNull LinearLayout llListview,
      @NonNull LinearLayout llNewQuestion, @NonNull LinearLayout llSubmitButton,
      @NonNull TextView tvAddOrSelect, @NonNull TextView tvAddToShortlist,
      @NonNull TextView tvShortlistPopup, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.edtNewShortlist = edtNewShortlist;
    this.imgIcon = imgIcon;
    this.list = list;
    this.llAddNew = llAddNew;
    this.llListview = llListview;
    this.llNewQuestion = llNewQuestion;
    this.llSubmitButton = llSubmitButton;
    this.tvAddOrSelect = tvAddOrSelect;
    this.tvAddToShortlist = tvAddToShortlist;
    this.tvShortlistPopup = tvShortlistPopup;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; the addView below attaches it
    // instead, and that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shortlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each R.id constant keeps the spelling from the layout, such as edtNewShortlist or
      // tv_add_to_shortlist, while the fields use camelCase. Renaming an id in the layout changes
      // the constant this lookup needs.
      id = R.id.edtNewShortlist;
      EditText edtNewShortlist = ViewBindings.findChildViewById(rootView, id);
      if (edtNewShortlist == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_add_new;
      LinearLayout llAddNew = ViewBindings.findChildViewById(rootView, id);
      if (llAddNew == null) {
        break missingId;
      }

      id = R.id.ll_listview;
      LinearLayout llListview = ViewBindings.findChildViewById(rootView, id);
      if (llListview == null) {
        break missingId;
      }

      id = R.id.ll_new_question;
      LinearLayout llNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llNewQuestion == null) {
        break missingId;
      }

      id = R.id.ll_submit_button;
      LinearLayout llSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitButton == null) {
        break missingId;
      }

      // If every view up to ll_submit_button is found but tvAddOrSelect is missing, id holds
      // R.id.tvAddOrSelect and the last three ids go unchecked. A second missing view therefore
      // surfaces only after the first is restored.
      id = R.id.tvAddOrSelect;
      TextView tvAddOrSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrSelect == null) {
        break missingId;
      }

      id = R.id.tv_add_to_shortlist;
      TextView tvAddToShortlist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToShortlist == null) {
        break missingId;
      }

      id = R.id.tv_shortlist_popup;
      TextView tvShortlistPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvShortlistPopup == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // All eleven lookups succeeded to reach this line; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogShortlistBinding((LinearLayout) rootView, edtNewShortlist, imgIcon, list,
          llAddNew, llListview, llNewQuestion, llSubmitButton, tvAddOrSelect, tvAddToShortlist,
          tvShortlistPopup, txtCounter);
    }
    // The resource name of the first missing id becomes part of the exception message, which
    // points to the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
