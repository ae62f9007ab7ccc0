/*
 * Gson maps a response's "items" array onto a nullable list of SeoLocation.
 */
package co.ixtenia.ixtenia.data.net

import com.google.gson.annotations.SerializedName

data class SeoLocationsResult (
    @SerializedName("items")
    val locations: List<SeoLocation>?
)
