/*
 * Binds the jobs_list_header_group resource, a LinearLayout root with a search box, its clear
 * button and a few layouts and labels, to typed fields. It uses several of the same R.id constants
 * as the jobs_list_header binding, so field names repeat across the two, but each binding resolves
 * only against its own tree. inflate builds the tree, optionally attaches it, and calls bind,
 * which checks six children in order and fails on the first absent one.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class JobsListHeaderGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton clearText;

  @NonNull
  public final AutoCompleteTextView edtSearchBox;

  @NonNull
  public final LinearLayout llPTimefTime;

  @NonNull
  public final LinearLayout llSearchbar;

  @NonNull
  public final TextView tvFulltime;

  @NonNull
  public final TextView tvParttime;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private JobsListHeaderGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton clearText, @NonNull AutoCompleteTextView edtSearchBox,
      @NonNull LinearLayout llPTimefTime, @NonNull LinearLayout llSearchbar,
      @NonNull TextView tvFulltime, @NonNull TextView tvParttime) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.edtSearchBox = edtSearchBox;
    this.llPTimefTime = llPTimefTime;
    this.llSearchbar = llSearchbar;
    this.tvFulltime = tvFulltime;
    this.tvParttime = tvParttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsListHeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root keeps no parent-derived
    // layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsListHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jobs_list_header_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsListHeaderGroupBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path after the block can name it.
    int id;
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

      // Checked third. If clearText and edtSearchBox exist but ll_pTimefTime does not, the message
      // names ll_pTimefTime and no later id is tried.
      id = R.id.ll_pTimefTime;
      LinearLayout llPTimefTime = ViewBindings.findChildViewById(rootView, id);
      if (llPTimefTime == null) {
        break missingId;
      }

      id = R.id.ll_searchbar;
      LinearLayout llSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchbar == null) {
        break missingId;
      }

      id = R.id.tv_fulltime;
      TextView tvFulltime = ViewBindings.findChildViewById(rootView, id);
      if (tvFulltime == null) {
        break missingId;
      }

      id = R.id.tv_parttime;
      TextView tvParttime = ViewBindings.findChildViewById(rootView, id);
      if (tvParttime == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found, so a root of another type
      // fails with ClassCastException at this point.
      return new JobsListHeaderGroupBinding((LinearLayout) rootView, clearText, edtSearchBox,
          llPTimefTime, llSearchbar, tvFulltime, tvParttime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
