/*
 * Wraps the views of the dialog_automation_apply layout in typed, non-null fields. The inflate
 * overloads create the view tree and pass it to bind. bind looks up each required child by id and
 * builds the binding through the private constructor. The first lookup that fails stops the search
 * and throws a NullPointerException naming that id, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class DialogAutomationApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAutoNo;

  @NonNull
  public final AppCompatButton btnAutoYes;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ListView listJobs;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView totalJobs;

  @NonNull
  public final TextView txtAutoApplied;

  @NonNull
  public final TextView txtAutoAppliedSecond;

  private DialogAutomationApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAutoNo, @NonNull AppCompatButton btnAutoYes,
      @NonNull RelativeLayout layoutRoot, @NonNull ListView listJobs, @NonNull LinearLayout llTop,
      @NonNull TextView totalJobs, @NonNull TextView txtAutoApplied,
      @NonNull TextView txtAutoAppliedSecond) {
    this.rootView = rootView;
    this.btnAutoNo = btnAutoNo;
    this.btnAutoYes = btnAutoYes;
    this.layoutRoot = layoutRoot;
    this.listJobs = listJobs;
    this.llTop = llTop;
    this.totalJobs = totalJobs;
    this.txtAutoApplied = txtAutoApplied;
    this.txtAutoAppliedSecond = txtAutoAppliedSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutomationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutomationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach=false, even when attachToParent is true, so the
    // parent only supplies layout params and the add happens explicitly below. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_automation_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutomationApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view.
    // For example, if btn_auto_no is found but btn_auto_yes is not, id equals R.id.btn_auto_yes
    // and the message names it.
    missingId: {
      id = R.id.btn_auto_no;
      AppCompatButton btnAutoNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoNo == null) {
        break missingId;
      }

      id = R.id.btn_auto_yes;
      AppCompatButton btnAutoYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoYes == null) {
        break missingId;
      }

      // This cast throws ClassCastException before the remaining lookups run if the tree's root is
      // not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.list_jobs;
      ListView listJobs = ViewBindings.findChildViewById(rootView, id);
      if (listJobs == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.total_jobs;
      TextView totalJobs = ViewBindings.findChildViewById(rootView, id);
      if (totalJobs == null) {
        break missingId;
      }

      id = R.id.txtAutoApplied;
      TextView txtAutoApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoApplied == null) {
        break missingId;
      }

      id = R.id.txtAutoAppliedSecond;
      TextView txtAutoAppliedSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoAppliedSecond == null) {
        break missingId;
      }

      return new DialogAutomationApplyBinding((RelativeLayout) rootView, btnAutoNo, btnAutoYes,
          layoutRoot, listJobs, llTop, totalJobs, txtAutoApplied, txtAutoAppliedSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
