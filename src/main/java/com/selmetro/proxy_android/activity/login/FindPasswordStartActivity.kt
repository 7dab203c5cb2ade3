/*
 * Starts password recovery by having the user pick a username, phone or email tab, enter that
 * value, and submit it. A tab change stores the type as the tab position plus one, then clears and
 * reconfigures the input field. A text watcher enables the next button for that type. Tapping next
 * sends a check-type request. When checkType emits, a username goes straight to the security
 * question screen; a phone or email first triggers a code-sending request, and its result opens
 * the captcha screen. Each request calls showLoading, and every observer, including apiError,
 * calls hide.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.aries.ui.view.radius.RadiusTextView
import com.aries.ui.view.tab.CommonTabLayout
import com.aries.ui.view.tab.listener.CustomTabEntity
import com.aries.ui.view.tab.listener.OnTabSelectListener
import com.blankj.utilcode.util.RegexUtils
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.SearchListRecyclerViewAdapter
import com.selmetro.proxy_android.custom.TabEntity
import com.selmetro.proxy_android.databinding.ActivityFindPasswordStartBinding
import com.selmetro.proxy_android.dialog.SearchDialogFragment
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.FindPasswordStartApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil

/**
 * 忘记密码第一步
 */
class FindPasswordStartActivity : BaseActivity() {
    /**
     * The type constants equal the tab position plus one, so the tab at position 0 maps to
     * TYPE_USERNAME, 1 to TYPE_PHONE_NUMBER and 2 to TYPE_EMAIL.
     */
    companion object {
        private const val SYMBOL_PLUS = "+"
        private const val TYPE_USERNAME = 1
        private const val TYPE_PHONE_NUMBER = 2
        private const val TYPE_EMAIL = 3
        /**
         * Builds an explicit intent for this screen with no extras, since the screen needs no
         * input to start.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, FindPasswordStartActivity::class.java)
            return intent
        }
    }

    private lateinit var mFindPasswordStartApiViewModel: FindPasswordStartApiViewModel
    private lateinit var binding: ActivityFindPasswordStartBinding
    private lateinit var mCommonTabLayout: CommonTabLayout
    private lateinit var mSelectCountryCodeLayout: LinearLayout
    private lateinit var mCountryCodeTextView: TextView
    private lateinit var mCheckedDataEditText: EditText
    private lateinit var mNextStepRadiusTextView: RadiusTextView

    /**
     * Holds the current recovery type. switchFindType runs only from the tab listener, so until a
     * tab is selected the hint and input type come from the layout.
     */
    private var mFindType = TYPE_USERNAME//1 账号 2 手机 3邮箱

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFindPasswordStartApiViewModel =
            ViewModelProvider(this).get(FindPasswordStartApiViewModel::class.java)
        binding = ActivityFindPasswordStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setObserver()
    }

    /**
     * Relies on the views cached by initView in onCreate, which always runs before onStart.
     */
    override fun onStart() {
        super.onStart()
        mSelectCountryCodeLayout.setOnClickListener(mOnClickListener)
        mNextStepRadiusTextView.setOnClickListener(mOnClickListener)
        val mTabEntities =
            arrayOf<CustomTabEntity>(
                TabEntity(getString(R.string.string_user_name)),
                TabEntity(getString(R.string.string_phone)),
                TabEntity(getString(R.string.string_email))
            ).asList()
        mCommonTabLayout.setTabData(ArrayList(mTabEntities))
        mCommonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // For example, position 1 gives 2, which equals TYPE_PHONE_NUMBER, so the country
                // code row shows; positions 0 and 2 hide it.
                mSelectCountryCodeLayout.visibility = if (position + 1 == TYPE_PHONE_NUMBER) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // mFindType must be set before switchFindType, because that method reads it to
                // choose the hint and keyboard.
                mFindType = position + 1
                switchFindType()
            }

