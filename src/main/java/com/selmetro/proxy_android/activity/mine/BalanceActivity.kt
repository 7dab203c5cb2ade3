/*
 * Shows the signed-in user's balance from locally stored user info and routes taps to deposit,
 * withdraw, store and transaction-record screens. onCreate binds the layout, caches its views in
 * fields, loads the stored UserInfo and writes the formatted balance. Clicks share one listener
 * that dispatches on which view was tapped. An eye icon hides or reveals the balance through the
 * text view's input type. A result code of 10 from a launched screen is passed back to this
 * screen's caller.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity
import com.selmetro.proxy_android.activity.vip.VipPlanNormalActivity
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.custom.ClickImageView
import com.selmetro.proxy_android.databinding.ActivityBalanceBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.BalanceApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil

/**
 * Results from child screens arrive through BaseActivity's two-argument onActivityResult.
 */
class BalanceActivity : BaseActivity() {

    companion object {
        /**
         * 获取跳转当前activity的意图
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, BalanceActivity::class.java)
            return intent
        }
    }

    /**
     * Null until initData runs, and stays null if nothing is stored under "user_info".
     */
    private var mUserInfo: UserInfo? = null

    private var mBalanceTextView: TextView? = null
    private var mBalanceCanWithdrawTextView: TextView? = null
    private var mDepositTextView: TextView? = null
    private var mWithdrawTextView: TextView? = null
    private var mStoreTextView: TextView? = null
    private var mTransactionRecordTextView: TextView? = null
    private var mCurrencyTextView: TextView? = null
    private var mBalanceVisibleClickImageView: ClickImageView? = null

    /**
     * Starts true, so the first tap on the eye icon hides the balance.
     */
    private var mIsBalanceVisible: Boolean = true

    private lateinit var mApiViewModel: BalanceApiViewModel

    private lateinit var binding: ActivityBalanceBinding

    /**
     * The order matters: initView must fill the view fields before setView writes into them, and
     * initData must load mUserInfo before setView reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel = ViewModelProvider(this).get(BalanceApiViewModel::class.java)
        binding = ActivityBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        setView()
    }

    /**
     * The listeners are attached here rather than in onCreate, so they are set again every time
     * the screen starts; setting the same listener again replaces the old one.
     */
    override fun onStart() {
        super.onStart()
        mBalanceVisibleClickImageView?.setOnClickListener(mOnClickListener)
        mDepositTextView?.setOnClickListener(mOnClickListener)
        mWithdrawTextView?.setOnClickListener(mOnClickListener)
        mStoreTextView?.setOnClickListener(mOnClickListener)
        mTransactionRecordTextView?.setOnClickListener(mOnClickListener)
    }

    /**
     * For code 10, extras are added to the returned intent and it is passed up with the same code
     * before the screen closes. If data is null, putExtra is skipped and null is passed up. Any
     * other code is ignored.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        if (resultCode == 10) {
            data?.putExtra("order_type", 3)
            setResult(10, data)
            finish()
            return
        }
    }

    /**
     * A tap that NoDoubleClickUtils marks as a double click is dropped before any branch runs.
     * Each branch returns, so a tap runs only one action.
     */
    private val mOnClickListener = View.OnClickListener { view: View ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        if (view == mBalanceVisibleClickImageView) {
            mIsBalanceVisible = !mIsBalanceVisible
            showPasswordTextVisible(mIsBalanceVisible)
            return@OnClickListener
        }
        if (view == mDepositTextView) {
            startActivityForResult(BalanceDepositActivity.newIntent(this))
            return@OnClickListener
        }
        if (view == mWithdrawTextView) {
            // The popup cannot be dismissed by touching outside it or by pressing back, and it is
            // destroyed when dismissed.
            XPopup.Builder(this).autoOpenSoftInput(true)
                .autoFocusEditText(true).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).isCenterHorizontal(true)
                .borderRadius(50.0f)
                .moveUpToKeyboard(true).isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .asCustom(NotOpenPopup(this, NotOpenPopup.PopupType.NOT_OPEN, null)).show()
            return@OnClickListener
        }
        if (view == mStoreTextView) {
            // The stored "has_base_product" flag decides which plan screen opens.
            if (MmkvLoginScopeUtil.getBoolean("has_base_product")) {
                startActivityForResult(VipPlanMemberActivity.newIntent(this))
            } else {
                startActivityForResult(VipPlanNormalActivity.newIntent(this))
            }
            return@OnClickListener
        }
        if (view == mTransactionRecordTextView) {
            startActivityForResult(TransactionRecordActivity.newIntent(this))
            return@OnClickListener
        }

    }

    private fun initView() {
        setTitleBar(binding.titleBar)

        mBalanceTextView = binding.balanceTextView
        mCurrencyTextView = binding.currencyTextView
        mBalanceCanWithdrawTextView = binding.balanceCanWithdrawTextView
        mDepositTextView = binding.depositTextView
        mWithdrawTextView = binding.withdrawTextView
        mStoreTextView = binding.storeTextView
        mTransactionRecordTextView = binding.transactionRecordTextView
        mBalanceVisibleClickImageView = binding.balanceVisibleClickImageView
    }

    /**
     * Reads the user info cached in login-scoped MMKV storage. No network request is made here, so
     * the balance shown is whatever was last stored.
     */
    private fun initData() {
        mUserInfo =
            MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
    }

    private fun setView() {
        // A missing user or balance is shown as 0, formatted by getTwoDigitFloat.
        mBalanceTextView?.text = FunctionUtil.getTwoDigitFloat(mUserInfo?.balance ?: 0f)
    }

    /**
     * Masks or reveals the balance by switching the password variation on a plain text input type.
     * The eye icon changes with it.
     */
    private fun showPasswordTextVisible(isPasswordVisible: Boolean) {
        if (isPasswordVisible) {
            mBalanceVisibleClickImageView?.setImageResource(R.mipmap.ic_eye_open)
            mBalanceTextView?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        } else {
            mBalanceVisibleClickImageView?.setImageResource(R.mipmap.ic_eye_close)
            mBalanceTextView?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

}
