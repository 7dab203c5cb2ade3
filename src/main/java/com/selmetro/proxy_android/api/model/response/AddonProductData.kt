/*
 * Parcelable model of an add-on the user has bought, filled from JSON by its serialized names so
 * it can be passed between screens. Nullable fields default to empty values.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 用户已购买的增值服务
 */
@Parcelize
data class AddonProductData(
    @SerializedName("category_id") val categoryId: Int = 0,
    @SerializedName("category_name") val categoryName: String? = "",
    @SerializedName("category_description") val categoryDescription: String? = "",
    @SerializedName("level") val level: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("period") val period: Int = 0,
    @SerializedName("period_unit") val periodUnit: Int = 0,
    @SerializedName("price_unit") val priceUnit: Int = 0,
    @SerializedName("price") val price: Float = 0f,
    @SerializedName("features") val featureList: MutableList<ProductFeaturesData>? = mutableListOf()
) : Parcelable {

    /**
     * Holds the result of periodUnitTextId for periodUnit, which the Int? type allows to be null.
     * It is a computed getter, so it is not parcelled.
     */
    val getPeriodUnitId: Int?
        get() = periodUnitTextId(periodUnit)
}
