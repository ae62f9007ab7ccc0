/*
 * Gson-mapped response body holding an optional list of suggested jobs, read from the
 * job_suggestions key.
 */
package co.ixtenia.ixtenia.data.net.response

import co.ixtenia.ixtenia.data.net.JobSuggestion

import com.google.gson.annotations.SerializedName

data class SimilarjobsResponse(
    @SerializedName("job_suggestions")
    val suggestions: List<JobSuggestion>? = null
)
