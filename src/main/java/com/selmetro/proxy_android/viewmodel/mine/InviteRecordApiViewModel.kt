/*
 * Loads the current invite record from HttpClient in a new coroutine and hands it, with the
 * inviteRecord LiveData, to makeCall from BaseApiViewModel. On an exception, the message goes to
 * handleApiError and makeCall receives null instead.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.InviteRecord
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InviteRecordApiViewModel : BaseApiViewModel() {

    val inviteRecord = MutableLiveData<HttpResult<InviteRecord>>()

    fun getInviteRecord(context: Context) {

        // No scope is kept between calls, so each call starts a separate, uncancelled request.
        CoroutineScope(mCoroutineContext).launch {

            try {
                val appResult = HttpClient.instance.getInviteRecord()
                makeCall(context, appResult, inviteRecord)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, inviteRecord)
            }
        }
    }
}
