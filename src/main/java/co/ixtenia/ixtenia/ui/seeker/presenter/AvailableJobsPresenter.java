/*
 * Builds a paged query for the seeker's list of available jobs and sends it through the shared job
 * API. Results go to a Subscriber that the caller supplies, on the Android main thread. The
 * constructor binds the presenter to its view. getJobList reads the login id and session from
 * preferences, adds only the optional filters that are not blank, and picks refresh or load-more
 * paging fields.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter;

import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.seeker.contract.AvailableJobsContract;
import co.ixtenia.ixtenia.util.MessageIDGenerator;
import co.ixtenia.ixtenia.util.NetUtil;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AvailableJobsPresenter  implements AvailableJobsContract.Presenter{

    private final AvailableJobsContract.View mPendingJobsView;

    private final String logTag = "RecordDetailPresenter";


    public AvailableJobsPresenter(AvailableJobsContract.View jobRecordsView) {
        mPendingJobsView = jobRecordsView;
        mPendingJobsView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Page size sent as job_num on every request, so each call asks for up to 10 jobs.
     */
    public static final int DEFAULT_AMOUNT = 10;

    @Override
    public void getJobList(boolean isRefresh, int jobStatus ,
                           String last_job_id,String last_num_job, String keyword,
                           String address, String poster_email,String poster_id,String filter_category, Subscriber subscriber) {

        // When offline the method returns before building the request, so the subscriber receives
        // no events at all.
        if (!NetUtil.isNetConnected(AppContext.getInstance())) {
            return;
        }
        // The map keeps insertion order, so parameters reach the API call in the order they are
        // put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("job_type", String.valueOf(jobStatus));
        params.put("user", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_id",""));
        params.put("session", PreferenceUtils.getPrefString(AppContext.getInstance(),"login_user_session",""));
        params.put("msg_id", MessageIDGenerator.GenerateMessageID());
        if (poster_email != null && poster_email.trim().length() > 0){
            params.put("poster_email", poster_email);
        }
        if (poster_id != null && poster_id.trim().length() > 0){
            params.put("poster_id", poster_id);
        }
        if (keyword != null && keyword.trim().length() > 0){
            params.put("keyword", keyword);
        }
        // Unlike the checks above, this one does not trim, so a category made only of spaces is
        // still sent.
        if (filter_category != null && filter_category.length() > 0){
            params.put("filter_category", String.valueOf(filter_category));
        }
        // A refresh starts from the top: last_num_job is 0, flag is 0 and no last_job_id is sent.
        // Loading more sends flag 1 with both cursor values, and a null cursor String becomes the
        // text null through String.valueOf.
        if (isRefresh){
            params.put("last_num_job", String.valueOf(0));
            params.put("flag", "0");
        }else{
            params.put("last_job_id", String.valueOf(last_job_id));
            params.put("last_num_job", String.valueOf(last_num_job));
            params.put("flag", "1");
        }
        params.put("job_num", String.valueOf(DEFAULT_AMOUNT));
        // This is added unconditionally, so a null or blank address still goes into the map.
        params.put("filter_country",address);


        // The request runs on the io scheduler and results are observed on the main thread, so the
        // subscriber may update views directly.
        IxteniaFactory.getJobAPISingleton().getSeekerAvailableJobList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);

    }

}
