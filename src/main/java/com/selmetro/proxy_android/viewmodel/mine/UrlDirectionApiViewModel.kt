/*
 * Runs bookmark category and bookmark content requests for a screen, each in its own coroutine
 * launched on mCoroutineContext. Every public method calls the matching HttpClient singleton
 * method, then passes the response and one of the six LiveData fields to makeCall. When the
 * request throws, the message goes to handleApiError and makeCall gets null instead, so each call
 * ends with makeCall on the same field whether it succeeded or failed. Observers watch one field
 * per action, and the methods share no other state.
 */
package com.selmetro.proxy_android.viewmodel.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryContentData
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 收藏夹-书签 */
class UrlDirectionApiViewModel : BaseApiViewModel() {

    /**
     * Each action has its own LiveData, so a screen can tell which request a result belongs to;
     * the four write actions use HttpResult<Any>, and nothing here reads their bodies.
     */
    val bookmarkCategory = MutableLiveData<HttpResult<List<BookmarkCategoryData>>>()
    val bookmarkCategoryContent = MutableLiveData<HttpResult<List<BookmarkCategoryContentData>>>()
    val updateBookmarkCategory = MutableLiveData<HttpResult<Any>>()
    val createBookmarkCategoryContent = MutableLiveData<HttpResult<Any>>()
    val updateBookmarkCategoryContent = MutableLiveData<HttpResult<Any>>()
    val deleteBookmarkCategoryContent = MutableLiveData<HttpResult<Any>>()

    fun getBookmarkCategory(context: Context) {
        // A new CoroutineScope is built on every call, so two quick calls run concurrently and can
        // post to bookmarkCategory in either order.
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().getBookmarkCategory()
                makeCall(context, result, bookmarkCategory)
            } catch (e: Exception) {
                // Only the exception message is passed on, and it may be null.
                handleApiError(e.message)
                // Null stands in for the missing response, so a failure reaches makeCall with the
                // same target LiveData as a success.
                makeCall(context, null, bookmarkCategory)
            }
        }
    }

    fun getBookmarkCategoryContent(context: Context, categoryId: Int) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // categoryId selects which category's contents are requested.
                val result = HttpClient.getInstance().getBookmarkCategoryContent(categoryId)
                makeCall(context, result, bookmarkCategoryContent)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, bookmarkCategoryContent)
            }
        }
    }

    fun putUpdateBookmarkCategory(
        context: Context,
        categories: List<BookmarkCategoryData>
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // The whole list goes out in one request, and an empty list is forwarded
                // unchanged.
                val result = HttpClient.getInstance().putUpdateBookmarkCategory(categories)
                makeCall(context, result, updateBookmarkCategory)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, updateBookmarkCategory)
            }
        }
    }

    fun postCreateBookmarkCategoryContent(
        context: Context,
        categoryId: Int,
        name: String,
        url: String,
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().postCreateBookmarkCategoryContent(
                    categoryId, name, url
                )
                makeCall(context, result, createBookmarkCategoryContent)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, createBookmarkCategoryContent)
            }
        }
    }

    fun putUpdateBookmarkCategoryContent(
        context: Context,
        categoryContentId: Int,
        newCategoryId: Int,
        name: String,
        url: String
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                // categoryContentId identifies the entry, and newCategoryId is sent with it along
                // with the new name and url.
                val result = HttpClient.getInstance().putUpdateBookmarkCategoryContent(
                    categoryContentId, newCategoryId, name, url
                )
                makeCall(context, result, updateBookmarkCategoryContent)
            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, updateBookmarkCategoryContent)
            }
        }
    }

    fun deleteBookmarkCategoryContent(
        context: Context,
        categoryContentId: Int
    ) {
        CoroutineScope(mCoroutineContext).launch {
            try {
                val result = HttpClient.getInstance().deleteBookmarkCategoryContent(
                    categoryContentId
                )
                makeCall(context, result, deleteBookmarkCategoryContent)
            } catch (e: Exception) {
                // Same failure path as the other methods: handleApiError first, then makeCall with
                // null for deleteBookmarkCategoryContent.
                handleApiError(e.message)
                makeCall(context, null, deleteBookmarkCategoryContent)
            }
        }
    }
}
