package com.selmetro.proxy_android.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 购买基础套餐的请求参数, handed from screen to screen until the order is placed.
 */
@Parcelize
data class RequestPurchaseBase(
    var payChannelId: Int = 0,
    var product: RequestPurchaseProduct? = null,
    val isCompany: Boolean = false,
    val numOfSubAccount: Int = 0,
    var coupons: List<Int>? = mutableListOf()
) : Parcelable
