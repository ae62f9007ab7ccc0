/*
 * Binds dialog_auto_shortlist_interview, a LinearLayout root with two buttons and two nested
 * LinearLayout sections. inflate builds the tree and passes it to bind. bind resolves gotoChat,
 * gotoInterview, ll_auto_interview and ll_only_shortlist in that order and throws on the first
 * absent one; the root is also kept as layoutRoot.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogAutoShortlistInterviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatButton gotoChat;

  public final AppCompatButton gotoInterview;

  /**
   * Same object as getRoot(), not a child looked up by id.
   */
  public final LinearLayout layoutRoot;

  public final LinearLayout llAutoInterview;

  public final LinearLayout llOnlyShortlist;

  private DialogAutoShortlistInterviewBinding(LinearLayout rootView,
      AppCompatButton gotoChat, AppCompatButton gotoInterview,
      LinearLayout layoutRoot, LinearLayout llAutoInterview,
      LinearLayout llOnlyShortlist) {
    this.rootView = rootView;
    this.gotoChat = gotoChat;
    this.gotoInterview = gotoInterview;
    this.layoutRoot = layoutRoot;
    this.llAutoInterview = llAutoInterview;
    this.llOnlyShortlist = llOnlyShortlist;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAutoShortlistInterviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; with attachToParent true, parent must be non-null for
   * addView.
   */
  public static DialogAutoShortlistInterviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto_shortlist_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAutoShortlistInterviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gotoChat;
      AppCompatButton gotoChat = ViewBindings.findChildViewById(rootView, id);
      if (gotoChat == null) {
        break missingId;
      }

      id = R.id.gotoInterview;
      AppCompatButton gotoInterview = ViewBindings.findChildViewById(rootView, id);
      if (gotoInterview == null) {
        break missingId;
      }

      // Needs no check, so it sits between the button and section lookups without changing which
      // id an error reports.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_auto_interview;
      LinearLayout llAutoInterview = ViewBindings.findChildViewById(rootView, id);
      if (llAutoInterview == null) {
        break missingId;
      }

      id = R.id.ll_only_shortlist;
      LinearLayout llOnlyShortlist = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyShortlist == null) {
        break missingId;
      }

      // All four looked-up views are non-null here, and the cast root is passed both as rootView
      // and, through layoutRoot, as a second field.
      return new DialogAutoShortlistInterviewBinding((LinearLayout) rootView, gotoChat,
          gotoInterview, layoutRoot, llAutoInterview, llOnlyShortlist);
    }
    // For example, if ll_auto_interview is absent, id equals R.id.ll_auto_interview and
    // ll_only_shortlist is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
