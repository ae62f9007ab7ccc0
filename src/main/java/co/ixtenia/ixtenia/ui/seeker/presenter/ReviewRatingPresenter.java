/*
 * Fetches a review and ranking list for a given seeker email and delivers it to a Subscriber that
 * the caller supplies, on the main thread. The same parameter map goes to the seeker API or the
 * job API depending on isSeeker. The constructor registers the presenter with its view.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.seeker.contract.ReviewRatingContract;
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
public class ReviewRatingPresenter implements ReviewRatingContract.Presenter {

    private final ReviewRatingContract.View mPendingJobsView;

    private final String logTag = NotificationJobsPresenter.class.getSimpleName();


    public ReviewRatingPresenter(ReviewRatingContract.View jobRecordsView) {
        mPendingJobsView = jobRecordsView;
        mPendingJobsView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    public static final int DEFAULT_AMOUNT = 60;

    @Override
    public void getReviewRating(boolean isRefresh, Subscriber subscriber, String email, final boolean isSeeker) {

        // Offline calls return before any request, leaving the subscriber without events.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // This is put even when email is null, since LinkedHashMap accepts null values.
        params.put("seeker_email", email);

        Observable<?> observable;

        // isSeeker selects which API singleton serves getRankingList; both receive identical
        // parameters.
        if (isSeeker){
            observable = IxteniaFactory.getSeekerAPISingleton().getRankingList(params);
        }else{
            observable = IxteniaFactory.getJobAPISingleton().getRankingList(params);
        }

        // Subscribing here starts the request: io threads do the network work and callbacks arrive
        // on the main thread.
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);

    }

}
