/*
 * Collects a phone number and country calling code, asks the view model to send an SMS code, and
 * opens the captcha screen once that request succeeds. Tapping the country row opens a search
 * dialog whose selection listener rewrites the shared mCountryCode and its label. The next-step
 * button checks the number, shows loading and posts the request. Results arrive through two
 * observed LiveData streams, each of which closes the loading state.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.SearchListRecyclerViewAdapter
import com.selmetro.proxy_android.databinding.ActivityMobileQuickLoginBinding
import com.selmetro.proxy_android.dialog.SearchDialogFragment
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.MobileQuickLoginApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil
import timber.log.Timber

/**
 * 手机快速登录活动类
 */
class MobileQuickLoginActivity : BaseActivity() {
    /*****************业务ViewModel Start********************/
    // 手机快速登录
    private lateinit var mMobileQuickLoginApiViewModel: MobileQuickLoginApiViewModel
    /*****************业务ViewModel End********************/

    /*******************业务数据信息 Start**********************/
    // 验证码
    private val mVerifyCode: String = ""

    // 国家区号
    private var mCountryCode: String = "+886"

    /*******************业务数据信息 End**********************/

    /*****************UI 控件 Start*****************/
    private lateinit var binding: ActivityMobileQuickLoginBinding

    // 国家区号布局
    private lateinit var mCountryCodeLayout: LinearLayout

    // 手机号输入框
    private lateinit var mPhoneNumberEditText: EditText

    // 国家区号文本框
    private lateinit var mCountryCodeTextView: TextView

    // 下一步文本框
    private lateinit var mNextStepTextView: TextView

    /*****************UI 控件 End*****************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*************ViewModel Start******************/
        // 手机快速登录业务ViewModel
        mMobileQuickLoginApiViewModel = ViewModelProvider(this).get(MobileQuickLoginApiViewModel::class.java)
        /*************ViewModel End******************/
        /********************************** viewBinding Start ********************************/
        binding = ActivityMobileQuickLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /********************************** viewBinding End ********************************/
        // 清空跳转标记
        MmkvLoginScopeUtil.clearScope()
        // 初始化控件View
        initView()
        // 设置对象观察者
        setObserver()
    }

    /**
     * Listeners are attached here, after onCreate has bound the lateinit view fields, and are set
     * again each time the activity starts; one mOnClickListener serves both views and branches on
     * which one was clicked.
     */
    override fun onStart() {
        super.onStart()
        // 国家区号布局，设置OnClickListener点击事件，选择不同的国家区号
        mCountryCodeLayout.setOnClickListener(mOnClickListener)
        // 下一步按钮，设置OnClickListener点击事件，发送业务接口请求数据
        mNextStepTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * 初始化UI控件
     */
    private fun initView() {
        setTitleBar(binding.titleBar)
        // 国家区号布局
        mCountryCodeLayout = binding.countryCodeLayout
        // 手机号输入框
        mPhoneNumberEditText = binding.phoneNumberEditText
        // 国家区号文本框
        mCountryCodeTextView = binding.countryCodeTextView
        // 下一步文本框
        mNextStepTextView = binding.nextStepTextView
    }

    /**
     * 设置对象观察者
     */
    private fun setObserver() {
        // 设置success()的监听回调
        val doSendSmsHttpResultLiveData = mMobileQuickLoginApiViewModel.sms
        // With this activity as lifecycle owner, callbacks arrive only while it is active and stop
        // once it is destroyed.
        doSendSmsHttpResultLiveData.observe(this) {
            hide()
            // Both values are read when the response arrives, from the current field text and
            // mCountryCode, not captured when the request was posted.
            val intent = MobileLoginCaptchaActivity.newIntent(
                this, mCountryCode, mPhoneNumberEditText.text.toString()
            )
            startActivityForResult(intent)
        }
        // On failure the loading state is closed and the error is only logged, so the user stays
        // here with the input kept and sees no message from this observer.
        mMobileQuickLoginApiViewModel.apiError.observe(this) {
            hide()
            Timber.d("mMobileQuickLoginApiViewModel.apiError.observe(), apiError = $it")
        }
    }

    /**
     * 选择页面点击事件监听器
     */
    private val mOnCountryItemSelectedListener: SearchListRecyclerViewAdapter.OnCountryItemSelectedListener =
        object : SearchListRecyclerViewAdapter.OnCountryItemSelectedListener {
            // The dialog reports the bare numeric code, so the plus sign is added here; for
            // example, code "81" with engName "Japan" sets mCountryCode to "+81" and the label to
            // "Japan +81", while zhName goes unused.
            override fun onClick(code: String, engName: String, zhName: String) {
                // 当前区号
                mCountryCode = SYMBOL_PLUS + code
                // 当前国家区号文本内容
                mCountryCodeTextView.text = engName + SYMBOL_EMPTY + SYMBOL_PLUS + code
            }

            override fun describeContents(): Int {
                return 0
            }
        }

    /**
     * UI控件的OnClickListener点击事件监听器
     */
    private val mOnClickListener = View.OnClickListener {
        // When NoDoubleClickUtils reports a double click, the tap is dropped before either branch
        // runs, so one quick double tap cannot open two dialogs or post two requests.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        if (it == mCountryCodeLayout) {
            // 国家区号布局，点击弹出国家区号选择框
            SearchDialogFragment.newInstance(mOnCountryItemSelectedListener)
                .show(supportFragmentManager, "country")
        } else if (it == mNextStepTextView) {
            // 下一步按钮，发送业务接口请求数据
            // 判断输入框是否有内容
            val phoneNumber = mPhoneNumberEditText.text.toString()
            // Only the length is checked, not the characters: "12345678" (8 characters) shows the
            // toast, while "912345678" (9 characters) goes on to the request.
            if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length < 9) {
                // 输入框内容不正确，提示输入正确的手机号
                ToastUtil.showToast(this, R.string.toast_enter_correct_phone_number)
            } else {
                // 输入内容正确，请求发送短信验证码
                postSendSmsRequest()
            }
        }
    }

    /**
     * 发送短信请求
     */
    private fun postSendSmsRequest() {
        // Loading is shown before posting, and whichever observer fires, sms or apiError, closes
        // it.
        showLoading()
        mMobileQuickLoginApiViewModel.postSendSms(
            this, mCountryCode, mPhoneNumberEditText.text.toString()
        )
    }

    companion object {
        private const val SYMBOL_PLUS = "+"
        /**
         * SYMBOL_EMPTY holds a single space, which separates the English name from the code in the
         * label.
         */
        private const val SYMBOL_EMPTY = " "

        /**
         * 实例化自身当前类实例Intent
         * @param context 上下文
         * @return 自身当前类实例Intent
         */
        fun newIntent(context: Context): Intent {
            // The intent only sets the target class and carries no extras, so this screen always
            // starts with the default country code and an empty number.
            val intent = Intent()
            intent.setClass(context, MobileQuickLoginActivity::class.java)
            return intent
        }
    }
}
