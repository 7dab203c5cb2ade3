/*
 * Loads the discovery page groups on the IO context that BaseApiViewModel provides and publishes a
 * successful result through listDiscoveryGroupModel.
 */
package com.selmetro.proxy_android.viewmodel.discovery

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.DiscoveryGroupModel
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiscoveryViewModel : BaseApiViewModel() {
    val listDiscoveryGroupModel = MutableLiveData<HttpResult<List<DiscoveryGroupModel>>>()

    /**
     * 获取发现页分组
     */
    fun getDiscoveryGroup(context: Context) {
        // The new scope runs under mCoroutineContext's job, so clearing the view model cancels a
        // request that is still running.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.getDiscoveryGroup()
                makeCall(context, result, listDiscoveryGroupModel)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, listDiscoveryGroupModel)
            }
        }
    }
}
