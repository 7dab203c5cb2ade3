/*
 * Sends a logout request through the HttpClient singleton in a coroutine on a new scope from
 * mCoroutineContext, then hands the result with the logout LiveData to makeCall. On any exception
 * handleApiError gets the message and makeCall receives null instead.
 */
package com.selmetro.proxy_android.viewmodel.vip

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipNormalFirstApiViewModel : BaseApiViewModel(){

    val logout = MutableLiveData<HttpResult<Any>>()
    fun postLogout(context: Context){
        CoroutineScope(mCoroutineContext).launch {
            try {
                val response = HttpClient.getInstance().postLogout()
                makeCall(context, response, logout)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, logout)
            }
        }
    }

}
