package com.selmetro.proxy_android.api.model

import com.selmetro.proxy_android.YFApplication

/**
 * One plan as a picker entry, e.g. "30天 $9.9". productId holds the plan id.
 */
data class VipContentData(
    val productId: Int,
    val currency: String,
    val price: Float,
    val period: Int,
    val periodUnitTextId: Int
) {
    val contentText: String
        get() = "$period${YFApplication.context.getString(periodUnitTextId)} $currency$price"
}
