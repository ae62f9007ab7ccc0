/*
 * Wraps the view tree inflated from activity_pick_location and exposes its four required child
 * views as fields. Both inflate methods inflate without attaching, add the root to the parent only
 * when asked, and then pass the root to bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws, naming the first id it did not find.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

/**
 * Holds the search field, the close and save containers, and the location list of
 * activity_pick_location.
 * All are non-null once bind returns.
 */
public final class ActivityPickLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView inputSearch;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ListView multipleListview;

  private ActivityPickLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView inputSearch, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llSave, @NonNull ListView multipleListview) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.llClose = llClose;
    this.llSave = llSave;
    this.multipleListview = multipleListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_pick_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inputSearch;
      AutoCompleteTextView inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.multiple_listview;
      ListView multipleListview = ViewBindings.findChildViewById(rootView, id);
      if (multipleListview == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPickLocationBinding((LinearLayout) rootView, inputSearch, llClose,
          llSave, multipleListview);
    }
    // id still holds the last id assigned, which is the lookup that returned null; for example, a
    // layout lacking ll_save reports that id's resource name, and the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
