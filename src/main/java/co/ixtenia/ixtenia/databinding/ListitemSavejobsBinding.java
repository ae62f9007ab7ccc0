/*
 * Wraps the saved jobs list item, rooted at a RelativeLayout: inflate builds the tree and bind
 * fetches five child views by id, including a RoundedImageView and a ZawgyiFontTextView, then
 * stores them with the root. Here lyRoot is a child found by the ly_root id, not the root itself.
 * The first id not found in the fixed lookup order becomes a NullPointerException naming it.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;
import co.ixtenia.ixtenia.widget.RoundedImageView;

public final class ListitemSavejobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RoundedImageView imgFav;

  @NonNull
  public final ZawgyiFontTextView jobTitleAbbrev;

  /**
   * A separate view under the root, found by the ly_root id; it is not rootView.
   */
  @NonNull
  public final RelativeLayout lyRoot;

  @NonNull
  public final TextView txtUpdatedTime;

  private ListitemSavejobsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyName, @NonNull RoundedImageView imgFav,
      @NonNull ZawgyiFontTextView jobTitleAbbrev, @NonNull RelativeLayout lyRoot,
      @NonNull TextView txtUpdatedTime) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.imgFav = imgFav;
    this.jobTitleAbbrev = jobTitleAbbrev;
    this.lyRoot = lyRoot;
    this.txtUpdatedTime = txtUpdatedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSavejobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSavejobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView runs just when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_savejobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSavejobsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be named in the exception.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.img_fav;
      // The generic lookup casts to the field type, so a plain ImageView or any other class under
      // img_fav throws ClassCastException.
      RoundedImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.job_title_abbrev;
      ZawgyiFontTextView jobTitleAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleAbbrev == null) {
        break missingId;
      }

      id = R.id.ly_root;
      // Because lyRoot is searched for like the others, a layout missing ly_root fails here with
      // the missing-id exception.
      RelativeLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.txtUpdatedTime;
      TextView txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      return new ListitemSavejobsBinding((RelativeLayout) rootView, companyName, imgFav,
          jobTitleAbbrev, lyRoot, txtUpdatedTime);
    }
    // Example: if img_fav is absent, company_name was already found, id holds R.id.img_fav, and
    // the exception message ends with its name, such as package:id/img_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
