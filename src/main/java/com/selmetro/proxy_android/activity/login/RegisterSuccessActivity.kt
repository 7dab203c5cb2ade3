/*
 * Shows the end of registration with a single back button. Tapping it sets result code 3 and
 * finishes the page. RegisterRecommenderActivity treats code 3 as its signal to close itself as
 * well, so registration pages opened for a result unwind one after another.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.databinding.ActivityRegisterSuccessBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.RegisterSuccessApiViewModel
import com.yy.baselibrary.BaseActivity

/**
 * 注册
 */
class RegisterSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterSuccessBinding
    private lateinit var mRegisterSuccessApiViewModel: RegisterSuccessApiViewModel

    private lateinit var mBackTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRegisterSuccessApiViewModel = ViewModelProvider(this)[RegisterSuccessApiViewModel::class.java]
        binding = ActivityRegisterSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, after initView in onCreate has already assigned mBackTextView.
        mBackTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * 点击事件
     */
    private val mOnClickListener = View.OnClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            // A tap that comes too soon after the previous one is ignored, so the result is not
            // set and finish is not called twice.
            return@OnClickListener
        }
        when (view) {
            mBackTextView -> {
                // 3 is the value RegisterRecommenderActivity checks in onActivityResult before it
                // finishes in turn.
                setResult(3)
                finish()
            }
        }
    }

    /**
     * 初始化 组件
     */
    private fun initView() {
        mBackTextView = binding.backTextView
    }

    companion object {

        /**
         * 启动 RegisterSuccessActivity
         *
         * @param context getActivity()
         * @return RegisterSuccessActivity Intent
         */
        fun newIntent(context: Context): Intent {
            // Carries no extras because this page reads no input data.
            val intent = Intent()
            intent.setClass(context, RegisterSuccessActivity::class.java)
            return intent
        }
    }
}
