/*
 * Holds typed references to the views of the activity_jobcredit_refer layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind checks that each of ten required child
 * ids is present, in field order, and builds the binding. If one is absent, bind throws a
 * NullPointerException naming that id. Callers either inflate a fresh layout or pass an existing
 * hierarchy to bind, then read the public final fields and use getRoot as the content view.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityJobcreditReferBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * Typed as EditText here, while the same R.id.email is an AppCompatAutoCompleteTextView in the
   * login layout. The two do not clash because lookups only search below this binding's root.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final Toolbar referCreditToolbar;

  @NonNull
  public final RelativeLayout rlRefer;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView textMid;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBuyCredit;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvToolbar;

  private ActivityJobcreditReferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRight, @NonNull EditText email, @NonNull Toolbar referCreditToolbar,
      @NonNull RelativeLayout rlRefer, @NonNull AppCompatButton submitButton,
      @NonNull TextView textMid, @NonNull TextView textView, @NonNull TextView tvBuyCredit,
      @NonNull TextView tvOr, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.email = email;
    this.referCreditToolbar = referCreditToolbar;
    this.rlRefer = rlRefer;
    this.submitButton = submitButton;
    this.textMid = textMid;
    this.textView = textView;
    this.tvBuyCredit = tvBuyCredit;
    this.tvOr = tvOr;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobcreditReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobcreditReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to LayoutInflater with attachToRoot false, so the root gets
    // layout parameters built for that parent. Attaching, if wanted, is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_jobcredit_refer, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobcreditReferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, which is alphabetical. If both email and tv_or are absent, id
    // still holds R.id.email when the first break fires, so only email is reported.
    missingId: {
      id = R.id.arrow_right;
      // If a view with this id exists but is not an ImageView, this typed assignment throws
      // ClassCastException rather than taking the missing-view path.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.refer_credit_toolbar;
      Toolbar referCreditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referCreditToolbar == null) {
        break missingId;
      }

      id = R.id.rl_refer;
      RelativeLayout rlRefer = ViewBindings.findChildViewById(rootView, id);
      if (rlRefer == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textMid;
      TextView textMid = ViewBindings.findChildViewById(rootView, id);
      if (textMid == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_buy_credit;
      TextView tvBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCredit == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new ActivityJobcreditReferBinding((LinearLayout) rootView, arrowRight, email,
          referCreditToolbar, rlRefer, submitButton, textMid, textView, tvBuyCredit, tvOr,
          tvToolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
