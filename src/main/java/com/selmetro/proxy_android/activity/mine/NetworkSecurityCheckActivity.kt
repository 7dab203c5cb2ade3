/*
 * Shows a security score screen built from the saved user record and three on-screen switches.
 * onCreate inflates the binding, caches the row views in initView, then setView reads the stored
 * user_info object to fill in the hop count, the score and the register row's visibility. getScore
 * adds fixed points for being logged in, holding a base product, having more than zero hops, and
 * each checked switch. onStart attaches the listeners: switch toggles recompute the score, and row
 * taps open popups.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.allen.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.custom.TitleContentTwoButtonPopup
import com.selmetro.proxy_android.databinding.ActivityNetworkSecurityCheckBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.NetworkSecurityCheckApiViewModel
import com.yy.baselibrary.BaseActivity

/**
 * 网络安全检查
 */
class NetworkSecurityCheckActivity : BaseActivity() {

    /**
     * Point values for getScore; with every condition met the total is 10+30+40+10+10+5 = 105.
     */
    companion object {

        //注册+ 10 分
        private const val SCORE_REGISTER = 10

        //会员+ 30 分
        private const val SCORE_MEMBER = 30

        //多跳+ 40 分
        private const val SCORE_MULTIHOP = 40

        //开启杀死开关+ 10 分
        private const val SCORE_KILL_SWITCH = 10

        //开机自启动+ 10 分
        private const val SCORE_STARTUP_WITH = 10

        //广告拦截+ 5 分
        private const val SCORE_BLOCK = 5

        /**
         * Builds an explicit intent for this screen; the caller still has to start it.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, NetworkSecurityCheckActivity::class.java)
            return intent
        }
    }

    private lateinit var mNetworkSecurityCheckApiViewModel: NetworkSecurityCheckApiViewModel
    private lateinit var binding: ActivityNetworkSecurityCheckBinding

    /**
     * Stays null when no user_info object is stored, and then the member and multihop checks in
     * getScore add nothing.
     */
    private var mUserInfo: UserInfo? = null

    //分数
    private lateinit var mScoreTextView: TextView

    //检查结果
    private lateinit var mCheckResultTextView: TextView

    //注册
    private lateinit var mRegisterSuperTextView: SuperTextView

    //会员
    private lateinit var mMemberSuperTextView: SuperTextView

    //多跳
    private lateinit var mMultihopSuperTextView: SuperTextView

    //开启杀死开关
    private lateinit var mKillSwitchSuperTextView: SuperTextView

    //开机自启动
    private lateinit var mStartupSuperTextView: SuperTextView

    //广告拦截
    private lateinit var mBlockSuperTextView: SuperTextView

    /**
     * The order matters: the binding must be inflated before initView reads its views, and
     * initView must run before setView, because setView touches the lateinit fields and reading an
     * unset one throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNetworkSecurityCheckApiViewModel =
            ViewModelProvider(this).get(NetworkSecurityCheckApiViewModel::class.java)
        binding = ActivityNetworkSecurityCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setView()
    }

    /**
     * Runs after onCreate, so every lateinit view is set by now; all six rows get the click
     * listener, but only the three rows with switches get the switch listener.
     */
    override fun onStart() {
        super.onStart()
        mRegisterSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mMemberSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mMultihopSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mKillSwitchSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mStartupSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mBlockSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)

        mKillSwitchSuperTextView.setSwitchCheckedChangeListener(mOnSwitchCheckedChangeListener)
        mStartupSuperTextView.setSwitchCheckedChangeListener(mOnSwitchCheckedChangeListener)
        mBlockSuperTextView.setSwitchCheckedChangeListener(mOnSwitchCheckedChangeListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mScoreTextView = binding.scoreTextView
        mCheckResultTextView = binding.checkResultTextView
        mRegisterSuperTextView = binding.registerSuperTextView
        mMemberSuperTextView = binding.memberSuperTextView
        mMultihopSuperTextView = binding.multihopSuperTextView
        mKillSwitchSuperTextView = binding.killSwitchSuperTextView
        mStartupSuperTextView = binding.startupSuperTextView
        mBlockSuperTextView = binding.blockSuperTextView

    }

    private fun setView() {
        // Loaded once per onCreate, so the score does not pick up user changes made while this
        // screen stays open.
        mUserInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
        val numOfHops = mUserInfo?.userService?.numOfHops
        mMultihopSuperTextView.setRightString("$numOfHops${getString(R.string.text_jump)}")
        // First score is taken from the switches' initial checked state, before any switch
        // listener is attached.
        mScoreTextView.text = getScore()
        // Hidden once logged in; the click handler also checks login again, so a tap on the row
        // does nothing in that state.
        mRegisterSuperTextView.visibility =
            if (MmkvLoginScopeUtil.isLogin()) View.GONE else View.VISIBLE
    }

    //显示对话框
    private fun showDialog(type: TitleContentTwoButtonPopup.PopupType) {
        // isDestroyOnDismiss makes each call build and show a new popup rather than reuse the last
        // one.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .asCustom(TitleContentTwoButtonPopup(this, type))
            .show()
    }

    /**
     * 根据规则计算分数
     * 注册+ 10 分
     * 会员+ 30 分
     * 多跳+ 40 分
     * 开启杀死开关+ 10 分
     * 开机自启动+ 10 分
     * 广告拦截+ 5 分
     */
    private fun getScore(): String {
        // Example: logged in, base product, 2 hops and only the kill switch checked gives
        // 10+30+40+10 = 90, returned as the string "90".
        var score = 0
        //判断是否已登录
        if (MmkvLoginScopeUtil.isLogin()) {
            score += SCORE_REGISTER
        }

        if (mUserInfo?.isHasBaseProduct == true) {
            score += SCORE_MEMBER
        }
        // A null user, a null service or a null hop count all count as 0 hops, so no multihop
        // points are added.
        if ((mUserInfo?.userService?.numOfHops ?: 0) > 0){
            score += SCORE_MULTIHOP
        }

        // Reads the switches' current on-screen state, so each toggle changes the result the next
        // time this runs.
        if (mKillSwitchSuperTextView.switchIsChecked) {
            score += SCORE_KILL_SWITCH
        }
        if (mStartupSuperTextView.switchIsChecked) {
            score += SCORE_STARTUP_WITH
        }
        if (mBlockSuperTextView.switchIsChecked) {
            score += SCORE_BLOCK
        }
        return "$score"
    }

    private val mOnSuperTextViewClickListener =
        SuperTextView.OnSuperTextViewClickListener {
            // Drops a tap that NoDoubleClickUtils reports as a double click, before any popup is
            // built.
            if (NoDoubleClickUtils.isDoubleClick())
                return@OnSuperTextViewClickListener

            // The clicked row is matched by comparing it against the cached view fields.
            when (it) {
                mRegisterSuperTextView -> {
                    // Checks login again at tap time, because the row's visibility is only set
                    // once in setView.
                    if (MmkvLoginScopeUtil.isLogin())
                        return@OnSuperTextViewClickListener
                    showDialog(TitleContentTwoButtonPopup.PopupType.REGISTER)
                }

                mMemberSuperTextView -> {
                    // Shows a NOT_OPEN popup that cannot be closed by touching outside it or by
                    // pressing back; the multihop, kill switch, startup and block rows build the
                    // same popup with the same options.
                    XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isCenterHorizontal(true)
                        .borderRadius(50f)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .isRequestFocus(true)
                        .asCustom(NotOpenPopup(this, NotOpenPopup.PopupType.NOT_OPEN, null))
                        .show()
                }

                // Same NOT_OPEN popup as the member row.
                mMultihopSuperTextView -> {
                    XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isCenterHorizontal(true)
                        .borderRadius(50f)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .isRequestFocus(true)
                        .asCustom(NotOpenPopup(this, NotOpenPopup.PopupType.NOT_OPEN, null))
                        .show()
                }

                // Same NOT_OPEN popup as the member row; a tap here does not change the switch or
                // the score.
                mKillSwitchSuperTextView -> {
                    XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isCenterHorizontal(true)
                        .borderRadius(50f)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .isRequestFocus(true)
                        .asCustom(NotOpenPopup(this, NotOpenPopup.PopupType.NOT_OPEN, null))
                        .show()
                }

                mStartupSuperTextView -> {
                    XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isCenterHorizontal(true)
                        .borderRadius(50f)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .isRequestFocus(true)
                        .asCustom(NotOpenPopup(this, NotOpenPopup.PopupType.NOT_OPEN, null))
                        .show()
                }

                mBlockSuperTextView -> {
                    XPopup.Builder(this)
                        .autoOpenSoftInput(true)
                        .autoFocusEditText(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isCenterHorizontal(true)
                        .borderRadius(50f)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .isRequestFocus(true)
                        .asCustom(NotOpenPopup(this, NotOpenPopup.PopupType.NOT_OPEN, null))
                        .show()
                }
            }
        }

    /**
     * Recomputes the whole score on every toggle before checking which switch changed, so the
     * total is always the full sum for the current state.
     */
    private val mOnSwitchCheckedChangeListener =
        SuperTextView.OnSwitchCheckedChangeListener { button, _ ->
            mScoreTextView.text = getScore()
            // The button passed in is the inner switch, so it is compared against each row's
            // switch and not against the row itself.
            when (button) {
                mKillSwitchSuperTextView.switch -> {

                }

                mStartupSuperTextView.switch -> {

                }

                mBlockSuperTextView.switch -> {

                }
            }
        }
}
