/*
 * Shows a centered popup with a title and a message, and logs the user out when its button is
 * tapped. onCreate binds the views from the layout, fills in the two texts and attaches the click
 * listener. A tap dismisses the popup, then an IO coroutine stops the home fragment's service and
 * calls logout. logout starts its own IO coroutine that posts the logout request and then opens
 * LoginActivity, whether or not the request succeeded.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.util.NoDoubleClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class LogoutPopup(context: Context, title: String, content: String) : CenterPopupView(context) {
    private lateinit var mTitleTextView: TextView
    private lateinit var mContentTextView: TextView
    private lateinit var mCloseRadiusTextView: RadiusTextView
    private var mTitle = ""
    private var mContent = ""
    /**
     * Kept so that the click listener can pass this context to logout after the popup has been
     * dismissed.
     */
    internal lateinit var mContext: Context

    init {
        mTitle = title
        mContent = content
        mContext = context
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_meal_content
    }

    override fun onCreate() {
        super.onCreate()

        // initView must run before setView, because setView writes into the lateinit views; in the
        // other order the first access throws UninitializedPropertyAccessException.
        initView()
        setView()

        mCloseRadiusTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        mTitleTextView = findViewById(R.id.title_text_view)
        mContentTextView = findViewById(R.id.content_text_view)
        mCloseRadiusTextView = findViewById(R.id.close_radius_text_view)
    }

    private fun setView() {
        mTitleTextView.text = mTitle
        mContentTextView.text = mContent
    }

    private val mOnClickListener = View.OnClickListener { v: View? ->
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener
        if (v == mCloseRadiusTextView) {
            dismiss()

            // The popup is dismissed first, then the stop and logout run off the main thread.
            // A failed stop is swallowed, and logout still runs.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // homeFragment is reached through MainActivity's companion rather than through
                    // this popup's context.
                    MainActivity.homeFragment.stopService()
                } catch (_: Exception) {

                }
                logout(mContext)
                Timber.d("OnClickListener(), Token is expired, Logout")
            }
        }
    }

    /**
     * Returns at once because the request runs in its own IO coroutine. If postLogout throws, the
     * error is logged and the login screen is still opened. Any returned result, whatever its content, leads to
     * LoginActivity.
     */
    internal fun logout(context: Context?) {
        Timber.d("logout()------------")
        CoroutineScope(Dispatchers.IO).launch {
            // 在I/O线程中执行网络请求
            var result: HttpResult<*>? = null
            try {
                result = HttpClient.getInstance().postLogout()
            } catch (e: Exception) {
                Timber.e(e, "logout(), postLogout failed")
            }

            try {
                Timber.d("logout(), result = $result")
                val intent = Intent(context, LoginActivity::class.java)
                // A null context makes the !! throw, and the empty catch swallows it, so the login
                // screen quietly does not open.
                ContextCompat.startActivity(context!!, intent, null)
            } catch (_: Exception) {

            }
        }
    }
}
