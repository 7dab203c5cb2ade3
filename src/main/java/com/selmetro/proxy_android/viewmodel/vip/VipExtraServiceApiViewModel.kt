/*
 * Fetches currencies, product categories, an add-on quote and the order main page from the
 * HttpClient singleton. Each fetch runs in its own coroutine, launched on a new scope built from
 * the inherited mCoroutineContext. Every fetch is paired with one MutableLiveData field, and the
 * response is handed with that field to the inherited makeCall. On any exception the message goes
 * to handleApiError, and makeCall runs again for the same field with a null response.
 */
package com.selmetro.proxy_android.viewmodel.vip

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.OrderMainPage
import com.selmetro.proxy_android.api.model.response.ProductCategory
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipExtraServiceApiViewModel : BaseApiViewModel(){

    val currency = MutableLiveData<HttpResult<List<Currency>>>()

    fun getCurrency(context: Context){
        CoroutineScope(mCoroutineContext).launch {
            try {
                val response = HttpClient.getInstance().getCurrency()
                // makeCall sits inside the try, so an exception it throws also reaches the catch
                // below, and makeCall is then called a second time with null.
                makeCall(context, response, currency)
            } catch (e: Exception) {
                handleApiError(e.message)
                // Passing null keeps the failure routed through makeCall into the same currency
                // LiveData that a success uses.
                makeCall(context, null, currency)
            }
        }
    }

    val productCategory = MutableLiveData<HttpResult<List<ProductCategory>>>()

    fun getProductCategory(context: Context, type: Int){
        CoroutineScope(mCoroutineContext).launch {
            try {
                // type is forwarded unchanged to the request, with no range check here.
                val response = HttpClient.getInstance().getProductCategory(type)
                makeCall(context, response, productCategory)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, productCategory)
            }
        }
    }

    val quoteAddon = MutableLiveData<HttpResult<Quote>>()
    fun postGetQuoteAddon(
        context: Context,
        payChannelId: Int,
        productList:List<RequestPurchaseProduct>,
        couponIdList:List<Int>
    ){
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The three arguments are forwarded as given, so empty product or coupon lists are
                // not rejected before the request.
                val response =  HttpClient.getInstance().postGetQuoteAddon(payChannelId, productList, couponIdList)
                makeCall(context, response, quoteAddon)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, quoteAddon)
            }
        }
    }

    val orderMainPage = MutableLiveData<HttpResult<OrderMainPage>>()
    fun getOrderMainPage(context: Context){
        CoroutineScope(mCoroutineContext).launch {
            try {
                val response = HttpClient.getInstance().getOrderMainPage()
                makeCall(context, response, orderMainPage)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, orderMainPage)
            }
        }
    }
}
