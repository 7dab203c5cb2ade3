/*
 * A view model that runs four login-related HTTP calls through the shared HttpClient instance,
 * each in its own coroutine on mCoroutineContext. Every call passes its result to makeCall along
 * with the LiveData field belonging to that call. Only postLogin stores a returned token on the
 * client before publishing. On any exception, the message goes to handleApiError and makeCall
 * still runs with a null result.
 */
package com.selmetro.proxy_android.viewmodel.login

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.Login
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.viewmodel.BaseApiViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Each request writes a successful outcome to its own LiveData field; errors go to apiError.
 */
class LoginApiViewModel : BaseApiViewModel() {


    val login = MutableLiveData<HttpResult<Login>>()
    val userInfo = MutableLiveData<HttpResult<UserInfo>>()
    val anonymousLogin = MutableLiveData<HttpResult<Login>>()
    val groupLine = MutableLiveData<HttpResult<List<GroupLine>>>()


    fun postLogin(context: Context, account: String, password: String) {

        Timber.d("postLogin()-----------------")

        // A new CoroutineScope is built per call, so repeated or overlapping calls run
        // independently and each writes to the same login field.
        CoroutineScope(mCoroutineContext).launch {
            try {

                // Surrounding whitespace is trimmed from both credentials, so " user " is sent as
                // "user".
                val result = HttpClient.getInstance().postLogin(account.trim(), password.trim())
                // Keep the session token for later requests
                if (result.data?.token != null) {
                    // The token is set before makeCall, so an observer of login that then calls
                    // getUserInfo can already use it.
                    HttpClient.getInstance().setToken(result.data?.token ?: "")
                }



                Timber.d("postLogin(), result = $result")
                makeCall(context, result, login)

            } catch (e: Exception) {
                Timber.d("postLogin(), Exception = ${e.message}")
                handleApiError(e.message)
                // makeCall is called after handleApiError with null, so the failure reaches the
                // same makeCall path as a normal result.
                makeCall(context, null, login)
            }
        }
    }

    fun getUserInfo(context: Context) {

        CoroutineScope(mCoroutineContext).launch {
            try {

                val result = HttpClient.getInstance().getUserInfo()
                makeCall(context, result, userInfo)

            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, userInfo)
            }
        }
    }

    /**
     * Unlike postLogin, this does not store any token from its result on the client.
     */
    fun postAnonymousLogin(context: Context) {

        CoroutineScope(mCoroutineContext).launch {
            try {

                val result = HttpClient.getInstance().postAnonymousLogin()
                makeCall(context, result, anonymousLogin)

            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, anonymousLogin)
            }
        }
    }

    fun getGroupLine(context: Context) {

        CoroutineScope(mCoroutineContext).launch {
            try {

                val result = HttpClient.getInstance().getGroupLine()
                // The whole list result is handed over unchanged; an empty list is published like
                // any other.
                makeCall(context, result, groupLine)

            } catch (e: Exception) {
                handleApiError(e.message)
                makeCall(context, null, groupLine)
            }
        }
    }
}
