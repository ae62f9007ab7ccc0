/*
 * Holds an applicant total parsed by Gson, left null when the JSON omits it.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

data class ApplicantCount(
    @SerializedName("total")
    val total: Int? = null
)
