/*
 * Lets the user either pick a question from a server-loaded list or type a new one, and hands the
 * choice back to the calling screen as result extras. onCreate wires the views, binds an adapter
 * over questionList and calls loadData, which appends the fetched questions and refreshes the
 * adapter. The adapter's listener records the picked row in selectedQuestionId and
 * selectedQuestion, while the add/select toggle swaps between the list and the text panel and
 * resets the id to "0". saveQuestion, reached from the add button or Back, packs the id and text
 * into the result and finishes.
 */
package co.ixtenia.ixtenia.ui.poster.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.Question;
import co.ixtenia.ixtenia.data.net.QuestionResult;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.QuestionListAdapter;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionActivity extends BaseActivity {


    private Toolbar mToolbar;
    private ImageView add_button;
    private TextView tvAddOrSelect;
    private ImageView img_icon;

    /**
     * Extra keys under which saveQuestion stores the chosen id and text; the caller must read the
     * result with these same strings.
     */
    public static String INTENT_SELECTED_QUESTION_ID = "QUESTION_ID";
    public static String INTENT_SELECTED_QUESTION_STR = "QUESTION_STR";
    private LinearLayout ll_listview;

    private ListView list;
    private QuestionListAdapter adapter;
    private List<Question> questionList = new ArrayList<Question>();
    private EditText new_question;
    /**
     * "0" marks that no list row is chosen, so saveQuestion takes the text from new_question
     * instead of selectedQuestion.
     */
    private String selectedQuestionId = "0";
    private String selectedQuestion = "";
    private LinearLayout ll_new_question;
    private LinearLayout ll_add_new;

    private String TAG = "QuestionActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        // Toolbar
        mToolbar = (Toolbar) findViewById(R.id.toolbar);


        tvAddOrSelect = (TextView) findViewById(R.id.tvAddOrSelect);
        img_icon = (ImageView) findViewById(R.id.img_icon);
        ll_listview = (LinearLayout) findViewById(R.id.ll_listview);
        add_button = (ImageView) findViewById(R.id.add_button);
        add_button.setOnClickListener( new View.OnClickListener() {
           public void onClick(View v) {
                saveQuestion();
           }
        });

        ll_new_question = (LinearLayout) findViewById(R.id.ll_new_question);

        txtAnswerCounter = (TextView) findViewById(R.id.txtCounter);
        new_question = (EditText) findViewById(R.id.new_question);
        ll_add_new = (LinearLayout) findViewById(R.id.ll_add_new);
        ll_add_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The adapter is rebuilt over the same questionList; list is only assigned further
                // down, but this click cannot run until onCreate has returned, so it is set by
                // then.
                adapter = new QuestionListAdapter(QuestionActivity.this, questionList);
                list.setAdapter(adapter);
                adapter.setOnDataChangeListener(new QuestionListAdapter.OnDataChangeListener() {
                    @Override
                    public void onDataChanged(int status, Question item) {
                        selectedQuestionId = item.getId();
                        selectedQuestion = item.getQuestion();
                        GJLogger.showLog(TAG, "selectedQuestionId" + selectedQuestionId);
                        GJLogger.showLog(TAG, "selectedQuestion" + selectedQuestion);

                    }
                });
                // Reset on every toggle, so after switching back to the list a save still demands
                // typed text until a row is picked again.
                selectedQuestionId = "0";
                if (ll_new_question.getVisibility() == View.GONE) {
                    ll_new_question.setVisibility(View.VISIBLE);
                    ll_listview.setVisibility(View.GONE);
                    tvAddOrSelect.setText(getString(R.string.select_question));
                    img_icon.setVisibility(View.GONE);

                } else {
                    img_icon.setVisibility(View.VISIBLE);
                    ll_new_question.setVisibility(View.GONE);
                    ll_listview.setVisibility(View.VISIBLE);
                    tvAddOrSelect.setText(getString(R.string.add_question));
                }
            }
        });
        list = (ListView) findViewById(R.id.list);
        adapter = new QuestionListAdapter(this, questionList);
        // Copies the id and text of the row the adapter reports; the status argument is not used.
        adapter.setOnDataChangeListener(new QuestionListAdapter.OnDataChangeListener() {
            @Override
            public void onDataChanged(int status, Question item) {
                selectedQuestionId = item.getId();
                selectedQuestion = item.getQuestion();
                GJLogger.showLog(TAG, "selectedQuestionId" + selectedQuestionId);
                GJLogger.showLog(TAG, "selectedQuestion" + selectedQuestion);
            }
        });
        list.setAdapter(adapter);
        new_question.addTextChangedListener(mTextEditorWatcher);

        loadData();
    }




    private TextView txtAnswerCounter;
    /**
     * Built as a field initializer, so it exists before onCreate registers it; txtAnswerCounter is
     * only read on text changes, after onCreate has assigned it.
     */
    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length over 250, e.g. typing "Hello" shows "5/250"; this only
            // displays the count and does not limit input.
            txtAnswerCounter.setText(String.valueOf(s.length()) + "/250");
        }

        public void afterTextChanged(Editable s) {
        }
    };

    private void loadData() {

        // Offline the request is skipped with no message and the list stays empty, though typing a
        // new question still works.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }
        // Missing preferences are sent as empty strings rather than stopping the request.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_id", ""));
        data.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(), "login_user_session", ""));
        data.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // The request runs on the IO scheduler and results arrive on the main thread, which
        // notifyDataSetChanged needs because it touches the ListView.
        IxteniaFactory.getPosterAPISingleton().getQuestions(data).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<QuestionResult>() {
                    @Override
                    public void onNext(QuestionResult result) {
                        if (result.questions != null) {
                            // Appends without clearing; loadData runs once from onCreate, so rows
                            // are not duplicated.
                            for (int i = 0; i < result.questions.size(); i++) {
                                questionList.add(result.questions.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

    }


    /**
     * Finishes with RESULT_OK and the choice. With id "0" the text is whatever was typed; a blank
     * field shows the error and the screen stays.
     */
    public void saveQuestion() {
        Intent data = new Intent();
        // When a row was picked, the typed text is ignored: picking id "12" returns "12" with that
        // row's text, while id "0" with "Why?" typed returns "0" and "Why?".
        if (selectedQuestionId.equalsIgnoreCase("0")) {
            // Only an empty field counts as blank; whitespace such as "  " has length 2 and is
            // accepted.
            if(new_question.getText().toString().length() > 0){
                selectedQuestion = new_question.getText().toString();
            } else{
                new_question.setError(getString(R.string.error_field_required));
                return;
            }
        }
        if(!selectedQuestion.equalsIgnoreCase("")){

        } else{

        }
        data.putExtra(INTENT_SELECTED_QUESTION_ID, selectedQuestionId);
        data.putExtra(INTENT_SELECTED_QUESTION_STR,selectedQuestion);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Back returns the current choice as a result, and cancels when there is none.
     */
    @Override
    public void onBackPressed(){
        saveQuestion();
        // When saveQuestion returned early on a blank field it neither set a result nor finished,
        // so this closes the screen anyway; super.onBackPressed is never called.
        if (!isFinishing()) finish();
    }
}
