package co.ixtenia.ixtenia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of GET v4/seeker/premium/get-view-profile: how many times the profile was viewed, and by whom.
 */
data class ProfileViewResult(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("brands")
    val brands: List<ViewedBrand>? = null
)
