/*
 * Fetches the bound-device list and deletes a bound device by id, each through HttpClient in a
 * coroutine launched on mCoroutineContext. Both methods return nothing. The outcome reaches
 * callers through bindDevice or deleteBindDevice, which each method passes to makeCall together
 * with the response.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.BindDevice
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindDeviceApiViewModel : BaseApiViewModel() {
    val bindDevice = MutableLiveData<HttpResult<List<BindDevice>>>()
    val deleteBindDevice = MutableLiveData<HttpResult<Any>>()

    fun getBindDeviceList(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.getBindDeviceList()
                makeCall(context, result, bindDevice)
            } catch (e: Exception) {
                // When the request throws, the message goes to handleApiError first. makeCall then
                // runs with null in place of a response and the same LiveData, so failures take
                // the same path as successes.
                handleApiError(e.message)
                makeCall(context, null, bindDevice)
            }
        }
    }

    fun deleteBindDevice(context: Context, deviceId: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.deleteBindDevice(deviceId)
                makeCall(context, result, deleteBindDevice)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, deleteBindDevice)
            }
        }
    }
}
