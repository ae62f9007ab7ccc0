/*
 * Gives typed access to the listitem_edu_record layout: two images, two text views, and the
 * LinearLayout root itself, which is exposed twice, through getRoot and as lyRoot. inflate builds
 * the tree and delegates to bind. bind resolves the four children by ID, reuses the root for
 * lyRoot, then builds the binding.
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

public final class ListitemEduRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charLetter;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView jobTitleAbbrev;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView txtRate;

  private ListitemEduRecordBinding(@NonNull LinearLayout rootView,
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
  public static ListitemEduRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemEduRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows layout params from parent. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_edu_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemEduRecordBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so a break reports that view. lyRoot is taken from the cast
    // root rather than from findChildViewById, which searches only the root's descendants, so it
    // can never be the reported missing ID.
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

      // The root layout itself is the lyRoot view
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // lyRoot and the first argument are the same LinearLayout, so getRoot() and lyRoot return
      // one object.
      return new ListitemEduRecordBinding((LinearLayout) rootView, charLetter, imgTick,
          jobTitleAbbrev, lyRoot, txtRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
