package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 商品功能: icon file name, label and description.
 */
@Parcelize
data class ProductFeaturesData(
    @SerializedName("img_file") val imgFile: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("desc") val desc: String? = ""
) : Parcelable
