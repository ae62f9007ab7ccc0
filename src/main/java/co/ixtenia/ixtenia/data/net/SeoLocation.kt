/*
 * Maps a location record from JSON through Gson and exposes it as spinner data, using the integer
 * id as the item id and "city (region)" as its label.
 */
package co.ixtenia.ixtenia.data.net

import co.ixtenia.ixtenia.data.model.SimpleSpinnerData

import com.google.gson.annotations.SerializedName

/** A location entry for spinners, titled by city and region. */
data class SeoLocation(
    @SerializedName("id") val id: Int,
    @SerializedName("country") val country: String,
    @SerializedName("region") val region: String,
    @SerializedName("city") val city: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
) : SimpleSpinnerData {
    override fun getItemId(): Long = id.toLong()
    /**
     * For example, city "Lyon" and region "Rhône" give the title "Lyon (Rhône)".
     */
    override fun getTitle(): String = "$city ($region)"
    /**
     * Returns the same title, so code that labels items by toString shows matching text.
     */
    override fun toString(): String = getTitle()
}
