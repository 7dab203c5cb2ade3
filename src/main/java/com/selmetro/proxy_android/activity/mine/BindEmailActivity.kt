/*
 * Collects an email address, asks the server to send a code to it, then opens the verify screen
 * for that address. A tap on the next-step view checks the format locally and either shows a toast
 * or shows loading and posts the send request. The sendBindEmailCode observer hides loading and
 * starts the verify screen with the text that is in the field at that moment. A result code of 6
 * from the started screen is passed back, and this screen then finishes too.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.databinding.ActivityBindEmailBinding
import com.selmetro.proxy_android.viewmodel.mine.BindEmailApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.ToastUtil
import timber.log.Timber

class BindEmailActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, BindEmailActivity::class.java)
            return intent
        }
    }

    private lateinit var mBindEmailApiViewModel: BindEmailApiViewModel
    private lateinit var mNextStepTextView: TextView
    private lateinit var mEmailEditText: EditText

    private lateinit var binding: ActivityBindEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBindEmailApiViewModel = ViewModelProvider(this).get(BindEmailApiViewModel::class.java)
        binding = ActivityBindEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        setObserver()
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart, so the listener is attached again each time the screen comes back to the
        // foreground; the same listener object is reused each time.
        mNextStepTextView.setOnClickListener(mOnClickListener)
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)

        // Pass result code 6 on to the caller and close this screen as well
        if (resultCode == 6) {
            setResult(resultCode, intent)
            finish()
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)

        mEmailEditText = binding.emailEditText

        mNextStepTextView = binding.nextStepTextView
    }

    private fun setObserver() {
        mBindEmailApiViewModel.sendBindEmailCode.observe(this, Observer { result ->
            hide()

            // The field is read again when the response arrives, so the verify screen gets the
            // field's current text.
            startActivityForResult(BindEmailVerifyActivity.newIntent(this, mEmailEditText.text.toString()))

        })

        mBindEmailApiViewModel.apiError.observe(this, Observer { error ->
            hide()

            // Errors are only logged; this screen shows the user no message for them.
            Timber.d("mBindEmailApiViewModel.apiError.observe(), apiError = $error")
        })
    }

    /**
     * The when matches only the next-step view; clicks from any other view do nothing.
     */
    private val mOnClickListener = View.OnClickListener {
        when {
            (it == mNextStepTextView) -> {
                // Badly formatted input never reaches the network; only a valid address triggers
                // the request.
                if (FunctionUtil.isEmailFormatValid(mEmailEditText.text.toString())) {
                    postSendBindEmailCode()
                } else {
                    ToastUtil.showToast(this, R.string.toast_enter_valid_email)
                }
            }
        }
    }

    private fun postSendBindEmailCode() {
        showLoading()

        // Loading stays up until sendBindEmailCode or apiError fires.
        mBindEmailApiViewModel.postSendBindEmailCode(this, mEmailEditText.text.toString())
    }
}
