/*
 * Loads sales achievement data for a given time value on a coroutine built from the base class's
 * context. It passes the result to makeCall with the sellAchievement LiveData. If the request
 * throws, the message goes to handleApiError and makeCall gets a null result.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.SellAchievement
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AchievementApiViewModel : BaseApiViewModel() {

    val sellAchievement = MutableLiveData<HttpResult<SellAchievement>>()

    /**
     * A caller that leaves out timeMillis sends 0L to the request unchanged.
     */
    fun getSellAchievement(context: Context, timeMillis: Long = 0L) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.instance.getSellAchievement(timeMillis)
                // Each call starts its own coroutine, so repeated calls run independently of one
                // another.
                makeCall(context, result, sellAchievement)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, sellAchievement)
            }
        }
    }
}
