/*
 * Runs the second step of phone login. It shows the number the code went to, locks the resend
 * button for five minutes, and walks a chain of requests: verify the SMS code, log in by phone,
 * load user info, load group lines, then open the main screen. Each request helper shows a loading
 * indicator and calls the view model, and the observer for that result hides it and starts the
 * next step. The login token is kept in mTempToken and given to HttpClient and MmkvLoginScopeUtil
 * before user info is requested. Group-line pings keep running in background coroutines after the
 * activity has moved on.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.ActivityUtils
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.custom.VerificationCodeInputView
import com.selmetro.proxy_android.databinding.ActivityMobileLoginCaptchaBinding
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.PingUtil
import com.selmetro.proxy_android.viewmodel.login.MobileLoginCaptchaApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.SharedPreferencesHelper
import com.yy.baselibrary.util.ToastUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class MobileLoginCaptchaActivity : BaseActivity() {
    private var mMobileCode = ""
    private var mMobileNumber = ""
    private var mVerificationCode = ""

    private var mTempToken = ""
    /**
     * True only while no countdown runs. startCountDownTimer sets it false and the timer's
     * onFinish sets it back, so Resend is refused mid-countdown.
     */
    private var mCanCountDown = true
    private var mCountDownTimer: CountDownTimer? = null
    private lateinit var mMobileLoginCaptchaApiViewModel: MobileLoginCaptchaApiViewModel
    /**
     * Written from several coroutines at once, hence the concurrent map. It maps each line id to
     * the RTT as text, and to "null" when the line has no server address.
     */
    var mGroupLineMap: MutableMap<Int, String?> = ConcurrentHashMap()

    private lateinit var binding: ActivityMobileLoginCaptchaBinding
    private lateinit var mVerifyAlertTextView: TextView
    private lateinit var mVerificationCodeInputView: VerificationCodeInputView
    private lateinit var mResendTextView: TextView
    private lateinit var mCountDownTimerTextView: RadiusTextView
    private lateinit var mLoginTextView: TextView
    private lateinit var mPreviousStepLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any observer writes a token or user data into MmkvLoginScopeUtil.
        MmkvLoginScopeUtil.clearScope()

        mMobileLoginCaptchaApiViewModel = ViewModelProvider(this).get(MobileLoginCaptchaApiViewModel::class.java)
        binding = ActivityMobileLoginCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        setView()
        setObserver()
        // Locks Resend as soon as the screen opens.
        startCountDownTimer()
    }

    override fun onStart() {
        super.onStart()
        // onInput is empty, so after a completed entry mVerificationCode keeps that code even if
        // digits are later deleted.
        mVerificationCodeInputView.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {
                mVerificationCode = code
            }

            override fun onInput() {

            }
        })
        mResendTextView.setOnClickListener(mOnClickListener)
        mLoginTextView.setOnClickListener(mOnClickListener)
        mPreviousStepLayout.setOnClickListener(mOnClickListener)
    }

    private fun initData() {
        val intent = intent ?: return
        // The !! throws if either extra is absent; newIntent always supplies both. With a null
        // intent both fields stay empty.
        mMobileCode = intent.getStringExtra(EXTRA_MOBILE_CODE)!!
        mMobileNumber = intent.getStringExtra(EXTRA_MOBILE_NUMBER)!!
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mVerifyAlertTextView = binding.verifyAlertTextView
        mResendTextView = binding.resendTextView
        mLoginTextView = binding.loginTextView
        mCountDownTimerTextView = binding.countDownTimerTextView
        mVerificationCodeInputView = binding.vcivCaptcha
        mPreviousStepLayout = binding.previousStepLayout
    }

    private fun setObserver() {
        // Fires after a resend succeeds. mCanCountDown was already true, since the click handler
        // checked it, so the countdown restarts.
        mMobileLoginCaptchaApiViewModel.sms.observe(this) {
            hide()
            startCountDownTimer()
        }
        mMobileLoginCaptchaApiViewModel.verificationSmsCode.observe(this) {
            hide()
            // Phone login sends only the country code and number. The verified code itself is not
            // passed on.
            postPhoneLoginRequest()
        }
        mMobileLoginCaptchaApiViewModel.phoneLogin.observe(this) {
            hide()
            // A null token becomes the text "null" here.
            mTempToken = it.data.token.toString()
            HttpClient.getInstance().setToken(mTempToken)
            MmkvLoginScopeUtil.setToken(mTempToken)
            MmkvLoginScopeUtil.setIsAnonymousLogin(true)
            getUserInfoRequest()
        }
        mMobileLoginCaptchaApiViewModel.userInfo.observe(this) {
            hide()
            // Keeps this newest activity and closes the earlier login screens beneath it.
            ActivityUtils.finishAllActivitiesExceptNewest()
            MmkvLoginScopeUtil.setIsLogin(true)
            MmkvLoginScopeUtil.putString("username", it.data.getUsername)
            MmkvLoginScopeUtil.setToken(mTempToken)
            MmkvLoginScopeUtil.putBoolean("has_base_product", it.data.isHasBaseProduct)
            MmkvLoginScopeUtil.putObject("user_info", it.data)

            getGroupLineRequest()
        }
        mMobileLoginCaptchaApiViewModel.groupLine.observe(this) {
            hide()
            // Ping every line in the background and save the results once all lines are measured
            for(e in it.data) {
                GlobalScope.launch {
                    mGroupLineMap[e.id] = e.serverAddress?.let { address -> PingUtil.getRTT2(address) }.toString()

                    // The coroutine that makes the map as large as the list saves it. If two lines
                    // share an id, the map never reaches that size and nothing is saved. An empty
                    // list launches no coroutines.
                    if(mGroupLineMap.size == it.data.size) {
                        if(!mGroupLineMap.isEmpty()) {
                            SharedPreferencesHelper.getInstance().saveHashMap(this@MobileLoginCaptchaActivity, "saved_group_line_ping", mGroupLineMap)
                        }
                    }
                }

            }
            // Runs right away, without waiting for the pings to finish.
            startActivity(MainActivity.newIntent(this))
            finish()
        }

        mMobileLoginCaptchaApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    private val mOnClickListener = View.OnClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        if (view === mResendTextView) {
            if (!mCanCountDown) {
                ToastUtil.showToast(this, R.string.toast_count_down_not_allowed)
                return@OnClickListener
            }
            postSendSmsRequest()
        } else if (view === mLoginTextView) {
            // Codes shorter than four characters are rejected. For example, "123" shows the
            // four-digit toast and sends no request.
            if (TextUtils.isEmpty(mVerificationCode) || mVerificationCode.length < 4) {
                ToastUtil.showToast(this, R.string.toast_enter_four_digit_verify_code)
                return@OnClickListener
            }
            putVerifySmsCodeRequest()
        } else if (view === mPreviousStepLayout) {
            onBackPressed()
        }
    }

    /**
     * Like the other request helpers below, this shows loading, and the matching observer hides it
     * on success. Errors hide it through apiError.
     */
    private fun postSendSmsRequest() {
        showLoading(R.string.text_sending)
        mMobileLoginCaptchaApiViewModel.postSendSms(this, mMobileCode, mMobileNumber)
    }

    private fun putVerifySmsCodeRequest() {
        showLoading()
        mMobileLoginCaptchaApiViewModel.putVerifySmsCode(
            this,
            mVerificationCode,
            mMobileCode,
            mMobileNumber
        )
    }

    /**
     * Called only from the verificationSmsCode observer, after the code has been accepted.
     */
    private fun postPhoneLoginRequest() {
        showLoading(R.string.toast_logging_in)
        mMobileLoginCaptchaApiViewModel.postPhoneLogin(this, mMobileCode, mMobileNumber)
    }

    private fun getUserInfoRequest() {
        showLoading()
        mMobileLoginCaptchaApiViewModel.getUserInfo(this)
    }

    private fun getGroupLineRequest() {
        showLoading()
        mMobileLoginCaptchaApiViewModel.getGroupLine(this)
    }

    private fun setView() {
        mVerifyAlertTextView.text =
            getString(R.string.text_quick_login_verify_alert, "$mMobileCode$mMobileNumber")
    }

    private fun startCountDownTimer() {
        if (mCanCountDown) {
            mCanCountDown = false
            mCountDownTimerTextView.visibility = View.VISIBLE
            // The countdown runs for 5 × 60 × 1000 = 300000 ms with a tick every 1000 ms. onTick
            // shows whole seconds, so 299999 ms left displays as 299.
            mCountDownTimer = object : CountDownTimer(5 * 60 * 1000.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mCountDownTimerTextView.text =
                        getString(R.string.text_captcha_timer_format, millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    // Unlocks Resend and hides the label, but keeps its space in the layout.
                    mCanCountDown = true
                    mCountDownTimerTextView.visibility = View.INVISIBLE
                }
            }.start()
        }
    }

    override fun onDestroy() {
        // Cancelling stops ticks from writing to the views after the activity is destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MOBILE_CODE = "mobile_code"
        private const val EXTRA_MOBILE_NUMBER = "mobile_number"
        /**
         * Builds the intent with both extras that initData reads with !!.
         */
        fun newIntent(context: Context, mobileCode: String, mobileNumber: String): Intent {
            val intent = Intent()
            intent.setClass(context, MobileLoginCaptchaActivity::class.java)

            intent.putExtra(EXTRA_MOBILE_CODE, mobileCode)
            intent.putExtra(EXTRA_MOBILE_NUMBER, mobileNumber)
            return intent
        }
    }
}
