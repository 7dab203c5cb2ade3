/*
 * A VIP level number, parcelable so it can travel inside ProductCategoryProducts parcels.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipLevelData(
    @SerializedName("level") val level: Int = 0 // vip等级
) : Parcelable
