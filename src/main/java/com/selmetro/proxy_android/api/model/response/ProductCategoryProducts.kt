package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One product of a ProductCategory. The adapter builds a "none" entry with the no-argument
 * constructor and sets only its name.
 */
@Parcelize
data class ProductCategoryProducts(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("level") val level: Int = 0,
    @SerializedName("user_has_product") val userHasProduct: Boolean = false,
    @SerializedName("vip_level_required") val vipLevelRequired: VipLevelData = VipLevelData(),
    @SerializedName("product_plans") val productPlans: List<ProductPlansData>? = mutableListOf(),
    @SerializedName("product_features") val productFeatures: List<ProductFeaturesData>? = mutableListOf()
) : Parcelable
