package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selmetro.proxy_android.R
import kotlinx.parcelize.Parcelize

/**
 * 商品方案: price in the currency whose id is priceUnit, for period periodUnits.
 */
@Parcelize
data class ProductPlansData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("price_unit") val priceUnit: Int = 0,
    @SerializedName("price") val price: Float = 0f,
    @SerializedName("period") val period: Int = 0,
    @SerializedName("period_unit") val periodUnit: Int = 0, // 1：天；2：周；3：月；4：季；5：年
    @SerializedName("discount_percentage") val discountPercentage: Int = 0
) : Parcelable {

    val getPeriodUnitTextId: Int
        get() = periodUnitTextId(periodUnit) ?: R.string.text_day
}

/**
 * String resource of a period unit, null for an unknown unit.
 */
fun periodUnitTextId(periodUnit: Int): Int? = when (periodUnit) {
    1 -> R.string.text_day
    2 -> R.string.text_week
    3 -> R.string.text_month
    4 -> R.string.text_season
    5 -> R.string.text_year
    else -> null
}
