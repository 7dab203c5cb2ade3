/*
 * Drives the two email-binding requests, one that sends a code to an email address and one that
 * submits that code, and exposes each outcome through its own LiveData. Each method launches a
 * coroutine on the inherited mCoroutineContext, calls the HttpClient singleton, and passes the
 * result with its target LiveData to the inherited makeCall.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindEmailVerifyApiViewModel : BaseApiViewModel() {
    /**
     * Only patchVerifyBindEmailCode feeds this field, and its payload is typed Any, so observers
     * get no typed body.
     */
    val verifyBindEmailCode = MutableLiveData<HttpResult<Any>>()
    val sendBindEmailCode = MutableLiveData<HttpResult<Any>>()

    fun patchVerifyBindEmailCode(context: Context, verificationCode: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().patchVerifyBindEmailCode(verificationCode)
                makeCall(context, result, verifyBindEmailCode)
            } catch (e: Exception) {
                // Report the failure and pass an empty result to observers
                handleApiError(e.message)
                makeCall(context, null, verifyBindEmailCode)
            }
        }
    }

    fun postSendBindEmailCode(context: Context, email: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().postSendBindEmailCode(email)
                makeCall(context, result, sendBindEmailCode)
            } catch (e: Exception) {
                // The order matches the verify path: handleApiError gets the message first, and
                // then makeCall still receives sendBindEmailCode, with null in place of a result.
                handleApiError(e.message)
                makeCall(context, null, sendBindEmailCode)
            }
        }
    }


}
