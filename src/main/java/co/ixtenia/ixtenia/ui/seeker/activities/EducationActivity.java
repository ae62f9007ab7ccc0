/*
 * Lets a job seeker pick a degree from a list loaded from the server, type a description with a
 * live character count shown against 250, and save both to the server, returning the chosen degree
 * to the caller. onCreate wires the views and reads the intent extras. onResume rebuilds the list
 * adapter and fetches the degree list each time. A row tap moves the tick and records the degree's
 * id and name. The save button posts through addEducation, which closes the screen with the result
 * on success. The fields educationId and educationDegreeName are shared by the row taps, the save
 * handler and the success callback, and the PARA_AIRA extra switches to a mode where the
 * new-question area is hidden and an empty description may be saved.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.EducationSimpleBean;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.EducationListResult;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EducationActivity extends BaseActivity {

    EditText edtEducationDesc;

    /**
     * Updates the counter on every edit with the current length over 250, e.g. 12 characters shows
     * 12/250; it only displays the count.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            txtAnswerCounter.setText(String.valueOf(s.length()) + "/250");
        }

        public void afterTextChanged(Editable s) {

        }
    };


    private String TAG = "EducationActivity";
    /**
     * Degree rows drawn by the adapter; loadData fills it and row taps read it by position.
     */
    private ArrayList<EducationSimpleBean> list = new ArrayList<>();
    private EducationListAdapter educationListAdapter;


    ListView mListView;
    TextView mEmpty;
    /**
     * Saving dialog, created on each save tap and cancelled in both addEducation callbacks.
     */
    ProgressDialog progress;

    TextView txtAnswerCounter;

    private String educationDesc;
    /**
     * Selected degree id, sent by addEducation and ticked in the list; stays 1 unless a non-zero
     * SELECTED_DEGREE extra or a row tap replaces it.
     */
    private int educationId = 1;

    LinearLayout ll_new_question,ll_save_edu;
    /**
     * Degree name returned as EDU_SELECTED; only row taps set it, so it stays empty when the id
     * came from the default or the intent extra.
     */
    private String educationDegreeName = "";

    /**
     * Intent extra keys: SELECTED_DEGREE and TEXT prefill the selection and description, and the
     * presence of PARA_AIRA switches the save mode.
     */
    public static String SELECTED_DEGREE = "SELECTED_DEGREE";
    public static String TEXT = "TEXT";
    public static String PARA_AIRA = "PARA_AIRA";

    /**
     * Result extra keys set on success; the id is put as a String, not an int.
     */
    public static String EDU_SELECTED = "EDU_SELECTED";
    public static String EDU_SELECTED_ID = "EDU_SELECTED_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        // Keeps the soft keyboard closed when the screen opens, until the user taps the
        // description field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.title_education));
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    finish();
                }
            });
        }

        ll_new_question = (LinearLayout) findViewById(R.id.ll_new_question);
        mEmpty = (TextView) findViewById(R.id.empty);
        txtAnswerCounter = (TextView) findViewById(R.id.txtCounter);
        edtEducationDesc = (EditText) findViewById(R.id.edtEducationDesc);
        ll_save_edu = (LinearLayout) findViewById(R.id.ll_save_edu);

        // TEXT is read only when SELECTED_DEGREE is also present, and a SELECTED_DEGREE of 0 is
        // treated as absent, leaving educationId at 1.
        if (getIntent().hasExtra(EducationActivity.SELECTED_DEGREE)) {
            int selectedDegree = getIntent().getIntExtra(EducationActivity.SELECTED_DEGREE, 0);
            if (selectedDegree != 0) {
                educationId = selectedDegree;
            }

            if (getIntent().hasExtra(EducationActivity.TEXT)) {
                edtEducationDesc.setText(getIntent().getStringExtra(EducationActivity.TEXT));
            }
        }

        if(getIntent().hasExtra(PARA_AIRA)){
            ll_new_question.setVisibility(View.GONE);
        }

        ll_save_edu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With PARA_AIRA the description is optional and an empty field is sent as an
                // empty string; without it, empty text puts an error on the field and nothing is
                // sent.
                if(getIntent().hasExtra(PARA_AIRA)){
                    int degree = educationId;
                    String msg = "";
                    if (edtEducationDesc.getText().toString().length() > 0) {
                        msg = edtEducationDesc.getText().toString();
                    }
                    progress = ProgressDialog.show(EducationActivity.this,null,"Saving..");
                    addEducation(degree,msg);
                }else{
                    if (edtEducationDesc.getText().toString().length()>0) {
                        String desc = edtEducationDesc.getText().toString();
                        progress = ProgressDialog.show(EducationActivity.this,null,"Saving..");
                        addEducation(educationId,desc);
                    }else{
                        edtEducationDesc.setError(getString(R.string.error_field_required));

                    }
                }
            }
        });

        // The watcher is added after the TEXT prefill, so the counter does not reflect prefilled
        // text until the first edit.
        edtEducationDesc.addTextChangedListener(mTextEditorWatcher);
    }

    /**
     * Builds the request from the user id and session stored in preferences (empty string if
     * absent) plus a fresh message id. The call runs on the io scheduler and its result is
     * delivered on the main thread, where the adapter can be touched.
     */
    private void loadData() {
        Map<String,String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id",""));
        paramsMap.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session",""));
        paramsMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getSeekerAPISingleton()
                .educationList(paramsMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .unsafeSubscribe(new IxteNiaSubscriber<EducationListResult>() {
                    @Override
                    public void onNext(EducationListResult data) {
                        // An empty item list leaves the current rows as they were.
                        if (data.items.size() > 0) {
                            // Reloaded on every resume, so drop the previous rows first
                            list.clear();
                            for (int i = 0; i < data.items.size(); i++) {
                                list.add(data.items.get(i));
                            }
                            // Notified once, after the whole list has been replaced.
                            educationListAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * On success, returns RESULT_OK with the degree name and id, then closes. On failure the
     * dialog is closed and the screen stays open.
     */
    private void addEducation(final int educId ,String desc) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("msg_id", MessageIDGenerator.GenerateMessageID());
        paramsMap.put("user", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_id",""));
        paramsMap.put("session", PreferenceUtils.getPrefString(getApplicationContext(), "login_user_session",""));

        // The degree id and the description go into the request map as strings, next to the same
        // user, session and message id fields used by loadData.
        paramsMap.put("education_id", String.valueOf(educId));
        paramsMap.put("education_desc", desc);
        IxteniaFactory.getSeekerAPISingleton()
                .addEducation(paramsMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult data) {
                        if (progress != null) {
                            progress.cancel();
                        }

                        Intent intent = new Intent();
                        // educId was fixed when the call was made, but educationDegreeName is read
                        // when the response arrives, so a row tap during the save changes the
                        // returned name.
                        intent.putExtra(EDU_SELECTED,educationDegreeName);
                        intent.putExtra(EDU_SELECTED_ID,String.valueOf(educId));
                        EducationActivity.this.setResult(RESULT_OK,intent);
                        EducationActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progress != null) {
                            progress.cancel();
                        }
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs on every resume: it looks up the list view, creates a fresh adapter, ticks the current
     * educationId, starts a new fetch and sets the click listener again.
     */
    private void initListView() {
        mListView = (ListView) findViewById(R.id.list);
        // Rows stack from the bottom of the view, and in normal transcript mode the list scrolls
        // to the newest row when data changes while it is already at the bottom.
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        mListView.setStackFromBottom(true);

        educationListAdapter = new EducationListAdapter();
        mListView.setAdapter(educationListAdapter);
        // Ticking before any data arrives works because the adapter stores only the id and matches
        // it against rows as they are drawn.
        educationListAdapter.setTick(educationId);

        loadData();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes list directly, so list must match what the adapter
                // currently shows.
                educationId = list.get(i).id;
                educationDegreeName = list.get(i).degree;
                educationListAdapter.setTick(educationId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initListView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Draws the degree rows from the activity's list and shows a tick on each row whose id equals
     * showTick.
     */
    private class EducationListAdapter extends BaseAdapter {
        int showTick = 0;

        /**
         * Stores the id and redraws the visible rows, so the old tick disappears and the new one
         * appears.
         */
        public void setTick(int id) {
            showTick = id;

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public EducationSimpleBean getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are not used; every row reports 0.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            EducationSimpleBean bean = list.get(position);

            // New rows get a holder stored as the view tag, and recycled rows reuse it instead of
            // searching for their child views again.
            if (view == null) {
                view = LayoutInflater.from(EducationActivity.this).inflate(R.layout.listitem_edu_record, null);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.img_tick = (ImageView) view.findViewById(R.id.img_tick);
                viewHolder.charLetter = (ImageView) view.findViewById(R.id.charLetter);
                viewHolder.title = (TextView) view.findViewById(R.id.job_title_abbrev);
                updateListItem(viewHolder, bean, position);
                view.setTag(viewHolder);
            } else {
                updateListItem((ViewHolder) view.getTag(), bean, position);
            }

            return view;
        }
        private void updateListItem(ViewHolder viewHolder,EducationSimpleBean bean, int position) {

            // Visibility is set in both branches because a recycled row may still show the tick
            // from the row it held before.
            if (bean.id == showTick) {
                viewHolder.img_tick.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_tick.setVisibility(View.GONE);
            }
            viewHolder.title.setText(bean.degree);
        }
    }

    /**
     * Caches a row's child views so that recycled rows can be rebound without lookups.
     */
    static class ViewHolder {
        TextView title;
        ImageView charLetter;
        ImageView img_tick;
    }

}
