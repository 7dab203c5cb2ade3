package com.selmetro.proxy_android.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One product and plan to buy; goes into the order bodies as is.
 */
@Parcelize
data class RequestPurchaseProduct(
    @SerializedName("product_id") var productId: Int = 0,
    @SerializedName("product_plan_id") var productPlanId: Int = 0
) : Parcelable
