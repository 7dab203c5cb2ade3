/*
 * Displays a centered message after a rewarded ad, built from counts passed to the constructor.
 * init formats four strings from those counts before any view exists. onCreate binds the views and
 * then copies the strings into them, so initView has to run before setView. Three clickable views
 * share one listener: one re-triggers HomeFragment's watch control, one opens the paid plan screen
 * through the host activity, and one only dismisses the popup.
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

class AdAwardedPopup(
    context: Context,
    advert_free_duration:Long,
    remainderTime:Long,
    freeDuration:Long,
    adWatchedTimes:Int,
    adLimitTimes:Int
) : CenterPopupView(context) {

    /**
     * Kept for onButtonClick, which casts it to MainActivity, so the upgrade click throws
     * ClassCastException unless the popup was shown with a MainActivity context.
     */
    lateinit var mContext: Context

    class TitleSubjectContent {
        var title: String? = ""
        var content: String? = ""
        var buttonText: String? = ""
    }

    private var mTitleSubjectContent = TitleSubjectContent()
    private var mContent1: String = ""
    private var mContent2: String = ""
    private var mContent3: String = ""
    private var mContent4: String = ""
    private var mOnCloseListener: OnCloseListener? = null
    private lateinit var mContentTextView1: TextView
    private lateinit var mContentTextView2: TextView
    private lateinit var mContentTextView3: TextView
    private lateinit var tvUpgradePaidMembership: TextView
    private lateinit var tvClose: TextView
    private lateinit var mCloseRadiusTextView: RadiusTextView
    private lateinit var tvWatchMoreAd_award: TextView

    private val mOnClickListener = OnClickListener { view ->
        onButtonClick(view)
    }

    init {
        mContext = context
        mContent1 = "获得${advert_free_duration} 分钟免费时长"
        mContent2 = "今日剩余可用免费时长还有 ${remainderTime} 分钟"
        // The running total is freeDuration * adWatchedTimes; for example, 5 and 3 give 15, and
        // Long times Int yields a Long.
        mContent3 = "今日累计已获得 ${freeDuration *adWatchedTimes} 分钟免费时长"
        // Shows progress as watched/limit; for example, 3 and 10 render as 3/10.
        mContent4 = "观看更多广告 ${adWatchedTimes}/${adLimitTimes} 次"
    }

    override fun onCreate() {
        super.onCreate()

        initView()
        setView()
    }

    private fun initView() {
        mContentTextView1 = findViewById(R.id.content_text_view1)
        mContentTextView2 = findViewById(R.id.content_text_view2)
        mContentTextView3 = findViewById(R.id.content_text_view3)

        tvWatchMoreAd_award = findViewById(R.id.tvWatchMoreAd_award)
        // Listeners are attached here because initView is the first point at which the views
        // exist.
        tvWatchMoreAd_award.setOnClickListener(mOnClickListener)

        tvUpgradePaidMembership = findViewById(R.id.tvUpgradePaidMembership)
        tvUpgradePaidMembership.setOnClickListener(mOnClickListener)

        // tvClose is bound to the view with id tvTimesWatched in this layout, and its click only
        // dismisses.
        tvClose = findViewById(R.id.tvTimesWatched)
        tvClose.setOnClickListener(mOnClickListener)
    }

    private fun setView() {
        mContentTextView1.text = mContent1
        mContentTextView2.text = mContent2
        mContentTextView3.text = mContent3
        tvWatchMoreAd_award.text = mContent4
    }

    private fun onButtonClick(view: View) {
        if (view == tvWatchMoreAd_award) {
            //观看更多广告
            HomeFragment.tvTimesWatched.performClick()
            dismiss()
        } else if (view == tvUpgradePaidMembership) {
            //前往购买付费会员
            (mContext as MainActivity).startActivityForResult(
                VipPlanNormalActivity.newIntent(
                    mContext
                )
            )
            dismiss()
        } else if (view == tvClose) {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ad_awarded
    }

    interface OnCloseListener {
        fun onClick()
    }
}
