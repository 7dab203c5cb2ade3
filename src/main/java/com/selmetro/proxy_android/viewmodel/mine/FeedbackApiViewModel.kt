/*
 * Sends three independent requests through HttpClient, each in its own coroutine: fetching
 * feedback categories for a locale, uploading a multipart attachment, and submitting a feedback
 * entry. Each request hands its result, together with the LiveData field it owns, to makeCall from
 * BaseApiViewModel. If an exception is thrown, its message goes to handleApiError first, and
 * makeCall then receives null for that same field. The three methods share no state, so callers
 * decide the order of the calls.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.FeedbackType
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedbackApiViewModel : BaseApiViewModel() {

    /**
     * Each request writes only to its own field: categories to feedbackType, the upload reply to
     * upload and the submission reply to feedback.
     */
    val feedbackType = MutableLiveData<HttpResult<List<FeedbackType>>>()
    val upload = MutableLiveData<HttpResult<String>>()
    val feedback = MutableLiveData<HttpResult<Any>>()

    fun getFeedbackType(context: Context, locale: String) {

        // A new scope is built from mCoroutineContext on every call, so repeated calls run side by
        // side and nothing here cancels an earlier request.
        CoroutineScope(mCoroutineContext).launch {

            try {
                val appResult = HttpClient.instance.getFeedbackType(locale)
                makeCall(context, appResult, feedbackType)
            } catch (e: Exception) {
                handleApiError(e.message)
                // Passing null keeps failures on the same makeCall path, with the same target
                // field as a success.
                makeCall(context, null, feedbackType)
            }
        }
    }

    /**
     * description and body are forwarded unchanged as the multipart parts of the upload request.
     */
    fun postUpload(context: Context, description: RequestBody, body: MultipartBody.Part) {

        CoroutineScope(mCoroutineContext).launch {

            try {
                val appResult = HttpClient.instance.postUpload(description, body)
                makeCall(context, appResult, upload)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, upload)
            }
        }
    }

    fun postAddFeedback(
        context: Context, categoryId: Int,
        title: String, content: String, phoneOrEmail: String, filename: String = ""
    ) {

        CoroutineScope(mCoroutineContext).launch {

            try {
                val appResult = HttpClient.instance.postAddFeedback(categoryId, title, content, phoneOrEmail, filename)
                makeCall(context, appResult, feedback)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, feedback)
            }
        }
    }
}
