/*
 * Runs the login screen. It first retries a stored token on a background coroutine and opens
 * MainActivity if `getUserInfo` returns code 0. Otherwise the user logs in with an account and
 * password or anonymously. The view model's LiveData then drives a fixed chain: a login result
 * stores the token and requests user info, user info is saved and group lines are requested, and
 * the group-line result starts background pings and opens MainActivity. `mTempToken` carries the
 * token between these steps. Results from the quick-login, register and password screens either
 * open MainActivity or prefill the fields.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.selmetro.proxy_android.BuildConfig
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.custom.ClickImageView
import com.selmetro.proxy_android.databinding.ActivityLoginBinding
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.PingUtil
import com.selmetro.proxy_android.viewmodel.login.LoginApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.SharedPreferencesHelper
import com.yy.baselibrary.util.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var mLoginApiViewModel: LoginApiViewModel

    private lateinit var mAccountEditText: EditText
    private lateinit var mPasswordEditText: EditText
    private lateinit var mPasswordVisibleClickImageView: ClickImageView
    private lateinit var mForgetAccountPasswordTextView: TextView
    private lateinit var mLoginTextView: TextView
    private lateinit var mPhoneQuickLoginTextView: TextView
    private lateinit var mRegisterNowRelativeLayout: RelativeLayout
    private lateinit var mAnonymousTextView: TextView

    private var mIsPasswordVisible = false
    /**
     * Holds the token from the login or anonymous-login response until the user-info observer
     * saves it again. It is nulled when any API error is reported.
     */
    private var mTempToken: String? = ""
    private var mUsername: String = ""
    private var mPassword: String = ""
    lateinit var mContext: Context
    /**
     * Maps a group line's id to its ping result as text. It is a ConcurrentHashMap because one
     * coroutine per line writes to it at the same time.
     */
    var mGroupLineMap: MutableMap<Int, String> = ConcurrentHashMap()


    companion object{
        // The bounds below are inclusive. An account may have 6 to 20 characters and a password 6
        // to 16.
        private const val LENGTH_ACCOUNT_LOWER_LIMIT = 6
        private const val LENGTH_ACCOUNT_UPPER_LIMIT = 20
        private const val LENGTH_PASSWORD_LOWER_LIMIT = 6
        private const val LENGTH_PASSWORD_UPPER_LIMIT = 16

        fun newIntent(context: Context) = Intent().apply {
            setClass(context, LoginActivity::class.java).run {

            }
        }
        // These extras are read back by initData and shown in the fields by setView.
        fun newIntent(context: Context, username: String, password: String) = Intent().apply {
            setClass(context, LoginActivity::class.java).run {
                putExtra("username", username)
                putExtra("password", password)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaves this login screen as the only remaining activity in the stack.
        ActivityUtils.finishAllActivitiesExceptNewest()

        mLoginApiViewModel = ViewModelProvider(this).get(LoginApiViewModel::class.java)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Timber.d("BuildConfig.SERVER_HOST = ${BuildConfig.SERVER_HOST}")

        // initView must run first, because setView, showPasswordTextVisible and onStart use the
        // lateinit views that it assigns.
        initView()
        initData()
        setView()
        setObserver()

        // mIsPasswordVisible starts as false, so the field opens masked with the closed-eye icon.
        showPasswordTextVisible(mIsPasswordVisible)

        mContext = this

        val token = MmkvLoginScopeUtil.getToken()
        Timber.d("token = $token")
        // The client token is set only when a non-empty token is stored. checkToken runs in either
        // case.
        if(!token.isNullOrEmpty()){
            HttpClient.instance.setToken(token)
        }

        checkToken()
    }

    private fun checkToken() {
        // Any exception, such as a network failure, is swallowed, and the user stays on the login
        // form. A non-zero code also leaves the form in place.
        CoroutineScope(Dispatchers.IO).launch {
            try{
                val result = HttpClient.instance.getUserInfo()
                Timber.d("checkToken(), result = $result")
                if(0 == result.code){
                    startActivity(MainActivity.newIntent(this@LoginActivity))
                    finish()
                }
            }catch (e: Exception){
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The same shared listener is attached on every start. Which view was clicked is worked
        // out inside the listener.
        mPasswordEditText.setOnClickListener(mOnClickListener)
        mPasswordVisibleClickImageView.setOnClickListener(mOnClickListener)
        mLoginTextView.setOnClickListener(mOnClickListener)
        mAnonymousTextView.setOnClickListener(mOnClickListener)
        mForgetAccountPasswordTextView.setOnClickListener(mOnClickListener)
        mPhoneQuickLoginTextView.setOnClickListener(mOnClickListener)
        mRegisterNowRelativeLayout.setOnClickListener(mOnClickListener)

    }

    /**
     * This override takes two parameters, resultCode and data, and branches only on resultCode.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        when (resultCode) {
            // Result 2 counts as a finished login: the main screen opens and this one closes.
            2 -> {
                var code: String? = null
                if (data != null) {
                    code = data.getStringExtra("code")
                }

                startActivity(MainActivity.newIntent(this))
                finish()
            }
            3 -> {
                if (data == null || data.getExtras() == null)
                    return
                val username = data.getStringExtra("username")
                val password = data.getStringExtra("password")

                // Both values must be non-empty before the fields are filled. That check also
                // makes the `!!` on the lengths below unable to throw.
                if (TextUtils.isEmpty(username)) return
                if (TextUtils.isEmpty(password)) return

                mAccountEditText.setText(username)
                mPasswordEditText.setText(password)
                mAccountEditText.setSelection(username?.length!!)
                mPasswordEditText.setSelection(password?.length!!)
            }
        }
    }

    private fun initView() {
        mAccountEditText = binding.accountEditText
        mPasswordEditText = binding.passwordEditText
        mPasswordVisibleClickImageView = binding.passwordVisibleClickImageView
        mLoginTextView = binding.loginTextView
        mAnonymousTextView = binding.anonymousTextView
        mForgetAccountPasswordTextView = binding.forgetAccountPasswordTextView
        mPhoneQuickLoginTextView = binding.phoneQuickLoginTextView
        mRegisterNowRelativeLayout = binding.registerNowLayout
    }

    private fun initData() {
        // A missing extra becomes "", so setView leaves the fields blank.
        mUsername = intent.getStringExtra("username") ?: ""
        mPassword = intent.getStringExtra("password") ?: ""
    }

    private fun setView() {
        // Prefilling needs both values. For example, a username with no password fills nothing.
        // The cursor is moved to the end of each field.
        if (mUsername.isNotEmpty() && mPassword.isNotEmpty()) {
            mAccountEditText.setText(mUsername)
            mPasswordEditText.setText(mPassword)
            mAccountEditText.setSelection(mUsername.length)
            mPasswordEditText.setSelection(mPassword.length)
        }
    }

    private fun setObserver() {
        mLoginApiViewModel.login.observe(this, { it ->
            Timber.d("mLoginApiViewModel.login.observe()----------------")
            // hide() dismisses the loading shown by postLoginRequest. It runs before the token
            // check, so an empty token simply ends the spinner and logs.
            hide()

            mTempToken = it.data.token
            if (mTempToken.isNullOrEmpty()) {
                Timber.d("setObserver(), mTempToken = $mTempToken")
            } else {
                HttpClient.instance.setToken(mTempToken ?: "")
                MmkvLoginScopeUtil.setToken(mTempToken)
                MmkvLoginScopeUtil.setIsAnonymousLogin(true)
                getUserInfoRequest()
            }

        })

        mLoginApiViewModel.anonymousLogin.observe(this, {
            hide()

            mTempToken = it.data.token

            // No empty-token check is made here. A null token is passed to HttpClient as "".
            HttpClient.instance.setToken(mTempToken ?: "")
            MmkvLoginScopeUtil.setToken(mTempToken)
            MmkvLoginScopeUtil.setIsAnonymousLogin(true)
            getUserInfoRequest()
        })

        mLoginApiViewModel.userInfo.observe(this, {
            hide()

            // The stack is cleared again so that only this screen stays open before MainActivity
            // is started.
            ActivityUtils.finishAllActivitiesExceptNewest()

            MmkvLoginScopeUtil.setIsLogin(true)
            MmkvLoginScopeUtil.putString("username", it.data.getUsername)
            // The token is written a second time, now alongside the username, the has_base_product
            // flag and the full user_info object.
            MmkvLoginScopeUtil.setToken(mTempToken)
            MmkvLoginScopeUtil.putBoolean("has_base_product", it.data.isHasBaseProduct)
            MmkvLoginScopeUtil.putObject("user_info", it.data)

            getGroupLineRequest()
        })

        mLoginApiViewModel.groupLine.observe(this, {
            Timber.d("mLoginApiViewModel.groupLine.observe()------------")
            hide()

            // Ping every line; once all lines have a result, cache the round-trip times
            for (groupLine in it.data) {
                // Each line is pinged in its own GlobalScope coroutine. These coroutines keep
                // running after finish() below, because navigation does not wait for them.
                GlobalScope.launch {
                    // A line with no serverAddress gives a null rtt, which is stored as the string
                    // "null".
                    val rtt = groupLine.serverAddress?.let { address -> PingUtil.getRTT2(address) }
                    mGroupLineMap[groupLine.id] = rtt.toString()
                    if (mGroupLineMap.size == it.data.size && mGroupLineMap.isNotEmpty()) {
                        SharedPreferencesHelper.getInstance().saveHashMap(
                            this@LoginActivity,
                            "saved_group_line_ping",
                            mGroupLineMap
                        )
                    }
                }
            }

            startActivity(MainActivity.newIntent(this))
            finish()
        })

        mLoginApiViewModel.apiError.observe(this, {
            hide()

            // Clearing the token here means a failed step does not leave an earlier token waiting
            // for the user-info observer.
            mTempToken = null
        })
    }

    /**
     * The raw field text is sent with no trimming. Length validation happens before this, in the
     * click listener.
     */
    private fun postLoginRequest() {
        showLoading()

        mLoginApiViewModel.postLogin(
            this,
            mAccountEditText.text.toString(),
            mPasswordEditText.text.toString()
        )
    }

    private fun postAnonymousLogin() {
        showLoading()
        mLoginApiViewModel.postAnonymousLogin(this)
    }

    /**
     * Called only after a token has been set on HttpClient by one of the login observers.
     */
    private fun getUserInfoRequest() {
        showLoading()
        mLoginApiViewModel.getUserInfo(this)
    }

    /**
     * Called from the user-info observer, so group lines are fetched with the saved token.
     */
    private fun getGroupLineRequest() {
        showLoading()
        mLoginApiViewModel.getGroupLine(this)
    }

    private fun showPasswordTextVisible(isPasswordVisible: Boolean) {
        mPasswordVisibleClickImageView.setImageResource(
            if (isPasswordVisible) R.mipmap.ic_eye_open
            else R.mipmap.ic_eye_close
        )
        // The input class stays TEXT in both states, and only the password variation changes
        // between visible and masked.
        mPasswordEditText.inputType =
            if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private val mOnClickListener = View.OnClickListener { v ->
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener
        when (v) {
            mPasswordVisibleClickImageView -> {
                mIsPasswordVisible = !mIsPasswordVisible
                showPasswordTextVisible(mIsPasswordVisible)
                // Changing inputType can reset the cursor, so the cursor is put back at the end of
                // the text.
                val cursor: Int = mPasswordEditText.text.length
                mPasswordEditText.setSelection(cursor)
            }
            mPhoneQuickLoginTextView -> {
                // These screens return through onActivityResult: result 2 opens the main screen
                // and result 3 prefills the credentials.
                startActivityForResult(MobileQuickLoginActivity.newIntent(this))
            }
            mRegisterNowRelativeLayout -> {
                startActivityForResult(RegisterActivity.newIntent(this))
            }
            mForgetAccountPasswordTextView ->{
                startActivityForResult(FindPasswordStartActivity.newIntent(this))
            }
            mLoginTextView -> {
                val accountCount: Int = mAccountEditText.text.toString().length
                val passwordCount: Int = mPasswordEditText.text.toString().length
                // Worked example: "abc12" has 5 characters, which is below 6, so the account hint
                // is shown and no request is sent. "abcdef" passes the account check and moves on
                // to the password check.
                if (accountCount < LENGTH_ACCOUNT_LOWER_LIMIT
                    || accountCount > LENGTH_ACCOUNT_UPPER_LIMIT) {
                    ToastUtil.showToast(this, getString(R.string.hint_enter_account))
                    return@OnClickListener
                }
                if (passwordCount < LENGTH_PASSWORD_LOWER_LIMIT
                    || passwordCount > LENGTH_PASSWORD_UPPER_LIMIT) {
                    ToastUtil.showToast(this, getString(R.string.hint_password_hint_less_6_more_16))
                    return@OnClickListener
                }

                postLoginRequest()
            }
            mAnonymousTextView -> {
                // Anonymous login skips all field validation and goes straight to the request.
                postAnonymousLogin()
            }
        }
    }
}
