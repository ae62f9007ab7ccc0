/*
 * Binds a listitem_lang_star_record row with a RelativeLayout root holding the lang_name TextView
 * and the ll_main and ll_starView LinearLayouts. bind is the one route to an instance and fills
 * every field or throws. The root is exposed through getRoot and as lyRoot, both typed
 * RelativeLayout.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ListitemLangStarRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView langName;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llStarView;

  @NonNull
  public final RelativeLayout lyRoot;

  private ListitemLangStarRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView langName, @NonNull LinearLayout llMain, @NonNull LinearLayout llStarView,
      @NonNull RelativeLayout lyRoot) {
    this.rootView = rootView;
    this.langName = langName;
    this.llMain = llMain;
    this.llStarView = llStarView;
    this.lyRoot = lyRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLangStarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLangStarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added separately, so the row itself is returned; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_lang_star_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLangStarRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lang_name, then ll_main, then ll_starView. A missing ll_main, for instance,
    // leaves id on ll_main, and ll_starView is never searched.
    missingId: {
      id = R.id.lang_name;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_starView;
      LinearLayout llStarView = ViewBindings.findChildViewById(rootView, id);
      if (llStarView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three
      // children have already been found.
      RelativeLayout lyRoot = (RelativeLayout) rootView;

      return new ListitemLangStarRecordBinding((RelativeLayout) rootView, langName, llMain,
          llStarView, lyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
