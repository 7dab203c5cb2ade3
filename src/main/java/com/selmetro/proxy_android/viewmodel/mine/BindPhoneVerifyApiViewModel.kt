/*
 * Sends a binding SMS code for a mobile code and number, and checks the code the user entered,
 * both through the HttpClient singleton. Each method launches a coroutine on the inherited
 * mCoroutineContext and passes the outcome, with its own LiveData field, to makeCall.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindPhoneVerifyApiViewModel : BaseApiViewModel() {
    // 校验绑定验证码
    val verifyBindSmsCode: MutableLiveData<HttpResult<Any?>> = MutableLiveData()

    fun patchVerifyBindSmsCode(
        context: Context,
        verificationCode: String
    ) {
        // A new scope is built on every call, so an earlier request is never cancelled or merged
        // here.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val serverResult = HttpClient.getInstance()
                    .patchVerifyBindSmsCode(verificationCode)
                makeCall(context, serverResult, verifyBindSmsCode)

            } catch (e: Exception) {
                handleApiError(e.message)
                // Failures still reach makeCall, with a null result, after handleApiError gets the
                // message.
                makeCall(context, null, verifyBindSmsCode)
            }
        }
    }

    // 发送绑定验证码
    val sendBindSmsCode: MutableLiveData<HttpResult<Any?>> = MutableLiveData()

    fun postSendBindSmsCode(
        context: Context,
        mobileCode: String,
        mobileNumber: String
    ) {
        // Same pattern as patchVerifyBindSmsCode, but reporting into sendBindSmsCode.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val serverResult = HttpClient.getInstance()
                    .postSendBindSmsCode(mobileCode, mobileNumber)
                makeCall(context, serverResult, sendBindSmsCode)

            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, sendBindSmsCode)
            }
        }
    }
}
