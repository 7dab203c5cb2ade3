/*
 * Fetches group lines and deletes a favorite by id on coroutines, publishing each outcome through
 * its own LiveData. Both requests follow one path: call HttpClient, log the result, then pass it
 * to makeCall with the matching LiveData. On any exception, handleApiError receives the message
 * and makeCall receives null instead.
 */
package com.selmetro.proxy_android.viewmodel.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class FavoriteLineApiViewModel : BaseApiViewModel() {

    val groupLine: MutableLiveData<HttpResult<List<GroupLine>>> = MutableLiveData()

    val deleteFavoriteLine: MutableLiveData<HttpResult<Any>> = MutableLiveData()


    fun getGroupLine(context: Context) {
        // A new CoroutineScope is built on mCoroutineContext for each call rather than being
        // shared.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getGroupLine()
                Timber.d("result = $result")
                makeCall(context, result, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)

                // Passing null sends failures through the same makeCall path and LiveData as
                // success.
                makeCall(context, null, groupLine)
            }
        }
    }

    fun deleteFavoriteLine(context: Context, id: Int) {
        Timber.d("id = $id")
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().deleteFavorite(id)
                Timber.d("result = $result")
                makeCall(context, result, deleteFavoriteLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, deleteFavoriteLine)
            }
        }
    }

}
