/*
 * Collects a recommender account as the last registration step and submits it together with the
 * username, password and confirmation carried in by the launching Intent. Tapping send shows a
 * loading view and asks the view model to register. A register result opens
 * RegisterSuccessActivity for a result, while an error result only hides the loading view. When
 * result code 3 comes back, this page finishes with 3 as well, passing the signal up the chain.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.databinding.ActivityRegisterRecommenderBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.RegisterRecommenderApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil
import timber.log.Timber

/**
 * 注册
 */
class RegisterRecommenderActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterRecommenderBinding
    private lateinit var mRegisterRecommenderApiViewModel: RegisterRecommenderApiViewModel

    /**
     * 参数
     */
    private var mAccount = ""
    private var mPassword = ""
    private var mConfirmPassword = ""
    /**
     * Read from the device on every send rather than once at startup.
     */
    private var mDeviceId = ""

    private lateinit var mRecommenderAccountEditText: EditText
    private lateinit var mSendTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRegisterRecommenderApiViewModel = ViewModelProvider(this)[RegisterRecommenderApiViewModel::class.java]
        binding = ActivityRegisterRecommenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigns the lateinit view fields that onStart later reads; onCreate always runs before
        // onStart, so they are set by then.
        initView()
        initData()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // Attached on each start; setting a listener again simply replaces the previous one.
        mSendTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * 点击事件
     */
    private val mOnClickListener = View.OnClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            // Drops a tap that NoDoubleClickUtils judges too close to the previous one, so a quick
            // double tap does not send two register requests.
            return@OnClickListener
        }
        when (view) {
            mSendTextView -> {
                postRegisterRequest()
            }
        }
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        // 3 is the code RegisterSuccessActivity sets when its back button is tapped; receiving it
        // here closes this page too.
        if (resultCode == 3) {
            finishRegister()
        }
    }

    /**
     * 初始化 组件
     */
    private fun initView() {
        setTitleBar(binding.titleBar)
        mRecommenderAccountEditText = binding.recommenderAccountEditText
        mSendTextView = binding.sendTextView
    }

    /**
     * 初始化 数据
     */
    private fun initData() {
        // The !! throws if an extra is missing; newIntent always puts all three, so launching
        // through it keeps these values non-null.
        mAccount = intent?.getStringExtra("username")!!
        mPassword = intent?.getStringExtra("password")!!
        mConfirmPassword = intent?.getStringExtra("confirm_password")!!
    }

    private fun setObserver() {
        mRegisterRecommenderApiViewModel.register.observe(this) {
            // Both observers hide the loading view opened in postRegisterRequest, so it is
            // dismissed whether registration succeeds or fails.
            hide()
            startActivityForResult(RegisterSuccessActivity.newIntent(this))
        }

        mRegisterRecommenderApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    /**
     * 请求注册接口
     */
    private fun postRegisterRequest() {
        mDeviceId = FunctionUtil.getDeviceId(this)
        Timber.d("mDeviceId = $mDeviceId")
        showLoading(R.string.text_register_in)
        // The recommender field is sent as typed, even when left empty; no check is made here.
        mRegisterRecommenderApiViewModel.postRegister(
            this,
            mAccount,
            mPassword,
            mConfirmPassword,
            mDeviceId,
            mRecommenderAccountEditText.text.toString()
        )
    }

    /**
     * 结束本页面
     */
    private fun finishRegister() {
        // Finishes with the same code that was received, so the page that opened this one can
        // close in turn.
        setResult(3)
        finish()
    }

    companion object {

        /**
         * 启动 RegisterRecommenderActivity
         *
         * @param context         getActivity()
         * @param username        用户名
         * @param password        密码
         * @param confirmPassword 确认密码
         * @return RegisterRecommenderActivity Intent
         */
        fun newIntent(
            context: Context, username: String,
            password: String, confirmPassword: String
        ): Intent {
            val intent = Intent()
            intent.setClass(context, RegisterRecommenderActivity::class.java)
            intent.putExtra("username", username)
            intent.putExtra("password", password)
            intent.putExtra("confirm_password", confirmPassword)
            return intent
        }
    }
}
