package co.ixtenia.ixtenia.data.model

import co.ixtenia.ixtenia.R
import com.google.gson.annotations.SerializedName

/**
 * Job types by the ids the server uses (1 part time, 2 full time, 3 internship, 4 event); in JSON a
 * job type is its id.
 */
enum class JobType(val id: Int, val resId: Int) {
    @SerializedName("1")
    PART_TIME(1, R.string.part_time),
    @SerializedName("2")
    FULL_TIME(2, R.string.full_time),
    @SerializedName("3")
    INTERNSHIP(3, R.string.internship),
    @SerializedName("4")
    EVENT(4, R.string.job_type_event)
}
