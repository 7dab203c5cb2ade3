package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 币种; plans and addons name it by id in their price_unit.
 */
@Parcelize
data class Currency(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("symbol") val symbol: String = ""
) : Parcelable
