/*
 * Runs three message requests through HttpClient, each on a coroutine launched in a new scope
 * built from the inherited mCoroutineContext. Each request passes its result to makeCall together
 * with its own LiveData; after any exception it passes null instead, once handleApiError has the
 * message. Screens observe messageList, deleteMessage or updateMessageStatus for the outcome, and
 * the methods need no call order.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.MessageData
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

final class MessageApiViewModel : BaseApiViewModel() {

    /* Mine - Message API */
    val messageList: MutableLiveData<HttpResult<List<MessageData>>> = MutableLiveData()
    val deleteMessage: MutableLiveData<HttpResult<Any>> = MutableLiveData()
    val updateMessageStatus: MutableLiveData<HttpResult<Any>> = MutableLiveData()

    // Mine - Message API
    fun getMessageList(context: Context){
        CoroutineScope(mCoroutineContext).launch {
            // 接口
            try{
                val result = HttpClient.instance.getMessageList()
                makeCall(context, result, messageList)
            }catch (e: Exception) {
                handleApiError(e.message)
                // The same LiveData still goes to makeCall, with a null result, so every request
                // ends in makeCall whether or not it failed.
                makeCall(context, null, messageList)
            }
        }
    }

    // Mine - Message API
    fun postDeleteMessage(context: Context, deleteIdList: List<Int>){
        CoroutineScope(mCoroutineContext).launch {
            // 接口
            try{
                // deleteIdList is not checked here, so an empty list reaches postDeleteMessage
                // unchanged.
                val result = HttpClient.instance.postDeleteMessage(deleteIdList)
                makeCall(context, result, deleteMessage)
            }catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, deleteMessage)
            }
        }
    }

    // Mine - Message API
    fun patchUpdateMessageStatus(context: Context, id: Int){
        CoroutineScope(mCoroutineContext).launch {
            // 接口
            try{
                // The id is passed as given, with no range check.
                val result = HttpClient.instance.patchUpdateMessageStatus(id)
                makeCall(context, result, updateMessageStatus)
            }catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, updateMessageStatus)
            }
        }
    }
}
