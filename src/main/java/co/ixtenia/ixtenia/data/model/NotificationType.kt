/*
 * Lists the notification kinds that Gson decodes from the JSON type string by matching each
 * constant's SerializedName. Each constant's type property repeats the same string, so code can
 * get back the wire value without Gson.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

enum class NotificationType(val type: String) {
    /**
     * Gson maps a type string to the constant whose SerializedName equals it; a string not listed
     * here decodes to null.
     */
    @SerializedName("incomplete-application")
    IncompleteApplication("incomplete-application"),

    @SerializedName("poster-reviewed-profile")
    ProfileViewed("poster-reviewed-profile"),

    @SerializedName("incomplete-profile")
    IncompleteProfile("incomplete-profile"),

    @SerializedName("poster-cancel-job")
    PosterCancelJob("poster-cancel-job"),

    @SerializedName("auto-apply-recap")
    AutoApplyRecap("auto-apply-recap"),

    @SerializedName("poster-reviewed-profile")
    PosterReviewedProfile("poster-reviewed-profile"),

    @SerializedName("poster-not-shortlist")
    PosterNotShortlisted("poster-not-shortlist"),

    @SerializedName("poster-shortlist")
    PosterShortlist("poster-shortlist"),

    @SerializedName("poster-request-cv")
    PosterRequestCV("poster-request-cv"),
}
