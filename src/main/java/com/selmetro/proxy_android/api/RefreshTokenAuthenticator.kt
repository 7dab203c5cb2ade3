package com.selmetro.proxy_android.api

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.dialog.LogoutPopup
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * A 401 to a request that carried the session's token means the session has ended: the stored token
 * is cleared, so no later request or start sends it again. The request is not retried (the caller
 * gets the 401); the user is told once through LogoutPopup, whose button logs out and leads back to
 * login. A request sent without a token, or with one already ended, had no session to end.
 */
class RefreshTokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val token = response.request.header("Authorization")
        synchronized(RefreshTokenAuthenticator::class.java) {
            if (token.isNullOrEmpty() || token != HttpClient.instance.getToken()) return null
            MmkvLoginScopeUtil.setToken("")
            HttpClient.instance.setToken("")
        }
        ThreadUtils.runOnUiThread {
            val activity = ActivityUtils.getTopActivity() ?: return@runOnUiThread
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    LogoutPopup(
                        activity,
                        activity.getString(R.string.text_login_failure),
                        activity.getString(R.string.text_back_to_login)
                    )
                )
                .show()
        }
        return null
    }
}
