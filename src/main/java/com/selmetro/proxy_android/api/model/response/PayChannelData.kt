package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 支付渠道. An empty payList means any amount between min and max can be typed in.
 */
data class PayChannelData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("is_by_balance_pay") val isByBalancePay: Boolean = false, // 余额支付
    @SerializedName("min") val min: Float = 0f,
    @SerializedName("max") val max: Float = 0f,
    @SerializedName("pay_list") val payList: List<Int>? = mutableListOf() // 固定充值金额
)
