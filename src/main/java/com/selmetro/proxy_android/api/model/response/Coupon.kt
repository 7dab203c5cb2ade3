/*
 * Holds the user's coupons, split into usable and expired, behind read-only getters, plus variants
 * that drop redeem coupons (type 3). CouponsData is parcelable so a single coupon can cross
 * screens; Coupon itself is not.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 优惠券: the user's usable and expired coupons.
 */
data class Coupon(
    @SerializedName("usable_coupons") private val usableCoupons: List<CouponsData>? = mutableListOf(),
    @SerializedName("expired_coupons") private val expiredCoupons: List<CouponsData>? = mutableListOf()
) {
    val getUsableCoupons: List<CouponsData>?
        get() = usableCoupons

    val getExpiredCoupons: List<CouponsData>?
        get() = expiredCoupons

    /**
     * Keeps every coupon whose type is not TYPE_REDEEM. The result is null when the list itself is
     * null.
     */
    val getUsableCouponsWithoutRedeem: List<CouponsData>?
        get() = usableCoupons?.filter { it.type != CouponsData.TYPE_REDEEM }

    val getExpiredCouponsWithoutRedeem: List<CouponsData>?
        get() = expiredCoupons?.filter { it.type != CouponsData.TYPE_REDEEM }

    @Parcelize
    data class CouponsData(
        @SerializedName("coupon_id") val couponId: Int = 0,
        @SerializedName("type") val type: Int = 0, // 1：折扣券；2：满减券；3：兑换券
        @SerializedName("name") val name: String? = "",
        @SerializedName("desc") val desc: String? = "",
        @SerializedName("abort_time") val abortTime: Long = 0L, // 到期时间（秒）
        @SerializedName("is_discount_stackable") val isDiscountStackable: Boolean? = false
    ) : Parcelable {

        /**
         * abortTime is in seconds; for example, 86400 becomes 86400000 ms, which can be compared
         * with System.currentTimeMillis().
         */
        val abortTimeMillis: Long
            get() = abortTime * 1000

        /**
         * Only a redeem coupon that has not expired can be redeemed.
         */
        fun isRedeemableCoupon(): Boolean =
            type == TYPE_REDEEM && abortTimeMillis >= System.currentTimeMillis()

        companion object {
            // Type 3, as in the type field's note; both filters and isRedeemableCoupon compare
            // against it.
            const val TYPE_REDEEM = 3
        }
    }
}
