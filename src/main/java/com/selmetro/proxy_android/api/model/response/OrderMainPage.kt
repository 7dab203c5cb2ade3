package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 订单支付页顶部: the add-ons the user already holds.
 */
data class OrderMainPage(
    @SerializedName("addon_products") val addonProductList: List<AddonProductData>? = mutableListOf()
)
