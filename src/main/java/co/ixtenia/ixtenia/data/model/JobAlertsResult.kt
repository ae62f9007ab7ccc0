/*
 * Wraps the job alerts list found under "alerts"; the list defaults to empty.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

data class JobAlertsResult(
    @SerializedName("alerts")
    val alerts: List<JobAlertContainer> = emptyList()
)
