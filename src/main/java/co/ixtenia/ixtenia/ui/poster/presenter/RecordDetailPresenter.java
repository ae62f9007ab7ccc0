/*
 * Presenter for the poster's record detail screen. It fetches either one job's details or one
 * shortlist entry's details by id. Each request carries the saved user id and session plus a new
 * message id, runs on the io scheduler, and delivers to the caller's subscriber on the main
 * thread.
 */
package co.ixtenia.ixtenia.ui.poster.presenter;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.poster.contract.RecordDetailContract;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The impletment for RecordDetailContract
 */
public class RecordDetailPresenter implements RecordDetailContract.Presenter{

    private final String logTag = "RecordDetailPresenter";

    private final RecordDetailContract.View mRecordDetailView;

    /**
     * The constructor
     * @param mRecordDetailView is the view of the RecordDetailContract
     */
    public RecordDetailPresenter(RecordDetailContract.View mRecordDetailView){
        this.mRecordDetailView = mRecordDetailView;
        this.mRecordDetailView.setPresenter(this);
    }

    @Override
    public void getJobInfo(String job_id, Subscriber subscriber){
        // Offline, the method returns without calling the subscriber, so a caller waiting for a
        // result or an error gets no callback at all.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) return;

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // The map keeps insertion order, so the fields go out as user, session, msg_id, then
        // job_id.
        keyMap.put("job_id",job_id);

        IxteniaFactory.getJobAPISingleton().posterJobDetail(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    //候选人详情
    @Override
    public void getJobShortlistDetails(String shortlist_id, Subscriber subscriber){
        // The offline rule is the same as in getJobInfo: no request is sent and no callback is
        // made.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) return;

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // The shortlist id is passed unchanged; unlike loadTemplate in the post job presenter,
        // null or empty ids are not filtered here.
        keyMap.put("shortlist_id",shortlist_id);

        IxteniaFactory.getJobAPISingleton().posterShortListDetails(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    /**
     * Nothing is fetched on start; data loads only when one of the two detail methods is called
     * with a subscriber.
     */
    @Override
    public void start() {

    }
}
