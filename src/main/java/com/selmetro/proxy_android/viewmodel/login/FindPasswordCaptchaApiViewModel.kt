/*
 * Drives the send-and-verify steps for password-recovery codes by SMS and email. Each public
 * method launches a coroutine on mCoroutineContext, calls the matching request on the HttpClient
 * singleton and hands the result to makeCall with its own LiveData field. The verify methods
 * resend the phone or email details alongside verifyCode. On any exception, the message goes to
 * handleApiError and makeCall then runs with null for the same field.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FindPasswordCaptchaApiViewModel: BaseApiViewModel() {

    /**
     * Each field is written only by one method: sms by postSendSms and verificationSmsCode by
     * putVerifySmsCode.
     */
    val sms = MutableLiveData<HttpResult<Any>>()
    val verificationSmsCode = MutableLiveData<HttpResult<Any>>()

    /**
     * emailCode is filled by postSendEmailCode and verificationEmailCode by putVerifyEmailCode.
     */
    val emailCode = MutableLiveData<HttpResult<Any>>()
    val verificationEmailCode = MutableLiveData<HttpResult<Any>>()


    fun postSendSms(context: Context, mobileCode: String, mobileNumber: String){
        // A new CoroutineScope is built for each call, so no scope is stored or shared between
        // requests.
        CoroutineScope(mCoroutineContext).launch {
            try {
                makeCall(context,
                    HttpClient.getInstance().postSendSms(mobileCode, mobileNumber), sms)
            }catch (ex: Exception){
                handleApiError(ex.message)
                // A failed request still passes through makeCall, with null, on the same sms
                // field.
                makeCall(context, null, sms)
            }
        }
    }

    fun putVerifySmsCode(context: Context, verifyCode: String, mobileCode: String, mobileNumber: String){
        CoroutineScope(mCoroutineContext).launch {
            try {
                makeCall(context,
                    HttpClient.getInstance().putVerifySmsCode(verifyCode, mobileCode, mobileNumber), verificationSmsCode)
            }catch (ex: Exception){
                handleApiError(ex.message)
                makeCall(context, null, verificationSmsCode)
            }
        }
    }

    fun postSendEmailCode(context: Context, email: String){
        CoroutineScope(mCoroutineContext).launch {
            try {
                makeCall(context,
                    HttpClient.getInstance().postSendEmailCode(email), emailCode)
            }catch (ex: Exception){
                handleApiError(ex.message)
                makeCall(context, null, emailCode)
            }
        }
    }

    /*验证邮箱
    * */
    fun putVerifyEmailCode(context: Context, verifyCode: String, email: String){
        CoroutineScope(mCoroutineContext).launch {
            try {
                makeCall(context,
                    HttpClient.getInstance().putVerifyEmailCode(verifyCode, email), verificationEmailCode)
            }catch (ex: Exception){
                handleApiError(ex.message)
                makeCall(context, null, verificationEmailCode)
            }
        }
    }

}
