/*
 * Prompts the user to update the app, in a forced or optional mode chosen by the constructor flag.
 * setView picks the content message and close label from that flag. The confirm button opens
 * SplashActivity.G_DownloadUrl through an ACTION_VIEW intent, and the close button either ends the
 * process (forced) or sends the user to LoginActivity (optional). The OnConfirmListener is only
 * checked for presence and is never called.
 */
package com.selmetro.proxy_android.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.activity.login.SplashActivity
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class UpdateVersionPopup(context: Context, isForceUpdate: Boolean, onConfirmListener: OnConfirmListener) : CenterPopupView(context) {
    private var m_isForceUpdate = isForceUpdate
    private var mOnConfirmListener: OnConfirmListener? = onConfirmListener
    /**
     * Same Context passed to the constructor; used to start LoginActivity and, when it is an
     * Activity, to finish it.
     */
    lateinit var mContext: Context

    private lateinit var mTitleTextView: TextView
    private lateinit var mContentTextView: TextView
    private lateinit var mConfirmTextView: TextView
    private lateinit var mCloseTextView: TextView

    init {
        mContext = context
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update_version
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        setView()
    }

    private fun initView() {
        // The title view is looked up by the title_text_view2 id, unlike the other popups.
        mTitleTextView = findViewById(R.id.title_text_view2)
        mContentTextView = findViewById(R.id.content_text_view)
        mConfirmTextView = findViewById(R.id.confirm_text_view)
        mCloseTextView = findViewById(R.id.close_text_view)
        mConfirmTextView.setOnClickListener(mOnClickListener)
        mCloseTextView.setOnClickListener(mOnClickListener)
    }

    private fun setView() {
        mTitleTextView.text = "版本更新"
        mContentTextView.text = if (m_isForceUpdate) "有新的版本可更新，您必须更新到新的版本才可正常使用" else "有新的版本可更新"
        // A forced update labels close with the text_close resource; otherwise a fixed deferral
        // label is shown.
        mCloseTextView.text = if (m_isForceUpdate) context.getString(R.string.text_close) else "下次再说"
    }

    private val mOnClickListener = OnClickListener {
        // Both actions need a non-null listener and a tap that is not a double click, even though
        // the listener itself is not invoked.
        if (!NoDoubleClickUtils.isDoubleClick() && mOnConfirmListener != null) {
            when (it) {
                mConfirmTextView -> {
                    val url = Uri.parse(SplashActivity.G_DownloadUrl)
                    context.startActivity(Intent(Intent.ACTION_VIEW, url))
                }
                mCloseTextView -> {
                    // A forced update cannot be skipped, so closing ends the app
                    if (m_isForceUpdate) {
                        Process.killProcess(Process.myPid())
                    } else {
                        mContext.startActivity(LoginActivity.newIntent(mContext))
                        (mContext as? Activity)?.finish()
                    }
                }
            }
        }
        dismiss()
    }

    interface OnCloseListener {
        fun onClick(isSuccess: Boolean)
    }
}
