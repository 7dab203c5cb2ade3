/*
 * Shows one month's commission and invite figures and lets the user step between months. mCalendar
 * holds the shown month: the arrow buttons move it, and getShareToEarnMainRequest writes it into
 * both the date label and the request. The shareToEarnMain observer then fills the views through
 * setView. The commission level list is loaded once in onCreate and kept in mCommissionLevelList
 * for the level popup. The month request shows the loading view, and either its answer or an
 * apiError hides it.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.CommissionLevelData
import com.selmetro.proxy_android.api.model.response.ShareToEarnMain
import com.selmetro.proxy_android.databinding.ActivityShareToEarnBinding
import com.selmetro.proxy_android.dialog.CommissionLevelPopup
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.ShareToEarnApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.DateFormatManager
import com.yy.baselibrary.util.FunctionUtil
import java.util.Calendar

/**
 * 分享赚钱：本月佣金、邀请人数与账户数量，可切换月份；进入佣金等级、二维码分享、邀请记录与销售业绩
 */
class ShareToEarnActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, ShareToEarnActivity::class.java)
            }
        }
    }

    private lateinit var binding: ActivityShareToEarnBinding
    private lateinit var mApiViewModel: ShareToEarnApiViewModel

    /**
     * Starts at the current month and is changed only by the arrow buttons.
     */
    private val mCalendar: Calendar = Calendar.getInstance()
    /**
     * Filled by the commissionLevelList observer; empty until that answer arrives.
     */
    private val mCommissionLevelList: MutableList<CommissionLevelData> = mutableListOf()

    private val mOnClickListener = View.OnClickListener {
        // Taps that NoDoubleClickUtils reports as double clicks are dropped before any action.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }

        binding.run {
            when (it) {
                leftImageButton -> {
                    // Calendar.add rolls the year over: stepping back from January of one year
                    // gives December of the year before.
                    mCalendar.add(Calendar.MONTH, -1)
                    getShareToEarnMainRequest()
                }
                rightImageButton -> {
                    mCalendar.add(Calendar.MONTH, 1)
                    getShareToEarnMainRequest()
                }
                commissionLevelTextView, getCommissionShockImageButton -> {
                    // The level text and its icon button open the same popup, with the level list
                    // as loaded so far.
                    XPopup.Builder(this@ShareToEarnActivity)
                        .isDestroyOnDismiss(true)
                        .isCenterHorizontal(true)
                        .asCustom(CommissionLevelPopup(this@ShareToEarnActivity, mCommissionLevelList))
                        .show()
                }
                shareTextView -> startActivity(ShareQRCodeActivity.newIntent(this@ShareToEarnActivity))
                inviteRecordTextView -> startActivity(InviteRecordActivity.newIntent(this@ShareToEarnActivity))
                sellAchievementTextView -> startActivity(AchievementActivity.newIntent(this@ShareToEarnActivity))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this)[ShareToEarnApiViewModel::class.java]

        binding = ActivityShareToEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleBar(binding.titleBar)

        setObserver()

        getShareToEarnMainRequest()
        mApiViewModel.getCommissionLevelList(this)
    }

    override fun onStart() {
        super.onStart()

        binding.run {
            // Listeners are set in onStart, so they are set again each time the screen returns to
            // the foreground.
            listOf(
                leftImageButton, rightImageButton, commissionLevelTextView, getCommissionShockImageButton,
                shareTextView, inviteRecordTextView, sellAchievementTextView
            ).forEach { it.setOnClickListener(mOnClickListener) }
        }
    }

    private fun setObserver() {
        mApiViewModel.run {
            shareToEarnMain.observe(this@ShareToEarnActivity) {
                // Closes the loading view shown by getShareToEarnMainRequest.
                hide()
                setView(it.data)
            }
            commissionLevelList.observe(this@ShareToEarnActivity) {
                // The list is replaced in place, because each popup is built from this same list
                // object.
                mCommissionLevelList.clear()
                mCommissionLevelList.addAll(it.data)
            }
            apiError.observe(this@ShareToEarnActivity) {
                // On failure the figures keep their previous values, while the date label already
                // shows the new month.
                hide()
            }
        }
    }

    private fun getShareToEarnMainRequest() {
        // The label uses the slash form of the month and the request uses the dash form, both from
        // the same instant.
        binding.dateTextView.text = DateFormatManager.getYearAndMonthWithSlash(mCalendar.timeInMillis)
        showLoading()
        mApiViewModel.getShareToEarnMain(this, DateFormatManager.getYearAndMonthWithDash(mCalendar.timeInMillis))
    }

    private fun setView(shareToEarnMain: ShareToEarnMain) {
        val commission = shareToEarnMain.commissionAnalytics
        val invite = shareToEarnMain.inviteAnalytics
        binding.run {
            commissionTextView.text = FunctionUtil.getThreeCommaFloat(commission.totalCommission)
            commissionLevelTextView.text = getString(R.string.text_lv, commission.commissionLevel)
            costTotalTextView.text = getString(R.string.text_cost_total_amount, FunctionUtil.getTwoDigitFloat(commission.totalAmount))
            alreadyInviteTextView.text = invite.numOfTotalUsers.toString()
            personalAccountAmountTextView.text = getString(R.string.text_personal_account_amount, invite.numOfPersonalUsers)
            // The company line shows the company user count and the sub-account count in one
            // string.
            industryAccountAmountTextView.text =
                getString(R.string.text_industry_account_amount, invite.numOfCompanyUsers, invite.numOfSubAccounts)

            // 有优惠券时才显示优惠券及其两侧虚线
            val couponVisibility = if (shareToEarnMain.isCoupon) View.VISIBLE else View.GONE
            couponTextView.text = shareToEarnMain.couponName
            couponTextView.visibility = couponVisibility
            couponLeftDashView.visibility = couponVisibility
            couponRightDashView.visibility = couponVisibility
        }
    }
}
