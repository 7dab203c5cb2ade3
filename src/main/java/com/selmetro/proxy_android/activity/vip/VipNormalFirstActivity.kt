/*
 * Offers a VIP upgrade step whose action depends on whether the stored user info marks a formal
 * member, meaning a type above TYPE_ANONYMOUS. onCreate builds the view, reads user_info from
 * login-scope storage, picks the button label and observes the view model's logout. A click either
 * opens the plan screen for result or posts a logout. When the logout emits, both storage scopes
 * are cleared and registration opens. onActivityResult relays the child screens' result codes
 * upward or moves on to login.
 */
package com.selmetro.proxy_android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.login.LoginActivity
import com.selmetro.proxy_android.activity.login.RegisterActivity
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityVipNormalFirstBinding
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.viewmodel.vip.VipNormalFirstApiViewModel
import com.yy.baselibrary.BaseActivity

class VipNormalFirstActivity : BaseActivity() {

    companion object {

        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, VipNormalFirstActivity::class.java)
            return intent
        }

        /**
         * Threshold for user type: initData treats any type greater than this as a formal member.
         */
        private const val TYPE_ANONYMOUS = 0
    }

    private lateinit var binding: ActivityVipNormalFirstBinding
    private lateinit var mApiViewModel: VipNormalFirstApiViewModel

    private lateinit var mConfirmRadiusTextView: TextView

    private var mUserInfo: UserInfo? = null
    private var mIsFormallyMember = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this)[VipNormalFirstApiViewModel::class.java]
        binding = ActivityVipNormalFirstBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: initView assigns mConfirmRadiusTextView and initData sets
        // mIsFormallyMember, and setView reads both, so reordering would touch an uninitialized
        // lateinit field or show the wrong label.
        initView()
        initData()
        setView()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // Attached on every start; setting it again replaces the previous listener rather than
        // adding one.
        mConfirmRadiusTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * Code 10 tags the returned intent with order_type 1, passes it up and finishes; 8 is passed
     * up without data; 3 opens login using the returned username and password; any other code
     * leaves this screen open.
     */
    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        when (resultCode) {
            10 -> {
                intent?.putExtra("order_type", 1)
                setResult(10, intent)
                finish()
            }
            8 -> {
                setResult(8)
                finish()
            }
            3 -> {
                if (null != intent && null != intent.extras) {
                    val username = intent.getStringExtra("username")
                    val password = intent.getStringExtra("password")
                    // Missing extras become empty strings, so LoginActivity always receives
                    // non-null values.
                    startActivity(LoginActivity.newIntent(this, username ?: "", password ?: ""))
                }
            }
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mConfirmRadiusTextView = binding.confirmRadiusTextView
    }

    private fun initData() {
        mUserInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
        // Example: type 1 gives true (real-member label, plan screen on click); type 0 gives false
        // (register label, logout on click).
        mIsFormallyMember = mUserInfo?.type!! > TYPE_ANONYMOUS
    }

    private fun setView() {
        mConfirmRadiusTextView.setText(
                if (mIsFormallyMember) R.string.text_be_real_member else R.string.text_register_member)
    }

    private fun setObserver() {
        // Hides the loading shown by postLogout, then wipes both storage scopes before opening
        // registration, so no stale user_info survives; its result comes back through
        // onActivityResult.
        mApiViewModel.logout.observe(this, Observer {
            hide()
            MmkvLoginScopeUtil.clearScope()
            MmkvSystemScopeUtil.clearScope()
            startActivityForResult(RegisterActivity.newIntent(this))
        })
    }

    /**
     * Views are compared by identity; only the confirm button is handled.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        when (v) {
            mConfirmRadiusTextView -> {
                if (mIsFormallyMember) startActivityForResult(VipPlanNormalActivity.newIntent(this))
                else postLogout()
            }
        }
    }

    private fun postLogout() {
        showLoading()
        mApiViewModel.postLogout(this)
    }
}
