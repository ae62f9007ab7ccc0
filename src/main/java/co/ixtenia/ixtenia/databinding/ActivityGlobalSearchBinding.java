/*
 * Binds the activity_global_search layout. It holds an autocomplete search box with a clear button
 * and a close image, a recent-search section, a grid of results, and an empty-state label. inflate
 * builds the tree and calls bind. bind resolves eleven required views in a fixed order and passes
 * them to the private constructor. The first missing id stops it with a NullPointerException.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to LinearLayout; a different root type fails at that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the clearText id as an AppCompatButton, so that view must be one.
   */
  @NonNull
  public final AppCompatButton clearText;

  /**
   * The view under edtSearchBox must be an AutoCompleteTextView.
   */
  @NonNull
  public final AutoCompleteTextView edtSearchBox;

  @NonNull
  public final TextView empty;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llRecentSearch;

  @NonNull
  public final TextView recentTitle;

  @NonNull
  public final RelativeLayout rlSelection;

  @NonNull
  public final TextView tvRecentSearch;

  /**
   * Private: every field comes from a successful lookup in bind.
   */
  private ActivityGlobalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton clearText, @NonNull AutoCompleteTextView edtSearchBox,
      @NonNull TextView empty, @NonNull GridView gridView, @NonNull TextView hintTitle,
      @NonNull ImageView image, @NonNull ImageView imgClose, @NonNull LinearLayout llRecentSearch,
      @NonNull TextView recentTitle, @NonNull RelativeLayout rlSelection,
      @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.edtSearchBox = edtSearchBox;
    this.empty = empty;
    this.gridView = gridView;
    this.hintTitle = hintTitle;
    this.image = image;
    this.imgClose = imgClose;
    this.llRecentSearch = llRecentSearch;
    this.recentTitle = recentTitle;
    this.rlSelection = rlSelection;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent. The parent still
    // shapes the layout parameters. A true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and each break carries it to the throw below. With eleven
    // lookups, a layout lacking only tvRecentSearch passes ten checks and fails at the last. A
    // layout lacking both image and recentTitle fails at image, the sixth.
    missingId: {
      id = R.id.clearText;
      AppCompatButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.edtSearchBox;
      AutoCompleteTextView edtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchBox == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llRecentSearch;
      LinearLayout llRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRecentSearch == null) {
        break missingId;
      }

      id = R.id.recentTitle;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.rl_selection;
      RelativeLayout rlSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlSelection == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the argument order must match the
      // constructor's parameters.
      return new ActivityGlobalSearchBinding((LinearLayout) rootView, clearText, edtSearchBox,
          empty, gridView, hintTitle, image, imgClose, llRecentSearch, recentTitle, rlSelection,
          tvRecentSearch);
    }
    // Only a break leads here; getResourceName gives the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
