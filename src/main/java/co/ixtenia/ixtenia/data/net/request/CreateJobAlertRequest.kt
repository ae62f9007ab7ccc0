/*
 * Gson body for creating a job alert, sent with the user and session strings, with job types given
 * as integer ids.
 */
package co.ixtenia.ixtenia.data.net.request

import com.google.gson.annotations.SerializedName

data class CreateJobAlertRequest(
    @SerializedName("user")
    val user: String,

    @SerializedName("session")
    val session: String,

    @SerializedName("msg_id")
    val msgId: String? = null,

    @SerializedName("frequency")
    val frequency: String? = "Daily",

    @SerializedName("keyword")
    val keyword: String?,

    @SerializedName("job_types")
    val jobTypesList: List<Int>?
)
