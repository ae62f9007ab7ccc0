/*
 * Backs a chat list view for one group channel and also drives a question-and-answer exchange with
 * a bot service beneath the list. Rows come from mItemList plus one virtual typing row at the end;
 * getCount, getItem, getItemViewType and getView all rely on that split. Tapping an option button
 * from createNextQuestionUi posts the choice, sends it into the channel, then calls
 * postJsonRequest, whose result rebuilds the buttons and the flags that record the question state.
 * Audio messages play through one shared MediaPlayer, with DownloadTask first fetching a missing
 * file into external storage.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.NextQuestionBot;
import co.ixtenia.ixtenia.data.net.NextQuestionBotResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.Helper;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.common.FullImageActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.util.PasswordHash;

import com.google.android.flexbox.FlexboxLayout;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.user.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendBirdMessagingAdapter extends BaseAdapter {

    /**
     * These values double as the view-type indexes ListView uses for recycling, so each must stay
     * between 0 and getViewTypeCount() - 1.
     */
    private static final int TYPE_UNSUPPORTED = 0;
    private static final int TYPE_USER_MESSAGE = 1;
    private static final int TYPE_ADMIN_MESSAGE = 2;
    private static final int TYPE_FILE_MESSAGE = 3;
    private static final int TYPE_TYPING_INDICATOR = 4;
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Holds only channel messages, oldest first. The typing row is never stored here; it is
     * derived from the channel whenever a position is past the end of this list.
     */
    private final ArrayList<Object> mItemList;
    private final GroupChannel mGroupChannel;
    /**
     * These flags are all cleared and then set again by each postJsonRequest result, so they
     * describe the latest bot response only.
     */
    private boolean isDone = false;
    private boolean isInterviewInvite = false;
    private boolean isAudioRequire = false;
    private boolean isDoneInterview = false;
    private boolean isWithOption = false;
    private String TAG = "SendBirdMessagingAdapter";
    private boolean isEmployer = false;
    private String userEmailId;
    private LinearLayout llChatMessage;
    private ImageButton audioSendButton;
    private RelativeLayout rlTextInput;
    private LinearLayout llHintForRecordAudio;
    /**
     * One player shared by every row, so starting audio in one row replaces whatever another row
     * was playing; playAudio releases and replaces it on each call.
     */
    private MediaPlayer mp = new MediaPlayer();
    /**
     * Shared across rows: while true, a tap on any audio icon stops playback instead of starting
     * it.
     */
    private boolean isAudioPlay = false;
    /**
     * Built by the audio icon click handler just before a DownloadTask is started; onPreExecute,
     * onProgressUpdate and onPostExecute all use it, so it must exist before execute().
     */
    private ProgressDialog mProgressAudioDialog;
    private Button btn_interview_pick_date;
    /**
     * Filled from a text response's previous_answer and cleared by each new result and by both
     * buttons of showDialogPreviousTextConfirm.
     */
    private String previousAnswer = "";
    public String job_title, poster_email, brand_name;
    /**
     * True from the moment showDialogPreviousTextConfirm opens its dialog until either of its
     * buttons is handled.
     */
    private boolean isPreviousAnswerDialog = false;

    /**
     * The views passed in belong to the hosting screen and are only held here;
     * btn_interview_pick_date may be null, and postJsonRequest checks for that before using it.
     */
    public SendBirdMessagingAdapter(final Context context, final GroupChannel groupChannel, boolean isEmployer, String userEmailId,
                                    LinearLayout llChatMessage,
                                    ImageButton audioSendButton, RelativeLayout rlTextInput,
                                    LinearLayout llHintForRecordAudio, Button btn_interview_pick_date, String job_title, String poster_email, String brand_name) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemList = new ArrayList<>();
        mGroupChannel = groupChannel;

        this.isEmployer = isEmployer;
        this.userEmailId = userEmailId;
        this.llChatMessage = llChatMessage;
        this.audioSendButton = audioSendButton;
        this.rlTextInput = rlTextInput;
        this.llHintForRecordAudio = llHintForRecordAudio;
        this.btn_interview_pick_date = btn_interview_pick_date;
        this.job_title = job_title;
        this.poster_email = poster_email;
        this.brand_name = brand_name;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every TYPE_ constant (0 through 4), because ListView keeps a separate recycle
        // pool for each view type.
        return 5;
    }

    @Override
    public int getCount() {
        // Adds one extra row while anyone in the channel is typing; that row is always the last
        // position.
        return mItemList.size() + (mGroupChannel.isTyping() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Positions past the stored messages map to the typing row, returned as a fresh list of
        // the typing users' nicknames rather than a message.
        if (position >= mItemList.size()) {
            List<User> typingUsers = mGroupChannel.getTypingUsers();
            ArrayList<String> users = new ArrayList<>();

            for (User user : typingUsers) {
                users.add(user.getNickname());
            }

            return users;
        }

        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever insertMessage adds at the front.
        return position;
    }

    /**
     * Removes the first element equal to the argument and does nothing if there is none; like
     * clear, insertMessage and appendMessage, it does not call notifyDataSetChanged, so the caller
     * must.
     */
    public void delete(Object object) {
        mItemList.remove(object);
    }

    public void clear() {
        mItemList.clear();
    }

    /**
     * Prepends, which suits loading older history: each call pushes every existing message one
     * position down.
     */
    public void insertMessage(BaseMessage message) {
        mItemList.add(0, message);
    }

    /**
     * Appends after the newest message, still ahead of the virtual typing row.
     */
    public void appendMessage(BaseMessage message) {
        mItemList.add(message);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItem and getCount: any position at or beyond the stored list is the
        // typing row.
        if (position >= mItemList.size()) {
            return TYPE_TYPING_INDICATOR;
        } else {
            Object item = mItemList.get(position);

            if (item instanceof UserMessage) {
                return TYPE_USER_MESSAGE;
            } else if (item instanceof FileMessage) {
                return TYPE_FILE_MESSAGE;
            } else if (item instanceof AdminMessage) {
                return TYPE_ADMIN_MESSAGE;
            } else {
                return TYPE_UNSUPPORTED;
            }
        }
    }

    /**
     * Builds one tappable option for the current bot question. ll_layout is the container that
     * holds all options, and rlNextQuestion is the panel that postJsonRequest shows or hides once
     * the next question arrives.
     */
    public LinearLayout createNextQuestionUi(Context context, final String buttonText, final FlexboxLayout ll_layout, final RelativeLayout rlNextQuestion) {

        final LinearLayout ll_container = new LinearLayout(context);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins and setPadding take raw pixels, while setTextSize(16) is in scaled pixels, so
        // the text grows with the user's font setting but the spacing does not.
        final int marginPixel = 10;
        llp.setMargins(marginPixel, marginPixel, marginPixel, marginPixel);
        ll_container.setLayoutParams(llp);
        ll_container.setBackgroundResource(R.drawable.ret_bg_pink_rounded);
        TextView tv_btn = new TextView(context);
        tv_btn.setTextColor(Color.WHITE);
        tv_btn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv_btn.setText(buttonText);
        tv_btn.setTextSize(16);
        tv_btn.setTypeface(null, Typeface.BOLD);
        tv_btn.setPadding(25, 15, 25, 15);
        ll_container.addView(tv_btn);

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three steps start on a tap: the chosen text goes to the bot endpoint, the same
                // text is sent into the channel as a user message, and the next question is
                // requested later.
                if (mGroupChannel != null) {
                    postJsonRequestWithButtonText(mContext, mGroupChannel.getUrl(), buttonText);
                    mGroupChannel.sendUserMessage(buttonText, new UserMessageHandler() {
                        @Override
                        public void onResult(UserMessage userMessage, SendbirdException e) {
                            // Once the send succeeds, all option buttons are removed so the
                            // same question cannot be answered twice. On failure they stay.
                            if (e != null) {
                                return;
                            }
                            ll_layout.removeAllViews();
                            mItemList.add(userMessage);
                            notifyDataSetChanged();
                        }
                    });

                    // The Handler binds to the looper of the thread that runs onClick, which is
                    // the main thread, so postJsonRequest starts 1000 ms after the tap regardless
                    // of when the send callback returns.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postJsonRequest(mContext, mGroupChannel.getUrl(), ll_layout, rlNextQuestion);
                        }
                    }, 1000);
                }
            }
        });

        return ll_container;

    }


    /**
     * Reports an answer to the bot endpoint as a NextQuestionBot of the message and channel URL;
     * onNext is empty, so the response has no effect on this adapter.
     */
    public void postJsonRequestWithButtonText(Context context, String channel_url, String message) {
        GJLogger.showErrorLog(TAG, "postJsonRequest");
        NextQuestionBot nextQuestionBot = new NextQuestionBot(message, channel_url);

        IxteniaFactory.getSeekerAPISingleton().postJsonNextQuest(nextQuestionBot).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<NextQuestionBotResult>() {

                    @Override
                    public void onNext(NextQuestionBotResult result) {

                    }
                });
    }

    /**
     * Asks the bot endpoint for the next question of the channel and rebuilds the option area ll
     * and the panel rlabc from the answer.
     */
    public void postJsonRequest(final Context myContext, final String channel_url, final FlexboxLayout ll, final RelativeLayout rlabc) {

        GJLogger.showErrorLog(TAG, "postJsonRequest");
        // The message "#" is sent in place of an answer text, while postJsonRequestWithButtonText
        // sends the chosen option's text.
        NextQuestionBot nextQuestionBot = new NextQuestionBot("#", channel_url);

        // The request runs on the io scheduler and the result is observed on the Android main
        // thread, so onNext may touch views directly.
        IxteniaFactory.getSeekerAPISingleton().postJsonNextQuest(nextQuestionBot).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<NextQuestionBotResult>() {

                    @Override
                    public void onNext(NextQuestionBotResult result) {
                        try {
                            // All state from the previous question is cleared first, so each
                            // result fully decides the flags, for example isWithOption stays false
                            // after a text question that follows an option question.
                            isAudioRequire = false;
                            isDone = false;
                            isDoneInterview = false;
                            isWithOption = false;
                            previousAnswer = "";
                            // Exactly one branch applies, checked in this order: an audio
                            // question, a non-empty option list, then a plain text question.
                            if (result.is_audio) {
                                isAudioRequire = true;

                            } else if ((result.option != null) && (result.option.size() > 0)) {

                                // Old buttons are removed before new ones are added, so options
                                // from two questions never mix; with options ["Yes", "No"] the
                                // container ends up with exactly two buttons.
                                ll.removeAllViews();
                                isDone = true;
                                isWithOption = true;
                                for (int i = 0; i < result.option.size(); i++) {
                                    GJLogger.showErrorLog("TEST", "test:" + result.option.get(i));
                                    ll.addView(createNextQuestionUi(myContext, result.option.get(i), ll, rlabc));
                                }

                            } else {
                                // A null or empty previous_answer both leave previousAnswer as "".
                                if (result.previous_answer != null && (result.previous_answer.length() > 0)) {
                                    previousAnswer = result.previous_answer;
                                } else {
                                    previousAnswer = "";
                                }
                                ll.removeAllViews();
                                GJLogger.showErrorLog(TAG, "TEXT RESPONSE");

                                // hasNextQ false means the exchange is over: the input panel is
                                // hidden and both done flags are set.
                                if (!result.hasNextQ) {
                                    isDone = true;
                                    isDoneInterview = true;
                                    rlabc.setVisibility(View.GONE);
                                    // Only a final question of type SCHEDULE, compared ignoring
                                    // case, reveals the date-pick button.
                                    if (result.question_type.equalsIgnoreCase("SCHEDULE")) {
                                        isInterviewInvite = true;
                                        if (btn_interview_pick_date != null) {
                                            btn_interview_pick_date.setVisibility(View.VISIBLE);
                                            btn_interview_pick_date.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    GJLogger.showErrorLog("TEST", "VISIBLE");
                                    // More questions follow, so the panel for answering is shown.
                                    rlabc.setVisibility(View.VISIBLE);
                                }
                            }

                            // Runs for every branch, so the option area slides up even when only
                            // flags changed.
                            Animation slideUp = AnimationUtils.loadAnimation(myContext,
                                    R.anim.slide_up);

                            ll.startAnimation(slideUp);
                            notifyDataSetChanged();

                        } catch (Exception ex) {
                            // Any exception thrown while applying the result is printed, and the
                            // remaining updates, including the animation and notifyDataSetChanged,
                            // are skipped.
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Wraps an empty horizontal row in a scroll view, logs each option of result, and appends the
     * scroll view to ll.
     */
    private void createHorizontalScrollViewOptions(Context context, LinearLayout ll, NextQuestionBotResult result, final RelativeLayout rlabc) {

        HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(context);
        horizontalScrollView1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout linearLayout1 = new LinearLayout(context);
        linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < result.option.size(); i++) {
            GJLogger.showErrorLog("TEST", "test:" + result.option.get(i));
        }

        horizontalScrollView1.addView(linearLayout1);

        ll.addView(horizontalScrollView1);

    }

    /**
     * Sets isAudioPlay first, so a tap on any icon while this runs is taken as a stop request.
     */
    public void playAudio(String playString, final ImageView imgAudioPlay) {
        isAudioPlay = true;
        // The previous player is released before a new one is built, so at most one player holds
        // audio resources at a time.
        if (mp != null) {
            mp.release();
        }
        mp = new MediaPlayer();

        try {
            GJLogger.showLog(TAG, "audio path:" + playString);
            // prepare() is synchronous, so this method returns only after the source, local path
            // or URL, is ready and playback has started.
            mp.setDataSource(playString);
            mp.prepare();
            mp.start();
            // On natural completion the icon goes back to the play image and the flag is cleared,
            // letting the next tap start playback again.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    imgAudioPlay.setBackgroundResource(R.drawable.play_audio);

                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.release();
                            mediaPlayer.stop();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    isAudioPlay = false;
                }
            });
        } catch (Exception e) {
            // If the source cannot be set or prepared, the new player is released and the icon and
            // flag are reset, leaving the row ready for another try.
            e.printStackTrace();
            mp.release();
            isAudioPlay = false;
            imgAudioPlay.setBackgroundResource(R.drawable.play_audio);
        }
    }

    /**
     * Any exception from the player is printed; the flag is cleared either way, so the next tap
     * starts playback.
     */
    public void stopAudio() {
        if (mp != null) {
            try {
                mp.release();
                mp.stop();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        isAudioPlay = false;
    }

    /**
     * Creates the recorder directory under external storage when it is missing.
     */
    private String getFilename() {
        String filepath = Environment.getExternalStorageDirectory().getPath();
        File file = new File(filepath, "GJAudioRecorder");

        if (!file.exists()) {
            file.mkdirs();
        }

        // The extension is picked from SendBirdChatFragment.file_exts at index currentFormat, so
        // both static values must be set and in range before this is called.
        return (file.getAbsolutePath() + "/" + "gj_interview" + SendBirdGroupChatActivity.SendBirdChatFragment.file_exts[SendBirdGroupChatActivity.SendBirdChatFragment.currentFormat]);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // For the typing row item is a list of nicknames; for every other row it is a message
        // object.
        final Object item = getItem(position);
        View view = convertView;

        // A recycled view is reused only if its holder has the same view type; otherwise a fresh
        // layout is inflated, since the string-keyed child views differ per type.
        if (view == null || ((ViewHolder) view.getTag()).getViewType() != getItemViewType(position)) {
            final ViewHolder holder = new ViewHolder();
            holder.setViewType(getItemViewType(position));

            // Each case stores its child views under string keys; the binding switch below must
            // use the same keys, because a key that was never stored yields null.
            switch (getItemViewType(position)) {
                case TYPE_USER_MESSAGE:
                    view = mInflater.inflate(R.layout.sendbird_view_group_user_message, parent, false);
                    holder.setView("left_container", view.findViewById(R.id.left_container));
                    holder.setView("left_thumbnail", (ImageView) view.findViewById(R.id.img_left_thumbnail));
                    holder.setView("btn_view_details", (Button) view.findViewById(R.id.btn_view_details));
                    holder.setView("left_message", (TextView) view.findViewById(R.id.txt_left));
                    holder.setView("left_name", (TextView) view.findViewById(R.id.txt_left_name));
                    holder.setView("left_time", (TextView) view.findViewById(R.id.txt_left_time));
                    holder.setView("right_container", view.findViewById(R.id.right_container));
                    holder.setView("right_thumbnail", (ImageView) view.findViewById(R.id.img_right_thumbnail));
                    holder.setView("imgAudioPlay", (ImageView) view.findViewById(R.id.imgAudioPlay));
                    holder.setView("right_message", (TextView) view.findViewById(R.id.txt_right));
                    holder.setView("right_name", (TextView) view.findViewById(R.id.txt_right_name));
                    holder.setView("right_time", (TextView) view.findViewById(R.id.txt_right_time));
                    holder.setView("right_status", (TextView) view.findViewById(R.id.txt_right_status));

                    view.setTag(holder);
                    break;
                case TYPE_ADMIN_MESSAGE:
                    view = mInflater.inflate(R.layout.sendbird_view_admin_message, parent, false);
                    holder.setView("message", view.findViewById(R.id.txt_message));

                    view.setTag(holder);
                    break;
                case TYPE_FILE_MESSAGE:
                    view = mInflater.inflate(R.layout.sendbird_view_group_file_message, parent, false);
                    holder.setView("left_container", view.findViewById(R.id.left_container));
                    holder.setView("left_thumbnail", (ImageView) view.findViewById(R.id.img_left_thumbnail));
                    holder.setView("left_image", (ImageView) view.findViewById(R.id.img_left));
                    holder.setView("left_name", (TextView) view.findViewById(R.id.txt_left_name));
                    holder.setView("txt_left_file_name", (TextView) view.findViewById(R.id.txt_left_file_name));
                    holder.setView("left_time", (TextView) view.findViewById(R.id.txt_left_time));
                    holder.setView("right_container", view.findViewById(R.id.right_container));
                    holder.setView("right_thumbnail", (ImageView) view.findViewById(R.id.img_right_thumbnail));
                    holder.setView("right_image", (ImageView) view.findViewById(R.id.img_right));
                    holder.setView("right_name", (TextView) view.findViewById(R.id.txt_right_name));
                    holder.setView("txt_right_file_name", (TextView) view.findViewById(R.id.txt_right_file_name));
                    holder.setView("right_time", (TextView) view.findViewById(R.id.txt_right_time));
                    holder.setView("right_status", (TextView) view.findViewById(R.id.txt_right_status));

                    view.setTag(holder);
                    break;
                case TYPE_TYPING_INDICATOR:
                    view = mInflater.inflate(R.layout.sendbird_view_group_typing_indicator, parent, false);
                    holder.setView("message", view.findViewById(R.id.txt_message));

                    view.setTag(holder);
                    break;
                default:
                    // Unsupported items get an empty placeholder view that still carries a holder,
                    // so the type check above works when it is recycled.
                    view = new View(mInflater.getContext());
                    view.setTag(holder);
                    break;
            }
        }

        // From here on the holder always matches the row's type, whether it was built above or
        // recycled.
        final ViewHolder holder = (ViewHolder) view.getTag();

        switch (getItemViewType(position)) {
            case TYPE_USER_MESSAGE:
                // User messages can be displayed on either side, so each branch sets both
                // containers' visibility; otherwise a recycled row could show both.
                UserMessage userMessage = (UserMessage) item;
                // When the sender is null no field is bound for this row.
                if (userMessage.getSender() != null) {
                    // Messages from the logged-in user go in the right container, all others in
                    // the left.
                    if (userMessage.getSender().getUserId().equals(SendbirdChat.getCurrentUser().getUserId())) {
                        holder.getView("left_container", View.class).setVisibility(View.GONE);
                        holder.getView("right_container", View.class).setVisibility(View.VISIBLE);

                        holder.getView("right_name", TextView.class).setText(userMessage.getSender().getNickname());
                        // Web addresses in own messages become white links on the right-hand
                        // bubble.
                        holder.getView("right_message", TextView.class).setLinkTextColor(Color.WHITE);
                        holder.getView("right_message", TextView.class).setAutoLinkMask(Linkify.WEB_URLS);


                        String message = userMessage.getMessage();
                        // A message that contains KEYWORD_AUDIO is an audio clip: the keyword is
                        // removed and the remaining text is used as the clip's URL, so the text
                        // view is hidden and a play icon is shown instead.
                        if (message.contains(SendBirdGroupChatActivity.KEYWORD_AUDIO)) {
                            message = message.replace(SendBirdGroupChatActivity.KEYWORD_AUDIO, "");
                            holder.getView("right_message", TextView.class).setVisibility(View.GONE);
                            holder.getView("imgAudioPlay", ImageView.class).setVisibility(View.VISIBLE);

                            // Copied to a final local so the click listener can capture the URL.
                            final String audioUrl = message;
                            holder.getView("imgAudioPlay", ImageView.class).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The icon toggles: with nothing playing it starts playback,
                                    // otherwise it resets the icon and stops the shared player.
                                    if (isAudioPlay == false) {
                                        // getFilePath derives a local path from the URL; it
                                        // decides whether a download is needed first.
                                        File file = new File(getFilePath(audioUrl));
                                        holder.getView("imgAudioPlay", ImageView.class).setBackgroundResource(R.drawable.stop_audio);
                                        // With no local file, a progress dialog is prepared and
                                        // DownloadTask fetches the file, then plays it when done.
                                        if (file.exists() == false) {
                                            mProgressAudioDialog = new ProgressDialog(mContext);
                                            mProgressAudioDialog.setMessage("Loading");
                                            mProgressAudioDialog.setIndeterminate(true);
                                            mProgressAudioDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            mProgressAudioDialog.setCancelable(false);
                                            // The task receives this row's icon so it can reset it
                                            // on failure.
                                            new DownloadTask(mContext, holder.getView("imgAudioPlay", ImageView.class)).execute(audioUrl);

                                        } else {

                                            // With a local file present, the message URL itself is
                                            // handed to playAudio.
                                            playAudio(audioUrl, holder.getView("imgAudioPlay", ImageView.class));
                                        }
                                    } else {
                                        // Stopping resets the icon here because stopAudio does not
                                        // touch any view.
                                        holder.getView("imgAudioPlay", ImageView.class).setBackgroundResource(R.drawable.play_audio);
                                        stopAudio();
                                    }
                                }
                            });

                        } else {
                            // Text messages hide the audio icon and show the text, undoing the
                            // audio layout a recycled row may still carry.
                            holder.getView("imgAudioPlay", ImageView.class).setVisibility(View.GONE);
                            holder.getView("right_message", TextView.class).setVisibility(View.VISIBLE);
                            holder.getView("right_message", TextView.class).setText(message);
                        }

                        GJLogger.showLog("test", "link message:" + message);
                        holder.getView("right_name", TextView.class).setText(userMessage.getSender().getNickname());
                        holder.getView("right_time", TextView.class).setText(Helper.getDisplayDateTime(mContext, userMessage.getCreatedAt()));
                        // Unread count example: 3 gives "Unread 3", 1 gives "Unread", 0 gives an
                        // empty status.
                        final int unreadCount = mGroupChannel.getUnreadMemberCount(userMessage);
                        if (unreadCount > 1) {
                            holder.getView("right_status", TextView.class).setText("Unread " + unreadCount);
                        } else if (unreadCount == 1) {
                            holder.getView("right_status", TextView.class).setText("Unread");
                        } else {
                            holder.getView("right_status", TextView.class).setText("");
                        }
                        GJLogger.showLog("test", "link message length:" + holder.getView("right_message", TextView.class).getText().length());
                    } else {
                        // Received messages swap the container visibility the other way round.
                        holder.getView("left_container", View.class).setVisibility(View.VISIBLE);
                        holder.getView("right_container", View.class).setVisibility(View.GONE);

                        // Messages containing the interview invite keyword are shown without
                        // web-link detection and get a tap listener that only logs; all others get
                        // URL links.
                        if (!userMessage.getMessage().contains(Configurations.CHAT_INVITE_INTERVIEW_KEYWORD)) {
                            holder.getView("left_message", TextView.class).setAutoLinkMask(Linkify.WEB_URLS);
                            holder.getView("left_message", TextView.class).setText(userMessage.getMessage());
                        } else {
                            userMessage.getMessage();
                            holder.getView("left_message", TextView.class).setText(userMessage.getMessage());
                            holder.getView("left_message", TextView.class).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GJLogger.showErrorLog(TAG, "CHAT_INVITE_INTERVIEW_KEYWORD CLICK");
                                }
                            });
                        }
                        holder.getView("left_name", TextView.class).setText(userMessage.getSender().getNickname());
                        holder.getView("left_time", TextView.class).setText(Helper.getDisplayDateTime(mContext, userMessage.getCreatedAt()));
                    }
                }
                break;
            case TYPE_ADMIN_MESSAGE:
                AdminMessage adminMessage = (AdminMessage) item;

                // Admin messages are rendered as HTML, so tags in the text become formatting.
                holder.getView("message", TextView.class).setText(Html.fromHtml(adminMessage.getMessage()));
                break;
            case TYPE_FILE_MESSAGE:
                final FileMessage fileLink = (FileMessage) item;
                // Both file-name labels are hidden first because a recycled row may have shown
                // one; the branches below re-show only the label they need.
                holder.getView("txt_left_file_name", TextView.class).setVisibility(View.GONE);
                holder.getView("txt_right_file_name", TextView.class).setVisibility(View.GONE);
                // Same left/right split as user messages, decided by comparing the sender id with
                // the current user's id.
                if (fileLink.getSender().getUserId().equals(SendbirdChat.getCurrentUser().getUserId())) {
                    holder.getView("left_container", View.class).setVisibility(View.GONE);
                    holder.getView("right_container", View.class).setVisibility(View.VISIBLE);

                    holder.getView("right_name", TextView.class).setText(fileLink.getSender().getNickname());
                    // The extension is everything from the last dot of the URL, for example ".png"
                    // for a URL ending in "photo.png".
                    final String extension = fileLink.getUrl().substring(fileLink.getUrl().lastIndexOf("."));

                    // A file counts as an image if its MIME type starts with "image" in any case
                    // or the URL ends in .png or .jpg; images show a preview, any other file shows
                    // a generic icon and its name.
                    if (fileLink.getType().toLowerCase().startsWith("image") ||
                            (extension.equalsIgnoreCase(".png")) ||
                            (extension.equalsIgnoreCase(".jpg"))) {
                        Helper.displayUrlImage(holder.getView("right_image", ImageView.class), fileLink.getUrl());
                    } else {
                        holder.getView("right_image", ImageView.class).setImageResource(R.drawable.sendbird_icon_file);
                        holder.getView("txt_right_file_name", TextView.class).setVisibility(View.VISIBLE);
                        holder.getView("txt_right_file_name", TextView.class).setText(fileLink.getName());
                    }

                    holder.getView("right_time", TextView.class).setText(Helper.getDisplayDateTime(mContext, fileLink.getCreatedAt()));

                    final int unreadCount = mGroupChannel.getUnreadMemberCount(fileLink);
                    if (unreadCount > 1) {
                        holder.getView("right_status", TextView.class).setText("Unread " + unreadCount);
                    } else if (unreadCount == 1) {
                        holder.getView("right_status", TextView.class).setText("Unread");
                    } else {
                        holder.getView("right_status", TextView.class).setText("");
                    }
                    // Tapping the bubble opens .png, .jpeg and .jpg in a full-screen image screen;
                    // any other file gets a choice to view or download.
                    holder.getView("right_container").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final String url = fileLink.getUrl();
                            String extension = url.substring(url.lastIndexOf("."));

                            GJLogger.showLog(TAG, "extension: " + extension);

                            if (extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".jpg")) {
                                Intent fullscreenIntent = new Intent(mContext, FullImageActivity.class);
                                fullscreenIntent.putExtra("imgURL", url);
                                mContext.startActivity(fullscreenIntent);
                            } else {
                                // Item 0 views the file in a web view; item 1 asks for
                                // confirmation and then downloads it.
                                String[] options = {"View attachment", "Download attachment"};
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                alertDialog.setItems(options, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int position) {

                                        if (position == 0) {
                                            final Intent intent = new Intent(mContext, WebViewActivity.class);
                                            intent.putExtra("url", fileLink.getUrl());
                                            // The file URL is opened as is, titled with the
                                            // upload_resume string.
                                            intent.putExtra("title", mContext.getString(R.string.upload_resume));
                                            mContext.startActivity(intent);
                                        } else {

                                            // Helper.downloadUrl runs only after OK; an
                                            // IOException it throws is printed and nothing else
                                            // happens.
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle(mContext.getString(R.string.app_name))
                                                    .setMessage("Do you want to download this file?")
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            try {
                                                                Helper.downloadUrl(fileLink.getUrl(), fileLink.getName(), mContext);
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                    })
                                                    .setNegativeButton("Cancel", null)
                                                    .create()
                                                    .show();

                                        }

                                    }
                                });

                                alertDialog.show();
                            }

                        }
                    });

                } else {

                    // Files from other users go on the left, with the same image test and click
                    // choices as own files.
                    holder.getView("left_container", View.class).setVisibility(View.VISIBLE);
                    holder.getView("right_container", View.class).setVisibility(View.GONE);
                    holder.getView("left_name", TextView.class).setText(fileLink.getSender().getNickname());
                    String extension = fileLink.getUrl().substring(fileLink.getUrl().lastIndexOf("."));
                    if (fileLink.getType().toLowerCase().startsWith("image") ||
                            (extension.equalsIgnoreCase(".png")) ||
                            (extension.equalsIgnoreCase(".jpg"))) {
                        Helper.displayUrlImage(holder.getView("left_image", ImageView.class), fileLink.getUrl());
                        holder.getView("txt_left_file_name", TextView.class).setVisibility(View.GONE);
                    } else {
                        holder.getView("left_image", ImageView.class).setImageResource(R.drawable.sendbird_icon_file);
                        holder.getView("txt_left_file_name", TextView.class).setVisibility(View.VISIBLE);
                        holder.getView("txt_left_file_name", TextView.class).setText(fileLink.getName());
                    }
                    holder.getView("left_time", TextView.class).setText(Helper.getDisplayDateTime(mContext, fileLink.getCreatedAt()));

                    holder.getView("left_container").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final String url = fileLink.getUrl();
                            String extension = url.substring(url.lastIndexOf("."));
                            if (extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".jpg")) {
                                Intent fullscreenIntent = new Intent(mContext, FullImageActivity.class);
                                fullscreenIntent.putExtra("imgURL", url);
                                mContext.startActivity(fullscreenIntent);
                            } else {
                                String[] options = {"View attachment", "Download attachment"};
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                alertDialog.setItems(options, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int position) {

                                        if (position == 0) {
                                            final Intent intent = new Intent(mContext, WebViewActivity.class);
                                            // Received files are not opened directly; their URL is
                                            // percent-encoded with Uri.encode and passed as a
                                            // parameter to a hosted document viewer page, which
                                            // the web view loads.
                                            intent.putExtra("url", "https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(fileLink.getUrl()));
                                            intent.putExtra("title", "Attachment");
                                            mContext.startActivity(intent);
                                        } else {

                                            new AlertDialog.Builder(mContext)
                                                    .setTitle(mContext.getString(R.string.app_name))
                                                    .setMessage("Do you want to download this file?")
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            try {
                                                                Helper.downloadUrl(fileLink.getUrl(), fileLink.getName(), mContext);
                                                            } catch (IOException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                    })
                                                    .setNegativeButton("Cancel", null)
                                                    .create()
                                                    .show();

                                        }

                                    }
                                });

                                alertDialog.show();
                            }
                        }
                    });
                }

                break;
            case TYPE_TYPING_INDICATOR:
                // getItem returned the nickname list for this position, so the unchecked cast
                // matches that list.
                List<Object> users = (List<Object>) item;
                int totalCount = users.size();

                // Example: three typists whose first nickname is x gives "x +2 are typing...", a
                // single typist gives "x is typing...".
                String typingUsers = "" + users.get(0)
                        + (totalCount > 1 ? " +" + (totalCount - 1) : "")
                        + (totalCount > 1 ? " are " : " is ")
                        + "typing...";
                holder.getView("message", TextView.class).setText(typingUsers);
                break;
            default:

                break;
        }

        // Hashtable lookups return null for keys never stored, so this hides the panel only for
        // employers and only when the row's holder has that key.
        if ((isEmployer == true) && (holder.getView("left_rl_nextquestion", RelativeLayout.class) != null)) {
            holder.getView("left_rl_nextquestion", RelativeLayout.class).setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Maps a clip URL to a .mp4 file in the recorder directory, named by PasswordHash.createHash
     * of the URL; the click check and DownloadTask both use it, so they look at the same file for
     * the same hash.
     */
    private String getFilePath(String url) {

        try {
            String filepath = Environment.getExternalStorageDirectory().getPath();
            File file = new File(filepath, "GJAudioRecorder");

            if (!file.exists()) {
                file.mkdirs();
            }

            return (file.getAbsolutePath() + "/" + PasswordHash.createHash(url) + ".mp4");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only when building the path throws; callers then get null.
        return null;
    }


    /**
     * Downloads one audio URL to the path getFilePath gives it, showing progress in
     * mProgressAudioDialog and playing the file when finished.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private ImageView imgAudio;
        private String mUrl;

        public DownloadTask(Context context, ImageView imgAudio) {
            this.imgAudio = imgAudio;
            this.context = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                // Kept so onPostExecute can tell success from failure: success returns this exact
                // URL, any other result is an error text.
                mUrl = sUrl[0];
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // Each run overwrites any file already at that path.
                output = new FileOutputStream(getFilePath(sUrl[0]));

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // Reads in 4096-byte chunks until read returns -1 at end of stream.
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // Progress example: with a 16384-byte length, after 8192 bytes total * 100 /
                    // fileLength gives 50; total is a long, so the multiplication does not
                    // overflow for large files.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, including a malformed URL or a write error, returns the exception
                // text, which onPostExecute shows in the error toast.
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            // Returning the input URL is the success signal checked in onPostExecute.
            return sUrl[0];
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the download is in progress; it is
            // released in onPostExecute.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            // The dialog was prepared by the click handler in getView before execute() was called.
            mProgressAudioDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            mProgressAudioDialog.setIndeterminate(false);
            // Progress values are percentages, so the maximum is fixed at 100.
            mProgressAudioDialog.setMax(100);
            mProgressAudioDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // The wake lock and dialog are released first, on both the success and the error path.
            mWakeLock.release();
            mProgressAudioDialog.dismiss();
            // Any result that is null or differs from the requested URL counts as a failure: the
            // icon is reset to play and the result text is shown.
            if (result == null || !result.equals(mUrl)) {
                imgAudio.setBackgroundResource(R.drawable.play_audio);
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();
            } else {
                // Success plays the local copy rather than the remote URL.
                playAudio(getFilePath(result), imgAudio);
                Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Holds a row's child views by string key and the view type they were built for; getView
     * compares that type before reusing a row.
     */
    private class ViewHolder {

        private int type;
        /**
         * Hashtable does not allow null values, so every findViewById stored through setView must
         * find its view.
         */
        private Hashtable<String, View> holder = new Hashtable<>();

        public ViewHolder() {
        }

        public int getViewType() {
            return type;
        }

        public void setViewType(int type) {
            this.type = type;
        }

        public void setView(String key, View view) {
            holder.put(key, view);
        }

        public View getView(String key) {
            // Returns null for a key never stored, which getView relies on for optional views.
            return (View) holder.get(key);
        }

        /**
         * Casts to the requested class; a wrong class for a key throws ClassCastException, while a
         * missing key gives null.
         */
        public <T> T getView(String key, Class<T> clazz) {
            return clazz.cast(getView(key));
        }
    }


    /**
     * Shows a stored previous answer and lets the user resend it into the channel or dismiss it.
     */
    private void showDialogPreviousTextConfirm(Context context, final String preAnswer) {
        // Set before the dialog appears, so the flag is already true while it is on screen.
        isPreviousAnswerDialog = true;
        View v = View.inflate(context, R.layout.dialog_view_previous_confirm, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        TextView txt_preAnswer = (TextView) v.findViewById(R.id.txtPreAnswer);

        txt_preAnswer.setText(preAnswer);

        Button btn_upload = (Button) v.findViewById(R.id.btn_upload);
        Button btn_decline = (Button) v.findViewById(R.id.btn_decline);

        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGroupChannel != null) {

                    // The dialog stays open until the send callback runs, which then appends the
                    // message to the list, refreshes it, clears previousAnswer and dismisses the
                    // dialog.
                    mGroupChannel.sendUserMessage(preAnswer, new UserMessageHandler() {
                        @Override
                        public void onResult(UserMessage userMessage, SendbirdException e) {
                            mItemList.add(userMessage);
                            notifyDataSetChanged();
                            previousAnswer = "";
                            alertDialog.dismiss();
                            isPreviousAnswerDialog = false;
                        }
                    });
                }
            }
        });

        btn_decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining discards the stored answer without sending anything.
                previousAnswer = "";
                alertDialog.dismiss();
                isPreviousAnswerDialog = false;
            }
        });

        alertDialog.setView(v);
        alertDialog.show();
    }

}
