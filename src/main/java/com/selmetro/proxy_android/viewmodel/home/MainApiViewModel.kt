/*
 * Fetches payment-callback results, user info and an advertisement list over HTTP, and sends each
 * response to its own LiveData field. Every public method starts a coroutine on a new
 * CoroutineScope built from the inherited mCoroutineContext, calls the HttpClient singleton, and
 * passes the response and the target LiveData to makeCall. If the request throws, the message goes
 * to handleApiError and makeCall runs with a null result, so makeCall is reached on both paths.
 */
package com.selmetro.proxy_android.viewmodel.home

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.Advertisement
import com.selmetro.proxy_android.api.model.response.PaymentCallbackResult
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class MainApiViewModel : BaseApiViewModel() {
    /**
     * All three payment fields are filled by the same getPaymentCallbackResult request. Keeping
     * them separate lets observers tell whether an order id came from the product, extra or
     * deposit flow.
     */
    val productPaymentCallbackResult = MutableLiveData<HttpResult<PaymentCallbackResult?>>()
    val extraPaymentCallbackResult = MutableLiveData<HttpResult<PaymentCallbackResult?>>()
    val depositPaymentCallbackResult = MutableLiveData<HttpResult<PaymentCallbackResult?>>()
    val userInfo = MutableLiveData<HttpResult<UserInfo?>>()
    val advertisement = MutableLiveData<HttpResult<List<Advertisement>?>>()

    fun getProductPaymentCallbackResult(context: Context, orderId: Int) {
        val launch = CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getPaymentCallbackResult(orderId)
                makeCall(context, result, productPaymentCallbackResult)
            } catch (e: Exception) {
                // The failure is reported before makeCall receives null, so the target LiveData
                // still goes to makeCall when there is no response.
                handleApiError(e.message)
                makeCall(context, null, productPaymentCallbackResult)
            }
        }
    }

    fun getExtraPaymentCallbackResult(context: Context, orderId: Int) {
        val launch = CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getPaymentCallbackResult(orderId)
                makeCall(context, result, extraPaymentCallbackResult)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, extraPaymentCallbackResult)
            }
        }
    }

    fun getDepositPaymentCallbackResult(context: Context, orderId: Int) {
        // Only the deposit variant logs its order id. Its request otherwise matches the product
        // and extra variants.
        Timber.d("getDepositPaymentCallbackResult(), orderId = " + orderId)
        val launch = CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getPaymentCallbackResult(orderId)
                makeCall(context, result, depositPaymentCallbackResult)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, depositPaymentCallbackResult)
            }
        }
    }

    fun getUserInfo(context: Context) {
        // This call needs no order id. It differs from the payment methods only in its endpoint
        // and its target field.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getUserInfo()
                makeCall(context, result, userInfo)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, userInfo)
            }
        }
    }

    fun getAdvertisementList(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getAdvertisementList()
                makeCall(context, result, advertisement)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, advertisement)
            }
        }
    }
}
