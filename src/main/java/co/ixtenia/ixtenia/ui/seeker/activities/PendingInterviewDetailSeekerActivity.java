/*
 * Shows one pending interview invite to a job seeker and lets them confirm it, ask to reschedule,
 * or cancel it. onCreate reads the invite from the launching Intent into fields, and initView
 * fills the screen and wires three buttons. Confirm posts straight away, while reschedule and
 * cancel first go through confirmation dialogs, and cancel also asks for a reason. All three paths
 * call postInterviewStatus, which sends the seeker's session and the chosen response code to the
 * seeker API and picks a follow-up from the code it sent. Each success path ends by closing the
 * activity, and onDestroy unsubscribes any request still running.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.InterviewInviteDetails;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.DateUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PendingInterviewDetailSeekerActivity extends BaseActivity {

    TextView tv_brand_name;

    private String TAG = PendingInterviewDetailSeekerActivity.class.getSimpleName();

    /**
     * Intent extra key under which the launching screen passes the serialized
     * InterviewInviteDetails; the click handlers dereference it, so the activity needs this extra
     * to work.
     */
    public static final String INTENT_CLASS_INTERVIEW = "INTENT_CLASS_INTERVIEW";


    /**
     * Created anew on each postInterviewStatus call and dismissed by either the error hook or
     * onNext.
     */
    ProgressDialog pdDialog;

    /**
     * Kept so onDestroy can cancel an in-flight request before its callbacks touch this activity's
     * dialogs.
     */
    Subscription confirmSubscription;

    TextView ok_confirm,reSchedule, cancelApplication;
    TextView txtMessage,txtInterviewDetails,txtDate,txtTime,txtRemark;


    InterviewInviteDetails interviewInviteDetails;

    String jobTitle, brandName ;
    String posterId;
    String poster_email;
    String remarks ;
    Date startTime ;

    /**
     * Sent as the "status" field: confirming uses "1", and rescheduling or cancelling use "0".
     */
    final String confirmStatus = "1";
    final String notConfirmStatus = "0";

    /**
     * Sent as the "response" field and compared again in onNext to choose which follow-up the
     * seeker sees.
     */
    final String confirmType = "1";
    final String rescheduleType = "2";
    final String cancelType = "3";

    /**
     * Each holds the dialog last created by its show method, so that dialog's own dismiss button
     * can close it; it stays null if the activity was already finishing.
     */
    AlertDialog alert = null;
    AlertDialog cancel_alert = null;
    AlertDialog re_alert = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_reminder_details);
        /* Toolbar Implementation */
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.tv_toolbar);
        tv_brand_name = (TextView) findViewById(R.id.tv_brand_name);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

        }

        if(getIntent().hasExtra(INTENT_CLASS_INTERVIEW)){
            // Copies the parts the screen and requests need into fields; the schedule id is read
            // from interviewInviteDetails again at click time.
            interviewInviteDetails = (InterviewInviteDetails) getIntent().getSerializableExtra(INTENT_CLASS_INTERVIEW);
            jobTitle = interviewInviteDetails.job_title;
            remarks = interviewInviteDetails.interview_schedule.remarks;
            posterId = Integer.toString(interviewInviteDetails.interview_schedule.poster_id);
            // startTime stays null when the invite has no timeslot, and is passed to DateUtil as
            // is.
            if(interviewInviteDetails.timeslot != null) startTime = interviewInviteDetails.timeslot.start_time ;
            brandName = interviewInviteDetails.brand_name ;
            // Every request sends an empty poster_email.
            poster_email = "";
        }
        initView();

    }

    private void initView(){
        ok_confirm = (TextView)findViewById(R.id.ok_confirm);
        reSchedule = (TextView)findViewById(R.id.reSchedule);
        cancelApplication = (TextView)findViewById(R.id.cancelApplication);
        txtMessage = (TextView)findViewById(R.id.txtMessage);
        txtInterviewDetails = (TextView)findViewById(R.id.txtInterviewDetails);
        txtDate = (TextView)findViewById(R.id.txtDate);
        txtTime = (TextView)findViewById(R.id.txtTime);
        txtRemark = (TextView) findViewById(R.id.txtRemark);


        PreferenceUtils.getPrefString(AppContext.getInstance(), "pt_first_name", "");
        txtInterviewDetails.setText(jobTitle);
        tv_brand_name.setText(brandName);
        txtMessage.setText(R.string.confirm_message_interview);
        // The date line joins the weekday name, full month name and two-digit day ("dd" zero-pads)
        // as "weekday, month dd".
        String day = DateUtil.getDateFormat(startTime, "EEEE");
        String dd = DateUtil.getDateFormat(startTime, "dd");
        String month = DateUtil.getDateFormat(startTime, "MMMM");
        txtDate.setText(day + ", " + month + " " + dd);
        // "hh:mm a" gives a 12-hour time with an AM/PM marker, so a 14:30 start shows as 02:30 PM.
        txtTime.setText(DateUtil.getDateFormat(startTime, "hh:mm a"));
        txtRemark.setText(remarks);


        ok_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm posts immediately with no dialog, pairing confirmType with confirmStatus
                // and empty remarks.
                postInterviewStatus(poster_email , jobTitle,confirmType , confirmStatus, "",Integer.toString(interviewInviteDetails.interview_schedule.id),interviewInviteDetails);
            }
        });

        reSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRescheduleDialog(jobTitle);
            }
        });
        cancelApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog(jobTitle);
            }
        });

    }





    /**
     * The remarks parameter shadows the field of the same name, so the value sent is whatever the
     * caller passes: empty for confirm and reschedule, or the chosen reason text for cancel.
     */
    private void postInterviewStatus(String posterEmail, final String jobTitle, final String response, final String status, String remarks , final String interview_schedule_id, final InterviewInviteDetails interviewInviteDetails) {
        // The progress dialog is indeterminate and shows for the whole request.
        pdDialog = ProgressDialog.show(this, "", getString(R.string.com_facebook_loading), true);
        // LinkedHashMap keeps the fields in the order they are put; user and session fall back to
        // empty strings when no login is stored, and msg_id is generated fresh for every request.
        Map<String, String> loginMap = new LinkedHashMap<>();
        loginMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        loginMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        loginMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
        loginMap.put("poster_email", posterEmail);
        loginMap.put("job_title", jobTitle);
        loginMap.put("response", response);
        loginMap.put("status", status);
        loginMap.put("interview_schedule_id", interview_schedule_id);
        // interval is always sent as "0".
        loginMap.put("interval", "0");
        loginMap.put("remarks", remarks);

        // The call runs on the io scheduler and delivers on the main thread, so the callbacks
        // below can dismiss and show dialogs directly.
        confirmSubscription = IxteniaFactory.getSeekerAPISingleton().postConfirmInterview(loginMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        pdDialog.dismiss();
                    }
                })
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult res) {
                        pdDialog.dismiss();

                        // The branch depends on the response code this call was made with; the
                        // returned DefaultResult is not inspected.
                        if (response.equalsIgnoreCase(cancelType)) {
                            new AlertDialog.Builder(PendingInterviewDetailSeekerActivity.this)
                                    .setTitle(getString(R.string.grab_common_notice))
                                    .setMessage("Thank you. We have cancelled the interview and informed the employer.")
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }).show();
                        } else if (response.equalsIgnoreCase(confirmType)) {
                            showAlertDialog("Thanks for confirming");
                        }else if(response.equalsIgnoreCase(rescheduleType)){
                            // When the invite needs a timeslot, InterviewStatusActivity is opened
                            // in "VIEW_INTERVIEW" mode with the same invite details and this
                            // screen closes; otherwise a notice names the brand and the screen
                            // closes on OK.
                            if (interviewInviteDetails.interview_schedule.is_timeslot_required == 1){
                                Intent i = new Intent(getApplicationContext(), InterviewStatusActivity.class);
                                i.putExtra("ARG_TYPE", "VIEW_INTERVIEW");
                                i.putExtra(InterviewStatusActivity.ARG_INVITE_DETAILS, interviewInviteDetails);
                                startActivity(i);
                                finish();
                            }else {
                                showAlertDialog("Thanks, we have informed " + brandName + " that you wish to reschedule the interview.\n" +
                                        "They will get in touch with you soon if they can reschedule.\n" +
                                        "You can also chat with them directly via IxteNia chat");
                            }
                        }
                    }
                });
    }


    /**
     * Pressing OK both dismisses the notice and finishes the activity, which is how the confirm
     * and plain reschedule paths end.
     */
    private void showAlertDialog(String message){
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.grab_common_notice))
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }

    /**
     * Step one of cancelling: a non-cancelable dialog, so only its dismiss button closes it
     * without going on to the reason dialog.
     */
    private void showCancelDialog(String jobTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View layout = factory.inflate(R.layout.notice_cancel_appointment, null);


        TextView txtCancelMessage = (TextView)layout.findViewById(R.id. txtCancelMessage);
        TextView txtDismiss = (TextView) layout.findViewById(R.id.txt_dimiss);
        TextView txtCancel = (TextView) layout.findViewById(R.id.txt_cancel);
        txtCancelMessage.setText("Are you sure you want to cancel your application for " + jobTitle);

        txtDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alert != null) {
                    alert.dismiss();
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Proceeds to the reason dialog without posting anything yet.
                showCancelMessageDialog();

            }
        });

        builder.setView(layout);
        builder.setCancelable(false);
        // Skips creating a window while the activity is finishing, which would otherwise fail to
        // attach.
        if (!isFinishing()) {
            alert = builder.create();
            alert.show();
        }
    }

    /**
     * Step two of cancelling: the seeker must pick a reason before the cancel request is sent.
     */
    private void showCancelMessageDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View layout = factory.inflate(R.layout.notice_cancel_message_appointment, null);

        TextView txtCancel = (TextView) layout.findViewById(R.id.txt_cancel);
        final CheckBox chk1 = (CheckBox) layout.findViewById(R.id.chk1);
        final CheckBox chk2 = (CheckBox) layout.findViewById(R.id.chk2);
        final CheckBox chk3 = (CheckBox) layout.findViewById(R.id.chk3);

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checkboxes are read in order chk1, chk2, chk3 and the first checked one wins; if
                // chk2 and chk3 are both ticked, chk2's message is sent.
                String cancel_msg = "";
                if (chk1.isChecked()) {
                    cancel_msg = getString(R.string.chk1_cancel_msg);
                } else if (chk2.isChecked()) {
                    cancel_msg = getString(R.string.chk2_cancel_msg);
                } else if (chk3.isChecked()) {
                    cancel_msg = getString(R.string.chk3_cancel_msg);
                }

                // An empty message means no box was ticked, so a toast appears and the dialog
                // stays open; otherwise the cancel is posted with notConfirmStatus and the reason
                // as remarks.
                if (cancel_msg.length() > 0) {
                    postInterviewStatus(poster_email, jobTitle, cancelType, notConfirmStatus , cancel_msg ,Integer.toString(interviewInviteDetails.interview_schedule.id),interviewInviteDetails);
                    cancel_alert.dismiss();
                }else{
                    Toast.makeText(PendingInterviewDetailSeekerActivity.this, "Please select the reason", Toast.LENGTH_SHORT).show();
                }

            }
        });


        builder.setView(layout);
        // Unlike the other two dialogs, this one can be closed with the back button or by tapping
        // outside.
        builder.setCancelable(true);
        if (!isFinishing()) {
            cancel_alert = builder.create();
            cancel_alert.show();
        }
    }

    /**
     * Reschedule confirmation; the job title heads the question so the seeker can see which
     * interview it concerns.
     */
    private void showRescheduleDialog(final String jobTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View layout = factory.inflate(R.layout.notice_reschedule_appointment, null);

        TextView txtRescheduleMessage = (TextView)layout.findViewById(R.id.txtRescheduleMessage);
        TextView txtDismiss = (TextView) layout.findViewById(R.id.txt_dimiss);
        TextView txtReschedule = (TextView) layout.findViewById(R.id.txt_reschedule);

        txtRescheduleMessage.setText(jobTitle + "\n" +
                "Are you sure you want to reschedule your interview?");

        txtReschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the reschedule request; the dialog itself stays up until the request's
                // follow-up closes the activity.
                postInterviewStatus(poster_email, jobTitle, rescheduleType, notConfirmStatus,"",Integer.toString(interviewInviteDetails.interview_schedule.id),interviewInviteDetails);
            }
        });

        txtDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (re_alert != null) {
                    re_alert.dismiss();
                }
            }
        });


        builder.setView(layout);
        builder.setCancelable(false);
        if (!isFinishing()) {
            re_alert = builder.create();
            re_alert.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops delivery of a pending response so onNext does not try to show dialogs on a
        // destroyed activity.
        if (confirmSubscription != null) {
            confirmSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
