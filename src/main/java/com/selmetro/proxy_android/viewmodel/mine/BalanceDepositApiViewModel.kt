/*
 * Handles two deposit requests: loading payment channels, then creating a deposit order. Each
 * request runs on a new coroutine built from the base class's context. Each one has its own
 * LiveData, which it passes to makeCall with the result. On an exception it sends the message to
 * handleApiError and passes null to makeCall.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BalanceDepositApiViewModel : BaseApiViewModel() {

    val payChannel = MutableLiveData<HttpResult<List<PayChannelData>>>()
    /**
     * Typed Int, so an order creation result carries a single integer body.
     */
    val createOrderDeposit = MutableLiveData<HttpResult<Int>>()

    fun getPayChannel(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The channel type argument is always the fixed value 2.
                val result = HttpClient.instance.getPayChannelType(2)
                makeCall(context, result, payChannel)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, payChannel)
            }
        }
    }

    fun postCreateOrderDeposit(
        context: Context,
        amount: Float,
        payChannelId: Int
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // Amount and channel id are sent exactly as given, with no range or validity check
                // here; the id is expected to come from a channel loaded by getPayChannel.
                val result = HttpClient.instance.postCreateOrderDeposit(amount, payChannelId)
                makeCall(context, result, createOrderDeposit)
            } catch (e: Exception) {
                handleApiError(e.message)
                // Failure still reaches createOrderDeposit through makeCall, with a null result.
                makeCall(context, null, createOrderDeposit)
            }
        }
    }
}
