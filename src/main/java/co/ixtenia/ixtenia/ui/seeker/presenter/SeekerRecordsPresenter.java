/*
 * Loads the seeker's location table and paged job records from the server and hands the results to
 * Subscribers that the caller supplies, on the main thread. Both request methods read the login id
 * and session from preferences and stamp a fresh message id. With no network they switch the
 * view's loading state off instead of subscribing. The constructor registers the presenter with
 * its view, so the view can call these methods afterwards.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.seeker.contract.SeekerRecordsContract;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */
public class SeekerRecordsPresenter implements SeekerRecordsContract.Presenter {

    private final SeekerRecordsContract.View mJobRecordsView;

    private final String logTag = SeekerRecordsPresenter.class.getSimpleName();


    public SeekerRecordsPresenter(SeekerRecordsContract.View jobRecordsView) {
        mJobRecordsView = jobRecordsView;
        mJobRecordsView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Page size: each getListFromAPI call asks for up to 60 records through job_num.
     */
    public static final int DEFAULT_AMOUNT = 60;

    @Override
    public void getLocationDefinition(final Subscriber subscriber){

        // A new LocationData is made on each call. When it reports that no refresh is needed, the
        // stored locations are read from the database, and the supplied callback does nothing with
        // the list.
        final LocationData tmpLocationData = new LocationData();
        if (!tmpLocationData.needRefreshLocations()){
            tmpLocationData.getDBLocations(new LocationSource.GetALlLocationCallback() {
                @Override
                public void onLocationsLoaded(ArrayList<IxteniaLocation> locations) {
                }
            });
        }


        // The server request below is sent whether or not the database branch ran. When offline,
        // setLoadingStateUI(false, false) clears the view's loading indicators and the subscriber
        // gets nothing.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            mJobRecordsView.setLoadingStateUI(false, false);
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // The location table is requested through the poster API singleton.
        IxteniaFactory.getPosterAPISingleton().locationTable(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);

    }

    @Override
    public void getListFromAPI(Subscriber subscriber, boolean isRefresh, long lastItemId, String jobStatus) {

        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            mJobRecordsView.setLoadingStateUI(false, false);
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        // jobStatus is passed through unchanged, so the caller must supply the value the server
        // expects.
        params.put("job_status", jobStatus);
        // A refresh sends last_job_id -1 with flag 1. Loading more after item 4521 sends
        // last_job_id 4521 with flag 0.
        if (isRefresh){
            params.put("last_job_id", String.valueOf(-1));
            params.put("flag", "1");
        }else{
            params.put("last_job_id", String.valueOf(lastItemId));
            params.put("flag", "0");
        }
        params.put("job_num", String.valueOf(DEFAULT_AMOUNT));

        IxteniaFactory.getJobAPISingleton().getSeekerJobRecords(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);

    }

}
