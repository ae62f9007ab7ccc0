package co.ixtenia.ixtenia.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs app events to Firebase Analytics under the lower-case event name, e.g. "application_start".
 */
object AnalyticsHelper {

    enum class EVENTS {
        APPLICATION_START,
        APPLICATION_COMPLETE
    }

    fun logEvent(context: Context, event: EVENTS, params: Map<String, Any?>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        FirebaseAnalytics.getInstance(context).logEvent(event.name.lowercase(), bundle)
    }
}
