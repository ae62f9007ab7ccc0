/*
 * Binds one shortlist row layout, a LinearLayout root, to two image views, two text views and a
 * nested LinearLayout. The root itself is also exposed as lyRoot. inflate builds the view tree and
 * calls bind. bind resolves each child by id, in order, and throws on the first one absent. The
 * returned binding holds every view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogListitemPosterJobShortlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charLetter;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView jobTitleAbbrev;

  /**
   * A LinearLayout found by id inside the row, unlike lyRoot, which is the row's root.
   */
  @NonNull
  public final LinearLayout llNumApplicant;

  /**
   * The same object returned by getRoot(); bind takes it from the root rather than searching by
   * id.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView numberOfApplicants;

  /**
   * Private, so instances come only from bind with all six views present.
   */
  private DialogListitemPosterJobShortlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView charLetter, @NonNull ImageView imgTick,
      @NonNull TextView jobTitleAbbrev, @NonNull LinearLayout llNumApplicant,
      @NonNull LinearLayout lyRoot, @NonNull TextView numberOfApplicants) {
    this.rootView = rootView;
    this.charLetter = charLetter;
    this.imgTick = imgTick;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.llNumApplicant = llNumApplicant;
    this.lyRoot = lyRoot;
    this.numberOfApplicants = numberOfApplicants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListitemPosterJobShortlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListitemPosterJobShortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a parent given here only shapes layout
    // params.
    View root = inflater.inflate(R.layout.dialog_listitem_poster_job_shortlist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListitemPosterJobShortlistBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // The order is charLetter, img_tick, job_title_abbrev, ll_numApplicant, then
    // numberOfApplicants. If ll_numApplicant is missing, numberOfApplicants is never searched and
    // the message names ll_numApplicant.
    missingId: {
      id = R.id.charLetter;
      ImageView charLetter = ViewBindings.findChildViewById(rootView, id);
      if (charLetter == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev;
      TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.ll_numApplicant;
      LinearLayout llNumApplicant = ViewBindings.findChildViewById(rootView, id);
      if (llNumApplicant == null) {
        break missingId;
      }

      // Not a lookup, so it sets no id. A root that is not a LinearLayout throws
      // ClassCastException here, between the fourth and fifth lookups.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.numberOfApplicants;
      TextView numberOfApplicants = ViewBindings.findChildViewById(rootView, id);
      if (numberOfApplicants == null) {
        break missingId;
      }

      // rootView and lyRoot are both the cast root, so the binding holds one object under two
      // fields.
      return new DialogListitemPosterJobShortlistBinding((LinearLayout) rootView, charLetter,
          imgTick, jobTitleAbbrev, llNumApplicant, lyRoot, numberOfApplicants);
    }
    // id holds the last value assigned before the break, which is the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
