/*
 * Fetches a feedback-type list for a locale and a customer-service entity for a category id
 * through HttpClient, each request running in a coroutine on a new scope built from the inherited
 * mCoroutineContext. Both paths pass either the response or, after any exception, null to the
 * inherited makeCall along with the matching LiveData field.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.CustomerServiceEntity
import com.selmetro.proxy_android.api.model.response.FeedbackType
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomerServiceApiViewModel: BaseApiViewModel() {
    /**
     * Both the list and the HttpResult wrapper are nullable, and the failure branch passes
     * makeCall a null result for this field.
     */
    val feedbackType = MutableLiveData<HttpResult<List<FeedbackType>?>?>()
    val customerServiceUrl = MutableLiveData<HttpResult<CustomerServiceEntity?>?>()
    fun getFeedbackType(context: Context, locale:String) {
        // A fresh scope is made on every call, so repeated calls run side by side rather than
        // replacing one another.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getFeedbackType(locale)
                makeCall(context, result, feedbackType)
            } catch(e: Exception) {
                // Only the exception message, which can be null, reaches handleApiError; makeCall
                // still runs afterwards so this field is handed a result on failure too.
                handleApiError(e.message)
                makeCall(context, null, feedbackType)
            }
        }
    }

    fun getCustomerServiceUrl(context: Context, category_id: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getCustomerServiceUrl(category_id)
                Timber.d("getCustomerServiceUrl(), result = $result")
                makeCall(context, result, customerServiceUrl)
            } catch(e: Exception) {
                // Same failure handling as getFeedbackType: report the message, then hand makeCall
                // null for customerServiceUrl.
                handleApiError(e.message)
                Timber.d("getCustomerServiceUrl(), e.message = ${e.message}")
                Timber.d("getCustomerServiceUrl(), customerServiceUrl = $customerServiceUrl")
                makeCall(context, null, customerServiceUrl)
            }
        }
    }
}
