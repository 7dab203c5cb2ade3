/*
 * Gson-mapped data for one commission level. Every property has a default, so Kotlin gives the
 * class a no-argument constructor, and any field missing from the JSON keeps its zero or false
 * value.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class CommissionLevelData (

    @SerializedName("level")
    val level: Int = 0,

    @SerializedName("is_num_of_referrals_limited")
    val isNumOfLevelLimited: Boolean = false,

    @SerializedName("min_referrals")
    val minReferrals: Int = 0,

    @SerializedName("max_referrals")
    val maxReferrals: Double = 0.0,

    @SerializedName("commission_rate")
    val commissionRate: Float = 0f
)
