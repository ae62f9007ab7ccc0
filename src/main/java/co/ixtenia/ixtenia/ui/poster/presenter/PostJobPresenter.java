/*
 * Presenter for the post and edit job screen. It lazily creates one PostJobParams and one
 * EditJobParams, each stamped with a message id when first requested, so callers fill in the same
 * object that postJob or editJob later sends. start loads the poster's templates and brands, and
 * loadTemplate fetches one template's details. Those three push results straight into the view
 * through subscribers built here, while postJob and editJob report to the caller's subscriber. All
 * requests run on the io scheduler and deliver on the main thread.
 */
package co.ixtenia.ixtenia.ui.poster.presenter;

import android.text.TextUtils;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.PosterTemplateDetailBean;
import co.ixtenia.ixtenia.data.net.EditJobParams;
import co.ixtenia.ixtenia.data.net.JobPosterBrandListResult;
import co.ixtenia.ixtenia.data.net.PostJobParams;
import co.ixtenia.ixtenia.data.net.PosterTemplatesResult;
import co.ixtenia.ixtenia.main.AppContext;
import co.ixtenia.ixtenia.ui.poster.contract.PostJobContract;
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
 * This manages the data post/edit job related
 */

public class PostJobPresenter implements PostJobContract.Presenter {

    private final String logTag = "PostJobPresenter";

    private final PostJobContract.View mPostJobView;

    /**
     * Stays null until getPostJobParams runs, and postJob sends whatever this field holds, so the
     * getter must be called before postJob.
     */
    private PostJobParams postJobParams;

    /**
     * Same lifecycle as postJobParams: created by getEditJobParams and sent as is by editJob.
     */
    private EditJobParams editJobParams;

    private ArrayList<IxteniaLocation> selectedLocation = new ArrayList<>();
    private double lat;
    private double lng;
    private String locationText;
    private String addressText;

    private String[] jobtemplatesIds;

    public PostJobPresenter(PostJobContract.View mPostJobView){
        this.mPostJobView = mPostJobView;
        this.mPostJobView.setPresenter(this);
    }

    @Override
    public PostJobParams getPostJobParams(){
        if( postJobParams == null ){
            postJobParams = new PostJobParams();
            // The message id is set only at creation. Later getter calls return the same object
            // without a new id, so repeated sends with one params object reuse it.
            postJobParams.msg_id = MessageIDGenerator.GenerateMessageID();
        }
        return postJobParams;
    }

    @Override
    public EditJobParams getEditJobParams() {
        if ( editJobParams == null ) {
            editJobParams = new EditJobParams();
            editJobParams.msg_id = MessageIDGenerator.GenerateMessageID();
        }
        return editJobParams;
    }

    @Override
    public void postJob(Subscriber subscriber){
        // No connectivity check is made here, unlike the load methods; the request goes out and
        // any failure reaches the caller's subscriber.
        IxteniaFactory.getJobAPISingleton().postNewJob(postJobParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    @Override
    public void editJob(Subscriber subscriber) {
        IxteniaFactory.getJobAPISingleton().editJob(editJobParams)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(subscriber);
    }

    @Override
    public void loadTemplates(){
        // Offline, templates are simply not requested, and nothing tells the view.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) return;

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        IxteniaFactory.getJobAPISingleton().posterTemplates(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<PosterTemplatesResult>() {
                    // Only onNext is overridden, so errors and completion are handled by
                    // IxteNiaSubscriber's own behaviour.
                    @Override
                    public void onNext(PosterTemplatesResult posterTemplatesResult) {
                        mPostJobView.updateTempleteList(posterTemplatesResult.items);
                    }
                });
    }

    //获取品牌
    public void loadBrands(){
        // Called from start right after loadTemplates. Offline, it returns without notifying the
        // view.
        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) return;

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        // This is the same brand list call JobRecordsPresenter.getBrandList makes, but here the
        // items go straight to the view's brand list.
        IxteniaFactory.getJobAPISingleton().posterGetBrandList(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<JobPosterBrandListResult>() {
                    @Override
                    public void onNext(JobPosterBrandListResult result) {
                        mPostJobView.updateBrandList(result.items);
                    }
                });
    }

    @Override
    public void loadTemplate(String jobTempleteId){
        // A null or empty template id is rejected before the network check, so no request is made
        // and the view keeps its current fields.
        if(TextUtils.isEmpty(jobTempleteId)) return;

        if( !NetUtil.isNetConnected( AppContext.getInstance() ) ) return;

        Map<String, String> keyMap = new LinkedHashMap<String, String>();

        keyMap.put("user", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_id", ""));

        keyMap.put("session", PreferenceUtils.getPrefString( AppContext.getInstance(),
                "login_user_session", ""));

        keyMap.put("msg_id", MessageIDGenerator.GenerateMessageID());

        keyMap.put("job_template_id", jobTempleteId);

        IxteniaFactory.getJobAPISingleton().posterTemplate(keyMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsafeSubscribe(new IxteNiaSubscriber<PosterTemplateDetailBean>() {
                    @Override
                    public void onNext(PosterTemplateDetailBean posterTemplateDetailBean) {
                        mPostJobView.updateViewsWithTemplate(posterTemplateDetailBean);
                    }
                });
    }



    @Override
    public void start() {
        // Both requests are issued independently on the io scheduler, so their results may reach
        // the view in either order.
        loadTemplates();
        loadBrands();
    }
}
