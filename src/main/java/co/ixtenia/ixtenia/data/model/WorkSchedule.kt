/*
 * Models one work schedule entry parsed from JSON by Gson, with nullable properties.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

/**
 * isDeleted keeps the raw Int flag rather than a Boolean, and created stays an unparsed String.
 */
data class WorkSchedule (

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
