/*
 * An About screen that shows the installed app version and four rows opening other screens.
 * onCreate inflates the binding, then initView copies the rows into lateinit fields and setView
 * fills in the version text, so those fields are set before anything reads them. onStart attaches
 * one shared click listener to all four rows. The listener drops repeated taps and then picks the
 * target screen by checking which stored row was clicked.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.allen.library.SuperTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.WebViewActivity
import com.selmetro.proxy_android.databinding.ActivityAboutUsBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.AboutUsApiViewModel
import com.yy.baselibrary.BaseActivity

class AboutUsActivity : BaseActivity() {

    private lateinit var mCurrentVersionTextView: TextView
    private lateinit var mWebsiteSuperTextView: SuperTextView
    private lateinit var mFeedbackSuperTextView: SuperTextView
    private lateinit var mQuestionSuperTextView: SuperTextView
    private lateinit var binding: ActivityAboutUsBinding
    /**
     * One listener instance serves all four rows. It reads the lateinit fields only when a click
     * arrives, and that happens after onStart has attached it.
     */
    private val mOnSuperTextViewClickListener = SuperTextView.OnSuperTextViewClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnSuperTextViewClickListener
        }
        // The clicked view is compared with each stored row in turn. A view that matches none of
        // them starts nothing.
        if (view == mWebsiteSuperTextView) {
            val intent = WebViewActivity.newIntent(this@AboutUsActivity, WebViewActivity.PathType.HOMEPAGE)
            startActivity(intent)
        } else if (view == mFeedbackSuperTextView) {
            val intent = FeedbackActivity.newIntent(this@AboutUsActivity)
            startActivity(intent)
        } else if (view == mQuestionSuperTextView) {
            val intent = CommonQuestionActivity.newIntent(this@AboutUsActivity)
            startActivity(intent)
        } else if (view == binding.tvCustomerService) {//客服
            val intent = CustomerServiceActivity.newIntent(this@AboutUsActivity)
            startActivity(intent)
        }
    }
    private lateinit var mApiViewModel: AboutUsApiViewModel

    companion object {
        /**
         * Builds an explicit intent for this activity with no extras, so callers need only a
         * Context.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, AboutUsActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scoped to this activity keeps the same view model across configuration
        // changes.
        mApiViewModel = ViewModelProvider(this).get(AboutUsApiViewModel::class.java)


        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setView()

    }

    override fun onStart() {
        super.onStart()
        // Attached in onStart, which runs after onCreate has filled the fields.
        mWebsiteSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mFeedbackSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        mQuestionSuperTextView.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
        binding.tvCustomerService.setOnSuperTextViewClickListener(mOnSuperTextViewClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        //App版本
        mCurrentVersionTextView = binding.currentVersionTextView
        //官网
        mWebsiteSuperTextView = binding.websiteSuperTextView
        //意见反馈
        mFeedbackSuperTextView = binding.feedbackSuperTextView
        //常见问题
        mQuestionSuperTextView = binding.questionSuperTextView

    }

    private fun setView() {

        // The version text comes from the installed package, filled into text_current_version.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        mCurrentVersionTextView.text = getString(R.string.text_current_version, version)
    }
}
