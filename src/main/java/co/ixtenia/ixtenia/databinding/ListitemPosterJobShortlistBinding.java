/*
 * Binds the small listitem_poster_job_shortlist row, a LinearLayout, to typed fields. inflate
 * creates the row, attaches it only when asked, and passes the root to bind. bind resolves three
 * children in order and uses the root itself as lyRoot. A missing child stops binding with an
 * exception naming its id.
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

public final class ListitemPosterJobShortlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charLetter;

  @NonNull
  public final TextView jobTitleAbbrev;

  /**
   * Not a child lookup: it is the row root cast to LinearLayout, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView numberOfApplicants;

  private ListitemPosterJobShortlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView charLetter, @NonNull TextView jobTitleAbbrev,
      @NonNull LinearLayout lyRoot, @NonNull TextView numberOfApplicants) {
    this.rootView = rootView;
    this.charLetter = charLetter;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.lyRoot = lyRoot;
    this.numberOfApplicants = numberOfApplicants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPosterJobShortlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPosterJobShortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.listitem_poster_job_shortlist, parent, false);
    // A true flag with a null parent would throw from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPosterJobShortlistBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error can name the view that was not found.
    int id;
    missingId: {
      id = R.id.charLetter;
      ImageView charLetter = ViewBindings.findChildViewById(rootView, id);
      if (charLetter == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev;
      TextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrev == null) {
        break missingId;
      }

      // Cast between lookups. A non-LinearLayout root throws here, before numberOfApplicants is
      // checked.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.numberOfApplicants;
      TextView numberOfApplicants = ViewBindings.findChildViewById(rootView, id);
      if (numberOfApplicants == null) {
        break missingId;
      }

      return new ListitemPosterJobShortlistBinding((LinearLayout) rootView, charLetter,
          jobTitleAbbrev, lyRoot, numberOfApplicants);
    }
    // Example: if only numberOfApplicants is absent, the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
