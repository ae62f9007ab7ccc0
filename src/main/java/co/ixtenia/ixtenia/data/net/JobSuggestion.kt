package co.ixtenia.ixtenia.data.net

import com.google.gson.annotations.SerializedName

// ── Job Suggestions DTO (all fields optional/nullable) ─────────────
data class JobSuggestion(
    @SerializedName("min_wage") val minWage: Int? = null,
    @SerializedName("job_type") val jobType: Int? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("is_remote") val isRemote: Int? = null,
    @SerializedName("shift_info") val shiftInfo: String? = null,
    @SerializedName("brand_keyword") val brandKeyword: String? = null,
    @SerializedName("score") val score: Any? = null,
    @SerializedName("brand_image_url") val brandImageUrl: String? = null,
    @SerializedName("fast_apply") val fastApply: Int? = null,
    @SerializedName("category_keyword") val categoryKeyword: String? = null,
    @SerializedName("primary_business_type_name") val primaryBusinessTypeName: String? = null,
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("job_title") val jobTitle: String? = null,
    @SerializedName("grouped") val grouped: Int? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("brand_name") val brandName: String? = null,
    @SerializedName("brand_id") val brandId: Int? = null,
    @SerializedName("tags") val tags: Any? = null,
    @SerializedName("job_id") val jobId: Int? = null,
    @SerializedName("max_wage") val maxWage: Int? = null,
    @SerializedName("brand_description") val brandDescription: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("updated") val updated: String? = null,
    @SerializedName("is_featured") val isFeatured: Int? = null,
    @SerializedName("brand_video_url") val brandVideoUrl: String? = null,
    @SerializedName("wage_type") val wageType: String? = null,
)
