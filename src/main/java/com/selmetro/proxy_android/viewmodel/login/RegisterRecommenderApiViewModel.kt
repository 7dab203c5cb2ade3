/*
 * Submits a registration with username, password, confirmation, device id and recommender inside a
 * coroutine, then passes the HTTP result to makeCall with the register LiveData, or null if the
 * call throws.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.Login
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterRecommenderApiViewModel: BaseApiViewModel() {
    val register: MutableLiveData<HttpResult<Login>> = MutableLiveData()

    fun postRegister(context: Context,
                     username: String,
                     password: String,
                     confirmPassword: String,
                     deviceId: String,
                     recommender: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // Both passwords are sent as given; this method does not compare them itself.
                val result = HttpClient.getInstance().postRegister(username, password, confirmPassword, deviceId, recommender)
                makeCall(context, result, register)
            } catch (e: Exception) {
                // The exception message is handed to handleApiError before makeCall runs with
                // null.
                handleApiError(e.message)
                makeCall(context, null, register)
            }
        }
    }
}
