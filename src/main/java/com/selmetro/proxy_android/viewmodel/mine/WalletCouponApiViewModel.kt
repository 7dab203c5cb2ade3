/*
 * Fetches, adds and redeems coupons through HttpClient, with each request launched in a new
 * coroutine scope built on mCoroutineContext. Each result goes through makeCall into one of three
 * LiveData fields that callers observe. On an exception, handleApiError receives the message, and
 * makeCall is then called with null and the same LiveData.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletCouponApiViewModel : BaseApiViewModel() {
    /**
     * Only this field's type allows a null HttpResult and a null Coupon inside it.
     */
    val coupon = MutableLiveData<HttpResult<Coupon?>?>()
    val addCoupon = MutableLiveData<HttpResult<Any>>()
    val redeemCoupon = MutableLiveData<HttpResult<Any>>()

    /**
     * 获取优惠券
     */
    fun getCoupon(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.getCoupon()
                makeCall(context, result, coupon)
            } catch (e: Exception) {
                handleApiError(e.message)
                // The error is reported before makeCall runs, and the coupon LiveData is passed
                // again.
                makeCall(context, null, coupon)
            }
        }
    }

    /**
     * 添加优惠卷
     */
    fun postAddCoupon(context: Context, code: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The code string is forwarded as given, with no trimming or empty check here.
                val result = HttpClient.instance.postAddCoupon(code)
                makeCall(context, result, addCoupon)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, addCoupon)
            }
        }
    }

    /**
     * 充值优惠卷
     */
    fun postRedeemCoupon(context: Context, couponId: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // Results and failures of redeeming go only to redeemCoupon, separate from
                // addCoupon.
                val result = HttpClient.instance.postRedeemCoupon(couponId)
                makeCall(context, result, redeemCoupon)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, redeemCoupon)
            }
        }
    }
}
