/*
 * Collects an account name, a password and its confirmation, checks them on the device, and passes
 * them to RegisterRecommenderActivity as the next sign-up step. onCreate binds the views into
 * lateinit fields through initView and hides both password fields. onStart then attaches one
 * shared click listener, so the views must be bound before it runs. When the next screen returns
 * result code 3, the entered account and password are added to the returned Intent and handed back
 * to this screen's caller before it closes.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.custom.ClickImageView
import com.selmetro.proxy_android.databinding.ActivityRegisterBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.RegisterApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

class RegisterActivity : BaseActivity() {

    companion object {
        /**
         * Account length bounds are inclusive and apply to the trimmed text, so with these values
         * 6 to 20 characters pass.
         */
        private const val LENGTH_ACCOUNT_LOWER_LIMIT = 6

        private const val LENGTH_ACCOUNT_UPPER_LIMIT = 20

        /**
         * Password bounds are inclusive and apply to the trimmed password, so 5 or 17 characters
         * show the length hint while 6 to 16 pass.
         */
        private const val LENGTH_PASSWORD_LOWER_LIMIT = 6

        private const val LENGTH_PASSWORD_UPPER_LIMIT = 16

        /**
         * These tags choose which field and toggle showPasswordTextVisible updates; any value
         * other than TAG_PASSWORD selects the confirmation pair.
         */
        private const val TAG_PASSWORD = 0

        private const val TAG_PASSWORD_CONFIRM = 1

        /**
         * Builds an explicit Intent with no extras for opening this screen.
         */
        fun newIntent(context: Context) = Intent().apply {
            setClass(context, RegisterActivity::class.java)
        }
    }

    /**
     * ViewModel
     */
    private lateinit var mRegisterApiViewModel: RegisterApiViewModel

    private lateinit var binding: ActivityRegisterBinding

    /**
     * 用户名输入框
     */
    private lateinit var mAccountEditText: EditText

    /**
     * 密码输入框
     */
    private lateinit var mPasswordEditText: EditText

    /**
     * 确认密码输入框
     */
    private lateinit var mPasswordConfirmEditText: EditText

    /**
     * 密码可见性切换按钮
     */
    private lateinit var mPasswordVisibleClickImageView: ClickImageView

    /**
     * 确认密码可见性切换按钮
     */
    private lateinit var mPasswordConfirmVisibleClickImageView: ClickImageView

    /**
     * 注册按钮
     */
    private lateinit var mRegisterTextView: TextView

    /**
     * 登陆布局
     */
    private lateinit var mLoginLayout: LinearLayout

    /**
     * 密码是否可见
     */
    private var mIsPasswordVisible: Boolean = false

    /**
     * 确认密码是否可见
     */
    private var mIsPasswordConfirmVisible: Boolean = false

    /**
     * 按钮监听
     */
    private val mOnClickListener = View.OnClickListener { view ->
        when {
            // 检测快速点击
            NoDoubleClickUtils.isDoubleClick() -> return@OnClickListener

            // Flips the stored flag first so the icon and input type follow the new state.
            view == mPasswordVisibleClickImageView -> {
                mIsPasswordVisible = !mIsPasswordVisible
                showPasswordTextVisible(mIsPasswordVisible, TAG_PASSWORD)
                // Moves the cursor to the end of the password so typing continues after the
                // existing characters once the input type has changed.
                mPasswordEditText.setSelection(mPasswordEditText.text.length)
            }

            view == mPasswordConfirmVisibleClickImageView -> {
                mIsPasswordConfirmVisible = !mIsPasswordConfirmVisible
                showPasswordTextVisible(mIsPasswordConfirmVisible, TAG_PASSWORD_CONFIRM)
                mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.text.length)
            }

            // Opens the quick login screen without finishing this one.
            view == mLoginLayout -> {
                startActivity(MobileQuickLoginActivity.newIntent(this))
            }

            view == mRegisterTextView -> {
                when {
                    // Checks run in order and stop at the first failure: account length, blank
                    // password, password length, then whether the two fields match. Example:
                    // account " abc " trims to "abc", length 3, so only the account hint toast
                    // shows.
                    getAccountText().length in LENGTH_ACCOUNT_LOWER_LIMIT..LENGTH_ACCOUNT_UPPER_LIMIT -> {
                        // 检测输入的登录用户名是否符合要求

                        when {
                            // 检测输入的登录密码是否符合要求
                            StringUtils.isTrimEmpty(getPasswordText()) -> {
                                ToastUtil.showToast(this, getString(R.string.string_input_login_password_hint))
                            }

                            // Length uses the trimmed password, so "  abc12 " counts as 5
                            // characters and fails.
                            getPasswordText().length < LENGTH_PASSWORD_LOWER_LIMIT || getPasswordText().length > LENGTH_PASSWORD_UPPER_LIMIT -> {
                                ToastUtil.showToast(
                                    this,
                                    getString(R.string.hint_password_hint_less_6_more_16)
                                )
                            }

                            // Equality compares the untrimmed text of both fields, while the
                            // account and password sent onward are trimmed and the confirmation is
                            // sent as typed.
                            isPasswordValid() -> {
                                // 进入推荐人页面
                                startActivityForResult(
                                    RegisterRecommenderActivity.newIntent(
                                        this,
                                        getAccountText(),
                                        getPasswordText(),
                                        getConfirmPasswordText()
                                    )
                                )
                            }

                            else -> {
                                // Reached only when both lengths pass but the two password fields
                                // differ.
                                ToastUtil.showToast(this, R.string.text_check_your_password)
                            }
                        }
                    }

                    else -> {
                        ToastUtil.showToast(this, getString(R.string.hint_enter_account))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载注册的API
        mRegisterApiViewModel = ViewModelProvider(this)[RegisterApiViewModel::class.java]
        // The binding must exist before initView, which reads every view from it.
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Both fields start hidden with closed-eye icons, matching the false visibility flags.
        showPasswordTextVisible(false, TAG_PASSWORD)
        showPasswordTextVisible(false, TAG_PASSWORD_CONFIRM)
    }

    /**
     * This runs on every start; setOnClickListener replaces any earlier listener, so the shared
     * listener is not stacked.
     */
    override fun onStart() {
        super.onStart()

        // 添加监听
        mPasswordVisibleClickImageView.setOnClickListener(mOnClickListener)
        mPasswordConfirmVisibleClickImageView.setOnClickListener(mOnClickListener)
        mRegisterTextView.setOnClickListener(mOnClickListener)
        mLoginLayout.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        // 初始化标题栏
        setTitleBar(binding.titleBar)

        // 填充布局
        mAccountEditText = binding.accountEditText
        mPasswordEditText = binding.passwordEditText
        mPasswordConfirmEditText = binding.passwordConfirmEditText
        mPasswordVisibleClickImageView = binding.passwordVisibleClickImageView
        mPasswordConfirmVisibleClickImageView = binding.passwordConfirmVisibleClickImageView
        mRegisterTextView = binding.registerTextView
        mLoginLayout = binding.loginLayout
    }

    /**
     * 设置密码可见性状态
     */
    private fun showPasswordTextVisible(isPasswordVisible: Boolean, editTextType: Int) {
        // 获取密码显示图片，输入框
        val clickImageView =
            if (editTextType == TAG_PASSWORD) mPasswordVisibleClickImageView else mPasswordConfirmVisibleClickImageView
        // Uses the same tag check as the icon, so the icon and the field always come from the same
        // pair.
        val text =
            if (editTextType == TAG_PASSWORD) mPasswordEditText else mPasswordConfirmEditText

        // 设置密码图片
        clickImageView.setImageResource(if (isPasswordVisible) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
        // 设置密码可见
        text.inputType = if (isPasswordVisible)
            // Only the variation changes, so the field stays plain text input while characters are
            // shown or masked.
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        else
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * True when both fields hold the same raw text, including any leading or trailing spaces.
     */
    private fun isPasswordValid() = mPasswordEditText.text.toString() == mPasswordConfirmEditText.text.toString()

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        // Any other result code leaves this screen open with its input unchanged.
        if (resultCode == 3) {
            // 获取数据
            val data = intent ?: Intent()
            // If the returned Intent is null, a new empty one carries the extras; these values are
            // the raw field text, not trimmed.
            data.putExtra("username", mAccountEditText.text.toString())
            data.putExtra("password", mPasswordEditText.text.toString())

            // 成功返回账号密码，关闭
            setResult(resultCode, data)
            finish()
        }
    }

    /**
     * 获取用户输入的用户名：去掉首尾空字符
     */
    private fun getAccountText(): String {
        // Trims from both ends every character whose code is at or below the space character,
        // which covers spaces, tabs and line breaks.
        val text = mAccountEditText.text.toString()
        var start = 0
        // For empty text end is -1, the loop never runs and subSequence(0, 0) yields an empty
        // string.
        var end = text.length - 1

        // 去掉最前面的空字符
        var isContentStart = false
        // The loop first advances start past leading blanks, then moves end back past trailing
        // blanks, stopping at the first non-blank from each side.
        while (start <= end) {
            if (!isContentStart) {
                if (text[start] <= ' ') {
                    // 空的，去掉
                    start++
                } else {
                    // 从这里开始是内容，不需要关注了
                    isContentStart = true
                }
            } else {
                if (text[end] <= ' ') {
                    // 空的，去掉
                    end--
                } else {
                    // 后面没有空字符，直接截即可
                    break
                }
            }
        }
        // Example: "  ab c\n" gives start 2 and end 5, so the result is "ab c"; all-blank text
        // leaves start past end and returns an empty string.
        return text.subSequence(start, end + 1).toString()
    }

    /**
     * 获取用户输入的密码：去掉首尾空字符
     */
    private fun getPasswordText(): String {
        // Same trimming as getAccountText, applied to the password field.
        val text = mPasswordEditText.text.toString()
        var start = 0
        var end = text.length - 1

        // 去掉最前面的空字符
        var isContentStart = false
        while (start <= end) {
            if (!isContentStart) {
                if (text[start] <= ' ') {
                    // 空的，去掉
                    start++
                } else {
                    // 从这里开始是内容，不需要关注了
                    isContentStart = true
                }
            } else {
                if (text[end] <= ' ') {
                    // 空的，去掉
                    end--
                } else {
                    // 后面没有空字符，直接截即可
                    break
                }
            }
        }
        // Callers use this trimmed value for the blank and length checks and as the password
        // passed to the next screen.
        return text.subSequence(start, end + 1).toString()
    }

    /**
     * 获取用户输入的确认密码
     */
    private fun getConfirmPasswordText() = mPasswordConfirmEditText.text.toString()
}
