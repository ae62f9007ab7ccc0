/*
 * Hosts a chat screen over a Sendbird group channel, with a top bar, an interview-invitation popup
 * and a nested fragment that holds the message list and the input controls. The activity either
 * reads the channel URL and chat details from its intent or, when PARA_SHOW_LOAD is present, first
 * applies to the job in PARA_JOB_ID and uses the channel URL the server returns. Intent values are
 * copied into public static fields. The fragment's view setup stores its input views in further
 * static fields, so the nested fragment can pass all of them to SendBirdMessagingAdapter. The
 * fragment fetches the channel when it resumes on an open connection and loads history 30 messages
 * per page. It sends text, picked documents and hold-to-record audio; audio is uploaded through
 * the app's own API and then posted as a message that starts with KEYWORD_AUDIO.
 */
package co.ixtenia.ixtenia.ui.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCaller;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.net.ApplyAfterResult;
import co.ixtenia.ixtenia.data.net.AudioParams;
import co.ixtenia.ixtenia.data.net.AudioUploadResult;
import co.ixtenia.ixtenia.data.net.JobTitleResult;
import co.ixtenia.ixtenia.data.net.SeekerInterviewInvitationResult;
import co.ixtenia.ixtenia.data.net.SeekerJobOpParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.Helper;
import co.ixtenia.ixtenia.data.utility.SendBirdHelper;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.ViewProxy;
import co.ixtenia.ixtenia.ui.common.adapter.SendBirdMessagingAdapter;
import co.ixtenia.ixtenia.ui.poster.activities.UserDetailActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.ListPendingInterviewSeekerActivity;
import co.ixtenia.ixtenia.util.Extensions;
import co.ixtenia.ixtenia.util.FileContentUtil;
import co.ixtenia.ixtenia.util.FileInfo;
import co.ixtenia.ixtenia.util.IOUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.util.ScreenUtil;
import co.ixtenia.ixtenia.util.filepicker.FileSelectionEntryPoint;
import co.ixtenia.ixtenia.util.filepicker.SelectFileParams;
import co.ixtenia.ixtenia.util.filepicker.StorageAccessFrameworkInteractor;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.sendbird.android.ConnectionState;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.BaseMessagesHandler;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.message.query.PreviousMessageListQuery;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.params.PreviousMessageListQueryParams;
import com.sendbird.android.user.User;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Owns the top bar, the schedule link and the popup views, and creates a new SendBirdChatFragment
 * on each initFragment call. initFragment must run before initUIComponents, because
 * initUIComponents calls methods on the fragment that initFragment creates. The close button and
 * the Back key both set RESULT_OK with an empty intent before finishing.
 */
public class SendBirdGroupChatActivity extends FragmentActivity {
    public static String TAG = "SendBirdGroupChatActivity";
    /**
     * Prefix that marks a chat message as an audio message: uploadAudio sends this prefix followed
     * by the uploaded voice URL, and the same text is handed to the adapter's
     * postJsonRequestWithButtonText.
     */
    public static String KEYWORD_AUDIO = "GJ_AUDIO#";
    /**
     * Within this class it is only ever set to true, in initFragment, for company users; being
     * static, it keeps that value for later chats in the same process. It hides the audio record
     * button and is passed to the adapter.
     */
    public static boolean isEmployer;
    /**
     * Filled from the PARA_USER_EMAIL_ID extra, and overwritten by updateGroupChannelTitle with
     * the user id of the other channel member when the channel is not an interview. It drives the
     * interview-invitation query, the profile lookup, the chat-bot check in send and the adapter.
     */
    public static String userEmailId;
    public static String strChatTitle;
    public static String strPosterEmail;
    public static String strBandName;
    public static String strScheduleMessage;
    /**
     * Static, so only the last listener registered through setCustomEventListener is kept;
     * uploadAudio notifies it after a successful audio upload.
     */
    public static OnCustomEventListener mListener;

    /**
     * These five views belong to the fragment's layout and are assigned in its initUIComponents
     * and initRecordComponents. They are static so the static nested fragment can pass them to the
     * adapter in initGroupChannel, after onCreateView has set them.
     */
    public static LinearLayout llHintForRecordAudio;
    public static ImageButton audioSendButton;
    public static LinearLayout llChatMessage;
    public static RelativeLayout rlTextInput;
    public static Button btn_interview_pick_date;

    private RoundedImageView imgProfileChat;
    private LinearLayout ll_schedule;
    private RelativeLayout rl_auto_popup;

    private View mTopBarContainer;
    private View mSettingsContainer;
    private TextView tvJobTitle;

    /**
     * Replaced on each initFragment call; initUIComponents and the profile image click use
     * whichever instance was created last.
     */
    private SendBirdChatFragment mSendBirdMessagingFragment;
    /**
     * Set either from the job application result in ApplyObserver or from the PARA_CHANNLE_URL
     * extra. initFragment only overwrites it when that extra is present, so a URL from the
     * application result survives.
     */
    private String mChannelUrl;

    /**
     * Created only when the intent carries PARA_SHOW_LOAD; ApplyObserver dismisses it, so it must
     * exist before applyJob's result arrives.
     */
    public ProgressDialog progressDialog;


    GroupChannel mAcceptGroupChannel;

    /**
     * Intent extra keys read by onCreate and initFragment; PARA_CHANNLE_URL's value matches the
     * argument key the fragment reads in onCreateView.
     */
    public static final String PARA_JOB_ID = "PARA_JOB_ID";
    public static final String PARA_SHOW_LOAD = "PARA_SHOW_LOAD";
    public static final String PARA_USER_EMAIL_ID = "userEmailId";
    public static final String PARA_CHANNLE_URL = "channel_url";
    public static final String PARA_JOB_TITLE = "job_title";
    public static final String PARA_POSTER_EMAIL = "poster_email";
    public static final String PARA_JOB_BRAND = "job_brand";


    public static final String PARA_SCHEDULE_MESSAGE = "PARA_SCHEDULE_MESSAGE";
    /**
     * Request code checked in the fragment's onActivityResult; a RESULT_OK result with this code
     * has its RETURN_DATA string sent into the channel as a user message.
     */
    public static int GET_ACCEPT_REJECT = 1001;
    public static String RETURN_DATA = "RETURN_DATA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendbird_group_chat);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if(getIntent().hasExtra(PARA_SHOW_LOAD)){
            // The dialog is not cancelable, so the screen stays blocked until ApplyObserver
            // dismisses it on success or on error.
            progressDialog = ProgressDialog.show(this, "", "Loading your interview, please wait a few seconds", false);
            progressDialog.show();
            progressDialog.setCancelable(false);

