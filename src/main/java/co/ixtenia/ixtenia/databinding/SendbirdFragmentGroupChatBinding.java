/*
 * Holds typed references to the views of the sendbird_fragment_group_chat layout, so callers reach
 * them as fields instead of looking them up by id. Callers either call inflate, which builds the
 * layout from resources and hands its root to bind, or call bind directly on a view tree they
 * already have. bind finds each of the fifteen child views by id in a fixed order. It throws at
 * the first one that is absent, naming it; otherwise it wraps the root and all fifteen views in a
 * new instance whose fields are final.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.ui.FrameLayoutFixed;

public final class SendbirdFragmentGroupChatBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts its argument to
   * LinearLayout, so a root of any other type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInterviewPickDate;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageButton btnUpload;

  @NonNull
  public final ImageButton chatAudioSendButton;

  @NonNull
  public final EditText etxtMessage;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llChatMessage;

  @NonNull
  public final LinearLayout llHintForRecordAudio;

  @NonNull
  public final ProgressBar progressBtnUpload;

  /**
   * Typed as FrameLayoutFixed, so the view with id record_panel must be an instance of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayoutFixed recordPanel;

  @NonNull
  public final TextView recordingTimeText;

  @NonNull
  public final RelativeLayout rlTextInput;

  @NonNull
  public final LinearLayout slideText;

  @NonNull
  public final TextView slideToCancelTextView;

  @NonNull
  public final TextView tvHintHoldRelease;

  /**
   * Private, so instances come only from bind, which has already checked every one of these views
   * for null.
   */
  private SendbirdFragmentGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnInterviewPickDate, @NonNull ImageView btnSend,
      @NonNull ImageButton btnUpload, @NonNull ImageButton chatAudioSendButton,
      @NonNull EditText etxtMessage, @NonNull ListView list, @NonNull LinearLayout llChatMessage,
      @NonNull LinearLayout llHintForRecordAudio, @NonNull ProgressBar progressBtnUpload,
      @NonNull FrameLayoutFixed recordPanel, @NonNull TextView recordingTimeText,
      @NonNull RelativeLayout rlTextInput, @NonNull LinearLayout slideText,
      @NonNull TextView slideToCancelTextView, @NonNull TextView tvHintHoldRelease) {
    this.rootView = rootView;
    this.btnInterviewPickDate = btnInterviewPickDate;
    this.btnSend = btnSend;
    this.btnUpload = btnUpload;
    this.chatAudioSendButton = chatAudioSendButton;
    this.etxtMessage = etxtMessage;
    this.list = list;
    this.llChatMessage = llChatMessage;
    this.llHintForRecordAudio = llHintForRecordAudio;
    this.progressBtnUpload = progressBtnUpload;
    this.recordPanel = recordPanel;
    this.recordingTimeText = recordingTimeText;
    this.rlTextInput = rlTextInput;
    this.slideText = slideText;
    this.slideToCancelTextView = slideToCancelTextView;
    this.tvHintHoldRelease = tvHintHoldRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendbirdFragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendbirdFragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for root from the parent's type.
    // The false keeps the call returning the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.sendbird_fragment_group_chat, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendbirdFragmentGroupChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and lands at the error path
    // below, with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.btn_interview_pick_date;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null when rootView is not a ViewGroup. In that case this
      // first lookup fails and the error names btn_interview_pick_date. The generic result is cast
      // to the variable's type, so a view of another class throws ClassCastException instead of
      // taking the missing-view path.
      AppCompatButton btnInterviewPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btnInterviewPickDate == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      ImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.chat_audio_send_button;
      ImageButton chatAudioSendButton = ViewBindings.findChildViewById(rootView, id);
      if (chatAudioSendButton == null) {
        break missingId;
      }

      id = R.id.etxt_message;
      EditText etxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (etxtMessage == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llChatMessage;
      LinearLayout llChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (llChatMessage == null) {
        break missingId;
      }

      id = R.id.llHintForRecordAudio;
      LinearLayout llHintForRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (llHintForRecordAudio == null) {
        break missingId;
      }

      id = R.id.progress_btn_upload;
      ProgressBar progressBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressBtnUpload == null) {
        break missingId;
      }

      id = R.id.record_panel;
      FrameLayoutFixed recordPanel = ViewBindings.findChildViewById(rootView, id);
      if (recordPanel == null) {
        break missingId;
      }

      id = R.id.recording_time_text;
      TextView recordingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeText == null) {
        break missingId;
      }

      id = R.id.rlTextInput;
      RelativeLayout rlTextInput = ViewBindings.findChildViewById(rootView, id);
      if (rlTextInput == null) {
        break missingId;
      }

      id = R.id.slideText;
      LinearLayout slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      id = R.id.slideToCancelTextView;
      TextView slideToCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (slideToCancelTextView == null) {
        break missingId;
      }

      id = R.id.tv_hint_hold_release;
      TextView tvHintHoldRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvHintHoldRelease == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new SendbirdFragmentGroupChatBinding((LinearLayout) rootView, btnInterviewPickDate,
          btnSend, btnUpload, chatAudioSendButton, etxtMessage, list, llChatMessage,
          llHintForRecordAudio, progressBtnUpload, recordPanel, recordingTimeText, rlTextInput,
          slideText, slideToCancelTextView, tvHintHoldRelease);
    }
    // getResourceName gives the package, type and entry name, so a missing etxt_message produces a
    // message ending in id/etxt_message. It throws Resources.NotFoundException if id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
