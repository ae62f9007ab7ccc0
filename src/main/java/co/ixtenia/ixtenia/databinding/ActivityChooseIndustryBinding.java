/*
 * Binds the activity_choose_industry layout: inflate creates the tree, and bind looks up the
 * ListView, the toolbar and a ZawgyiFontTextView by id. bind returns an instance only when all
 * three are found and otherwise throws with the name of the first missing id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.ZawgyiFontTextView;

public final class ActivityChooseIndustryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listIndustry;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared with the project's own ZawgyiFontTextView type, so the view with id tv_toolbar in
   * this layout must be that class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ZawgyiFontTextView tvToolbar;

  private ActivityChooseIndustryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listIndustry, @NonNull Toolbar toolbar,
      @NonNull ZawgyiFontTextView tvToolbar) {
    this.rootView = rootView;
    this.listIndustry = listIndustry;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the addView below does
    // it, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_choose_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseIndustryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_industry;
      ListView listIndustry = ViewBindings.findChildViewById(rootView, id);
      if (listIndustry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      ZawgyiFontTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the top view of the layout to
      // be a RelativeLayout.
      return new ActivityChooseIndustryBinding((RelativeLayout) rootView, listIndustry, toolbar,
          tvToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
