/*
 * Sends the last step of password recovery, the request that sets the new password, and publishes
 * the outcome through LiveData. patchModifyPassword runs the HttpClient request in a coroutine on
 * mCoroutineContext from BaseApiViewModel. It passes the result, or null after an exception, to
 * makeCall together with modifyPassword.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FindPasswordFinalApiViewModel : BaseApiViewModel() {

    /**
     * Written only through makeCall in patchModifyPassword; observe it for the result of the
     * password change.
     */
    val modifyPassword = MutableLiveData<HttpResult<Any>>()

    fun patchModifyPassword(
        context: Context,
        id: String,
        account: String = "",
        mobileCode: String = "",
        mobileNumber: String = "",
        email: String = "",
        password: String,
        confirmPassword: String
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.Companion.getInstance().patchModifyPassword(id, account, mobileCode,
                    mobileNumber, email, password, confirmPassword)
                makeCall(context, result, modifyPassword)
            } catch (e: Exception) {
                // Report the failure, then still notify observers with an empty result
                handleApiError(e.message)
                makeCall(context, null, modifyPassword)
            }
        }
    }
}
