/*
 * Asks the server to send a binding code to the given email address, running the HttpClient call
 * in a coroutine on mCoroutineContext. The response goes to makeCall with sendBindEmailCode.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindEmailApiViewModel : BaseApiViewModel() {

    val sendBindEmailCode = MutableLiveData<HttpResult<Any>>()

    fun postSendBindEmailCode(context: Context, email: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.postSendBindEmailCode(email)
                makeCall(context, result, sendBindEmailCode)
            } catch (e: Exception) {
                // The exception's message may be null. makeCall still runs afterwards with a null
                // response and sendBindEmailCode.
                handleApiError(e.message)
                makeCall(context, null, sendBindEmailCode)
            }
        }
    }
}
