/*
 * Asks the server to send a registration verification email inside a coroutine, shows a toast only
 * when the result code equals CODE_SUCCESS, and then passes the result to makeCall with the
 * register LiveData.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.Login
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import com.yy.baselibrary.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterApiViewModel: BaseApiViewModel() {
    val register: MutableLiveData<HttpResult<Login>> = MutableLiveData()

    fun postRegisterVerify(context: Context, email: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().postRegisterVerify(email)
                if (result.code == CODE_SUCCESS)
                    ToastUtil.showToast(context, "傳送eMail成功")
                makeCall(context, result, register)
            } catch (e: Exception) {
                handleApiError(e.message)
                // On any exception the message goes to handleApiError first, then makeCall gets
                // null, so register still goes through makeCall on failure.
                makeCall(context, null, register)
            }
        }
    }
}
