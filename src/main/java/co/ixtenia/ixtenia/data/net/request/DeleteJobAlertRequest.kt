/*
 * Gson body that names the job alert to delete by its integer id, for the given user and session.
 */
package co.ixtenia.ixtenia.data.net.request

import com.google.gson.annotations.SerializedName

data class DeleteJobAlertRequest(
    @SerializedName("user")
    val user: String,

    @SerializedName("session")
    val session: String,

    @SerializedName("job_alert_id")
    val id: Int?,

    @SerializedName("msg_id")
    val msgId: String? = null
)
