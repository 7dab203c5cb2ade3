/*
 * Loads one month's share-to-earn summary and the commission level list from the shared
 * HttpClient. Each request runs in a coroutine launched on a new scope built from the inherited
 * mCoroutineContext. The response is handed to the inherited makeCall along with the matching
 * LiveData. If any exception is thrown, its message goes to handleApiError, and makeCall then runs
 * with a null response, so the same LiveData still goes through makeCall.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.CommissionLevelData
import com.selmetro.proxy_android.api.model.response.ShareToEarnMain
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareToEarnApiViewModel : BaseApiViewModel() {
    val shareToEarnMain = MutableLiveData<HttpResult<ShareToEarnMain>>()
    val commissionLevelList = MutableLiveData<HttpResult<List<CommissionLevelData>>>()

    /**
     * yearAndMonth is passed unchanged to HttpClient, and this method does not check its format.
     */
    fun getShareToEarnMain(context: Context, yearAndMonth: String) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val response = HttpClient.getInstance().getShareToEarnMain(yearAndMonth)
                makeCall(context, response, shareToEarnMain)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, shareToEarnMain)
            }
        }
    }

    fun getCommissionLevelList(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val response = HttpClient.getInstance().getCommissionLevelList()
                makeCall(context, response, commissionLevelList)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, commissionLevelList)
            }
        }
    }
}
