/*
 * Verifies a new phone number by SMS code: it shows the number passed in through newIntent, lets
 * the user type the code, submits it through the view model and can ask for the code to be resent.
 * onCreate binds the views, reads the extras, shows the number, registers the LiveData observers
 * and starts a five-minute countdown right away. Each request first shows a loading state, which
 * the matching observer hides. After a resend succeeds, the observer starts the countdown again.
 * After a successful verify, a popup appears, and its close listener returns the number to the
 * caller. mCanCountDown is shared by the timer and the resend button.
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
import com.selmetro.proxy_android.custom.VerificationCodeInputView
import com.selmetro.proxy_android.databinding.ActivityBindPhoneVerifyBinding
import com.selmetro.proxy_android.dialog.TitleSubjectContentPopup
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.BindPhoneVerifyApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

/**
 * 修改手机号验证活动页
 *
 */
class BindPhoneVerifyActivity : BaseActivity() {

    /** 手机号国家和区号 */
    private var mMobileCode = ""
    /** 手机号 */
    private var mMobileNumber = ""
    /** 验证码 */
    private var mVerificationCode = ""

    /** 是否可以点击发送 */
    private var mCanCountDown = true

    /** 验证码倒计时器 */
    private var mCountDownTimer: CountDownTimer? = null

    /** 验证手机号撞他提示语控件 */
    private lateinit var mVerifyAlertTextView: TextView
    /** 重新发送控件 */
    private lateinit var mResendTextView: TextView
    /** 发送验证码控件 */
    private lateinit var mSendTextView: TextView
    /** 验证码倒计时提示控件 */
    private lateinit var mCountDownTimerTextView: RadiusTextView
    /** 验证码输入控件 */
    private lateinit var mVerificationCodeInputView: VerificationCodeInputView

    /** 短信验证码API业务函数类 */
    private lateinit var mBindPhoneVerifyApiViewModel: BindPhoneVerifyApiViewModel

    /** 视图绑定 */
    private lateinit var binding: ActivityBindPhoneVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindPhoneVerifyApiViewModel = ViewModelProvider(this)[BindPhoneVerifyApiViewModel::class.java]
        /** 视图绑定初始化 */
        binding = ActivityBindPhoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: initView fills the lateinit view fields and initData fills the number,
        // and setView and startCountDownTimer read both.
        initView()
        initData()
        setView()
        setObserver()

