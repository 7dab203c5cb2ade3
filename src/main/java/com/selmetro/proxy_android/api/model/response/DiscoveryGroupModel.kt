package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 发现页的一组: type 1 is a menu row of columns items, 2 and 3 are grids.
 */
data class DiscoveryGroupModel(
    @SerializedName("name") val name: String? = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("columns") val columns: Int? = 0,
    @SerializedName("items") val items: ArrayList<Items> = arrayListOf()
)
