/*
 * Sends a username, nation, VIP level and device count through the shared HTTP client on a
 * coroutine, then hands the result and the checkQuestion LiveData to makeCall. Exceptions are
 * passed to handleApiError, and makeCall is then called with a null result.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FindPasswordAnswerQuestionApiViewModel : BaseApiViewModel() {

    val checkQuestion = MutableLiveData<HttpResult<Any>>()

    fun postCheckQuestion(
        context: Context,
        username: String,
        nation: String,
        vipLevel: Int,
        deviceCount: Int
    ) {
        // A new scope is built from the base class's context on each call, so every call launches
        // its own coroutine.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.postCheckQuestion(username, nation, vipLevel, deviceCount)
                makeCall(context, result, checkQuestion)
            } catch (e: Exception) {
                // Report the failure and still deliver an empty result to observers
                handleApiError(e.message)
                makeCall(context, null, checkQuestion)
            }
        }
    }
}
