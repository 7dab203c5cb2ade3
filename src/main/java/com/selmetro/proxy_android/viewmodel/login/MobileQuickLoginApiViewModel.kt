/*
 * Requests an SMS code for a mobile code and number inside a coroutine, then passes the outcome to
 * makeCall together with the sms LiveData, or null if the request throws.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MobileQuickLoginApiViewModel: BaseApiViewModel() {
    val sms: MutableLiveData<HttpResult<Any>> = MutableLiveData()

    fun postSendSms(context: Context, mobileCode: String, mobileNumber: String) {
        // A new scope is built from mCoroutineContext on every call, so repeated calls run as
        // separate coroutines.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().postSendSms(mobileCode, mobileNumber)
                makeCall(context, result, sms)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, sms)
            }
        }
    }
}
