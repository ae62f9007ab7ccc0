/*
 * Shows one shortlist of job seekers to a poster and lets the poster manage it. Details are
 * requested through the presenter with a JobDetailObserver, whose onNext stores the result in
 * mJobDetail and calls refreshData to rebuild the list. The poster can rename or delete the
 * shortlist, remove a seeker with a long press, select seekers by checkbox or with select-all, and
 * send a typed message to each selected seeker over Sendbird group channels. Selection is kept on
 * the SimpleSeekerBean objects themselves, in the same list that both the adapter and mJobDetail
 * hold, so the select-all box, the count badge and the broadcast dialog all read the same flags.
 * Server calls run on the io scheduler and deliver results on the main thread, where they reload
 * the details or close the screen.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.JobDetailBean;
import co.ixtenia.ixtenia.data.model.SimpleSeekerBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.PosterJobOpParams;
import co.ixtenia.ixtenia.data.net.PosterProfileResult;
import co.ixtenia.ixtenia.data.net.ShortlistParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.main.IntentFactory;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity;
import co.ixtenia.ixtenia.ui.poster.contract.RecordDetailContract;
import co.ixtenia.ixtenia.ui.poster.presenter.RecordDetailPresenter;
import co.ixtenia.ixtenia.util.AvatarImageCache;
import co.ixtenia.ixtenia.util.ListViewUtil;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import co.ixtenia.ixtenia.widget.RoundedImageView;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.handler.UserMessageHandler;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.Member;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the view side of RecordDetailContract, but creates its own presenter in onCreate
 * rather than receiving one through setPresenter.
 */