        /** 倒计时 */
        startCountDownTimer()
    }

    override fun onStart() {
        super.onStart()

        /** 验证码输入回调 */
        mVerificationCodeInputView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {}

            override fun onComplete(code: String?) {
                // A null code is stored as "", which the send check then rejects as too short.
                mVerificationCode = code ?: ""
            }
        })

        // Set in onStart, so the listeners are attached again each time the page becomes visible;
        // both buttons share one listener that tells them apart by view identity.
        mResendTextView.setOnClickListener(mOnClickListener)
        mSendTextView.setOnClickListener(mOnClickListener)
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the page is destroyed.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    /**
     * 初始化页面控件
     */
    private fun initView() {
        /** 标题栏 */
        setTitleBar(binding.titleBar)

        mVerifyAlertTextView = binding.verifyAlertTextView
        mResendTextView = binding.resendTextView
        mSendTextView = binding.sendTextView
        mCountDownTimerTextView = binding.countDownTimerTextView
        mVerificationCodeInputView = binding.vcivCaptcha
    }

    /**
     * 初始化页面所需数据
     */
    private fun initData() {
        // The "mobile_code" and "mobile_number" keys must match those written by newIntent; a
        // missing extra makes the !! below throw.
        val intent: Intent = intent ?: return
        mMobileCode = intent.getStringExtra("mobile_code")!!
        mMobileNumber = intent.getStringExtra("mobile_number")!!
    }

    private fun setView() {
        /** 显示所要绑定的手机号 */
        mVerifyAlertTextView.text = getString(R.string.text_quick_login_verify_alert, mMobileCode + mMobileNumber)
    }

    /**
     * 观察API接口数据
     */
    private fun setObserver() {
        /** 修改手机号 */
        mBindPhoneVerifyApiViewModel.verifyBindSmsCode.observe(this) {
            // Ends the loading shown by patchVerifyBindSmsCodeRequest before the result popup
            // opens.
            hide()

            val tsc = TitleSubjectContentPopup.TitleSubjectContent()
            tsc.title = getString(R.string.text_bind_phone_finish)
            tsc.subject = mMobileCode + mMobileNumber
            tsc.content = getString(R.string.text_your_phone_bind_finish)
            tsc.isSuccess = true
            // Touching outside and the back key are both disabled, so closing through
            // mOnCloseListener is the only way out of this popup.
            XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                /** 点击是否阴影消失 */
                .dismissOnTouchOutside(false)
                /** 返回键是否关闭弹窗 */
                .dismissOnBackPressed(false)
                /** 是否水平居中 */
                .isCenterHorizontal(true)
                /** 圆角 */
                .borderRadius(50F)
                /** 跟随键盘 */
                .moveUpToKeyboard(true)
                /** 是否在消失的时候销毁dialog */
                .isDestroyOnDismiss(true)
                /** 获取焦点 */
                .isRequestFocus(true)
                /** 关闭弹窗回调 */
                .asCustom(TitleSubjectContentPopup(this, tsc, mOnCloseListener))
                .show()
        }
        /** 重新发送短信验证码 */
        mBindPhoneVerifyApiViewModel.sendBindSmsCode.observe(this) {
            hide()

            // The countdown restarts only after the server confirms the resend; the guard in
            // startCountDownTimer keeps a second timer from starting while one is running.
            startCountDownTimer()
        }
        /** 失败数据 */
        mBindPhoneVerifyApiViewModel.apiError.observe(this) {
            // A failed request only hides the loading; the verify code and countdown state are
            // left unchanged so the user can try again.
            hide()
        }
    }

    /**
     * 修改手机号参数及操作
     */
    private fun patchVerifyBindSmsCodeRequest() {
        /** loading动画 */
        showLoading()
        mBindPhoneVerifyApiViewModel.patchVerifyBindSmsCode(this, mVerificationCode)
    }

    /**
     * 重新发送短信验证码请求参数及操作
     */
    private fun postSendBindSmsCodeRequest() {
        /** loading动画 */
        showLoading()
        mBindPhoneVerifyApiViewModel.postSendBindSmsCode(this, mMobileCode, mMobileNumber)
    }

    /**
     * 验证码倒计时
     */
    private fun startCountDownTimer() {
        // While a countdown runs, the flag is false and further starts are ignored, so only one
        // timer exists at a time.
        if (!mCanCountDown) {
            return
        }
        mCanCountDown = false
        mCountDownTimerTextView.visibility = View.VISIBLE
        // The code stays valid for 5 * 60 * 1000 = 300000 ms, ticking every 1000 ms. The timer is
        // kept in mCountDownTimer so it can be cancelled in onDestroy.
        mCountDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, for example 299500 ms left shows as 299
                // seconds.
                mCountDownTimerTextView.text = getString(R.string.text_captcha_timer_format, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Resending is allowed again only once the full five minutes have passed.
                mCanCountDown = true
                mCountDownTimerTextView.visibility = View.INVISIBLE
            }
        }.start()
    }

    /**
     * 关闭弹窗回调
     */
    private val mOnCloseListener = object : TitleSubjectContentPopup.OnCloseListener {
        override fun onClick(isSuccess: Boolean) {
            // Only a successful close ends the page; it returns result code 5 with the same two
            // extra keys that newIntent uses.
            if (isSuccess) {
                val intent = Intent()
                intent.putExtra("mobile_code", mMobileCode)
                intent.putExtra("mobile_number", mMobileNumber)
                setResult(5, intent)
                finish()
            }
        }
    }

    /**
     * 点击事件
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when (view) {
            mResendTextView -> {
                // Resending is refused with a toast while the countdown is still running.
                if (!mCanCountDown) {
                    ToastUtil.showToast(this, R.string.toast_count_down_not_allowed)
                    return@OnClickListener
                }
                /** 发送重发短信接口 */
                postSendBindSmsCodeRequest()
            }
            mSendTextView -> {
                // Codes shorter than 4 characters are rejected, for example "123" shows the toast;
                // longer codes pass through unchanged.
                if (TextUtils.isEmpty(mVerificationCode) || mVerificationCode.length < 4) {
                    ToastUtil.showToast(this, R.string.toast_enter_four_digit_verify_code)
                    return@OnClickListener
                }
                /** 发送修改手机号 */
                patchVerifyBindSmsCodeRequest()
            }
        }
    }

    companion object {

        /**
         * 页面跳转
         */
        fun newIntent(context: Context, mobileCode: String, mobileNumber: String): Intent {
            // Builds the launch intent whose extras initData reads back with the same keys.
            val intent = Intent()
            intent.setClass(context, BindPhoneVerifyActivity::class.java)
            /** 手机号国家区号 */
            intent.putExtra("mobile_code", mobileCode)
            /** 手机号 */
            intent.putExtra("mobile_number", mobileNumber)
            return intent
        }
    }

}
