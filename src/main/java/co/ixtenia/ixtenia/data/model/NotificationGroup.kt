/*
 * Lists notification groups that Gson matches by their SerializedName strings, with type repeating
 * the same string for use in code.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

enum class NotificationGroup(val type: String) {
    @SerializedName("my-app")
    MyApp("my-app"),
    @SerializedName("job-alert")
    JobAlert("job-alert")
}
