/*
 * Shows a centered popup reporting today's remaining and accumulated free minutes and how many ads
 * have been watched against the limit, with close, watch-ad and upgrade actions. The constructor
 * formats the texts up front, and onCreate binds the views and then fills them. One shared click
 * listener picks the action by comparing the clicked view. Every action dismisses the popup.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.vip.VipPlanNormalActivity
import com.selmetro.proxy_android.fragment.HomeFragment

/**
 * remainderTime and freeDuration are embedded as minutes, and the ad counts as "watched/limit";
 * for example, 2 and 5 produce "2/5".
 */
class AdRemainderTimePopup(context: Context, remainderTime: Long, freeDuration: Long, adWatchedTimes: Int, adLimitTimes: Int
) : CenterPopupView(context) {

    private var mOnCloseListener: AdRemainderTimePopup.OnCloseListener? = null
    private var mTitleSubjectContent: TitleSubjectContent? = TitleSubjectContent()

    private var mContent1: String = ""
    private var mContent2: String = ""
    private var mContent3 = ""
    private var mContent4 = ""

    private lateinit var mTitleTextView: TextView
    private lateinit var mContentTextView1: TextView
    private lateinit var mContentTextView2: TextView
    private lateinit var tvUpgradePaidMembership: TextView
    private lateinit var tvWatchMoreAd: TextView
    private lateinit var tvClose: RadiusTextView

    lateinit var mContext: Context


    /**
     * The strings are built here because the views do not exist until onCreate inflates the
     * layout.
     */
    init {
        mContext = context;

        mContent1 = "今日剩余可用免费时长还有 ${remainderTime} 分钟"
        mContent2 =  "今日累计已获得 ${freeDuration} 分钟免费时长"

        mContent3 = "观看更多广告 $adWatchedTimes/$adLimitTimes 次"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ad_remainder_time
    }

    override fun onCreate() {
        super.onCreate()
        // initView must run first, since setView writes to lateinit views and would throw if they
        // were unbound.
        initView()
        setView()
    }

    private fun initView() {
        mTitleTextView = findViewById(R.id.title_text_view)
        mContentTextView1 = findViewById(R.id.content_text_view1)
        mContentTextView2 = findViewById(R.id.content_text_view2)
        tvWatchMoreAd = findViewById(R.id.tvWatchMoreAd)
        tvWatchMoreAd.setOnClickListener(mOnClickListener)
        tvUpgradePaidMembership = findViewById(R.id.tvUpgradePaidMembership)
        tvUpgradePaidMembership.setOnClickListener(mOnClickListener)
        tvClose = findViewById(R.id.tvTimesWatched)
        tvClose.setOnClickListener(mOnClickListener)
    }

    private fun setView() {
        mContentTextView1.text = mContent1
        mContentTextView2.text = mContent2
        mContentTextView2.text = mContent2
        tvWatchMoreAd.text = mContent3
    }

    /**
     * Branches are chosen by reference equality with the bound views, so a click from any other
     * view does nothing.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        if (view == tvClose) {
            // The close callback is optional and runs before the popup dismisses.
            if (mOnCloseListener != null) {
                mOnCloseListener!!.onClick()
            }
            dismiss()
        } else if (view == tvWatchMoreAd) {
            // Reuses the home screen's watch-ad button to start another ad
            HomeFragment.tvTimesWatched.performClick()
            dismiss()
        } else if (view == tvUpgradePaidMembership) {
            (mContext as MainActivity).startActivityForResult(VipPlanNormalActivity.newIntent(mContext))
            dismiss()
        }
    }

    class TitleSubjectContent {
        var title: String? = ""
        var content: String = ""
        var buttonText: String = ""
    }

    /**
     * Called only when the close button is tapped.
     */
    interface OnCloseListener {
        fun onClick()
    }
}
