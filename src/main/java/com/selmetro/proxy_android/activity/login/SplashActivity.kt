/*
 * Runs a fixed chain of requests, each started from the observer of the one before: version, then
 * the stored token's user info, then the group lines, then MainActivity. mToken links checkToken
 * to the userInfo observer, which saves it only after the server accepts it. Both failure paths,
 * logout and apiError, funnel into goToLogin. Line pings run in background coroutines that write
 * into the shared mGroupLineMap and can outlive this activity, since it moves on without waiting
 * for them.
 */
package com.selmetro.proxy_android.activity.login

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.api.HttpClient
import com.selmetro.proxy_android.databinding.ActivitySplashBinding
import com.selmetro.proxy_android.dialog.UpdateVersionPopup
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.PingUtil
import com.selmetro.proxy_android.viewmodel.login.SplashApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.SharedPreferencesHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The launcher. Checks the Android version on the server first (a newer one shows
 * UpdateVersionPopup), then the stored token: a valid one goes through the same chain as
 * LoginActivity (user info, lines and their pings) to MainActivity; none or an invalid one goes
 * to LoginActivity.
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var mSplashApiViewModel: SplashApiViewModel
    private var mToken: String = ""
    /**
     * Maps each line id to its ping result text; guarded by its own monitor, since several
     * coroutines write to it.
     */
    private val mGroupLineMap: MutableMap<Int, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mSplashApiViewModel = ViewModelProvider(this).get(SplashApiViewModel::class.java)
        setObserver()
        mSplashApiViewModel.getVersion(this)
    }

    private fun setObserver() {
        mSplashApiViewModel.versionInfo.observe(this) { result ->
            val versionInfo = result?.data?.firstOrNull { it.isAndroidVersion }
            // No Android entry, or a version not newer than this build, continues to the token
            // check.
            if (versionInfo != null && isNewerVersion(versionInfo.version)) {
                G_DownloadUrl = versionInfo.downloadUrl
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(UpdateVersionPopup(this, versionInfo.forceUpdate, object : OnConfirmListener {
                        override fun onConfirm() {}
                        override fun onCancel() {}
                    }))
                    .show()
            } else {
                checkToken()
            }
        }

        mSplashApiViewModel.userInfo.observe(this) { result ->
            if (result?.code != 0) {
                // A null result or any code other than 0 logs out, and the logout observer then
                // opens LoginActivity.
                mSplashApiViewModel.postLogout(this)
                return@observe
            }
            MmkvLoginScopeUtil.setIsLogin(true)
            MmkvLoginScopeUtil.putString("username", result.data.getUsername)
            MmkvLoginScopeUtil.setToken(mToken)
            MmkvLoginScopeUtil.putBoolean("has_base_product", result.data.isHasBaseProduct)
            MmkvLoginScopeUtil.putObject("user_info", result.data)
            mSplashApiViewModel.getGroupLine(this)
        }

        mSplashApiViewModel.groupLine.observe(this) { result ->
            val groupLineList = result?.data ?: emptyList()
            for (groupLine in groupLineList) {
                GlobalScope.launch {
                    // A line without a server address gets a null rtt, stored as the text null.
                    val rtt = groupLine.serverAddress?.let { address -> PingUtil.getRTT2(address) }
                    synchronized(mGroupLineMap) {
                        mGroupLineMap[groupLine.id] = rtt.toString()
                        // Entries are keyed by line id, and the map is saved once it holds as many
                        // entries as there are lines.
                        if (mGroupLineMap.size == groupLineList.size) {
                            SharedPreferencesHelper.getInstance()
                                .saveHashMap(this@SplashActivity, "saved_group_line_ping", mGroupLineMap)
                        }
                    }
                }
            }
            // Runs right after launching the pings, not after they finish; an empty line list
            // launches none and saves nothing.
            startActivity(MainActivity.newIntent(this))
            finish()
        }

        mSplashApiViewModel.logout.observe(this) { goToLogin() }

        mSplashApiViewModel.apiError.observe(this) { goToLogin() }
    }

    private fun checkToken() {
        mToken = MmkvLoginScopeUtil.getToken() ?: ""
        if (mToken.isEmpty()) {
            goToLogin()
            return
        }
        HttpClient.getInstance().setToken(mToken)
        mSplashApiViewModel.getUserInfo(this)
    }

    private fun goToLogin() {
        // Both logout and apiError can lead here; the guard keeps a second call from opening
        // LoginActivity again.
        if (isFinishing) return
        startActivity(LoginActivity.newIntent(this))
        finish()
    }

    /** Compares dotted version numbers with this app's versionName (from the manifest). */
    private fun isNewerVersion(version: String): Boolean {
        // A missing versionName counts as not newer.
        val current = packageManager.getPackageInfo(packageName, 0).versionName ?: return false
        // Non-numeric parts count as 0.
        val newParts = version.split(".").map { it.toIntOrNull() ?: 0 }
        val currentParts = current.split(".").map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with 0. For example, 1.2.10 against 1.2.9 differs at the
        // third part, and 10 > 9, so it is newer. 1.2 against 1.2.0 never differs and gives false.
        for (i in 0 until maxOf(newParts.size, currentParts.size)) {
            val n = newParts.getOrElse(i) { 0 }
            val c = currentParts.getOrElse(i) { 0 }
            if (n != c) return n > c
        }
        return false
    }

    companion object {
        /**
         * Set when a newer version is found, before the update popup is shown.
         */
        var G_DownloadUrl: String = ""
    }
}
