/*
 * Builds the account screen: onCreateView inflates the layout binding, copies its views into
 * fields, reads the login flag once, and styles the screen from that flag. onStart then attaches
 * two shared click listeners, which route each tap to another screen or to a popup. The login flag
 * is a snapshot taken when the view is created, so the dimmed entries, disabled entries and header
 * text stay as they are until the view is created again. Several routes call MainActivity's own
 * startActivityForResult, so the fragment has to be hosted by MainActivity.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.allen.library.SuperTextView
import com.aries.ui.view.radius.RadiusLinearLayout
import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.activity.mine.AboutUsActivity
import com.selmetro.proxy_android.activity.mine.AccountBindAndSecurityActivity
import com.selmetro.proxy_android.activity.mine.BalanceActivity
import com.selmetro.proxy_android.activity.mine.BindDeviceActivity
import com.selmetro.proxy_android.activity.mine.MessageActivity
import com.selmetro.proxy_android.activity.mine.SettingActivity
import com.selmetro.proxy_android.activity.mine.ShareToEarnActivity
import com.selmetro.proxy_android.activity.mine.UrlDirectionActivity
import com.selmetro.proxy_android.activity.mine.WalletCouponActivity
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity
import com.selmetro.proxy_android.activity.vip.VipPlanNormalActivity
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.FragmentMineBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.home.MineApiViewModel
import com.yy.baselibrary.BaseFragment

class MineFragment: BaseFragment() {

    /**
     * Every view field below is lateinit and is filled by initView, so none of them may be read
     * before onCreateView has run.
     */
    private lateinit var binding: FragmentMineBinding
    /**
     * Login state copied from MmkvLoginScopeUtil in initData. setView and the header click branch
     * read this copy instead of asking again, so a login completed elsewhere is not seen until
     * onCreateView runs again.
     */
    private var mIsLogin = false

    private lateinit var mUserAvatarImageView: ImageView
    private lateinit var mNetworkSecurityCheckSuperTextView: SuperTextView

    private lateinit var mMineApiViewModel: MineApiViewModel

    private lateinit var mUsernameTextView: TextView
    private lateinit var mTopPanelLayout: RadiusLinearLayout
    private lateinit var mMemberProgramConstraintLayout: ConstraintLayout
    private lateinit var mUserInfoTextView: TextView

    private lateinit var mVipManageRadiusTextView: RadiusTextView
    private lateinit var mBalanceRadiusTextView: RadiusTextView
    private lateinit var mCouponRadiusTextView: RadiusTextView
    private lateinit var mMailRadiusTextView: RadiusTextView
    private lateinit var mSettingRadiusTextView: RadiusTextView
    private lateinit var mBindDeviceCountSuperTextView: SuperTextView
    private lateinit var mShareToEarnSuperTextView: SuperTextView

    private lateinit var mAccountBindAndSecureSuperTextView: SuperTextView
    private lateinit var mAboutUsSuperTextView: SuperTextView
    private lateinit var mUrlDirectionSuperTextView: SuperTextView

    companion object {
        /**
         * Arguments are always an empty Bundle.
         */
        fun newInstance(): MineFragment {
            return MineFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(this) scopes the ViewModel to this fragment rather than to the hosting
        // activity.
        mMineApiViewModel = ViewModelProvider(this)[MineApiViewModel::class.java]

        binding = FragmentMineBinding.inflate(inflater, container,false)
        // 取得view根布局
        val view: View = binding.root

        // The order matters: initView fills the lateinit fields and initData sets mIsLogin, and
        // setView reads both. Calling setView earlier would throw
        // UninitializedPropertyAccessException, or would style the screen as logged out.
        initView()
        initData()

        setView()

        return view
    }

    override fun onStart() {
        super.onStart()

        // The listeners are attached in onStart, so each start sets the same listener objects
        // again. For the plain views, setOnClickListener replaces the earlier listener instead of
        // adding a second one.
        mUserAvatarImageView.setOnClickListener(mOnClickListener)
        mUsernameTextView.setOnClickListener(mOnClickListener)
        mUserInfoTextView.setOnClickListener(mOnClickListener)
        mMemberProgramConstraintLayout.setOnClickListener(mOnClickListener)
        mVipManageRadiusTextView.setOnClickListener(mOnClickListener)
        mBalanceRadiusTextView.setOnClickListener(mOnClickListener)
        mCouponRadiusTextView.setOnClickListener(mOnClickListener)
        mMailRadiusTextView.setOnClickListener(mOnClickListener)
        mSettingRadiusTextView.setOnClickListener(mOnClickListener)

        // 网络安全审查
        mNetworkSecurityCheckSuperTextView.setOnSuperTextViewClickListener(
            mOnSuperTextViewClickListener
        )
        // 绑定设备
        mBindDeviceCountSuperTextView.setOnSuperTextViewClickListener(
            mOnSuperTextViewClickListener
        )
        // 分享赚钱
        mShareToEarnSuperTextView.setOnSuperTextViewClickListener(
            mOnSuperTextViewClickListener
        )

        // 账号绑定与安全
        mAccountBindAndSecureSuperTextView.setOnSuperTextViewClickListener(
            mOnSuperTextViewClickListener
        )
        // 关于我们
        mAboutUsSuperTextView.setOnSuperTextViewClickListener(
            mOnSuperTextViewClickListener
        )
        // URL导向
        mUrlDirectionSuperTextView.setOnSuperTextViewClickListener(
            mOnSuperTextViewClickListener
        )

    }

    /**
     * Caches each view from the binding, so the listeners can tell which view was tapped by
     * comparing it with these fields.
     */
    private fun initView() {
        mTopPanelLayout = binding.topPanelLayout
        mMemberProgramConstraintLayout = binding.memberProgramLayout
        mUserAvatarImageView = binding.userAvatarImageView
        mUsernameTextView = binding.usernameTextView
        mUserInfoTextView = binding.userInfoTextView
        mVipManageRadiusTextView = binding.vipManageRadiusTextView
        mBalanceRadiusTextView = binding.balanceRadiusTextView
        mCouponRadiusTextView = binding.couponRadiusTextView
        mMailRadiusTextView = binding.mailRadiusTextView
        mSettingRadiusTextView = binding.settingRadiusTextView
        mNetworkSecurityCheckSuperTextView = binding.networkSecurityCheckSuperTextView
        mBindDeviceCountSuperTextView = binding.bindDeviceCountSuperTextView
        mShareToEarnSuperTextView = binding.shareToEarnSuperTextView
        mAccountBindAndSecureSuperTextView = binding.accountBindAndSecureSuperTextView
        mAboutUsSuperTextView = binding.aboutUsSuperTextView
        mUrlDirectionSuperTextView = binding.urlDirectionSuperTextView

    }

    private fun initData() {
        mIsLogin = MmkvLoginScopeUtil.isLogin()
    }

    /**
     * When logged out, the four top buttons drop to 0.4 alpha, the four rows drop to 0.2, and all
     * eight are disabled, so they neither look nor act tappable. When logged in, all eight are at
     * 1.0 and enabled. The avatar, name, info text, member program, VIP manage, network check and
     * about-us entries are not dimmed or disabled here.
     */
    private fun setView() {
        // 设置控件透明度
        val alpha = if (mIsLogin) {
            1.0f
        } else {
            0.4f
        }
        val rowAlpha = if (mIsLogin) {
            1.0f
        } else {
            0.2f
        }

        mBalanceRadiusTextView.setAlpha(alpha)
        mCouponRadiusTextView.setAlpha(alpha)
        mMailRadiusTextView.setAlpha(alpha)
        mSettingRadiusTextView.setAlpha(alpha)

        mBalanceRadiusTextView.setEnabled(mIsLogin)
        mCouponRadiusTextView.setEnabled(mIsLogin)
        mMailRadiusTextView.setEnabled(mIsLogin)
        mSettingRadiusTextView.setEnabled(mIsLogin)

        // 设置控件透明度
        mBindDeviceCountSuperTextView.setAlpha(rowAlpha)
        mShareToEarnSuperTextView.setAlpha(rowAlpha)
        // 账号安全
        mAccountBindAndSecureSuperTextView.setAlpha(rowAlpha)
        mUrlDirectionSuperTextView.setAlpha(rowAlpha)
        mBindDeviceCountSuperTextView.setEnabled(mIsLogin)
        mShareToEarnSuperTextView.setEnabled(mIsLogin)
        mAccountBindAndSecureSuperTextView.setEnabled(mIsLogin)

        mUrlDirectionSuperTextView.setEnabled(mIsLogin)

        if (mIsLogin) {
            // This branch runs only when logged in, and it expects a UserInfo object stored under
            // "user_info", with null passed as the default. The info line joins the member-level
            // label with the string whose resource id UserInfo gives for the VIP level.
            val mUserInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null) as UserInfo
            mUsernameTextView.text = mUserInfo.getUsername

            mUserInfoTextView.text =
                getString(R.string.text_member_level_with_colon) + getString(mUserInfo.getVipLevelTextId)

            mVipManageRadiusTextView.setText(R.string.text_vip_manage)
        } else {
            // When logged out, the name and info lines become login prompts and the VIP button
            // reads as member login, but its click still opens the not-open popup.
            mUsernameTextView.setText(R.string.text_login_or_register)
            mUserInfoTextView.setText(R.string.text_login_and_register_to_open_more_function_options)
            mVipManageRadiusTextView.setText(R.string.text_member_login)
        }
    }

    /**
     * Shared listener for the plain views. It finds which view was tapped by comparing it with the
     * cached fields, and drops the tap when NoDoubleClickUtils reports it as a repeat.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        // A logged-in user tapping the header gets no action; only a logged-out user is sent to
        // LoginActivity.
        if (view == mUserAvatarImageView || view == mUsernameTextView || view == mUserInfoTextView) {
            // 如果没有登录，就跳转至登录
            if (!mIsLogin) {
                startActivity(LoginActivity.newIntent(requireContext()))
            }
        } else if (view == mMemberProgramConstraintLayout) {
            // The stored flag "has_base_product" chooses the plan screen: true opens
            // VipPlanMemberActivity, otherwise VipPlanNormalActivity opens. Both go through
            // MainActivity, so requireActivity must return a MainActivity, or the cast throws.
            if (MmkvLoginScopeUtil.getBoolean("has_base_product")) {
                (requireActivity() as MainActivity).startActivityForResult(
                    VipPlanMemberActivity.newIntent(requireContext())
                )
            } else {
                (requireActivity() as MainActivity).startActivityForResult(
                    VipPlanNormalActivity.newIntent(requireContext())
                )
            }
        } else if (view == mBalanceRadiusTextView) {
            (requireActivity() as MainActivity).startActivityForResult(
                BalanceActivity.newIntent(requireContext())
            )
        } else if (view == mVipManageRadiusTextView) {
            // Closing by tapping outside and by pressing back are both turned off, so closing is
            // left to NotOpenPopup itself. isDestroyOnDismiss releases the popup once it has
            // closed.
            XPopup.Builder(requireContext())
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isCenterHorizontal(true)
                .borderRadius(50F)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .asCustom(
                    NotOpenPopup(
                        requireContext(),
                        NotOpenPopup.PopupType.NOT_OPEN,
                        null
                    )
                ).show()
        } else if (view == mCouponRadiusTextView) {
            // Coupon, mail and settings use the fragment's plain startActivity, unlike balance and
            // the member program, which go through MainActivity.
            startActivity(WalletCouponActivity.newIntent(requireContext()))
        } else if (view == mMailRadiusTextView) {
            startActivity(MessageActivity.newIntent(requireContext()))
        } else if (view == mSettingRadiusTextView) {
            startActivity(SettingActivity.newIntent(requireContext()))
        }
    }

    /**
     * Listener for the SuperTextView rows. Unlike mOnClickListener it has no repeat-tap guard, so
     * every tap launches its target.
     */
    private val mOnSuperTextViewClickListener = SuperTextView.OnSuperTextViewClickListener { v ->
        if (v == mNetworkSecurityCheckSuperTextView) {
            // Same not-open popup settings as the VIP manage button: it cannot be closed by
            // tapping outside or by pressing back.
            XPopup.Builder(requireContext())
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isCenterHorizontal(true)
                .borderRadius(50F)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .asCustom(
                    NotOpenPopup(
                        requireContext(),
                        NotOpenPopup.PopupType.NOT_OPEN,
                        null
                    )
                ).show()
        } else if (v == mBindDeviceCountSuperTextView) {
            // Device binding and share-to-earn start with the fragment's own startActivity. The
            // account, URL and about-us rows below cast activity to MainActivity, which throws if
            // the fragment is detached or hosted by another activity.
            startActivity(BindDeviceActivity.newIntent(requireContext()))
        } else if (v == mShareToEarnSuperTextView) {
            startActivity(ShareToEarnActivity.newIntent(requireContext()))

        } else if (v == mAccountBindAndSecureSuperTextView) {
            // 跳转至账号绑定与安全
            (activity as MainActivity).startActivityForResult(
                AccountBindAndSecurityActivity.newIntent(
                    requireContext()
                )
            )
        } else if (v == mUrlDirectionSuperTextView) {
            // 跳转至URL导向
            (activity as MainActivity).startActivityForResult(
                UrlDirectionActivity.newIntent(
                    requireContext()
                )
            )
        } else if (v == mAboutUsSuperTextView) {
            // 跳转至关于我们
            (activity as MainActivity).startActivityForResult(
                AboutUsActivity.newIntent(
                    requireContext()
                )
            )
        }
    }
}
