/*
 * Gives typed access to the spoken-language screen views: a toolbar, a ListView, two text views
 * and a save row. Either inflate method builds R.layout.activity_spoken_language and passes the
 * root to bind. bind finds four children by ID, takes the root itself as rl, and only then builds
 * the instance. A missing child ends bind with an exception naming the first ID that was not
 * found, so every returned binding has all of its views.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivitySpokenLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSaveLng;

  @NonNull
  public final ListView lv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for it.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGrabCommonSave;

  @NonNull
  public final TextView tvProfileSummary;

  private ActivitySpokenLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSaveLng, @NonNull ListView lv, @NonNull RelativeLayout rl,
      @NonNull Toolbar toolbar, @NonNull TextView tvGrabCommonSave,
      @NonNull TextView tvProfileSummary) {
    this.rootView = rootView;
    this.llSaveLng = llSaveLng;
    this.lv = lv;
    this.rl = rl;
    this.toolbar = toolbar;
    this.tvGrabCommonSave = tvGrabCommonSave;
    this.tvProfileSummary = tvProfileSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpokenLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpokenLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // separately below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_spoken_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpokenLanguageBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID, so the code after the block can name the view that stopped
    // binding.
    int id;
    missingId: {
      id = R.id.ll_save_lng;
      LinearLayout llSaveLng = ViewBindings.findChildViewById(rootView, id);
      if (llSaveLng == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and returns null if the ID is absent, which
      // triggers the break.
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // Placed between lookups but never breaks out; a root that is not a RelativeLayout throws
      // ClassCastException here, before toolbar is looked up.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_grab_common_save;
      TextView tvGrabCommonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCommonSave == null) {
        break missingId;
      }

      id = R.id.tv_profile_summary;
      TextView tvProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSummary == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object as rl.
      return new ActivitySpokenLanguageBinding((RelativeLayout) rootView, llSaveLng, lv, rl,
          toolbar, tvGrabCommonSave, tvProfileSummary);
    }
    // Reached only via a break. getResourceName turns the numeric id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