            if(getIntent().hasExtra(PARA_JOB_ID)){
                applyJob(getIntent().getLongExtra(PARA_JOB_ID,0));
            }
        }else{
            initFragment();
            initUIComponents();
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ScreenUtil.requestPermission(this, Manifest.permission.RECORD_AUDIO);
            ScreenUtil.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // userEmailId is static and may come from a previous chat or from updateGroupChannelTitle.
        // In the normal path this repeats the query that initUIComponents already made.
        // While a job application loads (PARA_SHOW_LOAD) the views the answer fills don't exist yet.
        if(userEmailId != null && rl_auto_popup != null){
            getInterviewResults(userEmailId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sends an application for job_id with the stored session and user id, a fresh message id and
     * an empty answer. The request runs on an IO thread and ApplyObserver receives the result on
     * the main thread.
     */
    private void applyJob(long job_id) {
        SeekerJobOpParams params = new SeekerJobOpParams();
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.job_id = job_id;
        params.answer = "";
        IxteniaFactory.getJobAPISingleton().applyJob(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new ApplyObserver());
    }

    /**
     * Receives the application result on the main thread. On error it dismisses the loading
     * dialog; on success with a non-empty channel URL it stores the URL and builds the chat after
     * a one-second delay.
     */
    private class ApplyObserver extends IxteNiaSubscriber<ApplyAfterResult> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            progressDialog.dismiss();
        }

        @Override
        public void onNext(ApplyAfterResult result) {
          if (result.channelURL.length() > 0) {
                // Must be stored before initFragment runs, because initFragment passes mChannelUrl
                // to the fragment and keeps it unless the intent also has PARA_CHANNLE_URL.
                mChannelUrl = result.channelURL;
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                progressDialog.dismiss();
                                initFragment();
                                initUIComponents();
                            }
                        },
                        1000);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // mTopBarContainer is null until initUIComponents has run, for example while the job
        // application is still loading, so the resize is skipped then.
        super.onConfigurationChanged(newConfig);
        if (mTopBarContainer != null)
            resizeMenubar(true);
    }

    /**
     * Sets the top bar height in pixels from a dp value multiplied by the display density: 28 in
     * landscape, 68 in portrait whatever the user type or isLoad. For example, at density 2.0
     * landscape gives 56 px and portrait gives 136 px.
     */
    private void resizeMenubar(boolean isLoad) {
        ViewGroup.LayoutParams _params = mTopBarContainer.getLayoutParams();
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            _params.height = (int) (28 * this.getResources().getDisplayMetrics().density);
        } else {
            if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                if (isLoad == true)
                    _params.height = (int) (68 * this.getResources().getDisplayMetrics().density);
                else
                    _params.height = (int) (68 * this.getResources().getDisplayMetrics().density);
            } else {
                _params.height = (int) (68 * this.getResources().getDisplayMetrics().density);
            }
        }
        mTopBarContainer.setLayoutParams(_params);
    }

    @Override
    public void finish() {

        super.finish();

    }

    /**
     * Copies each intent extra into its static field only when the extra is present, so a field
     * not supplied keeps the value from an earlier chat in this process. It then attaches a new
     * fragment with the channel URL as its argument and asks Sendbird for the channel to pick the
     * header image.
     */
    private void initFragment() {
        if (PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name()))
            isEmployer = true;

        // A new fragment instance replaces any earlier one in fragment_container, so a repeated
        // call swaps the chat fragment.
        mSendBirdMessagingFragment = new SendBirdChatFragment();

        if (getIntent().hasExtra(PARA_POSTER_EMAIL) == true)
            strPosterEmail = getIntent().getStringExtra(PARA_POSTER_EMAIL);

        if (getIntent().hasExtra(PARA_JOB_TITLE) == true)
            strChatTitle = getIntent().getStringExtra(PARA_JOB_TITLE);

        if (getIntent().hasExtra(PARA_JOB_BRAND) == true)
            strBandName = getIntent().getStringExtra(PARA_JOB_BRAND);

        if (getIntent().hasExtra(PARA_CHANNLE_URL) == true)
            mChannelUrl = getIntent().getStringExtra(PARA_CHANNLE_URL);

        GJLogger.showLog(TAG, "mChannelUrl:" + mChannelUrl);
        GJLogger.showLog(TAG, "strBandName:" + strBandName);
        GJLogger.showLog(TAG, "strChatTitle:" + strChatTitle);
        GJLogger.showLog(TAG, "strPosterEmail:" + strPosterEmail);
        GJLogger.showLog(TAG, "strPosterEmail:" + strPosterEmail);

        if (getIntent().hasExtra(PARA_USER_EMAIL_ID) == true) {
            userEmailId = getIntent().getStringExtra(PARA_USER_EMAIL_ID);
        }

        GJLogger.showLog(TAG, "userEmailId:"+userEmailId);

        if (getIntent().hasExtra(PARA_SCHEDULE_MESSAGE) == true)
            strScheduleMessage = getIntent().getStringExtra(PARA_SCHEDULE_MESSAGE);

        Bundle _args = new Bundle();
        _args.putString("channel_url", mChannelUrl);
        mSendBirdMessagingFragment.setArguments(_args);
        // commit only schedules the transaction, so the fragment's view, and the static input
        // views it assigns, are created after this method and after initUIComponents return.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mSendBirdMessagingFragment)
                .commit();

        try {
            // The callback uses imgProfileChat, which initUIComponents assigns right after this
            // method returns on the main thread. For a channel whose title from
            // Helper.getChatroomTitle is "Interview", the image becomes the interview progress
            // drawable.
            GroupChannel.getChannel(mChannelUrl, new GroupChannelCallbackHandler() {
                @Override
                public void onResult(final GroupChannel groupChannel, SendbirdException e) {

                    if (groupChannel != null && Helper.getChatroomTitle(groupChannel, true).equalsIgnoreCase("Interview")) {
                        imgProfileChat.setVisibility(View.VISIBLE);
                        imgProfileChat.setImageResource(R.drawable.progress_interview);
                    }
                }
            });
        } catch (Exception _ext) {
            _ext.printStackTrace();
            GJLogger.showLog(TAG, "ERROR CHAT sendbird");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted.", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(this, "Permission denied.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * Looks up the top bar views, sets up the popup and close buttons, starts the
     * interview-invitation query, resizes the top bar and hands the profile image to the fragment.
     * It must run after initFragment, because it calls viewProfileData and
     * setInterViewBotProfileData on mSendBirdMessagingFragment.
     */
    private void initUIComponents() {
        mTopBarContainer = findViewById(R.id.top_bar_container);
        tvJobTitle = (TextView) findViewById(R.id.tvJobTitle);
        ll_schedule = (LinearLayout) findViewById(R.id.ll_view_schedule);

        // Non-company users get an invisible schedule link here, but getInterviewResults makes it
        // visible again when invitations exist, whatever the user type.
        if (!PreferenceUtils.getPrefString(this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
            ll_schedule.setVisibility(View.INVISIBLE);
        }

        rl_auto_popup = (RelativeLayout)findViewById(R.id.rl_auto_popup);

        Button close = (Button) findViewById(R.id.button_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_auto_popup.setVisibility(View.GONE);
            }
        });

        // Called before imgProfileChat is assigned; this is harmless because only rl_auto_popup
        // and ll_schedule are touched, and only when the answer arrives.
        getInterviewResults(userEmailId);
        imgProfileChat = (RoundedImageView) findViewById(R.id.imgProfileChat);
        imgProfileChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only company users open a profile: the fragment fetches the seeker detail for
                // the current userEmailId and starts UserDetailActivity.
                if (PreferenceUtils.getPrefString(SendBirdGroupChatActivity.this, Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                    mSendBirdMessagingFragment.viewProfileData(userEmailId);
                }
            }
        });

        mSettingsContainer = findViewById(R.id.settings_container);
        mSettingsContainer.setVisibility(View.GONE);

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                SendBirdGroupChatActivity.this.setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });

        resizeMenubar(true);
        // The fragment keeps this image view in its imgProfile field.
        mSendBirdMessagingFragment.setInterViewBotProfileData(imgProfileChat);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent resultIntent = new Intent();
            SendBirdGroupChatActivity.this.setResult(Activity.RESULT_OK, resultIntent);
            SendBirdGroupChatActivity.this.finish();

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Asks the seeker API for interview invitations sent by posterEmail, using the stored user id
     * and session. A non-empty list shows the popup and the schedule link, and a tap on either
     * opens the pending-interview list for that poster. An empty or missing list hides the popup
     * but leaves the schedule link as it is. Errors go only to the base subscriber's onError.
     */
    public void getInterviewResults(final String posterEmail) {
        GJLogger.showErrorLog("posterEmail", posterEmail);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        map.put("poster_email", posterEmail);

        IxteniaFactory.getSeekerAPISingleton().getInterviewInviteDetailsByEmployer(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new IxteNiaSubscriber<SeekerInterviewInvitationResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
            @Override
            public void onNext(final SeekerInterviewInvitationResult result) {
                if(result.interview_invite_details!=null && result.interview_invite_details.size()>0){
                    rl_auto_popup.setVisibility(View.VISIBLE);
                    ll_schedule.setVisibility(View.VISIBLE);
                    rl_auto_popup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInterviewSchedule(posterEmail);
                        }
                    });
                    ll_schedule.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInterviewSchedule(posterEmail);
                        }
                    });
                }else{
                    rl_auto_popup.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the pending interview list in its employer mode for one poster, passing the type and
     * the poster email as extras.
     */
    private void showInterviewSchedule(String posterEmail){
        Intent intent = new Intent(getApplicationContext(), ListPendingInterviewSeekerActivity.class);
        intent.putExtra("ARG_TYPE","ARG_FROM_EMPLOYER");
        intent.putExtra("ARG_POSTER_EMAIL",posterEmail);
        startActivity(intent);
    }

    private void getJobTitle(final String seekerEmail) {
        GJLogger.showErrorLog("seekerEmail", seekerEmail);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        map.put("msg_id", MessageIDGenerator.GenerateMessageID());
        map.put("seeker_email", seekerEmail);

        IxteniaFactory.getSeekerAPISingleton().getJobTitle(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new IxteNiaSubscriber<JobTitleResult>() {
            @Override
            public void onNext(final JobTitleResult result) {
                GJLogger.showErrorLog("test", result.job_title);
                if (result.job_title.length() > 0) {
                    tvJobTitle.setVisibility(View.VISIBLE);
                    try {
                        tvJobTitle.setText(URLDecoder.decode(result.job_title, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    tvJobTitle.setVisibility(View.GONE);
                    resizeMenubar(false);
                }
            }
        });
    }

    /**
     * Static setter, so one listener is shared by every instance of the activity and fragment.
     */
    public static void setCustomEventListener(OnCustomEventListener eventListener) {
        mListener = eventListener;
    }

    /**
     * onEvent is called with "Confirm the audio" after an audio upload and its message have been
     * started in uploadAudio.
     */
    public interface OnCustomEventListener { // 自定义接口
        public void onEvent(String msg); // 回调函数
    }

    /**
     * Shows the message list and the text, document and audio inputs for the channel named in its
     * "channel_url" argument. onCreateView builds the views and initialises the SDK. onResume
     * registers the message handler and loads the channel, and onPause removes the handler unless
     * a document pick is in progress. The adapter only exists after initGroupChannel succeeds, so
     * most send paths depend on that having happened.
     */
    public static class SendBirdChatFragment extends Fragment implements FileSelectionEntryPoint {
        public final static String AUDIO_RECORDER_FOLDER = "GJAudioRecorder";
        private final static String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
        private final static String AUDIO_RECORDER_FILE_EXT_MP4 = ".mp4";

        /**
         * Indexed by currentFormat in step with output_formats: index 0 pairs MPEG_4 with ".mp4",
         * index 1 pairs THREE_GPP with ".3gp".
         */
        public static String[] file_exts = {AUDIO_RECORDER_FILE_EXT_MP4, AUDIO_RECORDER_FILE_EXT_3GP};
        /**
         * Key under which the channel handler is added in onResume and removed in onPause; both
         * must use the same key.
         */
        private static final String identifier = "SendBirdGroupChat";

        private ListView mListView;
        private SendBirdMessagingAdapter mAdapter;

        private EditText mEtxtMessage;
        private ImageButton mBtnUpload;
        private ImageView mBtnSend;

        private ProgressBar mProgressBtnUpload;

        private GroupChannel mGroupChannel;
        private PreviousMessageListQuery mPrevMessageListQuery;
        private StorageAccessFrameworkInteractor fileSelectionInteractor;

        /**
         * Set to true when the document picker is opened. onPause then keeps the channel handler,
         * and the next onResume clears the flag and re-initialises the SDK instead of fetching the
         * channel again.
         */
        private boolean mIsUploading;
        private RoundedImageView imgProfile;
        /**
         * False while a hold-to-record take is active; true once no take is running, after a
         * slide-to-cancel, or after the time limit in infoListener ended the take. Release of the
         * button reads it to decide whether to offer the confirm dialog.
         */
        boolean touchCancel = true;

        private String mChannelUrl;

        private static final int REQUEST_INVITE_USERS = 200;
        private static final int REQUEST_PICK_IMAGE = 100;

        ProgressDialog pdDialog;


        private View recordPanel;

        /**
         * -1 means the slide-to-cancel drag has not started; otherwise it holds the finger x, in
         * the button's parent coordinates, where the drag started.
         */
        private float startedDraggingX = -1;
        /**
         * How far left the finger may slide before the take is cancelled; dp(80) is 80 pixels, and
         * the value is recomputed from the panel width when a drag starts.
         */
        private float distCanMove = dp(80);
        private long startTime = 0;

        private Timer timer;
        long timeInMilliseconds = 0L;
        /**
         * timeSwapBuff is never changed in this class, so updatedTime equals the time since
         * startrecord set startTime.
         */
        long timeSwapBuff = 0L;
        long updatedTime = 0L;
        private TextView recordTimeText;
        private View slideText;
        private TextView tv_hint_hold_release;

        public volatile boolean paused = false;

        /**
         * Appends one message and redraws; it does nothing until initGroupChannel has created the
         * adapter.
         */
        public void refreshChat(UserMessage message) {
            if (mAdapter != null) {
                mAdapter.appendMessage(message);
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The argument must be present, because getArguments() is read without a null check;
            // initFragment always sets it.
            View rootView = inflater.inflate(R.layout.sendbird_fragment_group_chat, container, false);
            mChannelUrl = getArguments().getString("channel_url");
            GJLogger.showLog(TAG, "mChannelurl a:" + mChannelUrl);
            initUIComponents(rootView);
            initRecordComponents(rootView);

            // The SDK is initialised with the app id from SendBirdHelper; all three callbacks are
            // empty, so init failure is not reported here.
            SendbirdChat.init(new InitParams(SendBirdHelper.appId, AppContext.getInstance(), false), new InitResultHandler() {
                @Override
                public void onInitSucceed() {

                }

                @Override
                public void onInitFailed(SendbirdException e) {

                }

                @Override
                public void onMigrationStarted() {

                }
            });
            // Created here so the upload button's click handler has an interactor; this fragment
            // is both the selection callback and the result caller.
            fileSelectionInteractor = new StorageAccessFrameworkInteractor(this);
            return rootView;
        }

        @Override
        public void onFileSelected(@NotNull FileDescriptor descriptor, Uri content) {
            // A null content URI is ignored; otherwise the document is sent by upload.
            if (content != null) {
                upload(content);
            }
        }

        private MediaRecorder recorder = null;

        /**
         * Static and 0 in this class, so recordings use MPEG_4 and the ".mp4" file name; the
         * confirm dialog's playback and the "mp4" type sent in uploadAudio assume that name.
         */
        public static int currentFormat = 0;
        private int[] output_formats = {MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.OutputFormat.THREE_GPP};

        /**
         * Recorder errors are only logged; the take continues or ends through the touch handling.
         */
        private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mr, int what, int extra) {
                GJLogger.showLog("CHAT", "Error: " + what + ", " + extra);
            }
        };

        /**
         * For info code 800 the take ends by itself: the panel hides, touchCancel becomes true so
         * the later finger release only calls stoprecord, and the file is uploaded at once without
         * the confirm dialog. Other info codes are only logged.
         */
        private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {

            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
                GJLogger.showLog(TAG, "Warning: " + what + ", " + extra);
                if (what == 800) {
                    GJLogger.showLog(TAG, "REACH DURATION");
                    try {

                        startedDraggingX = -1;
                        GJLogger.showLog(TAG, "Times UP");
                        recordPanel.setVisibility(View.GONE);
                        touchCancel = true;
                        stoprecord();
                        pdDialog = ProgressDialog.show(getContext(), "", "Uploading...", true);

                        // getFilename returns the same path startRecording wrote to, as long as
                        // currentFormat has not changed.
                        String path = getFilename();
                        File audioInsert = new File(path);

                        GJLogger.showLog(TAG, "audioInsert:" + audioInsert);

                        uploadAudio(audioInsert, getContext());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        /**
         * Looks up the recording views and wires the hold-to-record gesture on the audio button.
         * The button is hidden for employers, so only seekers record audio.
         */
        private void initRecordComponents(View rootView) {


            tv_hint_hold_release = (TextView) rootView.findViewById(R.id.tv_hint_hold_release);

            recordPanel = rootView.findViewById(R.id.record_panel);

            recordTimeText = (TextView) rootView.findViewById(R.id.recording_time_text);

            llHintForRecordAudio = (LinearLayout) rootView.findViewById(R.id.llHintForRecordAudio);

            slideText = rootView.findViewById(R.id.slideText);

            audioSendButton = (ImageButton) rootView.findViewById(R.id.chat_audio_send_button);
            if (isEmployer == true)
                audioSendButton.setVisibility(View.GONE);

            TextView textView = (TextView) rootView.findViewById(R.id.slideToCancelTextView);

            textView.setText("Slide To Cancel");
            audioSendButton.setOnTouchListener(new View.OnTouchListener() {

                // Touch down starts a take; release or cancel ends it; moving left either drags
                // the "slide to cancel" label or, past distCanMove, discards the take. The event
                // is passed to the button's own handling and always reported as consumed.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slideText.getLayoutParams();
                        // Resets the slide label to its 30 pixel start margin and full opacity,
                        // since an earlier drag may have moved and faded it.
                        params.leftMargin = dp(30);
                        slideText.setLayoutParams(params);
                        ViewProxy.setAlpha(slideText, 1);
                        startedDraggingX = -1;
                        startrecord();
                        // Keeps the parent, such as the list, from taking over the gesture, so
                        // moves and the release still reach this listener.
                        audioSendButton.getParent().requestDisallowInterceptTouchEvent(true);
                        recordPanel.setVisibility(View.VISIBLE);
                        tv_hint_hold_release.setVisibility(View.VISIBLE);
                        tv_hint_hold_release.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_hint_hold_release.setVisibility(View.INVISIBLE);
                            }
                        }, 2000);
                        // Marks the take as active, so a release will stop it and may offer the
                        // confirm dialog.
                        touchCancel = false;
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        startedDraggingX = -1;
                        GJLogger.showLog("AUDIO", "action up");
                        recordPanel.setVisibility(View.GONE);
                        if (touchCancel == false) {
                            // The timer first updates the text one second after touch down, so a
                            // press shorter than that still shows "00:00" and the take is stopped
                            // without a dialog.
                            if (!recordTimeText.getText().toString().equalsIgnoreCase("00:00")) {
                                stoprecord();
                                showDialogAudioConfirm();
                            } else {
                                stoprecord();
                            }
                        } else {

                            stoprecord();

                        }

                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // event.getX is relative to the button's left edge: with distCanMove at
                        // 80, a finger 81 pixels left of the button cancels the take and shows a
                        // toast. touchCancel then blocks a second cancel and the confirm dialog on
                        // release.
                        float x = event.getX();
                        if (x < -distCanMove && touchCancel == false) {
                            stoprecord();
                            Toast.makeText(getActivity(), "Audio file removed", Toast.LENGTH_LONG).show();
                            GJLogger.showLog("AUDIO", "slide cancel");
                            touchCancel = true;
                        }
                        // From here x is in the parent's coordinates, so it can be compared with
                        // the slide label's position.
                        x = x + ViewProxy.getX(audioSendButton);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slideText.getLayoutParams();
                        if (startedDraggingX != -1) {
                            // The label follows the finger and fades: with distCanMove 76 and a
                            // finger 38 pixels left of the start, the margin becomes 30 - 38 = -8
                            // and alpha 1 - 38/76 = 0.5, clamped to the range 0..1.
                            float dist = (x - startedDraggingX);
                            params.leftMargin = dp(30) + (int) dist;
                            slideText.setLayoutParams(params);
                            float alpha = 1.0f + dist / distCanMove;
                            if (alpha > 1) {
                                alpha = 1;
                            } else if (alpha < 0) {
                                alpha = 0;
                            }
                            ViewProxy.setAlpha(slideText, alpha);
                        }
                        // The drag starts once the finger is within 30 pixels to the right of the
                        // label's right edge. distCanMove becomes half of the panel width minus
                        // the label width minus 48, for example (400 - 200 - 48) / 2 = 76, and is
                        // reset to 80 when the result is not positive or above 80.
                        if (x <= ViewProxy.getX(slideText) + slideText.getWidth() + dp(30)) {
                            if (startedDraggingX == -1) {
                                startedDraggingX = x;
                                distCanMove = (recordPanel.getMeasuredWidth() - slideText.getMeasuredWidth() - dp(48)) / 2.0f;
                                if (distCanMove <= 0) {
                                    distCanMove = dp(80);
                                } else if (distCanMove > dp(80)) {
                                    distCanMove = dp(80);
                                }
                            }
                        }
                        // A finger moved right of the start point would push the label past its
                        // start margin, so the label is snapped back and the drag restarts on the
                        // next qualifying move.
                        if (params.leftMargin > dp(30)) {
                            params.leftMargin = dp(30);
                            slideText.setLayoutParams(params);
                            ViewProxy.setAlpha(slideText, 1);
                            startedDraggingX = -1;
                        }
                    }
                    v.onTouchEvent(event);
                    return true;
                }

            });
        }

        /**
         * startTime must be set before the timer's first tick, which comes after one second and
         * repeats each second. A new Timer is made per take and cancelled in stoprecord.
         */
        private void startrecord() {
            startTime = SystemClock.uptimeMillis();

            timer = new Timer();

            MyTimerTask myTimerTask = new MyTimerTask();
            timer.schedule(myTimerTask, 1000, 1000);
            vibrate();
            GJLogger.showLog("CHAT AUDIO", "Start Record");
            startRecording();
        }

        /**
         * The timer is always cancelled and the recorder always stopped. The text is reset and the
         * device vibrates only when the displayed time is not "00:00". The text is reset first, so
         * a second call returns early.
         */
        private void stoprecord() {
            if (timer != null)
                timer.cancel();
            if (recordTimeText.getText().toString().equals("00:00")) {
                stopRecording();
                return;
            }
            recordTimeText.setText("00:00");
            vibrate();
            stopRecording();
        }

        /**
         * Runs on the Timer's own thread: it formats the elapsed time as minutes and seconds
         * within the hour and posts the text to the UI thread, because views may only change
         * there. For example, 75,400 ms gives 1 minute and 75 - 60 = 15 seconds, "01:15"; the 90
         * second recorder limit keeps it at or below "01:30".
         */
        class MyTimerTask extends TimerTask {
            @Override
            public void run() {

                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

                updatedTime = timeSwapBuff + timeInMilliseconds;

                final String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(updatedTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(updatedTime)), TimeUnit.MILLISECONDS.toSeconds(updatedTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(updatedTime)));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(updatedTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(updatedTime));
                System.out.println(seconds + " hms " + hms);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (recordTimeText != null) {
                                recordTimeText.setText(hms);
                            }
                        } catch (Exception ex) {
                        }
                    }
                });
            }
        }

        /**
         * A 200 ms vibration marks the start and end of a take; any failure is printed and
         * ignored.
         */
        private void vibrate() {
            try {
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Multiplies by 1 and rounds up, so values are raw pixels with no density scaling: dp(30)
         * is 30 and dp(80) is 80.
         */
        public static int dp(float value) {
            return (int) Math.ceil(1 * value);
        }

        /**
         * Builds the recording path in the GJAudioRecorder folder under external storage, creating
         * the folder if needed. The file name is fixed, so each take replaces the last; with
         * currentFormat 0 the name is gj_interview.mp4.
         */
        private String getFilename() {
            String filepath = Environment.getExternalStorageDirectory().getPath();
            File file = new File(filepath, AUDIO_RECORDER_FOLDER);

            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath() + "/" + "gj_interview" + file_exts[currentFormat];
        }

        /**
         * An earlier recorder is stopped and released first, so only one recorder holds the
         * microphone. The source, format, encoder, bit rate, sample rate, file and listeners are
         * set before prepare, as MediaRecorder requires. If prepare or start throws, the error is
         * printed and the recorder stays assigned for stopRecording to release.
         */
        private void startRecording() {
            if (recorder != null) {
                stopRecording();
            }
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(output_formats[currentFormat]);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(64000);
            recorder.setAudioSamplingRate(44100);
            recorder.setOutputFile(getFilename());
            recorder.setOnErrorListener(errorListener);
            recorder.setOnInfoListener(infoListener);
            recorder.setMaxDuration(1000 * 90); // 90 seconds

            try {
                recorder.prepare();
                recorder.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * stop throws IllegalStateException when the recorder never started, for example after a
         * failed prepare, and a RuntimeException when it was stopped before any data was written.
         * Both catch paths still release the recorder. recorder ends as null in every branch, so a
         * repeated call does nothing.
         */
        private void stopRecording() {
            if (null != recorder) {
                try {
                    recorder.stop();
                    recorder.reset();
                    recorder.release();
                    recorder = null;
                } catch (IllegalStateException ide) {
                    recorder.reset();
                    recorder.release();
                    recorder = null;
                    ide.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    recorder.release();
                    recorder = null;
                }
            }
        }

        /**
         * One player is shared by the confirm dialog's play button; isAudioPlay decides whether
         * the next tap plays or stops.
         */
        public MediaPlayer mp;
        public boolean isAudioPlay = false;

        /**
         * Releases any previous player, switches the button to "Stop", then prepares synchronously
         * and starts a new player on the file. When playback ends the button returns to "Play" and
         * the flag is cleared. Any failure resets the button through stopAudio.
         */
        public void playAudio(String filename, final ImageView imgPlayAudio, final TextView txtPlayAudio) {
            isAudioPlay = true;
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();
            try {
                GJLogger.showLog(TAG, "audio path:" + filename);
                imgPlayAudio.setImageResource(R.drawable.stop_audio);
                txtPlayAudio.setText("Stop");
                mp.setDataSource(filename);
                mp.prepare();
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        imgPlayAudio.setImageResource(R.drawable.play_audio);
                        txtPlayAudio.setText("Play");

                        if (mediaPlayer != null) {
                            try {
                                mediaPlayer.release();
                                mediaPlayer.stop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        isAudioPlay = false;
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                stopAudio(imgPlayAudio, txtPlayAudio);
            }
        }

        /**
         * Resets the button to "Play" and clears the flag even when no player exists; exceptions
         * from the player are printed and ignored.
         */
        public void stopAudio(final ImageView imgPlayAudio, final TextView txtPlayAudio) {
            imgPlayAudio.setImageResource(R.drawable.play_audio);
            txtPlayAudio.setText("Play");
            if (mp != null) {
                try {
                    mp.release();
                    mp.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            isAudioPlay = false;
        }

        /**
         * Shown after a take of at least one second: play toggles playback of the recorded file,
         * upload sends it through uploadAudio, and decline only closes the dialog. A declined file
         * stays on disk until the next take overwrites it.
         */
        private void showDialogAudioConfirm() {
            final LayoutInflater inflater = LayoutInflater.from(getActivity());
            final View dialogView = inflater.inflate(R.layout.dialog_view_audio_confirm, null, false);
            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

            final TextView txtVoiceConfirm = dialogView.findViewById(R.id.txtVoiceConfirm);
            final ImageView imgPlayAudio = dialogView.findViewById(R.id.imgPlayAudio);
            final TextView txtPlayAudio = dialogView.findViewById(R.id.txtPlayAudio);
            final Button btnUpload = dialogView.findViewById(R.id.btn_upload);
            final Button btnDecline = dialogView.findViewById(R.id.btn_decline);

            imgPlayAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String filepath = Environment.getExternalStorageDirectory().getPath();
                    File file = new File(filepath, AUDIO_RECORDER_FOLDER);

                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The path is built with the ".mp4" extension directly rather than through
                    // getFilename, so it matches the recording only while currentFormat is 0.
                    String path = file.getAbsolutePath() + "/" + "gj_interview" + AUDIO_RECORDER_FILE_EXT_MP4;
                    if (isAudioPlay == false) {
                        playAudio(path, imgPlayAudio, txtPlayAudio);
                    } else {
                        stopAudio(imgPlayAudio, txtPlayAudio);
                    }

                }
            });

            btnUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress dialog must exist before uploadAudio runs, because each exit
                    // path of uploadAudio dismisses pdDialog.
                    pdDialog = ProgressDialog.show(getContext(), "", "Uploading...", true);

                    String path = getFilename();
                    File audioInsert = new File(path);

                    GJLogger.showLog(TAG, "audioInsert:" + audioInsert);

                    uploadAudio(audioInsert, getContext());

                    dialog.dismiss();
                }
            });

            btnDecline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setView(dialogView);
            dialog.show();
        }


        /**
         * Uploads the whole file as one Base64 request with the user id, session and a new message
         * id. On success it deletes the local file, passes the audio marker text to the adapter,
         * sends it as a chat message and notifies the static listener. Without a network
         * connection it only dismisses the progress dialog.
         */
        public void uploadAudio(final File file, Context context) {
            if (!NetUtil.isNetConnected(AppContext.getInstance())) {
                pdDialog.dismiss();
                return;
            }
            AudioParams params = new AudioParams();
            params.msg_id = MessageIDGenerator.GenerateMessageID();
            params.user = PreferenceUtils.getPrefString(context, "login_user_id", "");
            params.session = PreferenceUtils.getPrefString(context, "login_user_session", "");

            File audioFile = null;
            if (file != null)
                audioFile = file;

            try {
                GJLogger.showErrorLog(TAG, "file size: " + audioFile.length());
                // The whole file is read into memory; a missing file or read error is caught
                // below, which dismisses the dialog and shows "Upload failed.".
                byte byteArray[] = IOUtil.readFile(audioFile);
                GJLogger.showErrorLog(TAG, "audio size: " + byteArray.length);
                params.file_size = byteArray.length;
                params.file_type = "mp4";

                int mega = byteArray.length / (1024 * 1024);
                int mod = byteArray.length % (1024 * 1024);
                // Flag 0 is Base64.DEFAULT, which inserts a line break every 76 output characters.
                params.data = Base64.encodeToString(byteArray, 0);

                IxteniaFactory.getSeekerVideoAPISingleton().audio(params).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        unsafeSubscribe(new IxteNiaSubscriber<AudioUploadResult>() {
                            @Override
                            public void onNext(AudioUploadResult audioUploadResult) {
                                pdDialog.dismiss();
                                file.delete();
                                // Needs mAdapter and mGroupChannel from initGroupChannel; the text
                                // sent is KEYWORD_AUDIO followed by the returned voice URL.
                                mAdapter.postJsonRequestWithButtonText(getContext(), mGroupChannel.getUrl(), KEYWORD_AUDIO + audioUploadResult.voiceURL);
                                sendAudio(KEYWORD_AUDIO + audioUploadResult.voiceURL);

                                if (mListener != null)
                                    mListener.onEvent("Confirm the audio");
                            }

                            @Override
                            public void onCompleted() {
                                // onNext has already dismissed the dialog on success; dismissing
                                // here covers a completion without an item.
                                pdDialog.dismiss();
                            }
                        });

            } catch (Exception e) {
                GJLogger.showErrorLog("Exception", e.getMessage());
                pdDialog.dismiss();
                Toast.makeText(context, "Upload failed.", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Works on any non-null array: a 3,000,000-byte array gives its first 1,048,576 bytes
         * (1024 * 1024), and a 500-byte array is copied whole.
         */
        public byte[] prepareEachToUpload(byte[] audioByte, int index) {
            int offset = 1048576;

            // Only the first chunk of at most one megabyte is returned, whatever the index.
            return Arrays.copyOfRange(audioByte, 0, audioByte.length <= offset ? audioByte.length : offset);
        }

        /**
         * Reads the file in 4096-byte chunks into memory. Errors while closing either stream are
         * ignored, but an error while opening or reading propagates to the caller after both
         * streams are closed.
         */
        public byte[] read(File file) throws IOException {
            ByteArrayOutputStream ous = null;
            InputStream ios = null;
            try {
                byte[] buffer = new byte[4096];
                ous = new ByteArrayOutputStream();
                ios = new FileInputStream(file);
                int read = 0;
                while ((read = ios.read(buffer)) != -1) {
                    ous.write(buffer, 0, read);
                }
            } finally {
                try {
                    if (ous != null)
                        ous.close();
                } catch (IOException e) {
                }

                try {
                    if (ios != null)
                        ios.close();
                } catch (IOException e) {
                }
            }
            return ous.toByteArray();
        }


        private void setInterViewBotProfileData(RoundedImageView imgProfileChat) {
            this.imgProfile = imgProfileChat;
        }


        /**
         * Does nothing when offline or when seekerEmail is null. Otherwise it fetches the seeker's
         * detail and opens UserDetailActivity with the result under "user" and "tohire" set to
         * false.
         */
        private void viewProfileData(String seekerEmail) {
            if (!NetUtil.isNetConnected(AppContext.getInstance())) {
                return;
            }
            if (seekerEmail != null) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
                map.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
                map.put("msg_id", MessageIDGenerator.GenerateMessageID());
                map.put("seeker_email", seekerEmail);
                IxteniaFactory.getJobAPISingleton().getSeekerDetail(map).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new IxteNiaSubscriber<SimpleSeekerBean>() {
                    @Override
                    public void onNext(SimpleSeekerBean result) {
                        try {
                            Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                            intent.putExtra("tohire", false);
                            intent.putExtra("user", result);
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }

        /**
         * Fetches the channel for mChannelUrl; on error it only shows a toast, and mGroupChannel
         * and mAdapter stay null. On success it marks the channel read, builds the adapter from
         * the activity's static fields and views, updates the title, loads the newest page and
         * sends a pending schedule message once.
         */
        private void initGroupChannel() {
            GroupChannel.getChannel(mChannelUrl, new GroupChannelCallbackHandler() {
                @Override
                public void onResult(GroupChannel groupChannel, SendbirdException e) {
                    if (e != null) {
                        if (isAdded() == true)    // Add this line because there is a use of getActivity() method, and we need to check the fragment is already added in activity.
                            Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();

                        return;
                    }

                    mGroupChannel = groupChannel;
                    mGroupChannel.markAsRead(new CompletionHandler() {
                        @Override
                        public void onResult(SendbirdException e) {
                        }
                    });
                    // The static views passed here are assigned in this fragment's
                    // initUIComponents and initRecordComponents, which run in onCreateView before
                    // onResume calls this method.
                    mAdapter = new SendBirdMessagingAdapter(getActivity(), mGroupChannel, isEmployer, userEmailId, llChatMessage, audioSendButton, rlTextInput, llHintForRecordAudio, btn_interview_pick_date, strChatTitle, strPosterEmail, strBandName);
                    mListView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                    updateGroupChannelTitle();
                    loadPrevMessages(true);

                    if (strScheduleMessage != null && strScheduleMessage.length() > 0) {
                        if (mGroupChannel != null) {
                            mGroupChannel.sendUserMessage(strScheduleMessage, new UserMessageHandler() {
                                @Override
                                public void onResult(UserMessage e, SendbirdException error) {
                                    if (error != null) {
                                        if (isAdded() == true)    // Add this line because there is a use of getActivity() method, and we need to check the fragment is already added in activity.
                                            Toast.makeText(getActivity(), "" + error.getCode() + ":" + error.getMessage(), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    mAdapter.appendMessage(e);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        // Cleared right after the send is started, before its callback, so later
                        // channel loads do not send the same message again.
                        strScheduleMessage = "";
                    }
                }
            });
        }

        /**
         * Sets the channel name text and, for non-interview channels with more than one member,
         * shows the other member's profile image and stores that member's user id in userEmailId.
         * With several other members the loop keeps overwriting, so the last one in the list wins.
         */
        private void updateGroupChannelTitle() {
            if (mGroupChannel != null) {
                String title = Helper.getChatroomTitle(mGroupChannel, true);
                // Interview channels show the channel name, and the default name "Group Channel"
                // is shown as "Interview" instead.
                if (title.equalsIgnoreCase("Interview")) {
                    title = mGroupChannel.getName();

                    if (title.equalsIgnoreCase("Group Channel"))
                        title = "Interview";
                }

                ((TextView) getActivity().findViewById(R.id.txt_channel_name)).setText(title);

                if (mGroupChannel.getMembers().size() > 1) {
                    for (int i = 0; i < mGroupChannel.getMembers().size(); i++) {
                        // The current user is read from the SDK, so this relies on a connected
                        // session; onResume only loads the channel when the connection is OPEN.
                        if (!mGroupChannel.getMembers().get(i).getUserId().equalsIgnoreCase(SendbirdChat.getCurrentUser().getUserId())) {
                            if (!Helper.getChatroomTitle(mGroupChannel, true).equalsIgnoreCase("Interview")) {
                                RoundedImageView imgProfileChat = (RoundedImageView) getActivity().findViewById(R.id.imgProfileChat);
                                Helper.displayUrlImage(imgProfileChat, mGroupChannel.getMembers().get(i).getProfileUrl());
                                userEmailId = mGroupChannel.getMembers().get(i).getUserId();
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // While the document picker is open the fragment is paused, and the handler is kept so
            // messages still reach the adapter.
            if (!mIsUploading) {
                SendbirdChat.removeChannelHandler(identifier);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!mIsUploading) {
                if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
                    SendbirdChat.addChannelHandler(identifier, new GroupChannelHandler() {
                        @Override
                        public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {

                            // Events are filtered by channel URL because the handler receives
                            // events for every channel. Messages are ignored until the adapter
                            // exists, and each received message marks the channel read.
                            if (baseChannel.getUrl().equals(mChannelUrl) && mAdapter != null) {
                                mGroupChannel.markAsRead(new CompletionHandler() {
                                    @Override
                                    public void onResult(SendbirdException e) {

                                    }
                                });
                                mAdapter.appendMessage(baseMessage);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onReadStatusUpdated(GroupChannel groupChannel) {
                            if (groupChannel.getUrl().equals(mChannelUrl)) {
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onTypingStatusUpdated(GroupChannel groupChannel) {
                            if (groupChannel.getUrl().equals(mChannelUrl) && mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onUserJoined(GroupChannel groupChannel, User user) {
                            if (groupChannel.getUrl().equals(mChannelUrl)) {
                                updateGroupChannelTitle();
                            }
                        }

                        @Override
                        public void onUserLeft(GroupChannel groupChannel, User user) {
                            if (groupChannel.getUrl().equals(mChannelUrl)) {
                                updateGroupChannelTitle();
                            }
                        }
                    });

                    initGroupChannel();
                }
            } else {
                mIsUploading = false;
                SendbirdChat.init(new InitParams(SendBirdHelper.appId, AppContext.getInstance(), false), new InitResultHandler() {
                    @Override
                    public void onInitSucceed() {

                    }

                    @Override
                    public void onInitFailed(SendbirdException e) {

                    }

                    @Override
                    public void onMigrationStarted() {

                    }
                });
                SendbirdChat.setAutoBackgroundDetection(true);
            }
        }

        /**
         * Requests the microphone permission, then wires the message box, send button, document
         * upload button and the list's touch and scroll behaviour. The send button stays disabled
         * until the box has text.
         */
        private void initUIComponents(View rootView) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.RECORD_AUDIO}, 10001);
                }
            }

            mListView = (ListView) rootView.findViewById(R.id.list);
            turnOffListViewDecoration(mListView);

            mEtxtMessage = (EditText) rootView.findViewById(R.id.etxt_message);

            rlTextInput = (RelativeLayout) rootView.findViewById(R.id.rlTextInput);
            btn_interview_pick_date = (Button) rootView.findViewById(R.id.btn_interview_pick_date);
            llChatMessage = (LinearLayout) rootView.findViewById(R.id.llChatMessage);
            mBtnSend = (ImageView) rootView.findViewById(R.id.btn_send);
            mBtnSend.setEnabled(false);
            mBtnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send();
                }
            });

            mBtnUpload = (ImageButton) rootView.findViewById(R.id.btn_upload);
            mBtnUpload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.RECORD_AUDIO}, 10001);
                        }
                    }
                    // Only when the storage permission helper returns true is the picker opened,
                    // for PDF and document types. mIsUploading is set before the app leaves for
                    // the picker, so onPause keeps the handler and the next onResume takes the
                    // upload branch.
                    if (Helper.requestReadWriteStoragePermissions(getActivity())) {
                        mIsUploading = true;
                        SelectFileParams params = new SelectFileParams(Extensions.INSTANCE.getTYPE_PDF(), Extensions.INSTANCE.getTYPE_DOCS());
                        fileSelectionInteractor.beginSelectingFile(params);
                        // Automatic background detection is turned off while the picker is in
                        // front and turned on again in onResume.
                        SendbirdChat.setAutoBackgroundDetection(false);
                    }
                }
            });

            mProgressBtnUpload = (ProgressBar) rootView.findViewById(R.id.progress_btn_upload);
            mEtxtMessage.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Hardware Enter key events are consumed and do nothing, so Enter neither adds
                    // a line nor sends; sending happens only through the send button.
                    if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        }
                        return true;
                    }
                    return false;
                }
            });
            mEtxtMessage.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            mEtxtMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Do nothing */
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { /* Do nothing */
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing status follows the text length: it starts when the text becomes one
                    // character and ends when it becomes empty. Typing "hi" starts typing once, at
                    // "h"; pasting several characters into an empty box skips the start.
                    mBtnSend.setEnabled(s.length() > 0);

                    if (mGroupChannel != null) {
                        if (s.length() == 1) {
                            mGroupChannel.startTyping();
                        } else if (s.length() <= 0) {
                            mGroupChannel.endTyping();
                        }
                    }
                }
            });


            // Returning false lets the list still scroll after the keyboard is hidden.
            mListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Helper.hideKeyboard(getActivity());
                    return false;
                }
            });

            mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // When scrolling stops with the first row fully at the top, the next older
                    // page is requested.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0 &&
                            view.getChildCount() > 0 && view.getChildAt(0).getTop() == 0) {
                        loadPrevMessages(false);
                    }
                }
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { /* Do nothing. */ }
            });
        }

        /**
         * A refresh, or the first call, builds a new query of 30 messages in reverse order; a call
         * while a load runs or when no older messages remain returns at once. On success a refresh
         * clears the adapter first, then inserts each message and moves the list to position
         * list.size(), 30 after a full page. Errors only show a toast.
         */
        private void loadPrevMessages(final boolean refresh) {
            // Scrolling can call this before initGroupChannel has loaded the channel, so nothing
            // is done then.
            if (mGroupChannel == null) {
                return;
            }

            if (refresh || mPrevMessageListQuery == null) {
                PreviousMessageListQueryParams params = new PreviousMessageListQueryParams();
                params.setLimit(30);
                params.setReverse(true);

                mPrevMessageListQuery = mGroupChannel.createPreviousMessageListQuery(params);
            }

            if (mPrevMessageListQuery.isLoading()) {
                return;
            }

            if (!mPrevMessageListQuery.getHasMore()) {
                return;
            }

            mPrevMessageListQuery.load(new BaseMessagesHandler() {
                @Override
                public void onResult(List<BaseMessage> list, SendbirdException e) {
                    if (e != null) {
                        try {
                            Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception _ext) {
                            _ext.printStackTrace();
                        }
                        return;
                    }

                    if (refresh) {
                        mAdapter.clear();
                    }
                    for (BaseMessage message : list) {
                        mAdapter.insertMessage(message);
                    }
                    mAdapter.notifyDataSetChanged();
                    mListView.setSelection(list.size());
                }
            });
        }

        /**
         * true swaps the upload button for the spinner and disables it; false restores the button.
         */
        private void showUploadProgress(boolean tf) {
            if (tf) {
                mBtnUpload.setEnabled(false);
                mBtnUpload.setVisibility(View.INVISIBLE);
                mProgressBtnUpload.setVisibility(View.VISIBLE);
            } else {
                mBtnUpload.setEnabled(true);
                mBtnUpload.setVisibility(View.VISIBLE);
                mProgressBtnUpload.setVisibility(View.GONE);
            }
        }

        private void turnOffListViewDecoration(ListView listView) {
            listView.setDivider(null);
            listView.setDividerHeight(0);
            listView.setHorizontalFadingEdgeEnabled(false);
            listView.setVerticalFadingEdgeEnabled(false);
            listView.setHorizontalScrollBarEnabled(false);
            listView.setVerticalScrollBarEnabled(true);
            // A selector colour with zero alpha makes tapped rows show no highlight.
            listView.setSelector(new ColorDrawable(0x00ffffff));
            listView.setCacheColorHint(0);
        }

        /**
         * Invites the given user ids to the loaded channel; only a failure is reported, as a
         * toast.
         */
        private void invite(String[] userIds) {
            mGroupChannel.invite(Arrays.asList(userIds), new CompletionHandler() {
                @Override
                public void onResult(SendbirdException e) {
                    if (e != null) {
                        Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, final Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            if (resultCode == Activity.RESULT_OK) {

                switch (requestCode) {
                    case REQUEST_INVITE_USERS:
                        String[] userIds = data.getStringArrayExtra("user_ids");
                        invite(userIds);
                        break;

                    default:
                        break;

                }
            }
            GJLogger.showErrorLog("TEST", "requestCode:" + requestCode);
            if (requestCode == GET_ACCEPT_REJECT) {
                GJLogger.showErrorLog("TEST", "resultCode:" + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    String acceptOrReject = data.getStringExtra(RETURN_DATA);
                    GJLogger.showErrorLog("TEST", "accept:" + acceptOrReject);
                    GroupChannel.getChannel(mChannelUrl, new GroupChannelCallbackHandler() {
                        @Override
                        public void onResult(GroupChannel groupChannel, SendbirdException e) {
                            if (e != null) {
                                Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();

                                return;
                            }
                            groupChannel.sendUserMessage(acceptOrReject, new UserMessageHandler() {
                                @Override
                                public void onResult(UserMessage userMessage, SendbirdException e) {
                                    refreshChat(userMessage);
                                }
                            });
                        }
                    });
                }
            }
        }

        /**
         * Sends the audio marker text as a plain user message and appends it on success; the toast
         * for an error is skipped when the fragment is no longer attached.
         */
        private void sendAudio(String _string) {
            mGroupChannel.sendUserMessage(_string, new UserMessageHandler() {
                @Override
                public void onResult(UserMessage e, SendbirdException error) {
                    if (error != null) {
                        if (isAdded() == true)
                            Toast.makeText(getActivity(), "" + error.getCode() + ":" + error.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mAdapter.appendMessage(e);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Empty text is ignored. For a chat-bot conversation the text is also posted through the
         * adapter's JSON request. The box is cleared only when the send succeeds, so a failed
         * message stays editable. Company users also get a tracking event naming the recipient.
         */
        private void send() {
            if (mEtxtMessage.getText().length() > 0) {
                // The chat-bot case is detected by userEmailId containing
                // Configurations.CHAT_BOT_ID, so it depends on the id taken from the intent or
                // from updateGroupChannelTitle.
                if (userEmailId != null && userEmailId.contains(Configurations.CHAT_BOT_ID)) {
                    mAdapter.postJsonRequestWithButtonText(getContext(), mGroupChannel.getUrl(), mEtxtMessage.getText().toString());
                }

                mGroupChannel.sendUserMessage(mEtxtMessage.getText().toString(), new UserMessageHandler() {
                    @Override
                    public void onResult(UserMessage userMessage, SendbirdException e) {
                        if (e != null) {
                            if (isAdded() == true)    // Add this line because there is a use of getActivity() method, and we need to check the fragment is already added in activity.
                                Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        mAdapter.appendMessage(userMessage);
                        mAdapter.notifyDataSetChanged();
                        mEtxtMessage.setText("");

                    }
                });

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    Helper.hideKeyboard(getActivity());


                if (PreferenceUtils.getPrefString(getActivity(), Configurations.USER_TYPE.class.getName(), "").equals(Configurations.USER_TYPE.COMPANY.name())) {
                    UiHelper.addTracking(getActivity(), Configurations.TYPE_POSTER, Configurations.TRACK_MODULE_CHAT, "CHAT TO:" + userEmailId);
                }

            }
        }

        /**
         * Sends a picked document as a file message. The document must resolve to a local path and
         * its MIME type must pass the TYPE_DOCS check, otherwise a toast is shown and nothing is
         * sent. The spinner shows from the start of the send until its callback or an exception.
         */
        private void upload(Uri uri) {
            FileContentUtil util = new FileContentUtil();
            FileInfo info = util.getFileInfoFromUri(getActivity(), uri);
            if (info.getPath() == null) {
                Toast.makeText(getActivity(), "Uploading file must be located in local storage.", Toast.LENGTH_LONG).show();
                return;
            }
            String path = info.getPath();
            File file = new File(path);
            String name = file.getName();
            String mime = info.getType();
            int size = (int) info.getSize();

            if (!util.checkExtension(Extensions.INSTANCE.getTYPE_DOCS(), mime)) {
                Toast.makeText(getActivity(), "Unsupported file type", Toast.LENGTH_LONG).show();
                return;
            }
            showUploadProgress(true);
            try {
                FileMessageCreateParams params = new FileMessageCreateParams();
                params.setFile(file);
                params.setFileName(name);
                params.setMimeType(mime);
                params.setFileSize(size);

                // On success the returned file message is appended to the list; on error the
                // upload button comes back and the error code and message are shown.
                mGroupChannel.sendFileMessage(params, (fileMessage, e) -> {
                    if (e != null) {
                        showUploadProgress(false);
                        Toast.makeText(getActivity(), "" + e.getCode() + ":" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    mAdapter.appendMessage(fileMessage);
                    mAdapter.notifyDataSetChanged();
                    showUploadProgress(false);
                });
            } catch (Exception e) {
                e.printStackTrace();
                showUploadProgress(false);
                mAdapter.notifyDataSetChanged();
                Toast.makeText(getActivity(), "Upload failed.", Toast.LENGTH_SHORT).show();
            }

        }

        @NotNull
        @Override
        public ActivityResultCaller getFileSelectionOwner() {
            // The fragment itself is the result caller the file-selection interactor registers
            // with.
            return this;
        }
    }

}
