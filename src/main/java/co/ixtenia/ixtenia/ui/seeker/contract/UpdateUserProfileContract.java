/*
 * Contract for profile updates. A view registers with the presenter, which builds default
 * parameters from a loaded seeker profile and submits updates. The presenter reports back through
 * the view's updating, updated and error callbacks.
 */
package co.ixtenia.ixtenia.ui.seeker.contract;

import co.ixtenia.ixtenia.data.net.SeekerProfileResult;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;

public interface UpdateUserProfileContract {

    interface View {

        void onProfileUpdating();

        void onProfileUpdated(UpdateProfileParams profileParams);

        void onProfileUpdatedError();
    }

    interface Presenter {

        void registerView(View view);

        void unRegisterView(View view);

        void updateProfile(final UpdateProfileParams updateProfileParams);

        UpdateProfileParams getDefaultParams(final SeekerProfileResult seekerProfileResult);

    }
}
