package com.selmetro.proxy_android.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.selmetro.proxy_android.api.ApiErrorUtils
import com.selmetro.proxy_android.api.HttpResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the request view models. Requests run on mCoroutineContext (IO, cancelled with the
 * view model). makeCall hands a successful result (code 0) to its LiveData; an error answer goes
 * to apiError and is shown to the user. A null result means the request failed and was already
 * reported through handleApiError.
 */
open class BaseApiViewModel : ViewModel() {

    private val mJob = SupervisorJob()
    val mCoroutineContext: CoroutineContext = mJob + Dispatchers.IO

    private val mApiError = MutableLiveData<String>()
    val apiError: LiveData<String> = mApiError

    fun <T> makeCall(context: Context, result: HttpResult<out T>?, liveData: MutableLiveData<in HttpResult<T>>) {
        if (result == null) return
        if (result.code == CODE_SUCCESS) {
            liveData.postValue(result as HttpResult<T>)
        } else {
            val message = result.message ?: ""
            handleApiError(message)
            ThreadUtils.runOnUiThread { ApiErrorUtils.getInstance().showErrorMessage(context, message) }
        }
    }

    fun handleApiError(message: String?) {
        mApiError.postValue(message ?: "")
    }

    override fun onCleared() {
        mJob.cancel()
        super.onCleared()
    }

    companion object {
        const val CODE_SUCCESS = 0
    }
}
