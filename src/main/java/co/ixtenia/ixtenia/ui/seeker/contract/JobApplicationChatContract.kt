/*
 * Defines a chat-style application flow: the presenter looks up SEO locations for a user, session
 * and location text, and submits answers as a string map. The view gets the location list, the
 * submission result, and a notice carrying the parameters.
 */
package co.ixtenia.ixtenia.ui.seeker.contract

import co.ixtenia.ixtenia.data.net.RequirementResult
import co.ixtenia.ixtenia.data.net.SeoLocationsResult

class JobApplicationChatContract {

    interface View {
        fun onSeoLocationListLoaded(data: SeoLocationsResult)
        fun onUserResponseSubmitted(result: RequirementResult)
        fun onUserResponseSubmitting(params: Map<String, String>)
    }

    interface Presenter {
        fun setView(view: View)
        fun removeView()
        fun getSeoLocationList(userId: String, session: String, location: String)
        fun submitUserResponse(params: MutableMap<String, String>)
    }
}
