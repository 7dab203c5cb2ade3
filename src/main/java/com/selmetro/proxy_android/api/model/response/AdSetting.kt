package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Ad settings; durations are in minutes.
 */
data class AdSetting(
    @SerializedName("google_admob_id") val google_admob_id: String = "",
    @SerializedName("daily_free_duration") val daily_free_duration: Long = 0L,
    @SerializedName("advert_free_duration") val advert_free_duration: Long = 0L,
    @SerializedName("advert_use_limit") val advert_use_limit: Int = 0
)
