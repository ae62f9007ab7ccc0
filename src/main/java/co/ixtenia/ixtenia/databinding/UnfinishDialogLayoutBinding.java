/*
 * Gives typed access to the unfinish_dialog_layout layout: a RelativeLayout root holding a button,
 * a ListView and a title TextView. inflate creates the tree and may attach it to parent, then
 * bind. bind finds the three children in order and either returns a binding with all of them set
 * or throws, naming the first one absent.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class UnfinishDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGotoRecordHistory;

  @NonNull
  public final ListView listViewUnfinishInterview;

  @NonNull
  public final TextView tvTitle;

  private UnfinishDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGotoRecordHistory, @NonNull ListView listViewUnfinishInterview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotoRecordHistory = btnGotoRecordHistory;
    this.listViewUnfinishInterview = listViewUnfinishInterview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnfinishDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnfinishDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so layout params come from it while the returned view is
    // still the root.
    View root = inflater.inflate(R.layout.unfinish_dialog_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnfinishDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding that ID. If both the list and the title are
    // missing, the list is reported because it is looked up first.
    missingId: {
      id = R.id.btn_goto_record_history;
      AppCompatButton btnGotoRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoRecordHistory == null) {
        break missingId;
      }

      id = R.id.list_view_unfinish_interview;
      ListView listViewUnfinishInterview = ViewBindings.findChildViewById(rootView, id);
      if (listViewUnfinishInterview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed.
      return new UnfinishDialogLayoutBinding((RelativeLayout) rootView, btnGotoRecordHistory,
          listViewUnfinishInterview, tvTitle);
    }
    // Resolves the failed ID to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
