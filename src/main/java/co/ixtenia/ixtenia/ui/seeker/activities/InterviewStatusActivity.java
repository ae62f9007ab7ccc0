/*
 * Shows one interview invitation passed in through the launching intent and lets the job seeker
 * accept, reschedule, decline or cancel it. onCreate sets up the toolbar, then initUI binds the
 * views, reads the serialized invite and, in VIEW_INTERVIEW mode, relabels the two buttons and
 * sets isViewInterview; applyUIAction then wires the buttons. The stored invite and the
 * isViewInterview flag decide every later branch. Accepting either opens the time slot picker or
 * posts a response of 1, and the reason dialog either posts a response of -1 or, in view mode,
 * sends a cancellation request. Network results arrive on the main thread, and a successful reply
 * ends by finishing the activity.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.InterviewInviteDetails;
import co.ixtenia.ixtenia.data.net.Timeslot;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.DateUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InterviewStatusActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller puts a serializable InterviewInviteDetails; without
     * this extra nothing is loaded and the invite field stays null.
     */
    public static String ARG_INVITE_DETAILS = "ARG_INVITE_DETAILS";
    /**
     * Invite read from the intent in initUI; the click handlers and dialogs read its schedule id,
     * brand name and job title later.
     */
    InterviewInviteDetails interviewInviteDetails;
    ScrollView scrollView;
    TextView
            tv_brand_name,
            tv_date,
            tv_title,
            tv_end_time,
            tv_start_time,
            tv_interview_details,
            tv_remarks,
            tv_status, tv_errormsg;
    /**
     * Modal progress dialog created for each postInterviewResponse call and dismissed by whichever
     * subscriber callback runs.
     */
    ProgressDialog progress;
    TextView interview_type;
    Button btn_accept, btn_decline;
    RelativeLayout rl_select_time_slot;
    TextView tv_how_to_get_there;
    private String TAG = InterviewStatusActivity.class.getSimpleName(), details;

    /**
     * Reason dialog kept so postInterviewResponse can dismiss it once the request is sent; null
     * until showCancelMessageDialog creates it.
     */
    AlertDialog cancel_alert = null;
    LinearLayout ll_address;
    /**
     * True when launched with ARG_TYPE VIEW_INTERVIEW, meaning an already scheduled interview:
     * accept becomes reschedule and decline becomes a cancellation request.
     */
    boolean isViewInterview=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeker_pending_interview_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Toolbar setup is skipped if the layout has none; the navigation arrow simply finishes
        // this activity.
        if (null != toolbar) {
            //To init the toolbar
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        // initUI must run first because it binds the views and loads the invite that
        // applyUIAction's title text and listeners use.
        initUI();
        applyUIAction();
    }

    void initUI() {
        scrollView = findViewById(R.id.scrollView);
        tv_brand_name = findViewById(R.id.tv_brand_name);
        tv_date = findViewById(R.id.tv_date);
        tv_title = findViewById(R.id.tv_title);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_remarks = findViewById(R.id.tv_remarks);
        tv_status = findViewById(R.id.tv_status);

        tv_errormsg = findViewById(R.id.tv_errormsg);
        btn_accept = findViewById(R.id.btn_accept);
        btn_decline = findViewById(R.id.btn_decline);
        rl_select_time_slot = findViewById(R.id.rl_select_time_slot);
        interview_type = findViewById(R.id.interview_type);
        ll_address = findViewById(R.id.ll_address);
        tv_interview_details = findViewById(R.id.tv_interview_details);
        tv_how_to_get_there = findViewById(R.id.tv_how_to_get_there);

        // reloadUI fills the views only when the invite extra is present; otherwise the layout
        // keeps its default state.
        if (getIntent().hasExtra(ARG_INVITE_DETAILS)) {
            interviewInviteDetails = (InterviewInviteDetails) getIntent().getSerializableExtra(ARG_INVITE_DETAILS);
            reloadUI(interviewInviteDetails);
        }

        // The mode check runs after reloadUI, so the relabelled button text is what the user sees.
        // Any ARG_TYPE value other than VIEW_INTERVIEW, compared ignoring case, leaves invite mode
        // in place.
        if (getIntent().hasExtra("ARG_TYPE")) {
            if (getIntent().getStringExtra("ARG_TYPE").equalsIgnoreCase("VIEW_INTERVIEW")) {
                btn_accept.setText(getString(R.string.reschedule_interview));
                btn_decline.setText(getString(R.string.cancel_interview_invite));
                isViewInterview = true;
            }
        }
    }

    void applyUIAction() {
        tv_title.setText(getString(R.string.interview_schedule));

        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In invite mode the seeker confirms in a dialog first; in view mode the click
                // goes straight to rescheduling.
                if (!isViewInterview) {
                    String txt_accept = getString(R.string.accept_interview_invite);
                    new android.app.AlertDialog.Builder(InterviewStatusActivity.this)
                            .setTitle(null)
                            .setMessage(txt_accept)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(getString(R.string.accept), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Schedules that need a time slot hand off to the slot picker
                                    // with the schedule id as a string and the brand name, and
                                    // this screen closes; all others are accepted directly with
                                    // response 1 and empty remarks.
                                    if (interviewInviteDetails.interview_schedule.is_timeslot_required == 1) {
                                        Intent activity = new Intent(InterviewStatusActivity.this,
                                                InterviewScheduleSeekerTimeSlotsActivity.class);
                                        activity.putExtra("ARG_SCHEDULE_ID", "" + interviewInviteDetails.interview_schedule.id);
                                        activity.putExtra("ARG_BRAND_NAME", interviewInviteDetails.brand_name);
                                        startActivity(activity);
                                        finish();
                                    } else {
                                        postInterviewResponse(interviewInviteDetails.interview_schedule.id, 1, "");
                                    }

                                }
                            })
                            .setNegativeButton(getString(R.string.grab_common_cancel),
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.cancel();
                                        }
                                    }).show();
                } else {
                    // In view mode only schedules that need a time slot react; for others the
                    // click does nothing. The picker also gets the ARG_RESCHEDULE extra, which the
                    // invite-mode path does not send.
                    if (interviewInviteDetails.interview_schedule.is_timeslot_required == 1) {
                        Intent activity = new Intent(InterviewStatusActivity.this,
                                InterviewScheduleSeekerTimeSlotsActivity.class);
                        activity.putExtra("ARG_SCHEDULE_ID", "" + interviewInviteDetails.interview_schedule.id);
                        activity.putExtra("ARG_RESCHEDULE", "ARG_RESCHEDULE");
                        activity.putExtra("ARG_BRAND_NAME", interviewInviteDetails.brand_name);
                        startActivity(activity);
                        finish();
                    }
                }
            }
        });

        // Decline opens the same reason dialog in both modes; the mode decides which request that
        // dialog sends.
        btn_decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelMessageDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts the seeker's answer to an invite: response 1 accepts and -1 declines, with the chosen
     * reason as remarks. When there is no network it returns without a request or any message. The
     * body keeps insertion order and carries the stored login id and session, empty strings if
     * unset, plus a fresh message id.
     */
    private void postInterviewResponse(int interview_schedule_id, int response,
                                       String remarks) {
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }

        // Shown before the call and dismissed in onCompleted, onError or onNext, whichever runs.
        progress = ProgressDialog.show(this, null, "Processing..");

        Map<String, String> bodyParams = new LinkedHashMap<>();

        String login_user_id = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "");
        String login_user_session = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", "");

        bodyParams.put("user", login_user_id);
        bodyParams.put("session", login_user_session);
        bodyParams.put("msg_id", MessageIDGenerator.GenerateMessageID());

        bodyParams.put("interview_schedule_id", Integer.toString(interview_schedule_id));
        bodyParams.put("response", Integer.toString(response));
        bodyParams.put("remarks", remarks);

        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // so the callbacks can dismiss dialogs and finish the activity.
        IxteniaFactory.getSeekerAPISingleton().postInterviewResponse(bodyParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onCompleted() {
                        if (progress != null) {
                            progress.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; the screen stays open
                        // after a failure.
                        super.onError(e);
                        if (progress != null) {
                            progress.dismiss();
                        }
                    }

                    @Override
                    public void onNext(final DefaultResult acceptJobBean) {
                        if (progress != null) {
                            progress.dismiss();
                        }
                        // Any successful reply closes the screen, whatever the result contains.
                        InterviewStatusActivity.this.finish();
                    }
                });

        // This runs right after the request is started, not after it completes, so the reason
        // dialog closes at once while the progress dialog stays up.
        if (cancel_alert != null) {
            cancel_alert.dismiss();
        }

    }

    /**
     * Fills the details screen from an invite. Phone interviews hide the address block. With a
     * chosen timeslot, the date and a combined From/To line are shown and the separate end time
     * view is hidden. Without a timeslot the date is hidden and the select-time-slot row is shown
     * instead.
     */
    private void reloadUI(final InterviewInviteDetails interviewResult) {
        tv_errormsg.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        tv_interview_details.setText(interviewResult.job_title);
        tv_brand_name.setText(interviewResult.brand_name);
        // The type string from the server is looked up as a string resource name through UiHelper,
        // so the line reads as the interview_type label, " - ", then the text found for that type.
        String interviewType = this.getString(R.string.interview_type) + " - " + UiHelper.getStringResourceByName(getApplicationContext(), interviewResult.interview_schedule.interview_type);
        interview_type.setText(interviewType);
        // Only a type equal to phone, ignoring case, hides the address block; every other type
        // keeps it visible.
        if (interviewResult.interview_schedule.interview_type.equalsIgnoreCase("phone")) {
            ll_address.setVisibility(View.GONE);
        }

        tv_interview_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent activity = new Intent(getApplicationContext(), SeekerJobDetailActivity.class);
                // The job detail screen receives the schedule's job id under the job_id key as a
                // Long.
                activity.putExtra("job_id", Long.valueOf(interviewResult.interview_schedule.job_id));
                startActivity(activity);
            }
        });

        if (interviewResult.timeslot != null) {
            Timeslot timeslot = interviewResult.timeslot;
            Date startDate = timeslot.start_time;
            Date end_time = timeslot.end_time;
            // Both dates are formatted through DateUtil. With the hh:mm a pattern, a 14:30 start
            // and a 15:00 end show as " From : 02:30 PM To 03:00 PM".
            tv_date.setText(" " + DateUtil.getDateFormat(startDate, "dd MMM yyyy"));
            tv_start_time.setText(" From : " + DateUtil.getDateFormat(startDate, "hh:mm a") + " To " + DateUtil.getDateFormat(end_time, "hh:mm a"));

            tv_end_time.setVisibility(View.GONE);

        } else {

            // INVISIBLE rather than GONE keeps the date's space in the layout.
            tv_date.setVisibility(View.INVISIBLE);
            rl_select_time_slot.setVisibility(View.VISIBLE);

            // Picking a slot works only in invite mode; in view mode the row is shown but its
            // clicks are ignored.
            rl_select_time_slot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!isViewInterview) {
                        Intent activity = new Intent(InterviewStatusActivity.this,
                                InterviewScheduleSeekerTimeSlotsActivity.class);
                        activity.putExtra("ARG_SCHEDULE_ID", "" + interviewInviteDetails.interview_schedule.id);
                        startActivity(activity);
                        finish();
                    }
                }
            });

        }
        // Empty remarks show N.A rather than a blank field.
        if(interviewResult.interview_schedule.remarks.length()>0){
            tv_remarks.setText(interviewResult.interview_schedule.remarks);
        }else{
            tv_remarks.setText("N.A");
        }
        // Both buttons are hidden here and made visible again at the end of this method, so they
        // are visible once the view is filled.
        btn_decline.setVisibility(View.GONE);
        btn_accept.setVisibility(View.GONE);

        tv_how_to_get_there.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the schedule's latitude,longitude as the destination in whichever app
                // handles the maps URL.
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr="
                                + interviewResult.interview_schedule.latitude + ","
                                + interviewResult.interview_schedule.longitude));
                startActivity(i);
            }
        });

        // tv_status holds the interview address.
        tv_status.setText(interviewResult.interview_schedule.address);
        btn_decline.setVisibility(View.VISIBLE);
        btn_accept.setVisibility(View.VISIBLE);

    }


    /**
     * Builds the reason dialog from three checkboxes. The first checked one, in the order chk1,
     * chk2, chk3, picks the message, so checking several sends only the earliest. With none
     * checked, a toast asks for a reason and the dialog stays open. In view mode the message goes
     * to postInterviewStatusCancel; otherwise it becomes the remarks of a decline with response
     * -1.
     */
    private void showCancelMessageDialog() {

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.notice_cancel_message_appointment, null);

        final TextView cancelButton = dialogView.findViewById(R.id.txt_cancel);
        final TextView chk2Text = dialogView.findViewById(R.id.tv_chk2);
        final CheckBox chk1 = dialogView.findViewById(R.id.chk1);
        final CheckBox chk2 = dialogView.findViewById(R.id.chk2);
        final CheckBox chk3 = dialogView.findViewById(R.id.chk3);

        // In invite mode only the second option's label changes to invite wording; the text sent
        // for chk2 is chk2_cancel_msg in both modes.
        if(!isViewInterview){
            chk2Text.setText(getString(R.string.chk1_cancel_msg_interview_invite));
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "";
                if (chk1.isChecked()) {
                    message = getString(R.string.chk1_cancel_msg);
                } else if (chk2.isChecked()) {
                    message = getString(R.string.chk2_cancel_msg);
                } else if (chk3.isChecked()) {
                    message = getString(R.string.chk3_cancel_msg);
                }

                if (message.length() > 0) {
                    if (isViewInterview) {
                        postInterviewStatusCancel(interviewInviteDetails.job_title, message, interviewInviteDetails.interview_schedule.id);
                    } else {
                        postInterviewResponse(interviewInviteDetails.interview_schedule.id, -1, message);
                    }
                } else {
                    Toast.makeText(InterviewStatusActivity.this, "Please select the reason", Toast.LENGTH_SHORT).show();
                }

            }
        });

        alert.setView(dialogView);
        alert.setCancelable(true);
        // The dialog is created and stored only while the activity is not finishing, so
        // cancel_alert can stay null.
        if (!this.isFinishing()) {
            cancel_alert = alert.create();

            cancel_alert.show();
        }
    }

    /**
     * Sends a cancellation for an already scheduled interview with the fixed values response 3,
     * status 0 and interval 1 and an empty poster_email, plus the job title, reason message and
     * schedule id. No progress dialog is shown, and the reason dialog is not dismissed here. On
     * success a thank-you notice appears, and its OK button closes the screen.
     */
    private void postInterviewStatusCancel(String job_title, final String message, int interview_schedule_id) {

        Map<String, String> bodyParams = new LinkedHashMap<>();

        String login_user_id = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", "");
        String login_user_session = PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", "");

        bodyParams.put("user", login_user_id);
        bodyParams.put("session", login_user_session);
        bodyParams.put("msg_id", MessageIDGenerator.GenerateMessageID());

        bodyParams.put("poster_email", "");
        bodyParams.put("job_title", job_title);
        bodyParams.put("response", "3");
        bodyParams.put("status", "0");
        bodyParams.put("interview_schedule_id", Integer.toString(interview_schedule_id));
        bodyParams.put("interval", "1");
        bodyParams.put("message", message);


        IxteniaFactory.getSeekerAPISingleton().postConfirmInterview(bodyParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {

                    @Override
                    public void onNext(final DefaultResult acceptJobBean) {
                        new AlertDialog.Builder(InterviewStatusActivity.this)
                                .setTitle(getString(R.string.grab_common_notice))
                                .setMessage(getString(R.string.thank_you_cancel_message))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .show();
                    }

                    // Only HTTP 400 replies are reported: the error body is parsed as
                    // DefaultResult JSON and its err_msg is shown in a long toast. Other statuses
                    // and non-HTTP errors show nothing, and the base onError is not called here.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            int status = httpException.code();

                            if (status == 400) {

                                String error = null;
                                try {
                                    Gson gson = new Gson();
                                    error = ((HttpException) e).response().errorBody().string();
                                    DefaultResult
                                            defaultResult = gson.fromJson(error, DefaultResult.class);
                                    Toast.makeText(AppContext.getInstance(), defaultResult.err_msg, Toast.LENGTH_LONG).show();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }
}
