package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 书签
 */
data class BookmarkCategoryContentData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("url") val url: String? = ""
)
