/*
 * Sends a logout request on a new coroutine built from the base class's context. The result goes
 * to makeCall with the logout LiveData; if the request throws, the error message goes to
 * handleApiError and makeCall gets null instead.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AccountBindAndSecurityApiViewModel : BaseApiViewModel() {

    val logout = MutableLiveData<HttpResult<Any>>()

    fun postLogout(context: Context) {
        // Logs the call before the coroutine starts.
        Timber.d("postLogout() ------------")
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.postLogout()
                makeCall(context, result, logout)
            } catch (e: Exception) {
                handleApiError(e.message)
                // A null result still goes through makeCall to the same LiveData, so success and
                // failure both end in one place.
                makeCall(context, null, logout)
            }
        }
    }
}
