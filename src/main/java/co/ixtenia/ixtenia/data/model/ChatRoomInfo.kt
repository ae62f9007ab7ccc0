/*
 * Pairs a nullable user email with a channel URL, with no serialized-name mappings.
 */
package co.ixtenia.ixtenia.data.model

data class ChatRoomInfo(
    val userEmailId: String? = null,
    val channelUrl: String? = null
)
