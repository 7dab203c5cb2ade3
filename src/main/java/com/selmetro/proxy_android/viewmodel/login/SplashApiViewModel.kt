/*
 * Requests user info, logout, group lines and version info from the HttpClient singleton, one
 * method per request. Each method launches its own coroutine and hands the response to makeCall
 * along with the LiveData field that matches the request. If the request throws, the error message
 * goes to handleApiError and makeCall gets null for the same field. The methods share no state
 * apart from their own fields, and they can be called in any order.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.api.model.response.VersionInfo
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashApiViewModel: BaseApiViewModel() {

    /**
     * Each field is given to makeCall only by the request method of the matching name.
     */
    val userInfo = MutableLiveData<HttpResult<UserInfo>>()
    val logout = MutableLiveData<HttpResult<Any>>()

    val groupLine = MutableLiveData<HttpResult<List<GroupLine>>>()

    val versionInfo = MutableLiveData<HttpResult<List<VersionInfo>>>()

    fun getUserInfo(context: Context) {
        // A new scope is built from mCoroutineContext on every call, so calling twice starts two
        // separate requests, and nothing here cancels either one.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getUserInfo()
                makeCall(context, result, userInfo)
            } catch (e: Exception) {
                // After reporting the message, the same field still goes to makeCall with null, so
                // a failed request takes the same makeCall path as a response.
                handleApiError(e.message)
                makeCall(context, null, userInfo)
            }
        }
    }

    fun postLogout(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().postLogout()
                makeCall(context, result, logout)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, logout)
            }
        }
    }

    fun getGroupLine(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getGroupLine()
                makeCall(context, result, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, groupLine)
            }
        }
    }

    fun getVersion(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getVersion()
                makeCall(context, result, versionInfo)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, versionInfo)
            }
        }
    }
}
