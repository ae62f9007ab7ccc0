/*
 * Gson body that sets one notification's read flag, picked by its id, for the given user and
 * session.
 */
package co.ixtenia.ixtenia.data.net.request

import com.google.gson.annotations.SerializedName

data class NotificationReadStatusRequest(
    @SerializedName("user")
    val user: String,

    @SerializedName("session")
    val session: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("read")
    val read: Boolean
)
