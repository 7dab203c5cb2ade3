/*
 * Shows the logged-in user's name, masked phone number and email from the profile cached under
 * "user_info", and opens bind-phone, bind-email and change-password screens from its rows.
 * onCreate binds views, loads the cached profile, fills the rows and then subscribes to the view
 * model, so setView relies on initData having run first. Child screens report back through
 * onActivityResult, which updates rows and the cache or starts a logout. A logout goes through
 * postLogoutRequest to the view model, whose logout LiveData calls onLogoutResult to wipe both
 * storage scopes and return to LoginActivity.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.allen.library.SuperTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityAccountBindAndSecurityBinding
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.AccountBindAndSecurityApiViewModel
import com.selmetro.proxy_android.vpn.util.V2RayUtils
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil

import timber.log.Timber

class AccountBindAndSecurityActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountBindAndSecurityBinding

    private lateinit var mUserAvatarImageView: ImageView

    private lateinit var mUsernameTextView: TextView

    private lateinit var mUserInfoTextView: TextView

    /**
     * Not private, unlike the other views; it is both the logout target and the view compared
     * against in onLogoutClick.
     */
    lateinit var mLogoutTextView: TextView

    private lateinit var mUsernameTitleSuperTextView: SuperTextView
    private lateinit var mPhoneNumberSuperTextView: SuperTextView
    private lateinit var mEmailSuperTextView: SuperTextView
    private lateinit var mModifyPasswordSuperTextView: SuperTextView


    /**
     * Stays null when nothing is stored under "user_info"; setView then builds "nullnull" (8
     * characters) for the phone, so that row shows not bound.
     */
    private var mUserInfo: UserInfo? = null

    private lateinit var mAccountBindAndSecurityApiViewModel: AccountBindAndSecurityApiViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAccountBindAndSecurityApiViewModel = ViewModelProvider(this)[AccountBindAndSecurityApiViewModel::class.java]
        binding = ActivityAccountBindAndSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views must be bound before setView writes to them, and mUserInfo loaded before setView
        // reads it.
        initView()
        initData()
        setView()
        setObserver()
    }

    override fun onStart() {
        super.onStart()

        // The listener properties are set at construction, so they already exist here although
        // declared further down.
        mUsernameTitleSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mPhoneNumberSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mEmailSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mModifyPasswordSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)

        mLogoutTextView.setOnClickListener(mOnClickListener)
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)

        // Code 5 joins "mobile_code" and "mobile_number", masks it as setView does and saves it
        // into the cached profile. Example: "+1" and "0123456789" give "+10123456789";
        // substring(5, 7) is "34", shown as "+1012***56789".
        if (resultCode == 5) {

            val mMobileCodeString: String? = intent?.getStringExtra("mobile_code")
            val mPhoneNumberString: String? = intent?.getStringExtra("mobile_number")
            val phoneNumber = "$mMobileCodeString$mPhoneNumberString"

            val targetNumber = phoneNumber.substring(5, 7)

            mPhoneNumberSuperTextView.setRightString(phoneNumber.replace(targetNumber, SYMBOL_SECRET))
            mUserInfo?.getMobileCode = "$mMobileCodeString"
            mUserInfo?.getMobileNumber = "$mPhoneNumberString"

            MmkvLoginScopeUtil.putObject("user_info", mUserInfo)

        } else if (resultCode == 6) {

            // Code 6 only sets the email row; it neither checks the pattern nor saves to the
            // cached profile.
            val mEmailString: String? = intent?.getStringExtra("email")

            mEmailSuperTextView.setRightString(mEmailString)

        } else if (resultCode == 7) {

            // Code 7 starts the same logout as tapping the logout text.
            postLogoutRequest()
        }

    }

    private fun initView() {

        setTitleBar(binding.titleBar)

        mUserAvatarImageView = binding.userAvatarImageView

        mUsernameTextView = binding.usernameTextView

        mUserInfoTextView = binding.userInfoTextView

        mLogoutTextView = binding.logoutTextView

        mUsernameTitleSuperTextView = binding.usernameTitleSuperTextView
        mPhoneNumberSuperTextView = binding.phoneNumberSuperTextView
        mEmailSuperTextView = binding.emailSuperTextView
        mModifyPasswordSuperTextView = binding.modifyPasswordSuperTextView
    }

    private fun initData() {

        mUserInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
    }

    private fun setView() {

        val phoneNumber = "${mUserInfo?.getMobileCode}${mUserInfo?.getMobileNumber?.trim()}"

        // Empty if the stored profile or its email is null.
        val email = mUserInfo?.getEmail?.trim() ?: ""

        // Mask part of the phone number before showing it
        mPhoneNumberSuperTextView.setRightString(
            if (phoneNumber.isNotEmpty() && phoneNumber.length >= 10) {
                val startIndex = 5
                val endIndex = 7
                val targetNumber = phoneNumber.substring(startIndex, endIndex)
                phoneNumber.replace(targetNumber, SYMBOL_SECRET)
            } else {
                getString(R.string.text_not_bind)
            }
        )

        // When the email fails PATTERN_EMAIL the row keeps what the layout set.
        val isEmailValid = email.matches(Regex(PATTERN_EMAIL))

        if (isEmailValid) {

            mEmailSuperTextView.setRightString(email.ifEmpty { getString(R.string.text_not_bind) })
        }

        mUsernameTextView.text = mUserInfo?.getUsername
        mUsernameTitleSuperTextView.setRightString(mUserInfo?.getUsername)
    }

    private fun setObserver() {

        // Both observers are tied to this activity's lifecycle.
        mAccountBindAndSecurityApiViewModel.logout.observe(this) {

            onLogoutResult(it)
        }

        mAccountBindAndSecurityApiViewModel.apiError.observe(this) {

            onApiError(it)
        }
    }

    private fun onLogoutResult(httpResult: HttpResult<*>) {

        // Ends the loading started in postLogoutRequest; httpResult is not inspected, so any
        // emitted logout result signs out locally.
        hide()

        MmkvLoginScopeUtil.clearScope()
        MmkvSystemScopeUtil.clearScope()

        HttpClient.getInstance().setToken("")

        V2RayUtils.stopVService(this@AccountBindAndSecurityActivity)

        // Store the device ID again, falling back to ANDROID_ID
        val deviceId = FunctionUtil.getDeviceId(this@AccountBindAndSecurityActivity)
        val newDeviceId = if (deviceId.isNullOrEmpty()) {
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            FunctionUtil.getDeviceId(this@AccountBindAndSecurityActivity)
        }
        // Written after clearScope so the device ID is kept after the system scope is wiped.
        MmkvSystemScopeUtil.setDeviceID(newDeviceId)

        startActivity(LoginActivity.newIntent(this@AccountBindAndSecurityActivity))

        // Finishing after starting login drops this screen from the back stack.
        finish()
    }

    private fun onApiError(apiError: String?) {

        // Only hides the loading and logs; the user stays here.
        hide()
        Timber.d("mAccountBindAndSecurityApiViewModel.apiError.observe(), apiError = $apiError")
    }

    private fun postLogoutRequest() {

        showLoading()

        mAccountBindAndSecurityApiViewModel.postLogout(this)
    }

    /**
     * Shared by all four rows; onSuperTextViewClick tells them apart by comparing the view with
     * each field.
     */
    private val mOnSuperTextViewClickListener = SuperTextView.OnSuperTextViewClickListener { view ->

        onSuperTextViewClick(view)
    }

    private fun onSuperTextViewClick(view: SuperTextView) {

        when (view) {

            // The username row has no action.
            mUsernameTitleSuperTextView -> {

            }
            mPhoneNumberSuperTextView -> {

                val intent = BindPhoneActivity.newIntent(this@AccountBindAndSecurityActivity)
                // Results from this and the other child screens return through onActivityResult.
                startActivityForResult(intent)
            }
            mEmailSuperTextView -> {

                val intent = BindEmailActivity.newIntent(this@AccountBindAndSecurityActivity)
                startActivityForResult(intent)
            }
            mModifyPasswordSuperTextView -> {

                val intent = ChangePasswordActivity.newIntent(this@AccountBindAndSecurityActivity)
                startActivityForResult(intent)
            }
        }
    }

    private val mOnClickListener = View.OnClickListener { view -> onLogoutClick(view) }

    private fun onLogoutClick(view: View) {

        // When NoDoubleClickUtils reports a double click the tap is dropped, so a burst of taps
        // sends one logout request.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        when (view) {

            mLogoutTextView -> {

                postLogoutRequest()
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {

            val intent = Intent()
            intent.setClass(context, AccountBindAndSecurityActivity::class.java)

            return intent
        }

        const val PATTERN_EMAIL = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}\$"

        /**
         * Text put in place of the hidden phone digits.
         */
        private const val SYMBOL_SECRET = "***"
    }
}
