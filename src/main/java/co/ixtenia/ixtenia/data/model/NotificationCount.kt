/*
 * Carries the unread notification total from the JSON key unread, or null when that key is absent.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @SerializedName("unread")
    val unread: Int? = null
)
