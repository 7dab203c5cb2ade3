/*
 * Holds one LiveData per coupon or quote request, and each request method follows the same path.
 * It launches a coroutine on mCoroutineContext, calls the HttpClient singleton and hands the reply
 * to makeCall together with that request's own LiveData. If the call throws, the message goes to
 * handleApiError and makeCall still runs with null data. Screens observe these fields instead of
 * reading return values.
 */
package com.selmetro.proxy_android.viewmodel.vip

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipCouponApiViewModel: BaseApiViewModel() {
    //region 优惠券
    val coupon = MutableLiveData<HttpResult<Coupon>>()
    /**
     * Typed as Any because only the redemption's success or failure is used here, not its body.
     */
    val addCoupon = MutableLiveData<HttpResult<Any>>()
    /**
     * Base and add-on quotes use separate holders, so a reply for one never overwrites the other.
     */
    val quoteBase = MutableLiveData<HttpResult<Quote>>()
    val quoteAddon = MutableLiveData<HttpResult<Quote>>()

    // 获取优惠券
    fun getCoupon(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val data = HttpClient.getInstance().getCoupon()
                makeCall(context, data, coupon)
            } catch (e: Exception) {
                handleApiError(e.message)
                // Passing null through makeCall sends the failure down the same path as a reply,
                // so coupon observers are not left waiting.
                makeCall(context, null, coupon)
            }
        }
    }

    // 增加优惠券
    fun postAddCoupon(context: Context, code: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val data = HttpClient.getInstance().postAddCoupon(code)
                makeCall(context, data, addCoupon)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, addCoupon)
            }
        }
    }

    /**
     * Requests the base-plan quote; every argument is forwarded to HttpClient unchanged and in the
     * same order.
     */
    fun postGetQuoteBase(context: Context,
                         payChannelId: Int,
                         product: RequestPurchaseProduct,
                         isCompany: Boolean,
                         numOfSubAccount: Int,
                         couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val data = HttpClient.getInstance().postGetQuoteBase(
                    payChannelId,
                    product,
                    isCompany,
                    numOfSubAccount,
                    couponIdList
                )
                makeCall(context, data, quoteBase)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, quoteBase)
            }
        }
    }

    // 获取增值服务报价
    fun postGetQuoteAddon(context: Context,
                          payChannelId: Int,
                          productList: List<RequestPurchaseProduct>,
                          couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The coupon ids are sent with the product list, so the returned quote is computed
                // with those coupons.
                val data = HttpClient.getInstance().postGetQuoteAddon(payChannelId,productList,couponIdList)
                makeCall(context, data, quoteAddon)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, quoteAddon)
            }
        }
    }

}
