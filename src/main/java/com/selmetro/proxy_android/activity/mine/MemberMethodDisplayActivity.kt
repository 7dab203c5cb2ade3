/*
 * Shows a membership-method screen with a buy button. Tapping the button sets result code 12 and
 * finishes, so an activity that started this one for a result receives 12. The button is cached in
 * initView, and its listener is attached in onStart.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.aries.ui.view.radius.RadiusTextView
import com.selmetro.proxy_android.databinding.ActivityMemberMethodDisplayBinding
import com.selmetro.proxy_android.viewmodel.mine.MemberMethodDisplayViewModel
import com.yy.baselibrary.BaseActivity

class MemberMethodDisplayActivity : BaseActivity() {

    private lateinit var mApiViewModel: MemberMethodDisplayViewModel
    private lateinit var binding: ActivityMemberMethodDisplayBinding

    private var mBuyRadiusTextView: RadiusTextView? = null

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, MemberMethodDisplayActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel = ViewModelProvider(this).get(MemberMethodDisplayViewModel::class.java)
        binding = ActivityMemberMethodDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; it sets the same listener object each time.
        mBuyRadiusTextView?.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mBuyRadiusTextView = binding.buyRadiusTextView
    }

    /**
     * The clicked view is compared with the cached button, and clicks from any other view are
     * ignored.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        if (view == mBuyRadiusTextView) {
            // 点击一键购买按钮，返回结果码并关闭页面
            setResult(12)
            finish()
        }
    }
}
