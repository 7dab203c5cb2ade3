package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 订单询价
 */
data class Quote(
    @SerializedName("discount_amount") val discountAmount: Float = 0f,
    @SerializedName("total") val total: Float = 0f
)
