/*
 * Wraps the dialog_rating layout, exposing its text entry, icon, list, rating bar, two text views
 * and four LinearLayout sections as typed fields. The one-argument inflate delegates to the
 * three-argument one with no parent; that overload inflates the layout and passes the root to
 * bind. bind resolves all ten children in a fixed order and either returns a fully populated
 * instance or throws, so a returned binding never holds a null field.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Every field is final and assigned once in the private constructor, so one binding always refers
 * to the same view objects.
 */
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRating;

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
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddOrSelect;

  @NonNull
  public final TextView txtCounter;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRating,
      @NonNull ImageView imgIcon, @NonNull ListView list, @NonNull LinearLayout llAddNew,
      @NonNull LinearLayout llListview, @NonNull LinearLayout llNewQuestion,
      @NonNull LinearLayout llSubmitButton, @NonNull RatingBar ratingBar,
      @NonNull TextView tvAddOrSelect, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.edtRating = edtRating;
    this.imgIcon = imgIcon;
    this.list = list;
    this.llAddNew = llAddNew;
    this.llListview = llListview;
    this.llNewQuestion = llNewQuestion;
    this.llSubmitButton = llSubmitButton;
    this.ratingBar = ratingBar;
    this.tvAddOrSelect = tvAddOrSelect;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout attributes into layout
    // params. Use the three-argument form when the container's sizing matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because the inflater gets false and the addView
    // below does the attaching. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so a failure names only the earliest missing id. For
      // example, if edt_rating exists but img_icon does not, id still holds R.id.img_icon when the
      // block exits, the message ends in id/img_icon, and the later eight ids are never checked.
      id = R.id.edt_rating;
      EditText edtRating = ViewBindings.findChildViewById(rootView, id);
      if (edtRating == null) {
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

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddOrSelect;
      TextView tvAddOrSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrSelect == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // All ten lookups returned non-null to get here; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new DialogRatingBinding((LinearLayout) rootView, edtRating, imgIcon, list, llAddNew,
          llListview, llNewQuestion, llSubmitButton, ratingBar, tvAddOrSelect, txtCounter);
    }
    // getResourceName turns the stored int back into its package:type/entry name, so the exception
    // shows a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
