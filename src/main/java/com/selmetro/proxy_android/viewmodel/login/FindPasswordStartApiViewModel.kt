/*
 * Drives the first steps of password recovery: checking the identifier the user entered and
 * sending a verification code by SMS or email. Each public method launches a coroutine on
 * mCoroutineContext, calls the matching HttpClient request and passes the result to makeCall with
 * its own LiveData, so checkType, sms and emailCode each carry one kind of request. On an
 * exception each method calls handleApiError with the message and then makeCall with null.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FindPasswordStartApiViewModel : BaseApiViewModel() {

    companion object {
        private const val TYPE_USERNAME = 1
        private const val TYPE_PHONE_NUMBER = 2
        private const val TYPE_EMAIL = 3
    }

    val checkType = MutableLiveData<HttpResult<Any>>()
    val sms = MutableLiveData<HttpResult<Any>>()
    val emailCode = MutableLiveData<HttpResult<Any>>()

    /**
     * All five values are forwarded unchanged; the caller fills the fields that match type and
     * leaves the others at their empty-string defaults.
     */
    fun postCheckType(
        context: Context,
        type: Int,             //1: 用户名   2：手机号  3:邮箱
        username: String = "",
        mobileCode: String = "",
        mobileNumber: String = "",
        email: String = "",
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.Companion.getInstance().postCheckType(type, username, mobileCode,
                    mobileNumber, email)
                makeCall(context, result, checkType)
            } catch (e: Exception) {
                // Report the failure, then still notify observers with an empty result
                handleApiError(e.message)
                makeCall(context, null, checkType)
            }
        }
    }

    fun postSendSms(
        context: Context,
        mobileCode: String,
        mobileNumber: String,
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.Companion.getInstance().postSendSms(mobileCode, mobileNumber)
                makeCall(context, result, sms)
            } catch (e: Exception) {
                // Same failure path as postCheckType: report the message, then publish a null
                // result to sms.
                handleApiError(e.message)
                makeCall(context, null, sms)
            }
        }
    }

    fun postSendEmailCode(
        context: Context,
        email: String,
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.Companion.getInstance().postSendEmailCode(email)
                makeCall(context, result, emailCode)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, emailCode)
            }
        }
    }
}