public class ShortListDetailActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener,RecordDetailContract.View {
    /**
     * Key of the int extra holding the shortlist id; onCreate reads it with a default of 0.
     */
    public static String INTENT_ARGS_SHORTLIST_ID = "SHROTLIST_ID";
    /**
     * Key of the string extra holding the shortlist name, which becomes the toolbar title, the
     * rename dialog's starting text and the name in the delete prompt.
     */
    public static String INTENT_ARGS_TITLE = "SHORTLIST_TITLE";
    Toolbar mToolbar;
    private TextView mTitle;
    private TextView mNewHint;
    private TextView mLocation;
    private TextView mShiftHours;
    private TextView mWageAmount;
    private TextView mWageHint;
    private TextView mEmptyView;
    private LinearLayout mLLCancel;
    private LinearLayout mLLEdit;
    private LinearLayout reviewApplicants;
    /**
     * Id of the shortlist on screen, sent as shortlist_id in the rename and delete calls and as
     * job_id in doneHiring.
     */
    private int shortListId;
    /**
     * Latest details response, null until the first one arrives; the edit button checks it for
     * that reason, and refreshData and the item handlers read items from it.
     */
    private JobDetailBean mJobDetail;
    private CheckBox chkSelectAll;
    private ImageView imgApplicant;
    /**
     * Set by loadData to the poster's profile photo, or to a fixed image address when the profile
     * has none.
     */
    private String imgUrl;
    private RecordDetailContract.Presenter mPresenter;
    private ListView listView;
    private JobSeekerAdapter adapter;
    /**
     * Current shortlist name; it starts from the intent extra and is replaced after a successful
     * rename.
     */
    private String title;
    /**
     * Badge with the number of selected seekers; it is hidden whenever none are selected.
     */
    private TextView txt_tab_applicant_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_shortlist_detail);

        // Created first so that the details request further down has a presenter to go through.
        mPresenter = new RecordDetailPresenter(this);
        txt_tab_applicant_count = (TextView) findViewById(R.id.txt_tab_applicant_count);
        imgApplicant = (ImageView) findViewById(R.id.imgApplicant);
        chkSelectAll = (CheckBox) findViewById(R.id.chkSelectAll);
        // A missing extra reads as 0, which is treated as no shortlist. The screen then finishes
        // and the setup below is skipped.
        shortListId = getIntent().getIntExtra(INTENT_ARGS_SHORTLIST_ID, 0);
        title = getIntent().getStringExtra(INTENT_ARGS_TITLE);
        if (shortListId == 0) {
            Toast.makeText(this, getString(R.string.error_job_id), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        // The toolbar is treated as optional; when present, its up arrow simply finishes the
        // screen.
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        listView = (ListView) findViewById(R.id.list);
        reviewApplicants = findViewById(R.id.review_applicants);

        mTitle = findViewById(R.id.job_title_abbrev);
        mNewHint = (TextView) findViewById(R.id.new_hint);
        mLocation = (TextView) findViewById(R.id.location);
        mShiftHours = (TextView) findViewById(R.id.shift_desc);
        mWageAmount = (TextView) findViewById(R.id.rate);
        mWageHint = (TextView) findViewById(R.id.unit);

        mLLCancel = findViewById(R.id.ll_cancel);
        mLLEdit = findViewById(R.id.ll_edit);

        mEmptyView = findViewById(R.id.empty_view);
        // The details request and the profile request in loadData run side by side; only the
        // details response drives what the list shows.
        mPresenter.getJobShortlistDetails(String.valueOf(shortListId), new JobDetailObserver());
        loadData();
        mLLEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The rename dialog opens only once a details response has arrived at least once.
                if (mJobDetail != null) {
                    showDialogRenameShortList(title);
                }
            }
        });
        mLLCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The [NAME] placeholder in the localized text is replaced with the current name,
                // so a text of "Remove [NAME]?" with a title of "Night shift" reads "Remove Night
                // shift?".
                String haveK = getString(R.string.shortlist_delete).replace("[NAME]", title);
                // The neutral button has no listener and only closes the dialog; the positive
                // button is the only path to deleteShortList.
                new AlertDialog.Builder(ShortListDetailActivity.this).setTitle(getString(R.string.grab_common_notice))
                        .setMessage(haveK)
                        .setCancelable(true).setNeutralButton(getString(R.string.grab_common_no), null)
                        .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteShortList();
                            }
                        }).show();
            }
        });
        // Opens the broadcast dialog for whichever seekers are selected at the moment of the tap.
        reviewApplicants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogBroadcast();

            }
        });


        // Tapping the header text flips the select-all box, which then runs the change listener
        // below, so both routes share one code path.
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chkSelectAll.isChecked() == true) {
                    chkSelectAll.setChecked(false);
                } else {
                    chkSelectAll.setChecked(true);
                }
            }
        });
        // Select-all writes its state into every bean, overwriting single ticks; when checked, the
        // badge shows the full list size, so a list of 5 seekers shows "5".
        chkSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter exists only after a non-empty list has arrived, so toggling before
                // that changes no bean.
                if (adapter != null) {
                    ArrayList<SimpleSeekerBean> beanList = adapter.seekerList;
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setSelected(isChecked);
                    }
                    adapter.notifyDataSetChanged();
                    if (!isChecked) {
                        txt_tab_applicant_count.setVisibility(View.GONE);
                    } else {
                        txt_tab_applicant_count.setVisibility(View.VISIBLE);
                        txt_tab_applicant_count.setText("" + beanList.size());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Reuses the new-shortlist layout with a changed header; the entered name goes to
     * renameShortList and the dialog closes at once, without waiting for the server.
     */
    void showDialogRenameShortList(String shortListName) {
        View view = View.inflate(this, R.layout.dialog_new_shortlist, null);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        LinearLayout llSaveShortlist = (LinearLayout) view.findViewById(R.id.ll_submit_button);
        EditText edtNewShortlist = (EditText) view.findViewById(R.id.edtNewShortlist);
        TextView txtHeader = (TextView) view.findViewById(R.id.txtTitle);
        txtHeader.setText(getString(R.string.edit_name_shortlist));
        edtNewShortlist.setText(shortListName);
        llSaveShortlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name made only of spaces counts as empty here, so the field shows an error and
                // the dialog stays open.
                if (TextUtils.isEmpty(edtNewShortlist.getText().toString().trim())) {
                    edtNewShortlist.setError(getString(R.string.error_field_required));
                    return;
                }
                renameShortList(edtNewShortlist.getText().toString(), shortListId);
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Distinct channel creation returns the existing group channel when one already has the same
     * members, so repeated broadcasts to a seeker land in the same conversation. A failure is shown
     * as a toast; a successful send gives no feedback.
     */
    void sendBrcMessage(List<String> emailListSelect, final String message) {
        // Each call is given a single email by showDialogBroadcast, so every seeker gets a
        // separate channel shared with the current user and no group conversation is formed.
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setUserIds(emailListSelect);
        params.setDistinct(true);
        params.setName("");
        GroupChannel.createChannel(params, new GroupChannelCallbackHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendbirdException e) {
                // Each of the three steps stops at its first error and shows that error's message,
                // so a failed create or fetch never reaches the send.
                if (e != null) {
                    // Error!
                    Toast.makeText(ShortListDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The send is made on the channel instance fetched again by its URL, not on the
                // one returned by the create step.
                GroupChannel.getChannel(groupChannel.getUrl(), new GroupChannelCallbackHandler() {
                    @Override
                    public void onResult(GroupChannel groupChannel, SendbirdException e) {
                        if (e != null) {
                            // Error!
                            Toast.makeText(ShortListDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        groupChannel.sendUserMessage(message, new UserMessageHandler() {
                            @Override
                            public void onResult(UserMessage userMessage, SendbirdException e) {
                                if (e != null) {
                                    Toast.makeText(ShortListDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Takes a snapshot of the selected beans when the dialog opens; ticks changed while the dialog
     * is open do not change who receives the message.
     */
    void showDialogBroadcast() {
        final List<SimpleSeekerBean> beanListSelect = new ArrayList<>();
        if (adapter != null && adapter.seekerList != null) {
            ArrayList<SimpleSeekerBean> beanList = adapter.seekerList;
            for (int i = 0; i < beanList.size(); i++) {
                SimpleSeekerBean bean = beanList.get(i);
                if (bean.isSelected()) {
                    beanListSelect.add(bean);
                }
            }
        }
        // With nothing selected, a toast asks for a candidate and no dialog opens.
        if (beanListSelect.size() > 0) {
            View view = View.inflate(this, R.layout.dialog_broadcast_msg, null);
            final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
            LinearLayout llSaveShortlist = (LinearLayout) view.findViewById(R.id.ll_submit_button);
            final EditText edtNewMessage = view.findViewById(R.id.edtNewMessage);
            llSaveShortlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the rename field, this text is not trimmed before the check, so a
                    // message of only spaces passes and is sent.
                    if (TextUtils.isEmpty(edtNewMessage.getText().toString())) {
                        edtNewMessage.setError(getString(R.string.error_field_required));
                        return;
                    }
                    if (beanListSelect.size() > 0) {
                        // One sendBrcMessage per seeker: with three seekers selected, three
                        // channel creations and three sends run independently, and the dialog
                        // closes before any of them finish.
                        for (int i = 0; i < beanListSelect.size(); i++) {
                            sendBrcMessage(Arrays.asList(beanListSelect.get(i).email), edtNewMessage.getText().toString());
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.setView(view);
            dialog.show();
        } else {
            Toast.makeText(this, getString(R.string.select_candidate), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The name is trimmed before sending. On success the toolbar text and the title field both
     * take the new name.
     */
    void renameShortList(final String shortListName, int shortlist_id) {

        // msg_id, user and session are filled as in the other server calls here; user and session
        // come from the stored login preferences and are empty strings when none are stored.
        ShortlistParams params = new ShortlistParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", "");
        params.name = shortListName.trim();
        params.shortlist_id = shortlist_id;
        IxteniaFactory.getPosterAPISingleton().editShortList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult defaultResult) {
                        // Later delete prompts and the next rename dialog read this field, so they
                        // show the new name.
                        title = shortListName.trim();
                        if (mToolbar != null)
                            mToolbar.setTitle(shortListName.trim());

                    }
                });
    }

    /**
     * A RESULT_OK for request code 1000 or 1001 reloads the details; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1000) {
            mPresenter.getJobShortlistDetails(String.valueOf(shortListId), new JobDetailObserver());
        } else if (resultCode == RESULT_OK && requestCode == 1001) {

            mPresenter.getJobShortlistDetails(String.valueOf(shortListId), new JobDetailObserver());
        }
    }

    /**
     * Runs after every details response and after doneHiring, and relies on mJobDetail being
     * non-null; it resets the header label and the toolbar title before redrawing the list.
     */
    public void refreshData() {
        mTitle.setText(getString(R.string.select_all));

        if (mToolbar != null)
            mToolbar.setTitle(title);

        // A null or empty item list hides the badge and shows the empty view; an existing adapter
        // is only notified, and because its getCount reads mJobDetail.items it now reports 0 rows.
        if (mJobDetail.items == null || mJobDetail.items.size() == 0) {
            txt_tab_applicant_count.setVisibility(View.GONE);
        }

        if (mJobDetail.items == null || mJobDetail.items.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } else {
            mEmptyView.setVisibility(View.GONE);

            // A new adapter is built on every successful reload. Selection is cleared, and the
            // select-all box and badge are reset to match.
            adapter = new JobSeekerAdapter(getApplicationContext(), mJobDetail.items);
            listView.setAdapter(adapter);
            chkSelectAll.setChecked(false);
            txt_tab_applicant_count.setVisibility(View.GONE);
            // The list height is recomputed from its new rows each time the adapter is replaced.
            ListViewUtil.setListViewHeightBasedOnChildren(listView);
            listView.setOnItemClickListener(this);
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                    // The seeker's name is built by joining first and last name with no space, so
                    // "Ann" and "Lee" read "AnnLee" in the prompt.
                    String haveK = getString(R.string.shortlist_delete).replace("[NAME]", mJobDetail.items.get(position).first_name + mJobDetail.items.get(position).last_name);
                    new AlertDialog.Builder(ShortListDetailActivity.this).setTitle(getString(R.string.grab_common_notice))
                            .setMessage(haveK)
                            .setCancelable(true).setNeutralButton(getString(R.string.grab_common_no), null)
                            .setPositiveButton(getString(R.string.grab_common_yes), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The seeker is removed by email; the position comes from the
                                    // long press and indexes the same list the adapter shows.
                                    deleteSeekerInShortList(mJobDetail.items.get(position).email);
                                }
                            }).show();
                    // Returning true consumes the long press, so a normal item click does not also
                    // open the detail screen.
                    return true;
                }
            });
        }

    }

    /**
     * Sends the form options in insertion order; on success it requests the details again, which
     * builds a new adapter and clears every selection.
     */
    private void deleteSeekerInShortList(String email) {
        Map<String, String> options = new LinkedHashMap<>();

        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        options.put("shortlist_id", String.valueOf(shortListId));
        options.put("seeker_email", email);

        IxteniaFactory.getPosterAPISingleton().deleteSeekerInShortList(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult jobOpResult) {

                        mPresenter.getJobShortlistDetails(String.valueOf(shortListId), new JobDetailObserver());


                    }
                });
    }

    /**
     * On success the screen finishes; if the call fails, the screen stays open.
     */
    private void deleteShortList() {
        Map<String, String> options = new LinkedHashMap<>();

        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        options.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session", ""));
        options.put("shortlist_id", String.valueOf(shortListId));

        IxteniaFactory.getPosterAPISingleton().deleteShortList(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult jobOpResult) {
                        finish();
                    }
                });
    }

    /**
     * Closes a job using the shortlist id as job_id; on success it shows a toast, sets RESULT_OK
     * for the caller, sets job_status to 102 on the local copy and redraws.
     */
    private void doneHiring() {
        PosterJobOpParams params = new PosterJobOpParams();
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        params.user = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_id", "");
        params.session = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_session", "");
        params.job_id = shortListId;
        IxteniaFactory.getJobAPISingleton().jobClose(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult jobOpResult) {
                        Toast.makeText(ShortListDetailActivity.this, getString(R.string.job_record_hint_job_done_hiring), Toast.LENGTH_SHORT).show();
                        ShortListDetailActivity.this.setResult(RESULT_OK);
                        mJobDetail.job_status = 102;
                        refreshData();
                    }
                });
    }


    /**
     * Fetches the poster profile with the stored login and keeps only the photo address from it.
     */
    private void loadData() {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        options.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        options.put("msg_id", MessageIDGenerator.GenerateMessageID());
        IxteniaFactory.getPosterAPISingleton().getProfile(options)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<PosterProfileResult>() {
                    @Override
                    public void onNext(PosterProfileResult posterProfileResult) {
                        if (posterProfileResult.photo.length() > 0)
                            imgUrl = posterProfileResult.photo;
                        else
                            imgUrl = "https://lh3.googleusercontent.com/TrutLiHq3dZRhOC5xxYkMlDlCqm-3-vIGf-paL2-6T7I7n5gR5JmyfAo4xsQPY2wS1o=w300";
                    }
                });

    }

    /**
     * Opens the seeker detail screen with "tohire" set to false, passing the bean at the tapped
     * position of mJobDetail.items.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(ShortListDetailActivity.this, UserDetailActivity.class);
        intent.putExtra("tohire", false);
        intent.putExtra("user", mJobDetail.items.get(position));
        startActivity(intent);
    }

    /**
     * Row adapter for the seekers; seekerList is the same list object as mJobDetail.items at the
     * time the adapter is built, while getCount reads mJobDetail.items directly.
     */
    class JobSeekerAdapter extends BaseAdapter {
        /**
         * The empty list is replaced by the constructor argument, so after construction it holds
         * whatever list was passed in.
         */
        private ArrayList<SimpleSeekerBean> seekerList = new ArrayList<>();

        @Override
        public int getCount() {
            // Once a newer response replaces mJobDetail, this count follows the new items even
            // though seekerList still holds the old list.
            if (mJobDetail != null && mJobDetail.items != null) {
                return mJobDetail.items.size();
            } else {
                return 0;
            }
        }

        public JobSeekerAdapter(Context context, ArrayList<SimpleSeekerBean> beanList) {
            seekerList = beanList;

        }

        /**
         * Counts selected beans by scanning the whole list; it is rerun after each single tick to
         * update the badge.
         */
        public int getCountOfSelect() {
            int count = 0;
            for (int i = 0; i < seekerList.size(); i++) {
                if (seekerList.get(i).isSelected())
                    count++;
            }
            return count;
        }

        /**
         * Returns no item; the click handlers look items up through mJobDetail.items by position
         * instead.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Only new rows get a holder and a checkbox listener; recycled rows reuse both, and
            // the listener finds its bean through the checkbox tag set during each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShortListDetailActivity.this).inflate(R.layout.listitem_shortlist_candidates, null);

                viewHolder = new ViewHolder();
                viewHolder.img_flash = (ImageView) convertView.findViewById(R.id.img_flash);
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.desc = (TextView) convertView.findViewById(R.id.desc);
                viewHolder.tvmail = (TextView) convertView.findViewById(R.id.tv_mail);
                viewHolder.tvphone = (TextView) convertView.findViewById(R.id.tv_phone);
                viewHolder.llphone = (LinearLayout) convertView.findViewById(R.id.ll_phone);
                viewHolder.llmail = (LinearLayout) convertView.findViewById(R.id.ll_mail);
                viewHolder.ll_chat = (LinearLayout) convertView.findViewById(R.id.ll_chat);
                viewHolder.avatar = (RoundedImageView) convertView.findViewById(R.id.avatar);
                viewHolder.phone = (ImageView) convertView.findViewById(R.id.phone);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
                viewHolder.txtRateCount = (TextView) convertView.findViewById(R.id.txtRateCount);
                viewHolder.txtGoodRate = (TextView) convertView.findViewById(R.id.txtGoodRate);
                viewHolder.ll_rateReview = (LinearLayout) convertView.findViewById(R.id.ll_rateReview);
                convertView.setTag(viewHolder);
                // A click listener rather than a checked-change listener, so the setChecked call
                // during binding does not fire it.
                viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox checkBox = (CheckBox) v;
                        SimpleSeekerBean bean = (SimpleSeekerBean) checkBox.getTag();
                        bean.setSelected(checkBox.isChecked());
                        // With two of five seekers ticked, the badge shows "2"; unticking the last
                        // one hides it.
                        if (getCountOfSelect() == 0) {
                            txt_tab_applicant_count.setVisibility(View.GONE);
                        } else {
                            txt_tab_applicant_count.setVisibility(View.VISIBLE);
                            txt_tab_applicant_count.setText("" + getCountOfSelect());
                        }
                    }
                });
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final SimpleSeekerBean user = seekerList.get(position);
            if (user != null) {
                viewHolder.txtGoodRate.setText(user.ranking);
                // With a ranking of "95" and a ranking_count of 12, the row reads 95 followed by
                // "% (12 " and the ratings word and a closing bracket.
                viewHolder.txtRateCount.setText("% (" + user.ranking_count + " " + ShortListDetailActivity.this.getString(R.string.ratings) + ")");
                GJLogger.showLog("TAG", "kuser.available" + user.available);
                // The flash icon shows only when available is non-null, non-empty and not "0"; "1"
                // shows it, while "0" or "" hides it.
                if (user.available != null && !user.available.equalsIgnoreCase("") && !user.available.equalsIgnoreCase("0")) {
                    viewHolder.img_flash.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.img_flash.setVisibility(View.GONE);
                }
                viewHolder.phone.setVisibility(View.VISIBLE);
                viewHolder.tvphone.setText(user.mobile);
                viewHolder.tvmail.setText(user.email);
                viewHolder.name.setText(user.first_name + " " + user.last_name);
                // Only "M" in either case gives Male; any other gender value shows as Female, and
                // gender must not be null.
                String genderstr = "Female";
                if (user.gender.equalsIgnoreCase("M")
                        )
                    genderstr = "Male";
                viewHolder.desc.setText(genderstr + ", " + user.age);

                // The phone, mail and chat listeners are attached again on every bind, so a
                // recycled row acts on the seeker it currently shows.
                viewHolder.llphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentFactory.callPhone(ShortListDetailActivity.this, user.mobile);
                    }
                });
                viewHolder.llmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentFactory.sendEmail(ShortListDetailActivity.this, user.email, "", "");
                    }
                });

                viewHolder.checkBox.setChecked(user.isSelected());
                // The tag is set after setChecked, so by the time a click reaches the listener,
                // the tag already points at this row's bean.
                viewHolder.checkBox.setTag(user);
                viewHolder.ll_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String posterFirstName = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "company_name", "");
                        if (posterFirstName.trim().length() == 0) {
                            posterFirstName = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "pt_first_name", "") + " " + PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "pt_last_name", "");
                        }
                        if (posterFirstName.trim().length() == 0) {
                            posterFirstName = PreferenceUtils.getPrefString(AppContext.getInstance().getApplicationContext(), "login_user_id", "");
                        }
                        // The channel is named after the seeker and is distinct, so a repeated tap
                        // on chat for the same seeker reopens the same conversation.
                        String name = user.first_name + " " + user.last_name;
                        GroupChannelCreateParams params = new GroupChannelCreateParams();
                        params.setUserIds(Arrays.asList(user.email));
                        params.setDistinct(true);
                        params.setName(name);

                        GroupChannel.createChannel(params, new GroupChannelCallbackHandler() {
                            @Override
                            public void onResult(GroupChannel groupChannel, SendbirdException e) {
                                if (e != null) {
                                    // Error!
                                    GJLogger.showLog("test", "error" + e);
                                    return;
                                }
                                Intent chatIntent = new Intent(ShortListDetailActivity.this, SendBirdGroupChatActivity.class);
                                String withUserId = "";
                                // With more than one member, the last member whose id differs from
                                // the current user's, compared without case, becomes withUserId; a
                                // single-member channel leaves it empty.
                                int noOfMember = groupChannel.getMembers().size();
                                if (noOfMember > 1) {
                                    for (int i = 0; i < groupChannel.getMembers().size(); i++) {
                                        Member mem = groupChannel.getMembers().get(i);
                                        if (!mem.getUserId().equalsIgnoreCase(SendbirdChat.getCurrentUser().getUserId())) {
                                            withUserId = mem.getUserId();
                                        }
                                    }
                                }
                                chatIntent.putExtra("userEmailId", withUserId);
                                chatIntent.putExtra("channel_url", groupChannel.getUrl());
                                startActivity(chatIntent);


                            }
                        });
                    }
                });


                // Rows with a photo load it through AvatarImageCache; rows without one show the
                // applicant placeholder.
                if (!TextUtils.isEmpty(user.photo)) {
                    AvatarImageCache.getInstance().displayImage(user.photo, viewHolder.avatar, AvatarImageCache.options);
                } else {
                    viewHolder.avatar.setImageResource(R.drawable.profile_applicant);
                }
            } else {
                viewHolder.phone.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    /**
     * Pairs a seeker bean with its own checked flag, separate from the flag kept on the bean
     * itself.
     */
    class CheckModel {
        SimpleSeekerBean bean;
        boolean isChecked = false;

        public void setBean(SimpleSeekerBean bean) {
            this.bean = bean;
        }

        public SimpleSeekerBean getBean() {
            return bean;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isChecked() {
            return isChecked;
        }
    }

    /**
     * Left empty because onCreate assigns mPresenter directly.
     */
    @Override
    public void setPresenter(RecordDetailContract.Presenter presenter) {

    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * A fresh observer is passed with each details request; every onNext replaces mJobDetail and
     * redraws, and errors go to the base subscriber's handling.
     */
    class JobDetailObserver extends IxteNiaSubscriber<JobDetailBean> {
        @Override
        public void onNext(JobDetailBean result) {
            mJobDetail = result;
            refreshData();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Holds a row's views, found once when the row is inflated and stored in the row's tag for
     * reuse.
     */
    static class ViewHolder {
        ImageView img_flash;
        LinearLayout ll_rateReview;
        LinearLayout ll_chat;
        TextView txtRateCount;
        TextView txtGoodRate;
        TextView name;
        TextView desc;
        TextView tvmail;
        TextView tvphone;
        LinearLayout llphone;
        LinearLayout llmail;
        RoundedImageView avatar;
        ImageView phone;
        CheckBox checkBox;
    }
}
