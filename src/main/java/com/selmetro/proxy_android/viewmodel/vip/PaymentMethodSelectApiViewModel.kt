/*
 * Runs the payment screen's network requests: listing pay channels, quoting and creating orders
 * for base and add-on purchases, paying an order by id, and loading user info. Each public method
 * launches a coroutine on mCoroutineContext, calls one HttpClient.instance method and hands the
 * result to makeCall with the LiveData field that belongs to that request. On an exception, the
 * message goes to handleApiError and makeCall is called with null for the same field, so success
 * and failure go through one path. Nothing here enforces an order between the calls.
 */
package com.selmetro.proxy_android.viewmodel.vip

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each LiveData field is written only by its matching method, so an observer can tell which
 * request finished by which field it watches.
 */
class PaymentMethodSelectApiViewModel : BaseApiViewModel() {

    // 获取支付渠道方式
    val payChannel = MutableLiveData<HttpResult<List<PayChannelData>>>()
    // 获取报价（购买主服务）
    val quoteBase = MutableLiveData<HttpResult<Quote>>()
    // 创建订单（购买主服务）
    val createOrderBase = MutableLiveData<HttpResult<Int>>()
    // 获取报价（购买附加服务）
    val quoteAddon = MutableLiveData<HttpResult<Quote>>()
    // 创建订单（购买附加服务）
    val createOrderAddon = MutableLiveData<HttpResult<Int>>()
    // 根据订单号进行假支付
    val fakePay = MutableLiveData<HttpResult<Any>>()
    // 获得用户信息，userInfo
    val userInfo = MutableLiveData<HttpResult<UserInfo>>()

    // 获取支付渠道方式
    fun getPayChannelType(context: Context) {
        // A fresh scope is built on every call, so repeated calls each start their own request and
        // nothing here orders or cancels them.
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The channel type is fixed at 1 here and is passed to the client unchanged.
                val type = 1
                val result = HttpClient.instance.getPayChannelType(type)
                this@PaymentMethodSelectApiViewModel.makeCall(context, result, payChannel)
            } catch (e: Exception) {
                // handleApiError gets only the exception message, which may be null, and the
                // exception itself is not rethrown.
                handleApiError(e.message)
                // null stands in for the result, so payChannel observers are reached through
                // makeCall even when the request threw.
                this@PaymentMethodSelectApiViewModel.makeCall(context, null, payChannel)
            }
        }
    }

    // 获取报价（购买主服务）
    fun postGetQuoteBase(context: Context, payChannelId: Int, product: RequestPurchaseProduct, isCompany: Boolean, numOfSubAccount: Int, couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The base quote takes a single product plus the company flag and sub-account
                // count, unlike the add-on quote, which takes a list.
                val result = HttpClient.instance.postGetQuoteBase(payChannelId, product, isCompany, numOfSubAccount, couponIdList)
                this@PaymentMethodSelectApiViewModel.makeCall(context, result, quoteBase)
            } catch (e: Exception) {
                handleApiError(e.message)
                this@PaymentMethodSelectApiViewModel.makeCall(context, null, quoteBase)
            }
        }
    }

    // 创建订单（购买主服务）
    fun postCreateOrderBase(context: Context, payChannelId: Int, product: RequestPurchaseProduct, isCompany: Boolean, numOfSubAccount: Int, couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The arguments are the same as postGetQuoteBase's, so passing the values that
                // were quoted asks for an order on those terms; the Int result goes to
                // createOrderBase.
                val result = HttpClient.instance.postCreateOrderBase(payChannelId, product, isCompany, numOfSubAccount, couponIdList)
                this@PaymentMethodSelectApiViewModel.makeCall(context, result, createOrderBase)
            } catch (e: Exception) {
                handleApiError(e.message)
                this@PaymentMethodSelectApiViewModel.makeCall(context, null, createOrderBase)
            }
        }
    }

    // 获取报价（购买附加服务）
    fun postGetQuoteAddon(context: Context, payChannelId: Int, products: List<RequestPurchaseProduct>, couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // Add-on quotes accept several products at once but have no company flag or
                // sub-account count.
                val result = HttpClient.instance.postGetQuoteAddon(payChannelId, products, couponIdList)
                this@PaymentMethodSelectApiViewModel.makeCall(context, result, quoteAddon)
            } catch (e: Exception) {
                handleApiError(e.message)
                this@PaymentMethodSelectApiViewModel.makeCall(context, null, quoteAddon)
            }
        }
    }

    // 创建订单（购买附加服务）
    fun postCreateOrderAddon(context: Context, payChannelId: Int, products: List<RequestPurchaseProduct>, couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The arguments mirror postGetQuoteAddon, and the Int result is delivered through
                // createOrderAddon.
                val result = HttpClient.instance.postCreateOrderAddon(payChannelId, products, couponIdList)
                this@PaymentMethodSelectApiViewModel.makeCall(context, result, createOrderAddon)
            } catch (e: Exception) {
                handleApiError(e.message)
                this@PaymentMethodSelectApiViewModel.makeCall(context, null, createOrderAddon)
            }
        }
    }

    // 根据订单号进行假支付
    fun postFakePay(context: Context, fakeOrderId: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The result is typed Any, so observers of fakePay get no typed payload beyond
                // success or failure handling in makeCall.
                val result = HttpClient.instance.postFakePay(fakeOrderId)
                this@PaymentMethodSelectApiViewModel.makeCall(context, result, fakePay)
            } catch (e: Exception) {
                handleApiError(e.message)
                this@PaymentMethodSelectApiViewModel.makeCall(context, null, fakePay)
            }
        }
    }

    // 获得用户信息
    fun getUserInfo(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // No argument besides context is sent; the result goes to userInfo.
                val result = HttpClient.instance.getUserInfo()
                this@PaymentMethodSelectApiViewModel.makeCall(context, result, userInfo)
            } catch (e: Exception) {
                handleApiError(e.message)
                this@PaymentMethodSelectApiViewModel.makeCall(context, null, userInfo)
            }
        }
    }
}
