package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 发现页的一项
 */
data class Items(
    @SerializedName("text") val text: String? = "",
    @SerializedName("url") val url: String? = "",
    @SerializedName("img_file") val imgFile: String? = ""
)
