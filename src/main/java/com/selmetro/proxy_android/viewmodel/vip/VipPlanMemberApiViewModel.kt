/*
 * Loads the currency list and the order main page over HTTP in coroutines, following the same try,
 * makeCall and error path as the other VIP view model. Each request writes to its own LiveData
 * field and shares no state with the other.
 */
package com.selmetro.proxy_android.viewmodel.vip

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.OrderMainPage
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipPlanMemberApiViewModel : BaseApiViewModel() {

  val currency: MutableLiveData<HttpResult<List<Currency>>> = MutableLiveData()

  val orderMainPage: MutableLiveData<HttpResult<OrderMainPage>> = MutableLiveData()

  fun getCurrency(context: Context) {
    // Each call launches in a fresh scope, so two quick calls give two separate requests.
    CoroutineScope(mCoroutineContext).launch {
      try {
        val result = HttpClient.getInstance().getCurrency()
        makeCall(context, result, currency)
      } catch (e: Exception) {
        // Only the exception message reaches handleApiError; the exception itself is not kept.
        handleApiError(e.message)
        makeCall(context, null, currency)
      }
    }
  }

  fun getOrderMainPage(context: Context) {
    CoroutineScope(mCoroutineContext).launch {
      try {
        val result = HttpClient.getInstance().getOrderMainPage()
        // Any failure from the request or from makeCall leads to the catch block, which calls
        // makeCall again with null.
        makeCall(context, result, orderMainPage)
      } catch (e: Exception) {
        handleApiError(e.message)
        makeCall(context, null, orderMainPage)
      }
    }
  }
}
