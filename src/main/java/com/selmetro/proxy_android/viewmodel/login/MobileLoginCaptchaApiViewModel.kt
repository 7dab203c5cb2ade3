/*
 * Sends phone-number login requests and publishes each outcome through its own LiveData field.
 * Every public method starts a coroutine on the inherited mCoroutineContext, builds a call through
 * HttpClient.instance and hands it, with the matching LiveData, to makeCall from BaseApiViewModel.
 * On an exception, the message goes to handleApiError and makeCall is called again with a null
 * request and the same LiveData. The class enforces no order between the requests; callers decide
 * the sequence by observing the fields.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.Login
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MobileLoginCaptchaApiViewModel : BaseApiViewModel() {
    /**
     * Observers read results from these fields; sms and verificationSmsCode carry HttpResult<Any>,
     * so their payload has no declared type.
     */
    val sms: MutableLiveData<HttpResult<Any>> = MutableLiveData()
    val verificationSmsCode: MutableLiveData<HttpResult<Any>> = MutableLiveData()
    val phoneLogin: MutableLiveData<HttpResult<Login>> = MutableLiveData()
    val userInfo: MutableLiveData<HttpResult<UserInfo>> = MutableLiveData()
    val groupLine: MutableLiveData<HttpResult<List<GroupLine>>> = MutableLiveData()

    fun postSendSms(context: Context, mobileCode: String, mobileNumber: String) {
        // A new CoroutineScope is created on every call and the launched Job is not stored, so
        // repeated calls can overlap.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val request = HttpClient.instance.postSendSms(mobileCode, mobileNumber)
                makeCall(context, request, sms)
            } catch (e: Exception) {
                // The try block covers both building the request and makeCall, so an exception
                // from either one lands here.
                handleApiError(e.message)
                makeCall(context, null, sms)
            }
        }
    }

    fun putVerifySmsCode(context: Context, verifyCode: String, mobileCode: String, mobileNumber: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // verifyCode comes first, ahead of the same mobileCode and mobileNumber pair that
                // postSendSms takes.
                val request = HttpClient.instance.putVerifySmsCode(verifyCode, mobileCode, mobileNumber)
                makeCall(context, request, verificationSmsCode)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, verificationSmsCode)
            }
        }
    }

    fun postPhoneLogin(context: Context, mobileCode: String, mobileNumber: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val request = HttpClient.instance.postPhoneLogin(mobileCode, mobileNumber)
                makeCall(context, request, phoneLogin)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, phoneLogin)
            }
        }
    }

    /**
     * This follows the same pattern with no arguments and fills userInfo; getGroupLine below does
     * the same for groupLine.
     */
    fun getUserInfo(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val request = HttpClient.instance.getUserInfo()
                makeCall(context, request, userInfo)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, userInfo)
            }
        }
    }

    fun getGroupLine(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val request = HttpClient.instance.getGroupLine()
                makeCall(context, request, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, groupLine)
            }
        }
    }

}
