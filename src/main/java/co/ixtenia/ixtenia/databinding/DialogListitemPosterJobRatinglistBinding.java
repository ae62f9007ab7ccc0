/*
 * Binds one rating-list row layout, a LinearLayout root, to two image views and two text views.
 * The layout's root is also exposed as lyRoot. inflate and bind work as in the other bindings:
 * inflate builds the tree, and bind resolves children by id and throws on the first one missing.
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

public final class DialogListitemPosterJobRatinglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charLetter;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView jobTitleAbbrev;

  /**
   * Holds the same object as getRoot(), not a separate child; bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView txtRate;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private DialogListitemPosterJobRatinglistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView charLetter, @NonNull ImageView imgTick,
      @NonNull TextView jobTitleAbbrev, @NonNull LinearLayout lyRoot, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.charLetter = charLetter;
    this.imgTick = imgTick;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.lyRoot = lyRoot;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListitemPosterJobRatinglistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListitemPosterJobRatinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached here; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_listitem_poster_job_ratinglist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListitemPosterJobRatinglistBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Lookups run as charLetter, img_tick, job_title_abbrev, then txtRate. A layout missing
    // img_tick reports that id, and the later ones are skipped.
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

      // lyRoot takes no id and no lookup, so it can never be the child reported missing. A root
      // that is not a LinearLayout throws ClassCastException here, before txtRate is searched.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and lyRoot end up as the same
      // instance.
      return new DialogListitemPosterJobRatinglistBinding((LinearLayout) rootView, charLetter,
          imgTick, jobTitleAbbrev, lyRoot, txtRate);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
