package com.selmetro.proxy_android.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 购买增值服务的请求参数
 */
@Parcelize
data class RequestPurchaseAddon(
    var payChannelId: Int = 0,
    var products: MutableList<RequestPurchaseProduct>? = mutableListOf(),
    var coupons: List<Int>? = mutableListOf()
) : Parcelable
