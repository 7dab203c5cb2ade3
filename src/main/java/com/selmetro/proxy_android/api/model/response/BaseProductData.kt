package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 基础套餐信息: the base plan the user holds, its name and features.
 */
@Parcelize
data class BaseProductData(
    @SerializedName("abort_time") val abortTime: Long? = 0L, // 到期时间（秒）
    @SerializedName("name") val name: String? = "",
    @SerializedName("product_features") val productFeatures: List<ProductFeaturesData>? = mutableListOf()
) : Parcelable
