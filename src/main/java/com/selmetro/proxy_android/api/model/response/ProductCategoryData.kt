package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 商品所属分类
 */
@Parcelize
data class ProductCategoryData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = ""
) : Parcelable
