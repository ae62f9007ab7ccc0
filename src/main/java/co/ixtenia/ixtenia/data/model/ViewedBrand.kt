/*
 * Holds one viewed-brand record parsed by Gson, which maps each snake_case JSON key to a camelCase
 * property through @SerializedName.
 */
package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class ViewedBrand (

        @SerializedName("poster_last_name")
        val posterLastName: String? = null,

        @SerializedName("image_url")
        val imageUrl: String? = null,

        @SerializedName("company_name")
        val companyName: String? = null,

        @SerializedName("poster_email")
        val posterEmail: String? = null,

        @SerializedName("poster_id")
        val posterId: Int? = null,

        @SerializedName("source")
        val source: String? = null,

        @SerializedName("poster_first_name")
        val posterFirstName: String? = null

)
