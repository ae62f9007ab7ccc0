/*
 * Gson model for chat details from snake_case JSON keys, with every field nullable and defaulting
 * to null.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

/**
 * isAllowed is a nullable Boolean, so null must be handled apart from false.
 */
data class ChatInfo(
    @SerializedName("poster_email")
    val posterEmail: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_allowed")
    val isAllowed: Boolean? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("channel_url")
    val channelUrl: String? = null
)
