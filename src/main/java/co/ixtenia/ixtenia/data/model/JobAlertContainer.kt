package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

/**
 * One job alert of GET v4/seeker/get-job-alert: what it searches for, and its e-mail settings in alert.
 */
data class JobAlertContainer(
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("job_types")
    val jobTypes: List<JobType>? = null,
    @SerializedName("alert")
    val alert: Alert? = null
) {
    data class Alert(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("frequency")
        val frequency: String? = null,
        @SerializedName("enabled")
        val enabled: Int = 0
    )
}
