/*
 * Holds one notification as Gson decodes it from JSON. Each property is bound to its snake_case
 * key through SerializedName, and type and group decode into the NotificationType and
 * NotificationGroup enums.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the payload leaves that
 * property null.
 */
data class Notification(
    @SerializedName("seeker_id")
    val seekerId: Int? = null,
    @SerializedName("read")
    val read: Boolean? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("type")
    val type: NotificationType? = null,
    @SerializedName("updated")
    val updated: String? = null,
    @SerializedName("group")
    val group: NotificationGroup? = null
)
