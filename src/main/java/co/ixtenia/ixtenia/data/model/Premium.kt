/*
 * Describes a purchasable plan as Gson decodes it from JSON and implements java.io.Serializable so
 * it can be written with Java serialization. Computed properties derive the billing period, its
 * adjective form and the plan name from the decoded fields.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

/**
 * purchaseType has no SerializedName, so Gson binds it to a JSON key spelled purchaseType.
 */
data class Premium(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("period")
    val period: Int? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("tax_name")
    val taxName: String? = null,
    @SerializedName("is_subscription")
    val isSubscription: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("tax_key")
    val taxKey: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("stripe_price_id")
    val stripePriceId: String? = null,
    @SerializedName("tax_percent")
    val taxPercent: String? = null,
    @SerializedName("features")
    val features: List<PremiumFeature?>? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("updated")
    val updated: String? = null,
    @SerializedName("group")
    val group: String? = null,
    val purchaseType: PurchaseType? = null
) : Serializable {
    /**
     * Matches description against four exact strings; any other text, including null, gives null.
     * For example, "Elite | 1 Week" gives "week".
     */
    val chargeAt: String?
        get() = when (description) {
            "Premium | 1 Month" -> "month"
            "Premium | 1 Week" -> "week"
            "Elite | 1 Month" -> "month"
            "Elite | 1 Week" -> "week"
            else -> null
        }

    /**
     * Capitalises chargeAt and appends "ly", so "week" becomes "Weekly"; a null chargeAt stays
     * null.
     */
    val chargeFrequency: String?
        get() = chargeAt?.replaceFirstChar {
            // Locale.US keeps the capitalisation the same whatever the device locale is.
            if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
        }?.plus("ly")

    /**
     * Returns the raw group string without changing it.
     */
    val planName: String?
        get() = group
}
