/*
 * Gson model for one benefit entry, with each field mapped from a snake_case JSON key and
 * defaulting to null when that key is missing.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

/**
 * isDeleted is a nullable Int rather than a Boolean, so it reads a numeric JSON flag.
 */
data class Benefit(
    @SerializedName("display_key")
    val displayKey: String? = null,
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("is_deleted")
    val isDeleted: Int? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null
)
