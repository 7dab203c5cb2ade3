/*
 * Runs the password-recovery step that shows where a verification code was sent, enforces a
 * five-minute wait before another code can be requested, and checks the code the user enters.
 * onCreate reads the recovery target from the intent, fills the prompt, starts the countdown at
 * once and subscribes to the view model's results. Clicks on resend or next send requests through
 * the view model. Each success callback hides the loading indicator, then either restarts the
 * countdown after a resend or opens the final step after a verification. mCanCountDown is shared
 * by the timer and the resend button, so a resend is accepted only after the running countdown has
 * finished.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.custom.VerificationCodeInputView
import com.selmetro.proxy_android.databinding.ActivityFindPasswordCaptchaBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.FindPasswordCaptchaApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

class FindPasswordCaptchaActivity :BaseActivity() {

    /**
     * A value of 2 selects the mobile path; any other value, including the default of 1 from
     * initData, takes the email path.
     */
    private var mFindType = 0
    private var mMobileCode = ""
    private var mMobileNumber = ""
    private var mEmail = ""
    /**
     * True only while no countdown is running: startCountDownTimer sets it to false and onFinish
     * sets it back to true.
     */
    private var mCanCountDown = true
    /**
     * Set only by the input view's onComplete; the next step sends it only if it has at least four
     * characters.
     */
    private var mVerificationCode = ""
    private var mCountDownTimer: CountDownTimer? = null

    private lateinit var mFindPasswordCaptchaApiViewModel :FindPasswordCaptchaApiViewModel

    private lateinit var binding: ActivityFindPasswordCaptchaBinding
    private lateinit var mAlertTextView :TextView
    private lateinit var mCountDownTimerTextView :TextView
    private lateinit var mResendTextView :TextView
    private lateinit var mNextStepTextView :TextView
    private lateinit var mVerificationCodeInputView : VerificationCodeInputView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFindPasswordCaptchaApiViewModel = ViewModelProvider(this)
            .get(FindPasswordCaptchaApiViewModel::class.java)
        binding = ActivityFindPasswordCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        setView()
        // The countdown starts as soon as the screen opens, so resend is refused for the first
        // five minutes.
        startCountDownTimer()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        with(binding) {
            mResendTextView.setOnClickListener(mOnClickListener)
            mNextStepTextView.setOnClickListener(mOnClickListener)
            mVerificationCodeInputView.setOnInputListener(object
                : VerificationCodeInputView.OnInputListener {
                override fun onComplete(p0: String?) {
                    // A null completion value becomes empty, which then fails the four-character
                    // check in handleClick.
                    mVerificationCode = p0?:""
                }
                override fun onInput() {

                }
            })
        }
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        // Result code 4: the password was reset, close this step as well
        if (resultCode == 4) {
            setResult(4)
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from updating views after the activity is gone.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mAlertTextView = binding.alertTextView
        mCountDownTimerTextView = binding.countDownTimerTextView
        mResendTextView = binding.resendTextView
        mNextStepTextView = binding.nextStepTextView
        mVerificationCodeInputView = binding.verificationCodeInputView
    }

    private fun initData() {
        val intent = getIntent()?: return
        mFindType = intent.getIntExtra("find_type",1)
        if(mFindType == TYPE_ID_MOBILE_NUMBER) {
            // The !! throws if an extra is missing, so the caller must use the newIntent overload
            // that matches find_type.
            mMobileCode = intent.getStringExtra("mobile_code")!!
            mMobileNumber = intent.getStringExtra("mobile_number")!!
        } else {
            mEmail = intent.getStringExtra("email")!!
        }
    }

    private fun setView() {
        // The country code and number are joined with no separator before being formatted into the
        // prompt.
        mAlertTextView.text = getString(R.string.text_captcha_send_format,
            if(mFindType == TYPE_ID_MOBILE_NUMBER) {
                "$mMobileCode$mMobileNumber"
            } else {
                mEmail
            }
        )
    }

    private fun startCountDownTimer() {
        if (mCanCountDown) {
            mCanCountDown = false
            mCountDownTimerTextView.visibility = View.VISIBLE
            // Runs for 300000 ms and ticks every 1000 ms. Each tick shows whole seconds remaining,
            // so 299500 ms left displays 299.
            mCountDownTimer = object : CountDownTimer(5*60*1000,1000) {

                override fun onTick(p0: Long) {
                    mCountDownTimerTextView.text = getString(R.string.text_captcha_timer_format, p0/1000)
                }

                override fun onFinish() {
                    mCanCountDown = true
                    mCountDownTimerTextView.visibility = View.INVISIBLE
                }
            }.start()
        }
    }

    private fun setObserver() {
        with(mFindPasswordCaptchaApiViewModel) {
            // A successful resend starts a new countdown. Resend is only sent while mCanCountDown
            // is true, so the previous timer has already finished.
            sms.observe(this@FindPasswordCaptchaActivity) {
                hide()
                startCountDownTimer()
            }
            verificationSmsCode.observe(this@FindPasswordCaptchaActivity) {
                hide()
                intentToFinal()
            }
            emailCode.observe(this@FindPasswordCaptchaActivity) {
                hide()
                startCountDownTimer()
            }
            verificationEmailCode.observe(this@FindPasswordCaptchaActivity) {
                hide()
                intentToFinal()
            }
            // On an error only the loading indicator is hidden; the countdown and entered code are
            // left as they are, so the user can retry.
            apiError.observe(this@FindPasswordCaptchaActivity) {
                hide()
            }
        }
    }

    private fun postSendSmsCodeRequest() {
        showLoading()
        mFindPasswordCaptchaApiViewModel.postSendSms(this,mMobileCode,mMobileNumber)
    }

    private fun putVerifySmsCodeRequest() {
        showLoading()
        mFindPasswordCaptchaApiViewModel.putVerifySmsCode(this,mVerificationCode,mMobileCode,mMobileNumber)
    }

    private fun postSendEmailCodeRequest() {
        showLoading()
        mFindPasswordCaptchaApiViewModel.postSendEmailCode(this,mEmail)
    }

    private fun putVerifyEmailCodeRequest() {
        showLoading()
        mFindPasswordCaptchaApiViewModel.putVerifyEmailCode(this,mVerificationCode,mEmail)
    }

    /**
     * Passes the same mobile or email target to the final step, whose result code is handled in
     * onActivityResult.
     */
    private fun intentToFinal() {
        if(mFindType == TYPE_ID_MOBILE_NUMBER) {
            startActivityForResult(FindPasswordFinalActivity
                .newIntent(this,mFindType,mMobileCode,mMobileNumber))
        } else {
            startActivityForResult(FindPasswordFinalActivity
                .newIntent(this,mFindType,mEmail))
        }
    }

    private val mOnClickListener = View.OnClickListener {
        handleClick(it)
    }

    private fun handleClick(view: View) {
        // Ignores a click that NoDoubleClickUtils reports as a repeat, so one tap cannot send a
        // request twice.
        if(NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        when(view) {
            mResendTextView -> {
                // While a countdown is running, a toast is shown instead of sending a new code.
                if(mCanCountDown) {
                    if(mFindType == TYPE_ID_MOBILE_NUMBER) {
                        postSendSmsCodeRequest()
                    } else {
                        postSendEmailCodeRequest()
                    }
                } else {
                    ToastUtil.showToast(this,R.string.toast_count_down_not_allowed)
                }
            }
            mNextStepTextView -> {
                // Any code of four or more characters goes to the server for verification; shorter
                // ones only produce a toast.
                if(mVerificationCode.length < 4) {
                    ToastUtil.showToast(this,R.string.toast_enter_four_digit_verify_code)
                } else {
                    if(mFindType == TYPE_ID_MOBILE_NUMBER) {
                        putVerifySmsCodeRequest()
                    } else {
                        putVerifyEmailCodeRequest()
                    }
                }
            }
        }
    }

    companion object {
        private const val TYPE_ID_MOBILE_NUMBER = 2
        /**
         * For the mobile path; initData reads mobile_code and mobile_number only when findType is
         * 2.
         */
        fun newIntent(context: Context,findType:Int,mobileCode:String,mobileNumber:String) : Intent {
            val intent = Intent()
            intent.setClass(context,FindPasswordCaptchaActivity::class.java)
            intent.putExtra("find_type",findType)
            intent.putExtra("mobile_code",mobileCode)
            intent.putExtra("mobile_number",mobileNumber)
            return intent
        }

        /**
         * For the email path; initData reads email only when findType is not 2.
         */
        fun newIntent(context: Context,findType:Int,email:String) : Intent {
            val intent = Intent()
            intent.setClass(context,FindPasswordCaptchaActivity::class.java)
            intent.putExtra("find_type",findType)
            intent.putExtra("email",email)
            return intent
        }
    }
}
