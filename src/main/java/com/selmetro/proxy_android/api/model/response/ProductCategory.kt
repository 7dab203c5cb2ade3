package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 商品分类 (增值服务)
 */
@Parcelize
data class ProductCategory(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("desc") val desc: String? = "",
    @SerializedName("user_has_category") val userHasCategory: Boolean = false,
    @SerializedName("products") val products: List<ProductCategoryProducts>? = mutableListOf()
) : Parcelable
