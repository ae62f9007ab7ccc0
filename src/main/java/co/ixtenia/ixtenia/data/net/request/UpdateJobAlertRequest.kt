/*
 * Gson body for updating a job alert, with full JobType objects rather than the integer ids the
 * create request sends, and a string alert id.
 */
package co.ixtenia.ixtenia.data.net.request

import co.ixtenia.ixtenia.data.model.JobType
import com.google.gson.annotations.SerializedName

data class UpdateJobAlertRequest(
    @SerializedName("user")
    val user: String,

    @SerializedName("session")
    val session: String,

    @SerializedName("job_alert_id")
    val id: String?,

    val status: Boolean,

    @SerializedName("frequency")
    val frequency: String?,

    @SerializedName("keyword")
    val keyword: String?,

    @SerializedName("job_types")
    val jobTypes: List<JobType>?,

    @SerializedName("msg_id")
    val msgId: String? = null
) {
    /**
     * Set once from status when the object is built: true gives 1 and false gives 0; copy()
     * recomputes it from the new status.
     */
    @SerializedName("enabled")
    val enabled: Int = if (status) 1 else 0
}
