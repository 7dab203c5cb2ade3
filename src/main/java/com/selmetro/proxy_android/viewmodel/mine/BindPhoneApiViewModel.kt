/*
 * Drives the request that sends an SMS code for phone binding and exposes its outcome through
 * sendBindSmsCode. It uses the same launch, call and makeCall pattern as the other binding view
 * models.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindPhoneApiViewModel : BaseApiViewModel() {
    val sendBindSmsCode = MutableLiveData<HttpResult<Any>>()

    /**
     * Both values go unchanged to HttpClient. A thrown exception never reaches the caller: the
     * catch block reports its message and then hands null to makeCall.
     */
    fun postSendBindSmsCode(context: Context, mobileCode: String, mobileNumber: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().postSendBindSmsCode(mobileCode, mobileNumber)
                makeCall(context, result, sendBindSmsCode)
            } catch (e: Exception) {
                // Report the failure and pass an empty result to observers
                handleApiError(e.message)
                makeCall(context, null, sendBindSmsCode)
            }
        }
    }
}
