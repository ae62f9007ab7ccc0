/*
 * Shows a job seeker's profile to a job poster and offers rating, shortlisting, chat, call and
 * mail actions on that seeker. onCreate reads the seeker and flags from the intent, wires the
 * fixed buttons and calls refreshData. refreshData fetches the full seeker record, replaces the
 * user field and redraws the screen through refreshUI. The rating dialog turns a preset or custom
 * star value into a score sent by addRateAndFeedback, which fetches the profile again on success.
 * The shortlist dialog loads the poster's shortlists into jobRecordArrayList and adds the seeker
 * to a chosen or newly created list, after which SelectObserver returns the seeker's email as the
 * activity result and closes the screen.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.SkillData;
import co.ixtenia.ixtenia.data.local.SkillSource;
import co.ixtenia.ixtenia.data.model.JobSimpleBean;
import co.ixtenia.ixtenia.data.model.SeekerPositionHistory;
import co.ixtenia.ixtenia.data.model.ShortlistBean;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.data.net.ApplicantOpParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.JobPosterShortListResult;
import co.ixtenia.ixtenia.data.net.PosterProfileResult;
import co.ixtenia.ixtenia.data.net.ShortListResult;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.IntentFactory;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.common.WebViewActivity;
import co.ixtenia.ixtenia.ui.poster.contract.JobRecordsContract;
import co.ixtenia.ixtenia.ui.poster.presenter.JobRecordsPresenter;
import co.ixtenia.ixtenia.ui.seeker.activities.ReviewRatingActivity;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.params.GroupChannelCreateParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDetailActivity extends BaseActivity {
    /**
     * Intent extra keys: ARGS_USER carries a serialized SimpleSeekerBean, ARGS_JOBID a long job id
     * and ARGS_IS_TO_HIRE a boolean. For ARGS_RATE only the key's presence is checked, and it
     * decides whether the rating section shows.
     */
    public final static String ARGS_USER  = "user";
    public final static String ARGS_JOBID = "jobid";
    public final static String ARGS_IS_TO_HIRE = "tohire";
    public final static String ARGS_RATE = "rate";

    /**
     * The seeker on screen. It starts as the copy passed in the intent and is replaced by the
     * server record each time refreshData succeeds, so click handlers read whichever record is
     * current at click time.
     */
    private SimpleSeekerBean user;

    LinearLayout ll_up;
    TextView txtEdu;
    TextView sdesc;
    TextView tv_name;
    TextView tv_no_info;
    TextView tv_language;
    TextView txtEduDesc;
    TextView rating_count;
    TextView txtGoodRate;
    RelativeLayout chat;
    ImageView img_view_resume;
    TagGroup language_tag_group;
    LinearLayout imgAvailable;
    LinearLayout mLLPositionHistory;
    LinearLayout ll_rateReview;
    LinearLayout ll_view_video;
    LinearLayout ll_view_answer;
    RelativeLayout rl_rating;

    /**
     * Set to true when the server reports shortlist_deduct as "0". It then masks phone and email
     * and blocks resume viewing. Nothing in this class sets it back to false.
     */
    private boolean hideInfo = false;
    /**
     * mTags collects skill names across refreshes and skips names it already holds. mLanguageTags
     * is cleared and rebuilt on each language refresh.
     */
    private ArrayList<String>     mTags           = new ArrayList<>();
    private ArrayList<String>     mLanguageTags   = new ArrayList<>();
    private TagGroup              mTagGroup;

    /**
     * The poster's shortlists. JobShortListObserver fills this list, JobsShortListAdapter reads it
     * to draw rows, and the shortlist dialog's click handler looks up rows in it by position.
     */
    private ArrayList<ShortlistBean> jobRecordArrayList = new ArrayList<>();

    /**
     * jobid is set only when the screen opens in hire mode, and it is sent with addToShortList.
     * jobId is the same extra as text, set whenever the extra is present, and it is sent with the
     * seeker-detail and rating requests.
     */
    private Long jobid;
    private String jobId;
    private boolean isToHire = false;
    /**
     * Null until showDialogShortLists builds a JobRecordsPresenter, whose setPresenter callback
     * assigns it.
     */
    private JobRecordsContract.Presenter mPresenter;
    private String TAG = "UserDetailActivity";
    /**
     * Preset feedback texts for the rating dialog. Their order fixes the star value picked in the
     * list click handler and the number RatingListAdapter shows beside each row, so both must
     * change together with it.
     */
    private ArrayList<String> jobRateArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade in and out on entry. finish applies the same pair on the way out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        setContentView(R.layout.activity_poster_user_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.user_detail_title));
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }

        ll_view_answer = (LinearLayout) findViewById(R.id.ll_view_answer);
        rl_rating = (RelativeLayout) findViewById(R.id.rl_rating);
        ll_up = (LinearLayout) findViewById(R.id.ll_up);
        txtEdu = (TextView) findViewById(R.id.txtEdu);
        txtEduDesc = (TextView) findViewById(R.id.txtEduDesc);
        img_view_resume = (ImageView) findViewById(R.id.img_view_resume);
        tv_no_info = (TextView) findViewById(R.id.tv_no_info);
        tv_language = (TextView) findViewById(R.id.tv_language);
        language_tag_group = (TagGroup) findViewById(R.id.language_tag_group);
        rating_count = (TextView) findViewById(R.id.rating_count);
        ll_view_video = (LinearLayout) findViewById(R.id.ll_view_video);
        txtGoodRate = (TextView) findViewById(R.id.txtGoodRate);
        ll_rateReview = (LinearLayout) findViewById(R.id.ll_rateReview);
        imgAvailable = (LinearLayout) findViewById(R.id.imgAvailable);
        sdesc = (TextView)findViewById(R.id.sdesc);
        tv_name = (TextView) findViewById(R.id.name);

        // Without a seeker in the intent the method stops here. No chat, video or review handler
        // is attached, no data is requested and the layout keeps its static contents.
        user = (SimpleSeekerBean) getIntent().getSerializableExtra(ARGS_USER);
        if (null == user) {
            return;
        }

        // Must run before refreshData so that jobId is already set when the seeker-detail request
        // is built.
        getIntentDetails();

        chat = (RelativeLayout) findViewById(R.id.chat);
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToChat();
            }
        });

        // refreshData returns at once when there is no connection. In that case refreshUI never
        // runs and the profile fields stay as the layout defines them.
        refreshData();

        ll_view_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the video link and question of the current user, which after a successful
                // refresh are the server's values.
                if (null != user) {
                    Intent intent = new Intent(UserDetailActivity.this, ActivityVideoView.class);
                    intent.putExtra(ActivityVideoView.ARGS_VIDEO_LINK, user.video_url);
                    intent.putExtra(ActivityVideoView.ARGS_VIDEO_QUESTION, user.question);
                    startActivity(intent);
                }
            }
        });

        ll_rateReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(user != null){
                    // The reviews screen is opened for the seeker identified by email.
                    Intent intent = new Intent(UserDetailActivity.this, ReviewRatingActivity.class);
                    String seekermail = user.email;
                    intent.putExtra(ReviewRatingActivity.ARGS_SEEKER_EMAIL, seekermail);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Copies the hiring flags from the intent. In hire mode jobid takes the job id extra, or 0
     * when the extra is missing. Whenever the extra exists, jobId holds its decimal text. Example:
     * tohire=true and jobid=42 give jobid 42L and jobId "42".
     */
    void getIntentDetails(){
        isToHire = getIntent().getBooleanExtra(ARGS_IS_TO_HIRE, false);

        if(isToHire)
            jobid = getIntent().getLongExtra(ARGS_JOBID, 0);

        if (getIntent().hasExtra(ARGS_JOBID)) {
            jobId = Long.toString(getIntent().getLongExtra(ARGS_JOBID, 0L));
        }

        // Only whether the key exists matters here; its value is never read.
        if(getIntent().hasExtra(ARGS_RATE)){
            rl_rating.setVisibility(View.VISIBLE);
        }
        else {
            rl_rating.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the poster's own profile first. Only inside that response does it create or reuse a
     * chat group channel that has the seeker's email as member id. It then opens
     * SendBirdGroupChatActivity with the other member's id and the channel URL. If the profile
     * request fails, no chat opens.
     */
    void goToChat(){
        Map<String, String> args = new LinkedHashMap<>();
        // Every request in this class is authenticated by the stored login id and session, and
        // each one is tagged with a newly generated msg_id.
        args.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        args.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        args.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getPosterAPISingleton().getProfile(args)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<PosterProfileResult>() {
                    @Override
                    public void onNext(PosterProfileResult data) {
                        String photoUri;
                        if(data.photo.length() > 0) {
                            photoUri = data.photo;
                        }

                        GroupChannelCreateParams params = new GroupChannelCreateParams();
                        params.setUserIds(Arrays.asList(user.email));
                        // A distinct channel is reused for the same member set, so repeated taps
                        // on chat reopen one conversation instead of creating new channels.
                        params.setDistinct(true);
                        params.setName(user.first_name + " " + user.last_name);
                        GroupChannel.createChannel(params, new GroupChannelCallbackHandler() {
                            @Override
                            public void onResult(GroupChannel groupChannel, SendbirdException e) {
                                // On a channel error the callback returns quietly and the chat
                                // screen is not opened.
                                if (e != null) {    // Error.
                                    return;
                                }
                                Intent intent = new Intent(UserDetailActivity.this, SendBirdGroupChatActivity.class);
                                int size = groupChannel.getMembers().size();
                                String toUserId = "";
                                // Picks a member whose id differs from the current chat user,
                                // comparing without case; if several differ, the last one in the
                                // list wins. Example: members poster and seeker give the seeker's
                                // id. With a single member, toUserId stays empty.
                                if (size > 1) {
                                    for (int i = 0; i < groupChannel.getMembers().size(); i++) {
                                        if(!groupChannel.getMembers().get(i).getUserId().equalsIgnoreCase(SendbirdChat.getCurrentUser().getUserId())) {
                                            toUserId = groupChannel.getMembers().get(i).getUserId();
                                        }
                                    }
                                }
                                intent.putExtra("userEmailId", toUserId);
                                intent.putExtra("channel_url", groupChannel.getUrl());
                                startActivity(intent);
                            }
                        });

                    }

                });
    }

    /**
     * Rebuilds the seven preset texts on each call, then shows a dialog with a preset list and an
     * alternate custom mode that has an editable star bar. The dialog opens on preset 0 with 5
     * stars. Submit sends the star bar's value together with the text field.
     */
    void showDialogRating(){
        jobRateArrayList = new ArrayList<>();
        jobRateArrayList.add(getString(R.string.excellent_work));
        jobRateArrayList.add(getString(R.string.good_job_but));
        jobRateArrayList.add(getString(R.string.performed_average));
        jobRateArrayList.add(getString(R.string.applied_to_not_responding));
        jobRateArrayList.add(getString(R.string.did_not_show_up));
        jobRateArrayList.add(getString(R.string.did_not_show_up_work));
        jobRateArrayList.add(getString(R.string.misconduct_work));
        final RatingListAdapter ratingListAdapter = new RatingListAdapter();
        final View content = View.inflate(this, R.layout.dialog_rating, null);
        AlertDialog builder = new AlertDialog.Builder(this).create();
        final RatingBar ratingBar = (RatingBar) content.findViewById(R.id.ratingBar);
        final LinearLayout addNewButton = (LinearLayout) content.findViewById(R.id.ll_add_new);
        final LinearLayout ll_new_question = (LinearLayout) content.findViewById(R.id.ll_new_question);
        final LinearLayout ll_listview = (LinearLayout) content.findViewById(R.id.ll_listview);
        final TextView tvAddOrSelect = (TextView) content.findViewById(R.id.tvAddOrSelect);
        final ImageView img_icon = (ImageView) content.findViewById(R.id.img_icon);
        final ListView listView = (ListView) content.findViewById(R.id.list);
        final LinearLayout submitButton = (LinearLayout) content.findViewById(R.id.ll_submit_button);
        final EditText edt_rating = (EditText)content.findViewById(R.id.edt_rating);
        final AlertDialog finalBuilder = builder;

        // In list mode the bar is hidden and read-only but still holds the selected preset's
        // stars, because submit reads ratingBar.getRating() in both modes.
        ratingBar.setVisibility(View.GONE);
        ratingBar.setRating(5f);
        edt_rating.setText(getString(R.string.excellent_work));

        ratingBar.setIsIndicator(true);

        listView.setAdapter(ratingListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

                ratingBar.setIsIndicator(true);
                ratingBar.setVisibility(View.GONE);

                // Maps list position to stars: 0→5, 1→4, 2 and 3→3, 4→2, 5 and 6→1. The numbers
                // RatingListAdapter.getView draws beside the rows must match this table. The tick
                // moves to the selected row.
                if(pos == 6){
                    ratingBar.setRating(1f);
                    ratingListAdapter.setTick(6);
                }else if(pos == 5){
                    ratingBar.setRating(1f);
                    ratingListAdapter.setTick(5);
                }else if(pos == 4){
                    ratingBar.setRating(2f);
                    ratingListAdapter.setTick(4);
                }else if(pos == 3){
                    ratingBar.setRating(3f);
                    ratingListAdapter.setTick(3);
                }else if(pos == 2){
                    ratingBar.setRating(3f);
                    ratingListAdapter.setTick(2);
                }  else if(pos == 1){
                    ratingBar.setRating(4f);
                    ratingListAdapter.setTick(1);
                }else if(pos == 0) {
                    ratingBar.setRating(5f);
                    ratingListAdapter.setTick(0);
                }

                // Copies the preset into the editable field. Submit sends whatever text the field
                // holds, so the user can still reword a preset.
                edt_rating.setText(jobRateArrayList.get(pos));
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text blocks submit with a required-field error. Non-empty text is passed
                // through UiHelper.checkInject before it is sent.
                if(!TextUtils.isEmpty(edt_rating.getText().toString())) {
                    String ratingDesc = UiHelper.checkInject(edt_rating.getText().toString());
                    GJLogger.showLog(TAG, "user:" + user);
                    if (user != null) {
                        addRateAndFeedback(user.email, ratingBar.getRating(), ratingDesc, finalBuilder);
                    } else {
                        edt_rating.setError(getString(R.string.hint_network_error));
                    }
                }else {
                    edt_rating.setError(getString(R.string.error_field_required));
                }
            }
        });

        // Switches between preset list and custom entry, using the visibility of ll_new_question
        // as the mode flag. Entering custom mode clears the text and makes the stars editable.
        // Leaving it restores 5 stars and the first preset text.
        addNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_new_question.getVisibility() == View.GONE){
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setEnabled(true);
                    ratingBar.setIsIndicator(false);
                    ll_new_question.setVisibility(View.VISIBLE);
                    ll_listview.setVisibility(View.GONE);
                    edt_rating.setText("");
                    tvAddOrSelect.setText(getString(R.string.select_ratings));
                    img_icon.setVisibility(View.VISIBLE);
                    img_icon.setImageResource(R.drawable.dialog_list_white);
                } else {
                    ratingBar.setIsIndicator(true);
                    img_icon.setImageResource(R.drawable.plus_white);
                    img_icon.setVisibility(View.VISIBLE);
                    ll_new_question.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.GONE);
                    ratingBar.setRating(5f);
                    edt_rating.setText(getString(R.string.excellent_work));
                    ll_listview.setVisibility(View.VISIBLE);
                    tvAddOrSelect.setText(getString(R.string.add_rating));
                }
            }
        });

        // The view is attached before show so the dialog opens with the inflated content.
        builder.setView(content);
        builder.show();
    }

    /**
     * Does nothing when offline. Otherwise it sends credentials, the seeker's email and, when
     * known, the job id. On success it replaces user and redraws the screen. No onError is
     * overridden here, so failures are left to IxteNiaSubscriber's own handling.
     */
    private void refreshData() {
        if (!NetUtil.isNetConnected(AppContext.getInstance())) return;

        Map<String, String> args = new LinkedHashMap<>();
        args.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        args.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        args.put("msg_id", MessageIDGenerator.GenerateMessageID());
        args.put("seeker_email", user.email);
        // job_id is sent only when the intent carried a job id.
        if(jobId != null){
            args.put("job_id", jobId);
        }

        IxteniaFactory.getJobAPISingleton().getSeekerDetail(args)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<SimpleSeekerBean>() {
                    @Override
                    public void onNext(SimpleSeekerBean data) {
                        // user is replaced before refreshUI so that the redraw and every click
                        // handler reading user see the server record.
                        user = data;

                        refreshUI();
                    }
                });
    }

    /**
     * Shows the seeker's question and, when one exists, the answer in a dialog. The button only
     * dismisses it, and any edits to the answer field are not sent anywhere.
     */
    void showDialogAboutMe(final String question , final String answer){
        final View content = View.inflate(this, R.layout.dialog_view_answer, null);
        AlertDialog builder = new AlertDialog.Builder(this).create();
        final TextView txtQuestion = (TextView) content.findViewById(R.id.txtQuestion);
        final LinearLayout submitButton = (LinearLayout) content.findViewById(R.id.ll_submit_button);
        final EditText edtAnswer = (EditText)content.findViewById(R.id.edtAnswer);
        final AlertDialog finalBuilder = builder;
        txtQuestion.setText(question);

        if (answer != null) {
            edtAnswer.setText(answer);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalBuilder.dismiss();
            }
        });

        builder.setView(content);
        builder.show();
    }

    /**
     * Turns a comma-separated language string into tags. Example: "English,Malay" gives two tags
     * and "English" gives one. Pieces are not trimmed, so a space after a comma stays at the start
     * of the tag.
     */
    private void refreshLangTagGroup(String language_str) {
        language_tag_group.setVisibility(View.VISIBLE);
        mLanguageTags.clear();
        // Pushes the emptied list first so the group is cleared before the new tags are set.
        language_tag_group.setTags(mLanguageTags);
        if (language_str.contains(",")) {
            String[] arrText = language_str.split(",");
            for (int i = 0; i < arrText.length; i++) {
                mLanguageTags.add(arrText[i]);
            }
        }
        else {
            mLanguageTags.add(language_str);
        }

        language_tag_group.setTags(mLanguageTags);
    }

    /**
     * Opens the resume URL in WebViewActivity, titled with the upload_resume string.
     */
    private void goToViewResume(String uri) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", uri);
        intent.putExtra("title", getString(R.string.upload_resume));
        startActivity(intent);
    }

    /**
     * Redraws the whole profile from user after each successful fetch, registering its click
     * listeners again each time. shortlist_deduct, attachment, resume, video_url, question_type,
     * ranking_count and gender are dereferenced without null checks, so the server record must
     * carry them.
     */
    private void refreshUI() {
        if (user.shortlist_deduct.equalsIgnoreCase("0")) {
            hideInfo = true;
        }

        // attachment takes priority over resume, and the button is hidden when both are empty. A
        // tap opens the document only outside hire mode and when info is not hidden; otherwise it
        // shows the require_shortlist toast.
        if (user.attachment.length() > 0) {
            img_view_resume.setVisibility(View.VISIBLE);
            img_view_resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isToHire) {
                        if (!hideInfo) {
                            goToViewResume(user.attachment);
                        }
                        else Toast.makeText(getApplicationContext(), getString(R.string.require_shortlist), Toast.LENGTH_LONG).show();
                    }
                    else Toast.makeText(getApplicationContext(), getString(R.string.require_shortlist), Toast.LENGTH_LONG).show();
                }
            });
        }
        else {
            if (user.resume.length() > 0) {
                img_view_resume.setVisibility(View.VISIBLE);
                img_view_resume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isToHire) {
                            if (!hideInfo) {
                                goToViewResume(user.resume);
                            }
                            else Toast.makeText(getApplicationContext(), getString(R.string.require_shortlist), Toast.LENGTH_LONG).show();
                        }
                        else Toast.makeText(getApplicationContext(),  getString(R.string.require_shortlist), Toast.LENGTH_LONG).show();
                    }
                });
            }
            else {
                img_view_resume.setVisibility(View.GONE);
            }
        }

        // With a degree, the description shows only if it is non-blank after trimming. Without a
        // degree a placeholder is shown and the description is hidden.
        if (!TextUtils.isEmpty(user.degree)) {
            txtEdu.setText(user.degree);
            if(user.education_desc.trim().length() >0){
                txtEduDesc.setVisibility(View.VISIBLE);
                txtEduDesc.setText(user.education_desc);
            }else{
                txtEduDesc.setVisibility(View.GONE);
            }

        } else {
            txtEdu.setText(getString(R.string.no_info_provide_yet));
            txtEduDesc.setVisibility(View.GONE);
        }

        // A present photo is loaded through AvatarImageCache and the default image is hidden. The
        // following statements fill the description and years of experience, and show asterisks
        // instead of mobile and email while hideInfo is set.
        boolean photoAvailable = !TextUtils.isEmpty(user.photo);
        if (photoAvailable) {
            AvatarImageCache.getInstance().displayImage(user.photo, (ImageView) findViewById(R.id.outlet_photo), AvatarImageCache.options);
            ((ImageView) findViewById(R.id.imgDefault)).setVisibility(View.GONE);
        }
        else {
            ((ImageView) findViewById(R.id.imgDefault)).setVisibility(View.VISIBLE);
        }

        ((TextView) findViewById(R.id.desc)).setText(user.description);
        ((TextView) findViewById(R.id.contactInfo)).setText(hideInfo ? "*********" : user.mobile);
        ((TextView) findViewById(R.id.contactInfo_email)).setText(hideInfo ? "*********" : user.email);
        ((TextView) findViewById(R.id.full_years)).setText(UiHelper.getLangResource(getApplicationContext(),"user_detail_exp_years") + user.years_exp);

        // The video entry shows only for a non-empty video_url.
        if (user.video_url.length() == 0){
            ll_view_video.setVisibility(View.GONE);
        } else{
            ll_view_video.setVisibility(View.VISIBLE);
        }

        // Hidden by default and shown only when question_type is not "0" and there is no video.
        // Within this method, the video entry and the written-answer entry are therefore never
        // visible together.
        ll_view_answer.setVisibility(View.GONE);
        if(!user.question_type.equalsIgnoreCase("0") && user.video_url.length() == 0){
            ll_view_answer.setVisibility(View.VISIBLE);
            ll_view_answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialogAboutMe(user.question, user.answer);
                }
            });
        }

        // Example: ranking_count "12" gives " (12 " followed by the ratings string and ")".
        // Exactly "0" gives the no_ratings_yet text instead. ranking is shown as received.
        String rating_count_str = " ("+user.ranking_count+" "+getString(R.string.ratings) +")";
        if ((user.ranking_count).equalsIgnoreCase("0")) {
            rating_count_str = " (" + getString(R.string.no_ratings_yet) + ")";
        }
        rating_count.setText(rating_count_str);
        txtGoodRate.setText(user.ranking);

        // The rating dialog can only be reached after a successful refresh, because this listener
        // is attached here.
        ll_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogRating();
            }
        });

        // Visa status is appended only when UiHelper.isSingapore is true. Any gender other than
        // "M", ignoring case, is shown as Female. Example: "m", age 30, not Singapore gives
        // "Male/30".
        String nric_str = "";
        if (UiHelper.isSingapore(getApplicationContext())) {
            nric_str = "/"+user.visa_status;
        }

        String gender_str;
        if (user.gender.equalsIgnoreCase("M")) {
            gender_str = "Male";
        }
        else gender_str = "Female";

        sdesc.setText(gender_str + "/" + user.age+nric_str);
        // Names longer than 20 characters fall back to the first name alone. Example: a 9-letter
        // first name plus a 12-letter last name with the space is 22 characters, so only the first
        // name is shown.
        String full_name = user.first_name +" "+ user.last_name;
        if (full_name.length() > 20) full_name = user.first_name;
        tv_name.setText(full_name);

        // The availability badge is hidden for "0" and shown for any other value. A null value
        // leaves it as the layout or a previous refresh set it.
        if(user.available != null) {
            if (user.available.equalsIgnoreCase("0")) {
                imgAvailable.setVisibility(View.GONE);
            } else imgAvailable.setVisibility(View.VISIBLE);
        }

        // Without a language, tv_no_info is shown and the language tag group's visibility is left
        // unchanged.
        if (user.language != null) {
            refreshLangTagGroup(user.language);
        }
        else {
            tv_no_info.setVisibility(View.VISIBLE);
        }

        // Skill ids come as a comma-separated string, and empty pieces are skipped. Each id is
        // parsed with Integer.valueOf, which throws NumberFormatException on non-numeric text, and
        // then resolved through SkillData.getSkill. mTags is never cleared, so names accumulate
        // across refreshes without duplicates.
        mTagGroup = (TagGroup) findViewById(R.id.tag_group);
        SkillData skillData = new SkillData();
        if(user != null) {
            if(user.skills != null) {
                if(!TextUtils.isEmpty(user.skills)) {
                    String[] skillids = user.skills.split(",");
                    GJLogger.showLog("TAG", "skills:" + skillids);
                    for(int i = 0 ; i < skillids.length ; i ++){
                        if(!"".equals(skillids[i])) {
                            GJLogger.showLog("TAG", "skillids[i]:" + skillids[i]);
                            skillData.getSkill(Integer.valueOf(skillids[i]), new SkillSource.GetSkillCallback() {
                                @Override
                                public void onSkillNotAvailable() {
                                }

                                @Override
                                public void onSkillLoaded(SkillBean skill) {
                                    GJLogger.showLog("TAG", "skills:" + skill.name);
                                    if(!mTags.contains(skill.name)){
                                        mTags.add(skill.name);
                                    }
                                }
                            });
                        }
                    }
                }
                // The tag group is set once, after the loop, with whatever mTags holds at that
                // moment. This happens even when the skills string is empty.
                mTagGroup.setTags(mTags);
                mTagGroup.setVisibility(View.VISIBLE);
            } else {
                mTagGroup.setVisibility(View.GONE);
            }
        } else {
            mTagGroup.setVisibility(View.GONE);
        }

        // Position history is rebuilt from scratch. removeAllViews comes first, so repeated
        // refreshes do not duplicate rows. Each entry inflates one row, with its edit and delete
        // icons hidden.
        mLLPositionHistory = (LinearLayout)findViewById(R.id.ll_job_exp);

        if (user.position_history != null) {
            mLLPositionHistory.removeAllViews();
            for (SeekerPositionHistory pos:user.position_history) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.listitem_last_job, null);
                TextView compName = (TextView)itemView.findViewById(R.id.company_name);
                compName.setText(pos.company_name);
                TextView detailTV = (TextView)itemView.findViewById(R.id.position_name);
                detailTV.setText(pos.position_name);

                ImageView editImageView = (ImageView) itemView
                        .findViewById(R.id.edit_position);
                editImageView.setVisibility(View.INVISIBLE);

                TextView tvDescription = (TextView)itemView.findViewById(R.id.tv_description);
                // The description is shown only when non-empty; otherwise the row keeps its layout
                // default.
                if(pos.description != null && pos.description.length() > 0) {
                    tvDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText(pos.description);
                }

                TextView dateTV = (TextView)itemView.findViewById(R.id.historyDate);
                // The date row is hidden when the start date is missing or blank.
                if (pos.start_date == null) {
                    dateTV.setVisibility(View.GONE);
                }
                else if (pos.start_date!=null && pos.start_date.trim().length() == 0) {
                    dateTV.setVisibility(View.GONE);
                }
                // With both dates non-blank the row shows start to end in the "MMM yyyy" pattern,
                // such as "Mar 2019 – Jun 2021". A blank end with a non-blank start shows start to
                // the present string. A null end leaves the text untouched.
                if (pos.end_date != null && pos.start_date != null){
                    if (pos.end_date.trim().length() > 0){
                        if (pos.start_date.trim().length() > 0) {
                            String fromDate = UiHelper.getFormattedDate(pos.start_date,"MMM yyyy");
                            String toDate = UiHelper.getFormattedDate(pos.end_date,"MMM yyyy");
                            dateTV.setText(fromDate+" – " +toDate);
                        }
                    } else {
                        if (pos.start_date.trim().length() > 0) {
                            String fromDate = UiHelper.getFormattedDate(pos.start_date,"MMM yyyy");
                            dateTV.setText(fromDate+" – " +getString(R.string.present));
                        }
                    }
                }

                final long tagId = pos.position_id;
                ImageView deleteBtn = (ImageView)itemView.findViewById(R.id.delete);
                deleteBtn.setVisibility(View.GONE);
                mLLPositionHistory.addView(itemView);
            }
        }

        // The yes/no bar is hidden, but its handlers are still attached. Yes opens the shortlist
        // dialog. No returns the seeker's email with isSelect false as the result and closes the
        // screen.
        findViewById(R.id.bottom_menu).setVisibility(View.GONE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogShortLists(user.email);
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("jobseeker", user.email);
                intent.putExtra("isSelect", false);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // Call and mail read user.mobile and user.email at click time and hand them to
        // IntentFactory.
        findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentFactory.callPhone(UserDetailActivity.this, user.mobile);
            }
        });

        findViewById(R.id.mail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentFactory.sendEmail(UserDetailActivity.this,user.email,"","");

            }
        });

    }

    /**
     * The action-bar home item closes the screen the same way the toolbar navigation does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts stars to a score. The value is truncated to int first, then multiplied by 100,
     * divided by 5 and increased by 5. So 5 stars give 105, 4 give 85, 3 give 65, 1 gives 25 and
     * 3.5 gives 65. On success it fetches the profile again so the counts update, then cancels the
     * dialog; on failure the dialog stays open.
     */
    private void addRateAndFeedback(String seekerEmailId , float ranking ,String description, final AlertDialog builder){
        GJLogger.showLog(TAG, "ranking:"+ranking);
        int rate = (((int)ranking * 100) / 5) + 5;
        Map<String, String> args = new LinkedHashMap<>();
        args.put("msg_id", MessageIDGenerator.GenerateMessageID());
        args.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        args.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        args.put("seeker_email", seekerEmailId);
        args.put("ranking",Integer.toString(rate));
        args.put("job_id", jobId);
        args.put("description", description);

        IxteniaFactory.getPosterAPISingleton().addRateAndComment(args)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult data) {
                        GJLogger.showLog(TAG, "called");
                        refreshData();
                        builder.cancel();
                    }
                });
    }

    /**
     * Creates a shortlist under the trimmed name, then adds the seeker to it using the id the
     * server returns. SelectObserver then sets the selection result and finishes the screen. The
     * caller dismisses the dialog as soon as this starts.
     */
    void createShortList(String shortlistName, final String seeker_email , final AlertDialog finalBuilder) {
        ShortlistParams shortlistParams = new ShortlistParams();
        shortlistParams.msg_id = MessageIDGenerator.GenerateMessageID();
        shortlistParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        shortlistParams.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        shortlistParams.name = shortlistName.trim();

        IxteniaFactory.getPosterAPISingleton().createNewShortList(shortlistParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<ShortListResult>() {
                    @Override
                    public void onNext(ShortListResult result) {
                        int shortlist_id = result.id;
                        // Sets a plain OK result as soon as the list exists. SelectObserver later
                        // replaces it with the intent that carries the seeker.
                        setResult(RESULT_OK);
                        requestNewJSSelect(seeker_email, shortlist_id,new SelectObserver(seeker_email,finalBuilder));
                    }
                });
    }

    /**
     * Adds the seeker to a shortlist for the job held in jobid, which is filled only in hire mode.
     * The caller supplies the subscriber that handles the outcome.
     */
    private void requestNewJSSelect(final String seeker_email, int shortlist_id, Subscriber subscriber){
        ApplicantOpParams applicantOpParams = new ApplicantOpParams();
        applicantOpParams.msg_id = MessageIDGenerator.GenerateMessageID();
        applicantOpParams.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_id", "");
        applicantOpParams.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_session", "");
        applicantOpParams.shortlist_id = shortlist_id;
        applicantOpParams.job_id = this.jobid;
        applicantOpParams.seeker_email = seeker_email;

        IxteniaFactory.getJobAPISingleton().addToShortList(applicantOpParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);

    }

    /**
     * Building the presenter assigns mPresenter through its view's setPresenter, so it must happen
     * before getShortListFromAPI is called. The view's other callbacks do nothing; rows arrive
     * through JobShortListObserver. The dialog offers two paths: pick an existing shortlist from
     * the list, or switch to a name field to create a new one.
     */
    void showDialogShortLists(final String seeker) {
        // The presenter hands itself back through setPresenter
        new JobRecordsPresenter(new JobRecordsContract.View(){

            @Override
            public void setPresenter(JobRecordsContract.Presenter presenter) {
                mPresenter = presenter;
            }

            @Override
            public void setLoadingStateUI(boolean loadingState, boolean isEmpty) {

            }

            @Override
            public void enableActions(boolean enabled) {

            }

            @Override
            public void updateListViewATJobs(ArrayList<JobSimpleBean> jobRecordArrayList) {

            }

            @Override
            public void noticeEmptyResult(String message) {

            }
        });

        final JobsShortListAdapter adapter = new JobsShortListAdapter();
        final View content = View.inflate(this, R.layout.dialog_shortlist, null);
        AlertDialog builder = new AlertDialog.Builder(this).create();

        final LinearLayout addNewButton = (LinearLayout) content.findViewById(R.id.ll_add_new);
        final LinearLayout ll_new_question = (LinearLayout) content.findViewById(R.id.ll_new_question);
        final LinearLayout ll_listview = (LinearLayout) content.findViewById(R.id.ll_listview);
        final TextView tvAddOrSelect = (TextView) content.findViewById(R.id.tvAddOrSelect);
        final ImageView img_icon = (ImageView) content.findViewById(R.id.img_icon);
        final ListView listView = (ListView) content.findViewById(R.id.list);
        final LinearLayout submitButton = (LinearLayout) content.findViewById(R.id.ll_submit_button);
        final EditText edtNewShortlist = (EditText)content.findViewById(R.id.edtNewShortlist);
        final AlertDialog finalBuilder = builder;

        listView.setAdapter(adapter);

        // Loads shortlists asynchronously into jobRecordArrayList. Until the response arrives, the
        // list shows whatever that list held from an earlier load.
        mPresenter.getShortListFromAPI(new UserDetailActivity.JobShortListObserver(getApplicationContext(),adapter),true);
        // Tapping a row adds the seeker to that row's shortlist id. On success, SelectObserver
        // closes the dialog and finishes the activity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                GJLogger.showLog(TAG, "jobRecordArrayList.get(i).id :"+jobRecordArrayList.get(i).id);
                GJLogger.showLog(TAG,"seeker :"+seeker);
                String message = getString(R.string.shortlist_add).replace("[NAME]", jobRecordArrayList.get(i).name);
                requestNewJSSelect(seeker, jobRecordArrayList.get(i).id,new SelectObserver(seeker,finalBuilder));
            }
        });

        // A blank name, after trimming, is rejected. Otherwise the new shortlist is requested and
        // the dialog is dismissed right away, before the request finishes.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edtNewShortlist.getText().toString().trim())) {
                    edtNewShortlist.setError(getString(R.string.error_field_required));
                } else {
                    if (user != null) {
                        createShortList(edtNewShortlist.getText().toString(), user.email, finalBuilder);
                        finalBuilder.dismiss();
                    }
                }
            }
        });

        // Switches between the shortlist picker and the new-name field, using the visibility of
        // ll_new_question as the mode flag, as the rating dialog does.
        addNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_new_question.getVisibility() == View.GONE) {
                    ll_new_question.setVisibility(View.VISIBLE);
                    ll_listview.setVisibility(View.GONE);
                    tvAddOrSelect.setText(getString(R.string.select_shortlist));
                    img_icon.setVisibility(View.VISIBLE);
                    img_icon.setImageResource(R.drawable.dialog_list_white);
                } else {
                    img_icon.setImageResource(R.drawable.plus_white);
                    img_icon.setVisibility(View.VISIBLE);
                    ll_new_question.setVisibility(View.GONE);
                    ll_listview.setVisibility(View.VISIBLE);
                    tvAddOrSelect.setText(getString(R.string.add_shortlist));
                }
            }
        });

        builder.setView(content);
        builder.show();
    }

    /**
     * Draws jobRecordArrayList rows using ApplicantsActivity.ViewHolder. Each row shows the name,
     * the applicant count ("0" when null) and a circle image built from the name in a fixed
     * colour.
     */
    class JobsShortListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return jobRecordArrayList.size();
        }

        @Override
        public ShortlistBean getItem(int position) {
            return jobRecordArrayList.get(position);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            final ShortlistBean value = jobRecordArrayList.get(i);

            if (convertView == null) {
                convertView = LayoutInflater.from(UserDetailActivity.this).inflate(R.layout.dialog_listitem_poster_job_shortlist, null);

                ApplicantsActivity.ViewHolder holder = new ApplicantsActivity.ViewHolder();
                holder.charLetter = (ImageView) convertView.findViewById(R.id.charLetter);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.numberOfApplicants = (TextView) convertView.findViewById(R.id.numberOfApplicants);

                // New and recycled rows are both rebound, because a recycled view still shows the
                // data of the row it last held.
                updateListItem(holder, value, i);
                convertView.setTag(holder);
            } else {
                ApplicantsActivity.ViewHolder holder = (ApplicantsActivity.ViewHolder) convertView.getTag();
                updateListItem(holder, value, i);
            }

            return convertView;
        }

        private void updateListItem(ApplicantsActivity.ViewHolder holder, ShortlistBean value, int i) {
            holder.title.setText(value.name);
            if (null != value.num_applicant) {
                holder.numberOfApplicants.setText(value.num_applicant);
            } else {
                holder.numberOfApplicants.setText("0");
            }

            holder.charLetter.setImageDrawable(UiHelper.getImageCircle(value.name,"#f15e5f"));
        }

        /**
         * Every row reports id 0; the click handler looks rows up by position instead.
         */
        @Override
        public long getItemId(int i) {
            return 0;
        }
    }

    /**
     * Replaces jobRecordArrayList only when the response has at least one item. A null or empty
     * result leaves the earlier list in place, and errors are only logged.
     */
    class JobShortListObserver extends IxteNiaSubscriber<JobPosterShortListResult> {
        JobsShortListAdapter mAdapter = null;

        /**
         * With this constructor the adapter stays null, so data is stored but no list is told to
         * redraw.
         */
        public JobShortListObserver(Context context) {
            this.context = context;
        }

        public JobShortListObserver(Context context,JobsShortListAdapter jobsShortListAdapter) {
            this.context = context;
            this.mAdapter = jobsShortListAdapter;
        }

        @Override
        public void onNext(JobPosterShortListResult result) {
            if (null != result) {
                if (null != result.items) {
                    if (result.items.size() > 0) {
                        jobRecordArrayList.clear();
                        jobRecordArrayList.addAll(result.items);
                        if(mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            GJLogger.showLog(TAG, "ERROR:" + e.toString());
        }
    }
    /**
     * Applies the fade on every path that finishes the activity, including the result-setting
     * ones.
     */
    @Override
    public void finish(){
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Draws jobRateArrayList rows with a tick on row showTick. The tick starts at 0, matching the
     * dialog's default preset.
     */
    class RatingListAdapter extends BaseAdapter {
        /**
         * Index of the ticked row. setTick changes it and redraws the list.
         */
        int showTick = 0;
        public void setTick(int ss){
            showTick = ss;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return jobRateArrayList.size();
        }

        @Override
        public String getItem(int i) {
            return jobRateArrayList.get(i);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            String value = jobRateArrayList.get(i);
            ViewHolder holder;

            if (convertView == null) {
                convertView = LayoutInflater.from(UserDetailActivity.this).inflate(R.layout.dialog_listitem_poster_job_ratinglist, null);

                holder = new ViewHolder();
                holder.img_tick = (ImageView) convertView.findViewById(R.id.img_tick);
                holder.charLetter = (ImageView) convertView.findViewById(R.id.charLetter);
                holder.title = (TextView) convertView.findViewById(R.id.job_title_abbrev);
                holder.txtRate = (TextView) convertView.findViewById(R.id.txtRate);

                updateListItem(holder, value);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                updateListItem(holder, value);
            }

            // The star number shown per row; it must match the position-to-stars table in the
            // rating dialog's click handler.
            if(i == 0){
                holder.txtRate.setText("5");
            }else if(i == 1){
                holder.txtRate.setText("4");
            }  else if(i == 2){
                holder.txtRate.setText("3");
            }else if(i == 3){
                holder.txtRate.setText("3");
            }else if(i == 4){
                holder.txtRate.setText("2");
            }else if(i == 5){
                holder.txtRate.setText("1");
            } else if(i == 6){
                holder.txtRate.setText("1");
            }

            // The tick is set or cleared on every bind, because recycled rows keep their previous
            // visibility.
            if(i == showTick){
                holder.img_tick.setVisibility(View.VISIBLE);
            }else{
                holder.img_tick.setVisibility(View.GONE);
            }
            return convertView;
        }

        private void updateListItem(ViewHolder holder, String value) {
            holder.title.setText(value);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
    }

    /**
     * Row holder used by RatingListAdapter, which fills img_tick, charLetter, title and txtRate.
     */
    static class ViewHolder {
        ImageView charLetter;
        TextView title;
        ImageView img_tick;
        TextView txtRate;
        TextView numberOfApplicants;
        LinearLayout ll_numApplicant;
    }

    /**
     * Final step of the shortlist flow. On success it cancels the dialog when one was given, sets
     * the result to the current user's email with isSelect true, and finishes the activity. That
     * result intent replaces the earlier plain OK.
     */
    class SelectObserver extends IxteNiaSubscriber<DefaultResult>{
        public String  mSeeker;
        public AlertDialog mDailog;
        public SelectObserver(String seek,AlertDialog dailog) {
            this.mSeeker = seek;
            this.mDailog = dailog;
        }
        /**
         * Without a dialog, mDailog stays null and the cancel step is skipped.
         */
        public SelectObserver(String seek) {
            this.mSeeker = seek;
        }

        @Override
        public void onNext(DefaultResult result) {
            setResult(RESULT_OK);
            if(mDailog!= null){
                mDailog.cancel();
            }
            Intent intent = new Intent();
            intent.putExtra("jobseeker", user.email);
            intent.putExtra("isSelect", true);
            setResult(RESULT_OK, intent);
            finish();
        }

        /**
         * Errors go to IxteNiaSubscriber's own handling. The screen stays open and no result
         * intent is set.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
