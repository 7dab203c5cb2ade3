/*
 * Submits a password change with the old, new and confirmation values through the HttpClient
 * singleton, then passes the result and the changePassword LiveData to makeCall.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangePasswordApiViewModel : BaseApiViewModel() {
    val changePassword: MutableLiveData<HttpResult<Any?>> = MutableLiveData()

    fun patchChangePassword(
        context: Context,
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        // Nothing here compares newPassword with confirmPassword, so all three strings go to the
        // request as given.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val serverResult = HttpClient.getInstance()
                    .patchChangePassword(oldPassword, newPassword, confirmPassword)
                makeCall(context, serverResult, changePassword)

            } catch (e: Exception) {
                handleApiError(e.message)
                // On an exception, handleApiError runs first, then makeCall gets null.
                makeCall(context, null, changePassword)
            }
        }
    }
}
