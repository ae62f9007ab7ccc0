/*
 * Binds the activity_feed_back_fragment layout, a LinearLayout with two text inputs, a clickable
 * text view and two hint labels. It has no toolbar. inflate builds the tree and calls bind. bind
 * finds the five required views in order and either constructs the binding or throws for the first
 * id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityFeedBackFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it here.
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
  public final TextView tvFeedbackContentHint;

  @NonNull
  public final TextView tvHelpUs;

  /**
   * Reachable only from bind, so each field is set and non-null.
   */
  private ActivityFeedBackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackButton, @NonNull EditText feedbackContent,
      @NonNull EditText feedbackSubject, @NonNull TextView tvFeedbackContentHint,
      @NonNull TextView tvHelpUs) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.feedbackContent = feedbackContent;
    this.feedbackSubject = feedbackSubject;
    this.tvFeedbackContentHint = tvFeedbackContentHint;
    this.tvHelpUs = tvHelpUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root. Attaching follows when
    // requested, which would throw if parent is null.
    View root = inflater.inflate(R.layout.activity_feed_back_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are absent. With both
    // feedback_content and tv_help_us missing, only feedback_content is named, because the block
    // stops at the first null.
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

      return new ActivityFeedBackFragmentBinding((LinearLayout) rootView, feedbackButton,
          feedbackContent, feedbackSubject, tvFeedbackContentHint, tvHelpUs);
    }
    // Only a break reaches this line; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
