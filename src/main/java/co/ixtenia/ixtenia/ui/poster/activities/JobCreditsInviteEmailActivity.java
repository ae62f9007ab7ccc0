/*
 * Keeps a saved list of invited contacts and lets the user add or remove entries. Adding goes
 * through a form dialog that checks its fields one by one, then an account lookup by email, then a
 * referral request. The contact is appended and the list saved under INVITE_HISTORY only after the
 * referral request succeeds. Removing asks for confirmation first and saves the shorter list at
 * once. One progress dialog covers both network steps, so whichever callback ends the chain must
 * dismiss it.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.InviteEmail;
import co.ixtenia.ixtenia.data.net.BuyCreditParams;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.ReferralEmailExistResult;
import co.ixtenia.ixtenia.data.net.ReferralParams;
import co.ixtenia.ixtenia.data.net.RegisterResult;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.InviteEmailListAdapter;
import co.ixtenia.ixtenia.util.DisableViewUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PasswordHash;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JobCreditsInviteEmailActivity extends BaseActivity {

    EditText edtEmail;
    /**
     * Filled once in onCreate with the login user, session and a single message id, so each
     * purchase request from this screen reuses that same msg_id and only contact_email changes
     * between calls.
     */
    BuyCreditParams params = new BuyCreditParams();
    /**
     * Built by the lookup callback just before doCreateReferralEmail reads it, so it holds only
     * the values of the latest invite being submitted.
     */
    ReferralParams referralParams;
    String email;
    InviteEmailListAdapter adapter;
    ListView listView;
    LinearLayout ll_add_contacts;
    /**
     * Loaded from preferences in onCreate and shared by the adapter, removeContact and
     * doCreateReferralEmail; each change is followed by notifyDataSetChanged and a save under
     * INVITE_HISTORY.
     */
    ArrayList<InviteEmail> dataItems;
    /**
     * Non-cancelable spinner shown when an invite is submitted and closed by whichever callback
     * finishes the lookup-and-refer chain, on success or on error.
     */
    ProgressDialog progressDoalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_refer);
        Toolbar toolbar = findViewById(R.id.refer_credit_toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.buy_credit_title));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        progressDoalog = new ProgressDialog(JobCreditsInviteEmailActivity.this);
        progressDoalog.setMessage("loading....");
        progressDoalog.setCancelable(false);

        // These values are read once for the purchase params; the referral request reads user and
        // session again when it is built.
        params.user = PreferenceUtils.getPrefString(this, "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(this, "login_user_session", "");
        params.msg_id = MessageIDGenerator.GenerateMessageID();

        ll_add_contacts = findViewById(R.id.ll_add_contacts);
        listView = findViewById(R.id.listView);
        // The long press and the row button both confirm before calling removeContact; returning
        // false does not mark the long press as handled.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
                new AlertDialog.Builder(JobCreditsInviteEmailActivity.this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.job_cancel_title))
                        .setCancelable(true)
                        .setNeutralButton(getString(R.string.grab_common_cancel), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Uses the row position captured when the long press happened, so
                                // the list must not change while the dialog is open.
                                removeContact(position);
                            }
                        }).show();
                return false;
            }
        });
        // No saved history gives null, which is swapped for an empty list so the adapter and later
        // add or remove calls always have a list to work on.
        dataItems = PreferenceUtils.getArrayList(getApplicationContext(), "INVITE_HISTORY");
        if (dataItems == null) {
            dataItems = new ArrayList<>();
        }

        adapter = new InviteEmailListAdapter(this, dataItems);

        adapter.setCustomButtonListner(new InviteEmailListAdapter.customButtonListener() {
            @Override
            public void onButtonClickListner(final int position) {
                new AlertDialog.Builder(JobCreditsInviteEmailActivity.this)
                        .setTitle(getString(R.string.grab_common_notice))
                        .setMessage(getString(R.string.job_cancel_title))
                        .setCancelable(true)
                        .setNeutralButton(getString(R.string.grab_common_cancel), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                removeContact(position);
                            }
                        }).show();
            }
        });
        listView.setAdapter(adapter);
        ll_add_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogAddInviteList();
            }
        });
    }

    /**
     * Removes by index, refreshes the list and saves the rest; with saved entries [a, b, c] and
     * position 1, the list becomes [a, c] and that is what gets stored.
     */
    void removeContact(int position) {
        dataItems.remove(position);
        adapter.notifyDataSetChanged();
        PreferenceUtils.saveArrayList(getApplicationContext(), "INVITE_HISTORY", dataItems);
    }

    /**
     * Builds a fresh dialog on each call; its four fields are read by both the submit check and
     * the lookup callback, which is why they are final locals.
     */
    void showDialogAddInviteList() {
        final View dialogView = View.inflate(this, R.layout.dialog_invite_email, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        final LinearLayout mSubmit = dialogView.findViewById(R.id.ll_submit_button);
        final EditText edtCompanyName = dialogView.findViewById(R.id.edtCompanyName);
        final EditText edtEmail = dialogView.findViewById(R.id.edtEmail);
        final EditText edtFirstName = dialogView.findViewById(R.id.edtFirstName);
        final EditText edtLastName = dialogView.findViewById(R.id.edtLastName);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: company, email, first name, last name, then email
                // format. Only the first failing field gets an error and focus, so with company
                // and email both blank only the company field is flagged.
                if (TextUtils.isEmpty(edtCompanyName.getText().toString())) {
                    edtCompanyName.setError(getString(R.string.error_field_required));
                    edtCompanyName.requestFocus();
                } else if (TextUtils.isEmpty(edtEmail.getText().toString())) {
                    edtEmail.setError(getString(R.string.error_field_required));
                    edtEmail.requestFocus();
                } else if (TextUtils.isEmpty(edtFirstName.getText().toString())) {
                    edtFirstName.setError(getString(R.string.error_field_required));
                    edtFirstName.requestFocus();
                } else if (TextUtils.isEmpty(edtLastName.getText().toString())) {
                    edtLastName.setError(getString(R.string.error_field_required));
                    edtLastName.requestFocus();
                } else if (!UiHelper.isValidEmail(edtEmail.getText().toString())) {
                    edtEmail.setError(getString(R.string.error_invalid_email));
                    edtEmail.requestFocus();
                } else {
                    DisableViewUtil.disableViewForSeconds(mSubmit);
                    InviteEmail inviteEmail = new InviteEmail();
                    inviteEmail.setCompanyName(edtCompanyName.getText().toString());
                    inviteEmail.setEmail(edtEmail.getText().toString().toLowerCase());
                    progressDoalog.show();
                    // After the account lookup answers, the referral is created with a random password of its own
                    class GetCheckEmailObserver extends IxteNiaSubscriber<ReferralEmailExistResult> {
                        /**
                         * Set once the referral request has been started, so onCompleted knows the
                         * progress dialog now belongs to that request.
                         */
                        boolean referralStarted;

                        @Override
                        public void onNext(ReferralEmailExistResult result) {

                            // The invitee gets a hash of a random UUID as their password. If
                            // hashing throws, the trace is printed and the request is still built
                            // with the initial value.
                            String hashedPassword = "";
                            // onNext does not read the lookup result; any answer from the lookup
                            // leads straight to the referral request.
                            try {
                                hashedPassword = PasswordHash.createHash(UUID.randomUUID().toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            referralParams = new ReferralParams();
                            // Falls back to Configurations.SG_CODE when no COUNTRY_CODE has been
                            // saved.
                            referralParams.country = PreferenceUtils.getPrefString(getApplicationContext(), "COUNTRY_CODE", Configurations.SG_CODE);
                            referralParams.name = inviteEmail.getCompanyName();
                            referralParams.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
                            referralParams.session = PreferenceUtils.getPrefString(JobCreditsInviteEmailActivity.this, "login_user_session", "");
                            referralParams.referral_first_name = edtFirstName.getText().toString();
                            referralParams.referral_last_name = edtLastName.getText().toString();
                            referralParams.password = hashedPassword;
                            referralParams.referral_email = edtEmail.getText().toString();
                            referralParams.msg_id = MessageIDGenerator.GenerateMessageID();

                            // Must be set before doCreateReferralEmail so that the onCompleted
                            // that follows onNext leaves the spinner running for the referral
                            // request.
                            referralStarted = true;
                            doCreateReferralEmail(alertDialog, inviteEmail);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (progressDoalog != null)
                                progressDoalog.cancel();
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            // Only closes the spinner when onNext never started a referral;
                            // otherwise doCreateReferralEmail's callbacks close it.
                            if (progressDoalog != null && !referralStarted)
                                progressDoalog.cancel();
                        }
                    }

                    callGetEmailExistAPI(new GetCheckEmailObserver(), edtEmail.getText().toString().toLowerCase());
                }
            }
        });
        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    /**
     * Sends the shared referralParams, so the lookup callback must fill that field first. Only on
     * success does the contact join the list, the form close and the list get saved. On error the
     * form stays open with its input for another try.
     */
    private void doCreateReferralEmail(final AlertDialog alertDialog, final InviteEmail inviteEmail) {
        sPosterService.postRefer(referralParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IxteNiaSubscriber<RegisterResult>(this) {
                    @Override
                    public void onNext(RegisterResult result) {
                        // The list is saved after the on-screen update, so what is stored always
                        // includes the invite just shown.
                        dataItems.add(inviteEmail);
                        adapter.notifyDataSetChanged();
                        listView.invalidate();
                        alertDialog.cancel();
                        PreferenceUtils.saveArrayList(getApplicationContext(), "INVITE_HISTORY", dataItems);
                        if (progressDoalog != null)
                            progressDoalog.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (progressDoalog != null)
                            progressDoalog.cancel();
                    }
                });
    }

    /**
     * Sends the invitee's email under the key user, together with a new message id and the current
     * session. The raw subscriber type lets the caller pass its own local subscriber class.
     */
    void callGetEmailExistAPI(IxteNiaSubscriber ixteNiaSubscriber, String email) {
        HashMap<String, String> param = new HashMap<>();
        param.put("msg_id", MessageIDGenerator.GenerateMessageID());
        param.put("user", email);
        param.put("session", PreferenceUtils
                .getPrefString(this, "login_user_session", ""));
        IxteniaFactory.getPosterAPISingleton().getExistAccount(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(ixteNiaSubscriber);
    }

    /**
     * Reads edtEmail; when it is empty, the error goes on the R.id.email view and nothing is sent.
     * Otherwise the email is placed in the shared params and a thank-you toast and finish follow
     * success.
     */
    void submitBuyCredit() {
        email = edtEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            findViewById(R.id.email).requestFocus();
            ((TextView) findViewById(R.id.email)).setError(getString(R.string.buy_credit_fill_in_email));
            return;
        }
        params.contact_email = email;
        sPosterService.buyCredit(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IxteNiaSubscriber<DefaultResult>(this) {
                    @Override
                    public void onNext(DefaultResult result) {
                        Toast.makeText(JobCreditsInviteEmailActivity.this, getString(R.string.buy_credit_thanks),
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
