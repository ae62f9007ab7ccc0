/*
 * Shows one question passed by intent and collects a typed answer, which is returned to the caller
 * under ARGS_ANSWER with RESULT_OK. A missing question id shows an error toast and finishes. On
 * submit, an empty answer gets a required-field error, and an answer in which Linkify finds an
 * email address or phone number gets a contact-info error. Only the remaining answers are
 * returned. When the ARGS_VIDEO extra is present, the submit button label also mentions proceeding
 * to video.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.BaseActivity;

public class SeekerQuestionAnswerActivity extends BaseActivity{

    private String TAG = SeekerQuestionAnswerActivity.class.getSimpleName();
    private String questionId ="";
    private String question = "";
    /**
     * Intent keys: the id and text of the question come in, and the answer goes out; ARGS_VIDEO is
     * checked only for presence.
     */
    public static String ARGS_QUESTION_ID = "quest_id";
    public static String ARGS_QUESTION = "quest";
    public static String ARGS_ANSWER = "answer";
    public static String ARGS_VIDEO = "vid";

    private EditText edtAnswer;
    private TextView txtQuestion;
    private Toolbar toolbar;

    private TextView txtAnswerCounter;

    private Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_seeker);

        // Initialize the toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.seeker_job_detail_title));
            toolbar.setTitleTextColor(Color.BLACK);
            setSupportActionBar(toolbar);
            // Enable the Up button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        questionId = getIntent().getStringExtra(ARGS_QUESTION_ID);
        question = getIntent().getStringExtra(ARGS_QUESTION);
        if (questionId== null)
            toastExit(getString(R.string.error_job_id));
        intiUI();

        edtAnswer.addTextChangedListener(mTextEditorWatcher);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveTheAnswer();
            }
        });
    }

    private  void intiUI() {
        txtQuestion = (TextView) findViewById(R.id.txtQuestion);
        txtQuestion.setText(question);
        txtAnswerCounter = (TextView) findViewById(R.id.txtCounter);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        submit = (Button) findViewById(R.id.submit);
        edtAnswer = (EditText) findViewById(R.id.edtAnswer);
        // The label joins two language resources with " & ".
        if (getIntent().hasExtra(ARGS_VIDEO))
            submit.setText(UiHelper.getLangResource(getApplicationContext(), "grab_common_submit") + " & "+ UiHelper.getLangResource(getApplicationContext(), "proceed_to_video"));
    }

    private final TextWatcher mTextEditorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the answer length against 350, so 42 characters gives "42/350"; it does not
            // limit input.
            txtAnswerCounter.setText(String.valueOf(s.length()) + "/" + 350);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Checks run in order: empty, whitespace-only, email, then phone, and the phone check runs
     * only when no email is found. Linkify.addLinks turns matches in the field into links and
     * returns whether it found any.
     */
    private void saveTheAnswer() {

        if (edtAnswer.getText().toString().length() > 0) {
            boolean containsEmail = Linkify.addLinks(edtAnswer, Linkify.EMAIL_ADDRESSES);
            // Whitespace-only text is ignored silently: no error is shown and no result is
            // returned.
            if (TextUtils.isEmpty(edtAnswer.getText().toString().trim())){

            }
            else if(containsEmail){
                edtAnswer.setError(getString(R.string.broadcast_do_not_fill_contact_info));
            }
            else {
                boolean containsPhone = Linkify.addLinks(edtAnswer, Linkify.PHONE_NUMBERS);
                if(containsPhone){
                    edtAnswer.setError(getString(R.string.broadcast_do_not_fill_contact_info));
                }else{
                    saveResult();
                }
            }
        }else {
            edtAnswer.setError(UiHelper.getLangResource(getApplicationContext(), "error_field_required"));
        }
    }

    private void toastExit(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Returns the answer, passed through UiHelper.checkInject, and finishes.
     */
    public void saveResult(){
        Intent data = new Intent();
        data.putExtra(ARGS_ANSWER, UiHelper.checkInject(edtAnswer.getText().toString()));

        setResult(RESULT_OK, data);
        finish();
    }
}
