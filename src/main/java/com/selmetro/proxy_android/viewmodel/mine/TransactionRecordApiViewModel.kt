/*
 * Fetches the full transaction record list from the shared HttpClient in a coroutine on a new
 * scope built from mCoroutineContext, then hands the response to the inherited makeCall together
 * with allTransactionRecord.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.TransactionRecord
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransactionRecordApiViewModel : BaseApiViewModel() {
    val allTransactionRecord = MutableLiveData<HttpResult<List<TransactionRecord>>>()

    fun getAllTransactionRecord(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val response = HttpClient.getInstance().getAllTransactionRecord()
                makeCall(context, response, allTransactionRecord)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, allTransactionRecord)
            }
        }
    }
}
