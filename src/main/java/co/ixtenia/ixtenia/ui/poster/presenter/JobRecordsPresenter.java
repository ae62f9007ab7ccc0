/*
 * Presenter for the poster's job records screen. Each request method reads the logged-in user id
 * and session from preferences, adds a fresh message id and any paging or status fields to an
 * insertion-ordered string map, and hands the API observable to the caller's subscriber. Network
 * work runs on the io scheduler, and results arrive on the Android main thread. The job, shortlist
 * and brand requests report being offline through both the view and the subscriber, while the
 * location request just returns.
 */
package co.ixtenia.ixtenia.ui.poster.presenter;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.local.LocationData;
import co.ixtenia.ixtenia.data.local.LocationSource;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.poster.contract.JobRecordsContract;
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
 * The implement for JobRecordsContract
 */
public class JobRecordsPresenter implements JobRecordsContract.Presenter{

    private final String logTag = "JobRecordsPresenter";

    private final JobRecordsContract.View mJobRecordsView;

    /**
     * Sent as job_num on each job list request, fixing the page size asked of the server at 60.
     */
    public static final int DEFAULT_AMOUNT = 60;

    /**
     * The Constructor
     * @param mJobRecordsView is the view of JobRecordsContract
     */
    public JobRecordsPresenter(JobRecordsContract.View mJobRecordsView){
        this.mJobRecordsView = mJobRecordsView;
        // Wires the view to this presenter during construction, so the view holds a working
        // presenter as soon as this object exists.
        this.mJobRecordsView.setPresenter(this);
    }

    /**
     * Nothing is loaded up front; each request starts only when the caller supplies its own
     * subscriber.
     */
    @Override
    public void start() {

    }

    @Override
    public void getLocationDefinition(Subscriber subscriber){
        LocationData locationData = new LocationData();
        // Local locations are read from the database only when they don't need refreshing. The
        // callback ignores the loaded list, so this step does not change what the subscriber
        // receives.
        boolean isLocationDataInitiated = !locationData.needRefreshLocations();
        if( isLocationDataInitiated ) {
            locationData.getDBLocations(new LocationSource.GetALlLocationCallback() {
                @Override
                public void onLocationsLoaded(ArrayList<IxteniaLocation> locations) {
                    // Do not handle it
                }
            });
        }

        // Offline, this method returns silently: unlike the list methods, the subscriber is never
        // called and the view's loading state is left as it is.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) return;

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        // A missing preference falls back to an empty string, so the request is still built with
        // blank user or session values.
        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so exceptions thrown inside the
        // subscriber's own callbacks are not caught and redirected to onError by that wrapper.
        IxteniaFactory.getPosterAPISingleton().locationTable(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    @Override
    public void getListFromAPI(Subscriber subscriber, boolean refresh, long lastJobId,
                               String jobStatus) {
        // Offline, the view's loading state is reset and the subscriber gets onError with no
        // message, so it can close its refresh header and show its network error text.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) {
            mJobRecordsView.setLoadingStateUI(false, false);
            subscriber.onError(new Exception());
            return;
        }

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        keyMap.put("job_status",jobStatus);

        // A refresh asks for the first page with last_job_id -1 and flag 1. Loading more sends the
        // last loaded id with flag 0; for example, lastJobId 1234 gives last_job_id "1234", flag
        // "0", job_num "60".
        if (refresh) {
            keyMap.put("last_job_id", String.valueOf(-1));
            keyMap.put("flag", String.valueOf(1));
        } else {
            keyMap.put("last_job_id", String.valueOf(lastJobId));
            keyMap.put("flag", String.valueOf(0));
        }

        keyMap.put("job_num", String.valueOf(DEFAULT_AMOUNT));

        IxteniaFactory.getJobAPISingleton().posterJobRecords(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    //获取候选人列表
    @Override
    public void getShortListFromAPI(Subscriber subscriber, boolean refresh) {
        // Offline, as for the job list, the subscriber gets onError with no message.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ){
            mJobRecordsView.setLoadingStateUI(false, false);
            subscriber.onError(new Exception());
            return;
        }

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());



        // The refresh argument is not read; this request carries only the user, session and
        // message id fields.
        IxteniaFactory.getJobAPISingleton().posterGetShortLists(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    //获取品牌列表
    @Override
    public void getBrandList(Subscriber subscriber, boolean refresh) {
        // Offline handling matches the job list: the loading UI is reset and onError receives an
        // Exception with no message.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) {
            mJobRecordsView.setLoadingStateUI(false, false);
            subscriber.onError(new Exception());
            return;
        }

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());



        // As with the shortlist, refresh is unused and only the three common fields are sent.
        IxteniaFactory.getJobAPISingleton().posterGetBrandList(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

}
