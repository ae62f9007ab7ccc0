/*
 * Binds the views of the activity_feed_back layout, a LinearLayout holding a toolbar, two text
 * inputs and several labels. inflate creates the tree and delegates to bind. bind checks seven
 * required ids in order and builds the object only when all of them resolve. A missing view ends
 * the lookup at once with a NullPointerException naming its id.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final EditText feedbackSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeedbackContentHint;

  @NonNull
  public final TextView tvHelpUs;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackButton, @NonNull EditText feedbackContent,
      @NonNull EditText feedbackSubject, @NonNull Toolbar toolbar,
      @NonNull TextView tvFeedbackContentHint, @NonNull TextView tvHelpUs,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.feedbackContent = feedbackContent;
    this.feedbackSubject = feedbackSubject;
    this.toolbar = toolbar;
    this.tvFeedbackContentHint = tvFeedbackContentHint;
    this.tvHelpUs = tvHelpUs;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is built without any parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching kept false. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw. id still holds
    // the lookup that failed. If feedback_button and feedback_content resolve but feedback_subject
    // does not, the message names feedback_subject.
    missingId: {
      id = R.id.feedback_button;
      TextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_subject;
      EditText feedbackSubject = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubject == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content_hint;
      TextView tvFeedbackContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContentHint == null) {
        break missingId;
      }

      id = R.id.tv_help_us;
      TextView tvHelpUs = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpUs == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, feedbackButton, feedbackContent,
          feedbackSubject, toolbar, tvFeedbackContentHint, tvHelpUs, tvToolbar);
    }
    // The label and this local share a name, which Java allows because labels and variables live
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
