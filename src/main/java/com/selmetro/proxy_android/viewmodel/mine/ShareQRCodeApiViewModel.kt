/*
 * Fetches the shared QR code through HttpClient on a coroutine over the inherited
 * mCoroutineContext and hands the result to makeCall with the sharedQRCode LiveData that screens
 * observe.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.SharedQRCode
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

final class ShareQRCodeApiViewModel : BaseApiViewModel() {

    /* Mine - ShareQR Code API */
    val sharedQRCode: MutableLiveData<HttpResult<SharedQRCode>> = MutableLiveData()

    // Mine - ShareQR Code API
    fun getSharedQRCode(context: Context){
        CoroutineScope(mCoroutineContext).launch {
            // 接口
            try{
                val result = HttpClient.instance.getSharedQRCode()
                makeCall(context, result, sharedQRCode)
            }catch (e: Exception) {
                handleApiError(e.message)
                // After handleApiError gets the exception message, makeCall still receives
                // sharedQRCode with a null result, so observers are handled by the same path as a
                // response.
                makeCall(context, null, sharedQRCode)
            }
        }
    }
}
