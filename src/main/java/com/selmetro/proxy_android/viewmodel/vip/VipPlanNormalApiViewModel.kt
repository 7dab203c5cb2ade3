/*
 * Loads currencies, base products, product categories, a price quote and a new order for the VIP
 * plan screen, exposing each result through its own LiveData field typed HttpResult. Each public
 * method launches a coroutine on mCoroutineContext and gives the HttpClient request and its target
 * LiveData to makeCall from BaseApiViewModel. If building or running the request throws, the
 * message goes to handleApiError, and makeCall then runs with null in place of the request for the
 * same LiveData.
 */
package com.selmetro.proxy_android.viewmodel.vip

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.Product
import com.selmetro.proxy_android.api.model.response.ProductCategory
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipPlanNormalApiViewModel : BaseApiViewModel() {

    /**
     * Each field below is filled by the matching method in this class; createOrder holds an Int
     * from the order call.
     */
    val currency = MutableLiveData<HttpResult<List<Currency>>>()
    val baseProduct = MutableLiveData<HttpResult<List<Product>>>()
    val productCategory = MutableLiveData<HttpResult<List<ProductCategory>>>()
    val quote = MutableLiveData<HttpResult<Quote>>()
    val createOrder = MutableLiveData<HttpResult<Int>>()

    fun getCurrency(context: Context) {
        // The scope wraps mCoroutineContext, so that context's dispatcher and any Job in it decide
        // where the call runs and what can cancel it.
        CoroutineScope(mCoroutineContext).launch {
            try {
                makeCall(context, HttpClient.instance.getCurrency(), currency)
            } catch (e: Exception) {
                handleApiError(e.message)
                // Passing null gives makeCall no request while still naming the target LiveData;
                // the catch covers exceptions from HttpClient.instance or from the request call
                // itself.
                makeCall(context, null, currency)
            }
        }
    }

    fun getBaseProduct(context: Context) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // TYPE_BASE, which is 1, selects the base product list.
                makeCall(context, HttpClient.instance.getBaseProduct(TYPE_BASE), baseProduct)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, baseProduct)
            }
        }
    }

    fun getProductCategory(context: Context, type: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The caller's type is passed on unchanged, so the caller chooses which category
                // set is fetched.
                makeCall(context, HttpClient.instance.getProductCategory(type), productCategory)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, productCategory)
            }
        }
    }

    fun postGetQuoteBase(context: Context, payChannelId: Int, product: RequestPurchaseProduct, isCompany: Boolean, numOfSubAccount: Int, couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // Takes the same arguments in the same order as postCreateOrderBase, but the
                // result lands in quote instead of createOrder.
                makeCall(context, HttpClient.instance.postGetQuoteBase(payChannelId,product,isCompany,numOfSubAccount,couponIdList), quote)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, quote)
            }
        }
    }

    fun postCreateOrderBase(context: Context, payChannelId: Int, product: RequestPurchaseProduct, isCompany: Boolean, numOfSubAccount: Int, couponIdList: List<Int>) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                makeCall(context, HttpClient.instance.postCreateOrderBase(payChannelId,product,isCompany,numOfSubAccount,couponIdList), createOrder)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, createOrder)
            }
        }
    }

    companion object {
        /**
         * Product type codes for getBaseProduct: TYPE_BASE is 1 and TYPE_EXTRA_SERVICE is 2.
         */
        private const val TYPE_BASE = 1
        private const val TYPE_EXTRA_SERVICE = 2
    }

}
