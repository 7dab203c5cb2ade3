/*
 * Shows a centered popup with two choices: one calls stopVpnService on the hosting MainActivity,
 * and the other runs an optional close callback. Both choices then dismiss the popup. The
 * constructor's Context is kept in mContext so that the click handler can cast it back to
 * MainActivity. onCreate binds the two text views and gives them one shared click handler.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.MainActivity

class DisconnectPopup(context: Context) : CenterPopupView(context) {

    private lateinit var mTitleTextView: TextView
    private lateinit var mContentTextView1: TextView
    private lateinit var mContentTextView2: TextView
    private var mContent1 = ""
    private var mContent2 = ""
    private var mContent3 = ""
    private var mContent4 = ""
    private lateinit var mCloseRadiusTextView: RadiusTextView
    private lateinit var tvDisconnect: TextView
    private lateinit var tvNoDisconnect: TextView
    /**
     * This is set in init from the constructor argument, and it must be a MainActivity, or the
     * disconnect branch throws ClassCastException when it casts.
     */
    lateinit var mContext: Context;
    /**
     * ------------------------------------------
     * ---> Click Listener>>>
     * ------------------------------------------
     */
    private  val mOnClickListener = OnClickListener { it ->
        when (it) {

            // tvNoDisconnect is the view with id tvTimesWatched, bound in initView.
            tvNoDisconnect -> {
                mOnCloseListener?.onClick()
                dismiss()
            }
            // The VPN service is stopped before the popup is dismissed, and the close callback is
            // not called on this path.
            tvDisconnect -> {
                (mContext as MainActivity).stopVpnService()
                dismiss()
            }

        }


    }

    /**
     * ------------------------------------------
     * ---> Override Function>>>
     * ------------------------------------------
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_disconnect
    }

    override fun onCreate() {
        super.onCreate()

        initView()

        setView()


    }
    init {
        mContext=context
    }
    private fun initView() {
        tvDisconnect = findViewById(R.id.tvDisconnect)
        // The "no" choice is looked up by the tvTimesWatched id rather than an id matching its
        // field name.
        tvNoDisconnect = findViewById(R.id.tvTimesWatched)

        tvDisconnect.setOnClickListener(mOnClickListener)
        tvNoDisconnect.setOnClickListener(mOnClickListener)

    }

    private fun setView() {

    }

    /**
     * ------------------------------------------
     * ---> On Click Listener>>>
     * ------------------------------------------
     */
    private var mOnCloseListener: OnCloseListener? = null

    /**
     * This is a single-method callback that runs before dismissal when the tvTimesWatched view is
     * tapped.
     */
    fun interface OnCloseListener {
        fun onClick()
    }

}
