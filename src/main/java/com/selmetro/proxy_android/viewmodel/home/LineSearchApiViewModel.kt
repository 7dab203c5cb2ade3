/*
 * Fetches the group lines for a group and type inside a coroutine, then passes the outcome through
 * makeCall into the groupLine LiveData that observers watch.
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

class LineSearchApiViewModel : BaseApiViewModel() {

    val groupLine = MutableLiveData<HttpResult<List<GroupLine>>>()

    fun getGroupLine(context: Context, group: Int, type: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getGroupLine(group, type)
                makeCall(context, result, groupLine)
            } catch (e: Exception) {
                handleApiError(e.message)
                // Runs after handleApiError so that groupLine still gets a makeCall, with null in
                // place of a result, when the request throws.
                makeCall(context, null, groupLine)
            }
        }
    }
}
