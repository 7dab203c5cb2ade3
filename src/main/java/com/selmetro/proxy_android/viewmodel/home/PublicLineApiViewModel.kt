/*
 * Runs line-group and favorite-line API requests and publishes each outcome through LiveData
 * fields. Every method launches a new coroutine in a CoroutineScope built on mCoroutineContext,
 * asks the HttpClient singleton for data, and passes the result with its target LiveData to
 * makeCall. On any exception it first hands the message to handleApiError, then calls makeCall
 * with null for the same LiveData, so failures go down the same reporting path as responses.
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

class PublicLineApiViewModel : BaseApiViewModel() {

    /**
     * Shared by all three getGroupLine overloads, so an observer sees the latest result without
     * knowing which overload produced it.
     */
    val groupLine = MutableLiveData<HttpResult<List<GroupLine>>>()
    val addFavoriteLine = MutableLiveData<HttpResult<Any>>()
    val deleteFavoriteLine = MutableLiveData<HttpResult<Any>>()

    val pingsMap = MutableLiveData<Map<Int, String>>()

    /**
     * group and type go straight to HttpClient; the overloads below drop type, then both
     * arguments.
     */
    fun getGroupLine(context: Context, group: Int, type: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getGroupLine(group, type)
                makeCall(context, result, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, groupLine)
            }
        }
    }

    fun getGroupLine(context: Context, group: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getGroupLine(group)
                makeCall(context, result, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, groupLine)
            }
        }
    }

    fun getGroupLine(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getGroupLine()
                makeCall(context, result, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, groupLine)
            }
        }
    }

    /**
     * id is passed unchanged to HttpClient, and the response body is untyped, held as Any.
     */
    fun postAddFavoriteLine(context: Context, id: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().postAddFavoriteLine(id)
                makeCall(context, result, addFavoriteLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, addFavoriteLine)
            }
        }
    }


    fun deleteFavoriteLine(context: Context, id: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The client method is deleteFavorite, while the result lands in the
                // deleteFavoriteLine LiveData.
                val result = HttpClient.getInstance().deleteFavorite(id)
                makeCall(context, result, deleteFavoriteLine);
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, deleteFavoriteLine)
            }
        }
    }
}
