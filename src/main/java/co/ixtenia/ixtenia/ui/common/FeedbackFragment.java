/*
 * Offers the same feedback form as a fragment: it sends the typed subject and text to the server
 * and, on success, empties both fields instead of closing anything. onCreateView inflates the form
 * and fills the login user, session and message ID into the FeedBackParams built in the
 * constructor. It also hooks the button to sendFeedback, which validates the input, picks the
 * poster or seeker API singleton by the stored user type and subscribes. The button is made
 * unclickable while a request may be running and is enabled again after a validation failure, a
 * success or an error.
 */
package co.ixtenia.ixtenia.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.FeedBackParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackFragment extends Fragment {
    /**
     * Created with the fragment object. Because the fragment is retained, it outlives
     * configuration changes, and each new view fills the user, session and a fresh msg_id into it.
     */
    FeedBackParams params;
    String subject;
    String content;
    TextView mBtn;
    private final String TAG = "FeedbackFragment";
    public FeedbackFragment() {
        params = new FeedBackParams();
    }
    /**
     * The arguments are an empty Bundle, and nothing here reads them.
     */
    public static FeedbackFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_feed_back_fragment, container, false);
        mBtn = view.findViewById(R.id.feedback_button);
        params.user = PreferenceUtils.getPrefString(getActivity(), "login_user_id","");
        params.session = PreferenceUtils.getPrefString(getActivity(), "login_user_session","");
        // A new message ID is made for each created view, not for each send, so repeated sends
        // from the same view reuse it.
        params.msg_id = MessageIDGenerator.GenerateMessageID();
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtn.setClickable(false);
                // The root view is passed in so the fields are looked up inside this form's own
                // layout.
                sendFeedback(view);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GJLogger.showLog(TAG,"OnCreate Feedback");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void sendFeedback(final View view) {
        // These are final so the success callbacks can clear these same fields.
        final TextView tvContent = view.findViewById(R.id.feedback_content);
        final TextView tvSubject = view.findViewById(R.id.feedback_subject);
        subject = ((TextView)view.findViewById(R.id.feedback_subject)).getText().toString();
        content = ((TextView)view.findViewById(R.id.feedback_content)).getText().toString();

        if (TextUtils.isEmpty(subject)) {
            mBtn.setClickable(true);
            tvSubject.requestFocus();
            tvSubject.setError(getString(R.string.feedback_fill_in_subject));
            return;
        }

        if (TextUtils.isEmpty(content)) {
            mBtn.setClickable(true);
            tvContent.requestFocus();
            tvContent.setError(getString(R.string.feedback_fill_in_feedback));
            return;
        }

        params.content = content;
        params.subject = subject;

        String userType = PreferenceUtils.getPrefString(getActivity(), Configurations.USER_TYPE.class.getName(),"");
        // Anything other than the exact COMPANY name, including the empty default, is sent through
        // the seeker API.
        if(userType.equals(Configurations.USER_TYPE.COMPANY.name())) {
            // The work runs on the IO scheduler and the callbacks on the main thread, where the
            // button and fields can be touched.
            IxteniaFactory.getPosterAPISingleton()
                    .feedback(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(getActivity()) {
                        @Override
                        public void onNext(DefaultResult defaultResult) {
                            mBtn.setClickable(true);
                            // The subscriber's context, the activity it was sent from: the
                            // fragment may have been left before the answer came.
                            Toast.makeText(getContext(), getContext().getString(R.string.feedback_thanks),Toast.LENGTH_SHORT).show();
                            // The fields are cleared rather than the screen closed, so the form is
                            // ready for another message; msg_id stays the one set in onCreateView.
                            tvContent.setText("");
                            tvSubject.setText("");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base class error handling runs first; the button is then freed
                            // for a retry.
                            super.onError(e);
                            mBtn.setClickable(true);
                        }
                    });
        }
        else {
            IxteniaFactory.getSeekerAPISingleton()
                    .feedback(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>(getActivity()) {
                        @Override
                        public void onNext(DefaultResult defaultResult) {
                            mBtn.setClickable(true);
                            // The subscriber's context, the activity it was sent from: the
                            // fragment may have been left before the answer came.
                            Toast.makeText(getContext(), getContext().getString(R.string.feedback_thanks),Toast.LENGTH_SHORT).show();
                            tvContent.setText("");
                            tvSubject.setText("");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mBtn.setClickable(true);
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        GJLogger.showLog(TAG,"OnResume Feedback");
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it params, across configuration changes; onCreateView
        // still runs again and rebuilds the view.
        setRetainInstance(true);
    }



    @Override
    public void onPause() {
        super.onPause();
    }
}
