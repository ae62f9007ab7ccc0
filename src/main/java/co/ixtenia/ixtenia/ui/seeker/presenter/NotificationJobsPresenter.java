/*
 * Requests the notification list for the logged-in user and streams it to a Subscriber that the
 * caller supplies, on the main thread. The constructor registers the presenter with its view.
 * getNotificationList builds the user, session and message id parameters and picks the request by
 * role.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.seeker.contract.NotiifcationJobsContract;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class NotificationJobsPresenter implements NotiifcationJobsContract.Presenter {

    private final NotiifcationJobsContract.View mPendingJobsView;

    private final String logTag = NotificationJobsPresenter.class.getSimpleName();


    public NotificationJobsPresenter(NotiifcationJobsContract.View jobRecordsView) {
        mPendingJobsView = jobRecordsView;
        mPendingJobsView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Declared page size; getNotificationList does not send it.
     */
    public static final int DEFAULT_AMOUNT = 60;

    @Override
    public void getNotificationList(boolean isRefresh, Subscriber subscriber, boolean isPoster) {

        // When offline the method returns at once and the subscriber gets no callback.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        // Credentials come from preferences with empty-string defaults, so a logged-out user still
        // produces a request with a blank user and session.
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());

        Observable<?> observable = null;
        // When isPoster is true the observable stays null and the subscriber never hears back.
        // When it is false, getPosterNotificationList is called with the stored login id and
        // session.
        if (isPoster){
            observable = null;
        }else{
            observable = IxteniaFactory.getJobAPISingleton().getPosterNotificationList(params);
        }

        // No request is made for posters
        if (observable != null){
            observable
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsafeSubscribe(subscriber);
        }

    }

}
