/*
 * Loads the currency list and the base products over HTTP in background coroutines and hands each
 * outcome to the inherited makeCall, together with the LiveData field for that request. Each
 * method opens its own scope on mCoroutineContext and calls the HttpClient singleton. If the call
 * throws, the message goes to handleApiError and makeCall gets null instead of a result. The two
 * requests share no state and may be called in any order.
 */
package com.selmetro.proxy_android.viewmodel.vip

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.Product
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class VipPlanChangeApiViewModel : BaseApiViewModel() {

  val currency: MutableLiveData<HttpResult<List<Currency>>> = MutableLiveData()

  val baseProduct: MutableLiveData<HttpResult<List<Product>>> = MutableLiveData()

  fun getCurrency(context: Context) {
    // A new scope is built on every call, so repeated calls run side by side rather than replacing
    // one another.
    CoroutineScope(mCoroutineContext).launch {
      try {
        val result = HttpClient.getInstance().getCurrency()
        Timber.d("getCurrency(), result = $result")
        makeCall(context, result, currency)
      } catch (e: Exception) {
        handleApiError(e.message)
        // makeCall still runs after a failure, so currency is handed over with a null result on
        // the error path too.
        makeCall(context, null, currency)
      }
    }
  }

  fun getBaseProduct(context: Context) {
    CoroutineScope(mCoroutineContext).launch {
      try {
        // TYPE_BASE (1) is the product type this view model asks for.
        val result = HttpClient.getInstance().getBaseProduct(TYPE_BASE)
        Timber.d("getBaseProduct(), result = $result")
        makeCall(context, result, baseProduct)
      } catch (e: Exception) {
        handleApiError(e.message)
        makeCall(context, null, baseProduct)
      }
    }
  }

  companion object {
    private const val TYPE_BASE = 1
    private const val TYPE_EXTRA_SERVICE = 2
  }
}
