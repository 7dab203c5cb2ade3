package com.selmetro.proxy_android.listener

import com.selmetro.proxy_android.api.model.response.Coupon

/** A tap on a coupon. */
interface OnCouponListener {
    fun onClick(couponsData: Coupon.CouponsData)
}