            override fun onTabReselect(position: Int) {

            }

        })
        mCheckedDataEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty text always disables next. Email also needs RegexUtils.isEmail to pass, while
            // phone and username only need to be non-empty, so a phone number's format is not
            // checked here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isEmpty = s.isEmpty()
                if (isEmpty) {
                    mNextStepRadiusTextView.isEnabled = false
                    return
                }
                when (mFindType) {
                    TYPE_EMAIL -> {
                        mNextStepRadiusTextView.isEnabled = RegexUtils.isEmail(s.toString())
                    }
                    TYPE_PHONE_NUMBER -> {
                        mNextStepRadiusTextView.isEnabled = true
                    }
                    else -> {
                        mNextStepRadiusTextView.isEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Result code 4 from a child screen in this flow is passed up as this screen's result, and the
     * screen closes, so the whole recovery chain unwinds together.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        if (resultCode == 4) {
            setResult(4)
            finish()
        }
    }

    /**
     * Caches the binding's views in fields so later methods can compare against them and read them
     * without going through the binding.
     */
    private fun initView() {
        setTitleBar(binding.titleBar)
        mCommonTabLayout = binding.commonTabLayout
        mSelectCountryCodeLayout = binding.selectCountryCodeLayout
        mCountryCodeTextView = binding.countryCodeTextView
        mCheckedDataEditText = binding.checkedDataEditText
        mNextStepRadiusTextView = binding.nextStepRadiusTextView
    }

    private fun setObserver() {
        // Branches on mFindType at the time the response arrives and sends the field's current
        // text, so the type is read then, not when the request was sent.
        mFindPasswordStartApiViewModel.checkType.observe(this) {
            hide()
            when (mFindType) {
                TYPE_USERNAME -> {
                    startActivityForResult(
                        FindPasswordAnswerQuestionActivity.newIntent(
                            this,
                            mCheckedDataEditText.text.toString(),
                            mFindType
                        )
                    )
                }
                TYPE_PHONE_NUMBER -> {
                    postSendSmsRequest()
                }
                else -> {
                    postSendEmailCodeRequest()
                }
            }
        }
        // SMS and email code responses both end in intentToCaptcha, which again branches on
        // mFindType to pick the extras.
        mFindPasswordStartApiViewModel.sms.observe(this) {
            hide()
            intentToCaptcha()
        }
        mFindPasswordStartApiViewModel.emailCode.observe(this) {
            hide()
            intentToCaptcha()
        }
        // On an error only the loading state is cleared, so the user stays on this screen with
        // their input intact.
        mFindPasswordStartApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    /**
     * Sends only the fields that fit the current type. For phone, the country code text is sent as
     * shown, including the "+" added by the picker.
     */
    private fun postCheckTypeRequest() {
        showLoading()
        when (mFindType) {
            TYPE_USERNAME -> {
                mFindPasswordStartApiViewModel.postCheckType(
                    this,
                    type = mFindType,
                    username = mCheckedDataEditText.text.toString()
                )
            }
            TYPE_PHONE_NUMBER -> {
                mFindPasswordStartApiViewModel.postCheckType(
                    this,
                    type = mFindType,
                    mobileCode = mCountryCodeTextView.text.toString(),
                    mobileNumber = mCheckedDataEditText.text.toString()
                )
            }
            else -> {
                mFindPasswordStartApiViewModel.postCheckType(
                    this,
                    type = mFindType,
                    email = mCheckedDataEditText.text.toString()
                )
            }
        }
    }

    private fun postSendSmsRequest() {
        showLoading()
        mFindPasswordStartApiViewModel.postSendSms(
            this,
            mobileCode = mCountryCodeTextView.text.toString(),
            mobileNumber = mCheckedDataEditText.text.toString()
        )
    }

    private fun postSendEmailCodeRequest() {
        showLoading()
        mFindPasswordStartApiViewModel.postSendEmailCode(
            this,
            email = mCheckedDataEditText.text.toString()
        )
    }

    /**
     * Writes the picked code with a plus sign in front: code "86" becomes "+86". The same text is
     * later sent as mobileCode.
     */
    private val mOnCountryItemSelectedListener =
        object : SearchListRecyclerViewAdapter.OnCountryItemSelectedListener {
            override fun onClick(code: String, engName: String, zhName: String) {
                mCountryCodeTextView.text = SYMBOL_PLUS + code
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    private val mOnClickListener = View.OnClickListener {
        // Drops taps that NoDoubleClickUtils reports as repeats, so one press of next does not
        // send duplicate check requests.
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener
        when (it) {
            mNextStepRadiusTextView -> {
                // Hides the keyboard before the request, so the loading state is not covered by
                // the keyboard.
                FunctionUtil.hideSoftKeyboard(this)
                postCheckTypeRequest()
            }
            mSelectCountryCodeLayout -> {
                // Passes the selection listener into the dialog; the chosen code comes back
                // through mOnCountryItemSelectedListener.onClick.
                SearchDialogFragment.newInstance(mOnCountryItemSelectedListener)
                    .show(supportFragmentManager, "country")
            }
        }
    }

    private fun switchFindType() {
        // Clearing the text fires the text watcher with empty input, which disables next until the
        // user types a value for the new type.
        mCheckedDataEditText.setText("")
        mCheckedDataEditText.hint = when (mFindType) {
            TYPE_USERNAME -> {
                getString(R.string.string_please_input_username)
            }
            TYPE_PHONE_NUMBER -> {
                getString(R.string.string_please_input_mobile)
            }
            else -> {
                getString(R.string.string_please_input_email)
            }
        }
        // Sets the keyboard for each type: a phone keypad for phone, an email layout for email,
        // and plain text for username.
        mCheckedDataEditText.inputType = when (mFindType) {
            TYPE_USERNAME -> {
                InputType.TYPE_CLASS_TEXT
            }
            TYPE_PHONE_NUMBER -> {
                InputType.TYPE_CLASS_PHONE
            }
            else -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        }
    }

    /**
     * Phone passes both the country code and the number; email passes only the address. A username
     * never reaches here, because its checkType branch opens the question screen instead.
     */
    private fun intentToCaptcha() {
        when (mFindType) {
            TYPE_PHONE_NUMBER -> {
                startActivityForResult(
                    FindPasswordCaptchaActivity.newIntent(
                        this,
                        mFindType,
                        mCountryCodeTextView.text.toString(),
                        mCheckedDataEditText.text.toString()
                    )
                )
            }
            else -> {
                startActivityForResult(
                    FindPasswordCaptchaActivity.newIntent(
                        this,
                        mFindType,
                        mCheckedDataEditText.text.toString()
                    )
                )
            }
        }

    }
}
