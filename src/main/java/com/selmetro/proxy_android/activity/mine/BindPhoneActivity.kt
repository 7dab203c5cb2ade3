/*
 * Shows a screen for binding a phone number: the user picks a country code from a search dialog,
 * types a number, and asks for an SMS verification code. The request goes through
 * BindPhoneApiViewModel. Its LiveData results come back to observers registered in onCreate, which
 * hide the loading indicator. On success they open BindPhoneVerifyActivity. A result code of 5
 * from that screen is passed back to the caller and closes this one.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.SearchListRecyclerViewAdapter
import com.selmetro.proxy_android.databinding.ActivityBindPhoneBinding
import com.selmetro.proxy_android.dialog.SearchDialogFragment
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.BindPhoneApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

class BindPhoneActivity : BaseActivity() {
    private lateinit var binding: ActivityBindPhoneBinding

    private var mPhoneNumberEditText: EditText? = null
    private var mCountryCodeTextView: TextView? = null
    private var mGetVerifyCodeTextView: TextView? = null
    private lateinit var mBindPhoneApiViewModel: BindPhoneApiViewModel

    /**
     * Only the dialing code is written into the country code view; the English and Chinese names
     * are ignored. That text is what gets sent as the country code.
     */
    private val mOnCountryItemSelectedListener: SearchListRecyclerViewAdapter.OnCountryItemSelectedListener =
        object : SearchListRecyclerViewAdapter.OnCountryItemSelectedListener {
            override fun onClick(code: String, engName: String, zhName: String) {
                mCountryCodeTextView?.text = code
            }

            override fun describeContents(): Int {
                return 0
            }
        }

    /**
     * One shared listener for both clickable views; handleOnClick tells them apart by reference
     * identity.
     */
    private val mOnClickListener = View.OnClickListener { view: View? -> handleOnClick(view) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBindPhoneApiViewModel = ViewModelProvider(this)[BindPhoneApiViewModel::class.java]

        binding = ActivityBindPhoneBinding.inflate(
            layoutInflater
        )

        setContentView(binding.getRoot())

        initView()
        setObserver()
    }

    /**
     * Runs after onCreate, so initView has already assigned the views. Setting the same listener
     * again on each start just replaces it.
     */
    override fun onStart() {
        super.onStart()
        mCountryCodeTextView?.let {
            it.setOnClickListener(mOnClickListener)
        }

        mGetVerifyCodeTextView?.let {
            it.setOnClickListener(mOnClickListener)
        }
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)

        // 把结果传回上一页并关闭
        if (resultCode == 5) {
            setResult(resultCode, intent)
            finish()
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)

        mCountryCodeTextView = binding.countryCodeTextView
        mGetVerifyCodeTextView = binding.getVerifyCodeTextView
        mPhoneNumberEditText = binding.phoneNumberEditText
    }

    private fun setObserver() {
        // The number and country code are read again when the result arrives, not taken from the
        // request. Edits made while loading therefore reach the verify screen.
        mBindPhoneApiViewModel.sendBindSmsCode.observe(this, Observer { _ ->
            hide()

            // 获取验证码成功，打开输入验证码的页面
            startActivityForResult(
                BindPhoneVerifyActivity.newIntent(
                    this@BindPhoneActivity, mCountryCodeTextView?.text.toString(),
                    mPhoneNumberEditText?.text.toString()
                )
            )
        })

        // On an API error this only hides the loading indicator shown before the request; the
        // inputs stay as they are for another attempt.
        mBindPhoneApiViewModel.apiError.observe(this, Observer { _ ->
            hide()
        })
    }

    // 结果通过LiveData返回
    private fun postSendBindSmsCodeRequest() {
        val countryCode = mCountryCodeTextView?.text.toString()
        val phoneNumber = mPhoneNumberEditText?.text.toString()

        // Shown here and hidden by whichever observer fires, success or error.
        showLoading()
        mBindPhoneApiViewModel.postSendBindSmsCode(this, countryCode, phoneNumber)
    }

    private fun handleOnClick(view: View?) {
        // Taps that come too soon after the previous one are dropped, which keeps duplicate SMS
        // requests from being sent.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        if (view === mCountryCodeTextView) {
            SearchDialogFragment.newInstance(mOnCountryItemSelectedListener)
                .show(supportFragmentManager, "country")
        } else if (view === mGetVerifyCodeTextView) {
            // Only an empty number is rejected; its format and the country code are not checked
            // before the request.
            if (TextUtils.isEmpty(mPhoneNumberEditText!!.text.toString())) {
                ToastUtil.showToast(this, R.string.toast_enter_correct_phone_number)
                return
            }

            postSendBindSmsCodeRequest()
        }
    }

    companion object {
        /**
         * Explicit intent with no extras; the screen needs no input from the caller.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, BindPhoneActivity::class.java)
            return intent
        }
    }
}
