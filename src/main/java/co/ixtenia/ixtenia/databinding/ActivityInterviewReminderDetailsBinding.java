/*
 * Inflates the activity_interview_reminder_details layout and collects checked references to its
 * bottom action row, the cancel, confirm and reschedule texts, scroll view, toolbar, and the
 * brand, title, date, time, message, remark, details and deactivate texts. Both inflate overloads
 * finish in bind, which resolves all fourteen ids in a fixed order and throws at the first one
 * that cannot be found. Only a complete set produces an instance, so callers can use any public
 * field without a null check; getRoot gives back the RelativeLayout they all sit under.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityInterviewReminderDetailsBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, set by casting bind's argument and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container found under id bottomAction; the three action texts are looked up separately and
   * need not be inside it for bind to succeed.
   */
  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final TextView cancelApplication;

  @NonNull
  public final TextView okConfirm;

  @NonNull
  public final TextView reSchedule;

  @NonNull
  public final ScrollView scrollableView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeactivate;

  @NonNull
  public final TextView txtInterviewDetails;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, with fourteen view arguments after the root; bind is the only caller and passes them
   * in the same order as its lookups.
   */
  private ActivityInterviewReminderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomAction, @NonNull TextView cancelApplication,
      @NonNull TextView okConfirm, @NonNull TextView reSchedule, @NonNull ScrollView scrollableView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBrandName, @NonNull TextView tvToolbar,
      @NonNull TextView txtDate, @NonNull TextView txtDeactivate,
      @NonNull TextView txtInterviewDetails, @NonNull TextView txtMessage,
      @NonNull TextView txtRemark, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.cancelApplication = cancelApplication;
    this.okConfirm = okConfirm;
    this.reSchedule = reSchedule;
    this.scrollableView = scrollableView;
    this.toolbar = toolbar;
    this.tvBrandName = tvBrandName;
    this.tvToolbar = tvToolbar;
    this.txtDate = txtDate;
    this.txtDeactivate = txtDeactivate;
    this.txtInterviewDetails = txtInterviewDetails;
    this.txtMessage = txtMessage;
    this.txtRemark = txtRemark;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach happens next, and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interview_reminder_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewReminderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each lookup searches the subtrees of the root's children; a view matching only because it is
    // the root itself is not found.
    missingId: {
      id = R.id.bottomAction;
      LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.cancelApplication;
      TextView cancelApplication = ViewBindings.findChildViewById(rootView, id);
      if (cancelApplication == null) {
        break missingId;
      }

      // The field is okConfirm but the id looked up is ok_confirm; renaming either side in the
      // layout makes bind report this id as missing.
      id = R.id.ok_confirm;
      TextView okConfirm = ViewBindings.findChildViewById(rootView, id);
      if (okConfirm == null) {
        break missingId;
      }

      id = R.id.reSchedule;
      TextView reSchedule = ViewBindings.findChildViewById(rootView, id);
      if (reSchedule == null) {
        break missingId;
      }

      id = R.id.scrollableView;
      ScrollView scrollableView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Required like every other lookup: an absent brand-name text fails the whole bind even if
      // the rest of the screen is present.
      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // From here the ids run txtDate to txtTime; with txtDate and txtTime both absent, the error
      // names txtDate because it is checked first.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDeactivate;
      TextView txtDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeactivate == null) {
        break missingId;
      }

      id = R.id.txtInterviewDetails;
      TextView txtInterviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtInterviewDetails == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      // Last lookup; passing it means all fourteen references are non-null.
      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; because many parameters share
      // the TextView type, swapping two would compile and silently cross the fields.
      return new ActivityInterviewReminderDetailsBinding((RelativeLayout) rootView, bottomAction,
          cancelApplication, okConfirm, reSchedule, scrollableView, toolbar, tvBrandName, tvToolbar,
          txtDate, txtDeactivate, txtInterviewDetails, txtMessage, txtRemark, txtTime);
    }
    // Gives the package:id/entry name of the id held when the block was left, e.g. the name of
    // R.id.cancelApplication when bottomAction exists but cancelApplication does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
