/*
 * Final step of password recovery: it shows the identifier the user recovered with (username,
 * email, or phone code plus number), collects a new password twice, and sends a modify-password
 * request through the view model. onCreate binds the views, masks both password fields, reads the
 * intent extras, fills the identifier label and subscribes to the view model's results; click
 * listeners are attached in onStart. One shared listener toggles visibility for each field and
 * checks the input before sending. On success it shows a toast, sets result code 4 and finishes;
 * on an API error it only hides the loading indicator.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.radius.RadiusTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.custom.ClickImageView
import com.selmetro.proxy_android.databinding.ActivityFindPasswordFinalBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.FindPasswordFinalApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

class FindPasswordFinalActivity : BaseActivity() {

    companion object {
        /**
         * Request id strings passed to patchModifyPasswordRequest, one per recovery method chosen
         * in the click listener.
         */
        private const val TYPE_ID_ACCOUNT = "password"
        private const val TYPE_ID_MOBILE = "mobile"
        private const val TYPE_ID_EMAIL = "email"

        /**
         * Values for the "find_type" extra; initData falls back to FIND_TYPE_ACCOUNT when that
         * extra is absent.
         */
        private const val FIND_TYPE_ACCOUNT = 1
        private const val FIND_TYPE_MOBILE_NUMBER = 2
        private const val FIND_TYPE_EMAIL = 3

        /**
         * Used for account or email recovery: the same string is stored under "username" when
         * findType is FIND_TYPE_ACCOUNT and under "email" otherwise, matching the keys initData
         * reads for those two types.
         */
        fun newIntent(context: Context, findType: Int, email: String): Intent {
            val newIntent = Intent()
            newIntent.setClass(context, FindPasswordFinalActivity::class.java)
            newIntent.putExtra("find_type", findType)
            if (findType == FIND_TYPE_ACCOUNT) {
                newIntent.putExtra("username", email);
            } else {
                newIntent.putExtra("email", email);
            }
            return newIntent
        }
        /**
         * Used for phone recovery; the caller should pass FIND_TYPE_MOBILE_NUMBER, because
         * initData reads "mobile_code" and "mobile_number" only for that type.
         */
        fun newIntent(context: Context, findType: Int, mobileCode: String, mobileNumber: String): Intent {
            val newIntent = Intent()
            newIntent.setClass(context, FindPasswordFinalActivity::class.java)
            newIntent.putExtra("find_type", findType)
            newIntent.putExtra("mobile_code", mobileCode);
            newIntent.putExtra("mobile_number", mobileNumber);
            return newIntent
        }
    }

    private lateinit var binding: ActivityFindPasswordFinalBinding
    private lateinit var mFindPasswordFinalApiViewModel: FindPasswordFinalApiViewModel

    private lateinit var mAccountText: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mPasswordConfirmEditText: EditText

    private lateinit var mPasswordVisibleClickImageView: ClickImageView
    private lateinit var mPasswordVisibleConfirmClickImageView: ClickImageView
    private lateinit var mFinishRadiusTextView: RadiusTextView

    /**
     * Filled by initData. mAccount holds either the username or the email, depending on mFindType,
     * and the mobile fields stay empty unless phone recovery is used.
     */
    private var mFindType: Int = 0
    private var mAccount = ""
    private var mMobileCode = ""
    private var mMobileNumber = ""
    /**
     * Both fields start hidden, and onCreate applies this state before any click.
     */
    private var isFirstPasswordVisible: Boolean = false
    private var isSecondPasswordVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFindPasswordFinalApiViewModel = ViewModelProvider(this)[FindPasswordFinalApiViewModel::class.java]

        binding = ActivityFindPasswordFinalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Applied before any input, so both fields start with masked text and a closed-eye icon.
        showFirstPasswordTextVisible(isFirstPasswordVisible)
        showSecondPasswordTextVisible(isSecondPasswordVisible)
        initData()
        setView()
        setObserver()
    }

    /**
     * Runs on every start, and each call replaces the listener already set, so the same handler
     * stays attached.
     */
    override fun onStart() {
        super.onStart()
        mPasswordVisibleClickImageView.setOnClickListener(mOnClickListener)
        mPasswordVisibleConfirmClickImageView.setOnClickListener(mOnClickListener)
        mFinishRadiusTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)

        mAccountText = binding.accountTextView
        mPasswordEditText = binding.passwordEditText
        mPasswordConfirmEditText = binding.passwordConfirmEditText

        mPasswordVisibleClickImageView = binding.passwordVisibleClickImageView
        mPasswordVisibleConfirmClickImageView = binding.passwordConfirmVisibleClickImageView

        mFinishRadiusTextView = binding.finishRadiusTextView
    }

    private fun initData() {
        if (intent == null) {
            return
        }
        // The `!!` below throws if the string extra for the chosen type is missing, so the
        // launching screen must use the newIntent overload that fits that type.
        mFindType = intent.getIntExtra("find_type", FIND_TYPE_ACCOUNT)
        when(mFindType) {
            FIND_TYPE_ACCOUNT -> {
                mAccount = intent.getStringExtra("username")!!
            }
            FIND_TYPE_MOBILE_NUMBER -> {
                mMobileCode = intent.getStringExtra("mobile_code")!!
                mMobileNumber = intent.getStringExtra("mobile_number")!!
            }
            FIND_TYPE_EMAIL -> {
                mAccount = intent.getStringExtra("email")!!
            }
        }
    }

    private fun setView() {
        // Phone recovery shows the code and number joined with no separator; for example, "+1" and
        // "5550100" become "+15550100". Unknown types fall back to the same joined phone text.
        mAccountText.text = when(mFindType) {
            FIND_TYPE_ACCOUNT -> {
                mAccount
            }
            FIND_TYPE_MOBILE_NUMBER -> {
                mMobileCode + mMobileNumber
            }
            FIND_TYPE_EMAIL -> {
                mAccount
            }
            else -> { mMobileCode + mMobileNumber }
        }
    }

    private fun setObserver() {
        // Any emission counts as success. Loading is hidden, and result code 4 is returned to the
        // launching activity before this screen closes.
        mFindPasswordFinalApiViewModel.modifyPassword.observe(this) {
            // 成功之后返回上一页
            hide()
            ToastUtil.showToast(this, R.string.toast_modify_password_success)
            setResult(4)
            finish()
        }
        // Errors only stop the loading indicator here, so the form stays open with its input
        // intact.
        mFindPasswordFinalApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    /**
     * The empty defaults let each recovery type pass only its own fields, and the view model
     * receives the rest as "". Loading is shown before the call and hidden by either observer in
     * setObserver.
     */
    private fun patchModifyPasswordRequest(id: String,
                                           account : String = "",
                                           mobileCode : String = "",
                                           mobileNumber : String = "",
                                           email : String = "",
                                           password: String, confirmPassword: String) {
        showLoading()
        mFindPasswordFinalApiViewModel.patchModifyPassword(
            this, id,
            account,
            mobileCode,
            mobileNumber,
            email,
            password, confirmPassword)
    }

    /**
     * Shared by the two eye icons and the finish button. Clicks that NoDoubleClickUtils reports as
     * a double click are dropped.
     */
    private val mOnClickListener = View.OnClickListener{ v ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when(v) {
            mPasswordVisibleClickImageView -> {
                isFirstPasswordVisible = !isFirstPasswordVisible
                showFirstPasswordTextVisible(isFirstPasswordVisible)
                // Keeps the cursor at the end of the text after the input type changes.
                mPasswordEditText.setSelection(mPasswordEditText.text.length)
            }
            mPasswordVisibleConfirmClickImageView -> {
                isSecondPasswordVisible = !isSecondPasswordVisible
                showSecondPasswordTextVisible(isSecondPasswordVisible)
                mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.text.length)
            }
            mFinishRadiusTextView -> {
                // Passes when either the account/email or the phone code is set. Each failed check
                // falls through to the error toast at the bottom, and only a sent request returns
                // early.
                if(!(mAccount.isEmpty() && mMobileCode.isEmpty())) {
                    if (getPassword().isNotEmpty()) {
                        // Both fields must be non-empty and equal; for example, "abc1" and "abc1"
                        // pass, while "abc1" and "abc2" show the error toast.
                        if (getConfirmPassword().isNotEmpty() && getPassword() == getConfirmPassword()) {
                            when(mFindType) {
                                FIND_TYPE_ACCOUNT -> {
                                    patchModifyPasswordRequest(TYPE_ID_ACCOUNT,
                                        account = mAccount,
                                        password = getPassword(),
                                        confirmPassword = getConfirmPassword())
                                }
                                FIND_TYPE_MOBILE_NUMBER -> {
                                    patchModifyPasswordRequest(TYPE_ID_MOBILE,
                                        mobileCode = mMobileCode,
                                        mobileNumber = mMobileNumber,
                                        password = getPassword(),
                                        confirmPassword = getConfirmPassword())
                                }
                                else -> {
                                    // This branch covers FIND_TYPE_EMAIL and any other value, and
                                    // sends mAccount as the email.
                                    patchModifyPasswordRequest(TYPE_ID_EMAIL,
                                        email = mAccount,
                                        password = getPassword(),
                                        confirmPassword = getConfirmPassword())
                                }
                            }
                            return@OnClickListener
                        }
                    }
                }
                ToastUtil.showToast(this, R.string.toast_check_field_input_correct)
            }
        }
    }

    /**
     * Switches between visible and masked input along with the matching eye icon. TYPE_CLASS_TEXT
     * stays set in both cases, so the field remains a plain text field.
     */
    private fun showFirstPasswordTextVisible(isPasswordVisible: Boolean) {
        binding.passwordVisibleClickImageView.setImageResource(if (isPasswordVisible) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        binding.passwordEditText.inputType = if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun showSecondPasswordTextVisible(isPasswordVisible: Boolean) {
        binding.passwordConfirmVisibleClickImageView.setImageResource(if (isPasswordVisible) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        binding.passwordConfirmEditText.inputType = if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * Returns the raw text without trimming, so leading or trailing spaces count in the emptiness
     * and match checks.
     */
    private fun getPassword(): String {
        return mPasswordEditText.text.toString()
    }

    private fun getConfirmPassword(): String {
        return mPasswordConfirmEditText.text.toString()
    }

}
