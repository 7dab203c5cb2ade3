package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 书签分类
 */
data class BookmarkCategoryData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = ""
)
