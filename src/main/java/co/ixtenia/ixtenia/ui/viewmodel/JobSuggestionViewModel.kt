/*
 * Fetches jobs similar to a given job from the seeker API and exposes them as observable state.
 * loadSuggestions builds a request map with the user's id, session, a new message id and the job
 * id, then keeps only the response's suggestions list and posts it to _suggestions.
 */
package co.ixtenia.ixtenia.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import co.ixtenia.ixtenia.api.IxteniaFactory
import co.ixtenia.ixtenia.data.net.JobSuggestion
import co.ixtenia.ixtenia.main.AppContext
import co.ixtenia.ixtenia.ui.viewmodel.event.LiveState
import co.ixtenia.ixtenia.ui.viewmodel.event.MutableLiveState
import co.ixtenia.ixtenia.util.MessageIDGenerator
import co.ixtenia.ixtenia.util.defaultDataWrapperSetup
import co.ixtenia.ixtenia.util.useDefaultIO
import co.ixtenia.ixtenia.util.UserUtil

class JobSuggestionViewModel(val app: Application) : AndroidViewModel(app) {

	private val _suggestions = MutableLiveState<List<JobSuggestion>>()
	val suggestions: LiveState<List<JobSuggestion>> = _suggestions

	/**
	 * Built on first use from AppContext rather than app.
	 */
	private val userUtil by lazy { UserUtil.of(AppContext.getInstance()) }


	fun loadSuggestions(jobId: Long) {
		// A negative id sends no request, and the current suggestions stay unchanged.
		if (jobId < 0) return

		mapOf(
				"user" to userUtil.userId,
				"session" to userUtil.session,
				"msg_id" to MessageIDGenerator.GenerateMessageID(),
				"job_id" to jobId.toString()
		).run { IxteniaFactory.getSeekerAPISingleton().getSimilarJobs(this) }
				.defaultDataWrapperSetup { it.suggestions }
				.useDefaultIO()
				.subscribe {
					_suggestions.postValue(it)
				}
	}

}
