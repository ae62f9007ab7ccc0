/*
 * Copies a loaded seeker profile into update parameters, submits them and broadcasts progress to
 * every registered view. Views join and leave through registerView and unRegisterView.
 * updateProfile first tells each view it is updating, then sends the request. It reports the error
 * or the success to whichever views are registered when the result arrives.
 */
package co.ixtenia.ixtenia.ui.seeker.presenter;

import co.ixtenia.ixtenia.api.IxteNiaSubscriber;
import co.ixtenia.ixtenia.api.IxteniaFactory;
import co.ixtenia.ixtenia.data.net.DefaultResult;
import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.ui.seeker.contract.UpdateUserProfileContract;
import co.ixtenia.ixtenia.util.MessageIDGenerator;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateUserProfilePresenter implements UpdateUserProfileContract.Presenter {

    /**
     * Views are held until unregistered. A view added twice is notified twice, and each remove
     * drops one entry.
     */
    private final List<UpdateUserProfileContract.View> views = new ArrayList<>();
    private final String TAG = this.getClass().getSimpleName();


    @Override
    public void registerView(UpdateUserProfileContract.View view) {
        this.views.add(view);
    }

    @Override
    public void unRegisterView(UpdateUserProfileContract.View view) {
        this.views.remove(view);
    }

    @Override
    public UpdateProfileParams getDefaultParams(SeekerProfileResult dt) {
        UpdateProfileParams params = new UpdateProfileParams();
        // Each call stamps a fresh message id onto the new params.
        params.msg_id = MessageIDGenerator.GenerateMessageID();

        params.birthdate = dt.birthdate;
        params.gender = dt.gender;
        params.first_name = dt.first_name;
        params.last_name = dt.last_name;
        params.mobile = dt.mobile;
        params.visa_status = dt.visa_status;
        params.nric = dt.nric;

        params.local = dt.local;
        params.coordinate = dt.coordinate;
        params.location = dt.location;

        if (dt.dynamic_profile_display != null){
            if (dt.dynamic_profile_display.marital_status != null){
                params.marital_status_id = dt.dynamic_profile_display.marital_status.id;
            }
            if (dt.dynamic_profile_display.religion != null){
                params.religion_id = dt.dynamic_profile_display.religion.id;
            }
        }

        return params;
    }

    @Override
    public void updateProfile(UpdateProfileParams params) {


        for (UpdateUserProfileContract.View view : views){
            view.onProfileUpdating();
        }

        // A final copy lets the success callback pass the sent parameters, not the server result,
        // to onProfileUpdated.
        final UpdateProfileParams p = params;
        IxteniaFactory.getSeekerAPISingleton().updateProfile(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    GJLogger.showErrorLog(TAG, e.getMessage());
                    for (UpdateUserProfileContract.View view : views){
                        view.onProfileUpdatedError();
                    }
                })
                .unsafeSubscribe(new IxteNiaSubscriber<DefaultResult>() {
                    @Override
                    public void onNext(DefaultResult result) {
                        // Any DefaultResult that is emitted counts as success; its contents are
                        // not inspected here.
                        for (UpdateUserProfileContract.View view : views) {
                            view.onProfileUpdated(p);
                        }
                    }
                });

    }
}
