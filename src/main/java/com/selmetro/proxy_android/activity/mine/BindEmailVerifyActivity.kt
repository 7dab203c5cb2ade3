/*
 * Confirms an email binding with a code the user types, for the email address passed in by the
 * Intent. On creation it shows a prompt naming that email and starts a five-minute countdown.
 * Resend asks the view model for a new code only after the countdown has ended, and a successful
 * send starts the countdown again. Send checks that the code has at least four characters, then
 * asks the view model to verify it. A successful result opens a popup whose close callback returns
 * the email with result code 6 and finishes the screen. Each request shows loading, and all three
 * observers hide it.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.custom.VerificationCodeInputView
import com.selmetro.proxy_android.databinding.ActivityBindEmailVerifyBinding
import com.selmetro.proxy_android.dialog.TitleSubjectContentPopup
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.BindEmailVerifyApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

/**
 * 【我的】绑定邮箱验证
 */
class BindEmailVerifyActivity : BaseActivity() {
    private lateinit var binding: ActivityBindEmailVerifyBinding
    private lateinit var mBindEmailVerifyApiViewModel: BindEmailVerifyApiViewModel
    private var mEmail: String = ""
    /**
     * Set only by the input view's onComplete callback, so it stays empty until the input view
     * reports a finished code.
     */
    private var mVerificationCode: String = ""
    private lateinit var mVerifyAlertTextView: TextView
    private lateinit var mResendTextView: TextView
    private lateinit var mSendTextView: TextView
    private lateinit var mCountDownTimerTextView: RadiusTextView
    private lateinit var mVerificationCodeInputView: VerificationCodeInputView
    /**
     * True only while no countdown is running: startCountDownTimer clears it and onFinish sets it
     * back, and the resend check reads it.
     */
    private var mCanCountDown = true
    private var mCountDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindEmailVerifyApiViewModel =
            ViewModelProvider(this).get(BindEmailVerifyApiViewModel::class.java)
        binding = ActivityBindEmailVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        setView()
        startCountDownTimer()
        setObserver()
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls, so they no longer touch views after
        // destruction.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The listeners are attached in onStart, after initView in onCreate has bound the views
        // they refer to.
        mVerificationCodeInputView.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onInput() {}
            override fun onComplete(code: String?) {
                // A null code is stored as empty, and the send check rejects an empty code.
                mVerificationCode = code ?: ""
            }
        })
        mResendTextView.setOnClickListener(mOnClickListener)
        mSendTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mVerifyAlertTextView = binding.verifyAlertTextView
        mResendTextView = binding.resendTextView
        mSendTextView = binding.sendTextView
        mCountDownTimerTextView = binding.countDownTimerTextView
        mVerificationCodeInputView = binding.vcivCaptcha
    }

    private fun initData() {
        val intent = intent ?: return
        // The email extra is required, and newIntent supplies it; if it is absent, the !! throws.
        mEmail = intent.getStringExtra("email")!!
    }

    private fun setView() {
        mVerifyAlertTextView.text = getString(R.string.text_captcha_send_format, mEmail)
    }

    private fun setObserver() {
        // Runs when verification succeeds. The popup cannot be dismissed by an outside touch or by
        // back, so it can end only through mOnCloseListener.
        mBindEmailVerifyApiViewModel.verifyBindEmailCode.observe(this, { httpResult: HttpResult<*> ->
            hide()
            val content = TitleSubjectContentPopup.TitleSubjectContent()
            content.title = getString(R.string.text_bind_email_finish)
            content.subject = mEmail
            content.content = getString(R.string.text_your_email_bind_finish)
            content.isSuccess = true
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
                .asCustom(
                    TitleSubjectContentPopup(
                        this,
                        content,
                        mOnCloseListener
                    )
                )
                .show()
        })
        mBindEmailVerifyApiViewModel.sendBindEmailCode.observe(this, { httpResult: HttpResult<*> ->
            hide()
            // Resend is allowed only when mCanCountDown is true, so this call always starts a
            // fresh countdown.
            startCountDownTimer()
        })
        // On an error only the loading is hidden; the countdown and the entered code stay as they
        // are.
        mBindEmailVerifyApiViewModel.apiError.observe(this, { s: String -> hide() })
    }

    private fun patchVerifyBindEmailCodeRequest() {
        showLoading()
        mBindEmailVerifyApiViewModel.patchVerifyBindEmailCode(this, mVerificationCode)
    }

    private fun postSendBindEmailCodeRequest() {
        showLoading()
        mBindEmailVerifyApiViewModel.postSendBindEmailCode(
            this,
            mEmail
        )
    }

    private fun startCountDownTimer() {
        // The guard makes a call during a running countdown a no-op, so this method keeps at most
        // one timer running.
        if (mCanCountDown) {
            mCanCountDown = false
            mCountDownTimerTextView.visibility = View.VISIBLE
            // The countdown lasts 5*60*1000 = 300000 ms and ticks every 1000 ms. With integer
            // division, 125400 ms remaining displays as 125 seconds.
            mCountDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mCountDownTimerTextView.text =
                        getString(R.string.text_captcha_timer_format, millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    mCanCountDown = true
                    // INVISIBLE keeps the view's space in the layout while hiding it.
                    mCountDownTimerTextView.visibility = View.INVISIBLE
                }
            }
            mCountDownTimer?.start()
        }
    }

    private val mOnCloseListener =
        TitleSubjectContentPopup.OnCloseListener { isSuccess: Boolean ->
            if (isSuccess) {
                val intent = Intent()
                intent.putExtra("email", mEmail)
                // The caller receives result code 6 and reads the bound email from the "email"
                // extra.
                setResult(6, intent)
                finish()
            }
        }
    private val mOnClickListener = View.OnClickListener {
        // Clicks that NoDoubleClickUtils reports as a double click are dropped before any check
        // runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        // The shared listener tells the buttons apart by reference identity with the bound views.
        if (it === mResendTextView) {
            if (!mCanCountDown) {
                ToastUtil.showToast(
                    this,
                    R.string.toast_count_down_not_allowed
                )
                return@OnClickListener
            }
            postSendBindEmailCodeRequest()
        } else if (it === mSendTextView) {
            // A code shorter than four characters is rejected: "123" shows a toast, while "1234"
            // goes on to verification.
            if (TextUtils.isEmpty(mVerificationCode) || mVerificationCode.length < 4) {
                ToastUtil.showToast(
                    this,
                    R.string.toast_enter_four_digit_verify_code
                )
                return@OnClickListener
            }
            patchVerifyBindEmailCodeRequest()
        }
    }

    companion object {
        /**
         * Builds the Intent with the "email" extra that initData requires.
         */
        fun newIntent(context: Context, email: String): Intent {
            val intent = Intent()
            intent.setClass(context, BindEmailVerifyActivity::class.java)
            intent.putExtra("email", email)
            return intent
        }
    }
}
