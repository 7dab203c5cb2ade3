/*
 * Loads common question categories for a locale through the HttpClient singleton, then passes the
 * result, or null after an exception, to makeCall together with commonQuestion.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.CommonQuestionCategory
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommonQuestionApiViewModel : BaseApiViewModel() {
    /**
     * The list inside HttpResult is nullable, so observers must handle a missing payload.
     */
    val commonQuestion: MutableLiveData<HttpResult<List<CommonQuestionCategory>?>> = MutableLiveData()

    fun getCommonQuestion(context: Context, locale: String) {
        // Each call starts its own scope, so nothing here cancels a request made for a previous
        // locale.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val serverResult = HttpClient.getInstance()
                    .getCommonQuestion(locale)
                makeCall(context, serverResult, commonQuestion)

            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, commonQuestion)
            }
        }
    }
}
