/*
 * Swaps the three tab fragments in one frame and turns results from child screens into server
 * calls. A payment result 10 picks one of three callback requests by order type. Each callback's
 * LiveData calls onOrderPaid, which requests user info, and the userInfo observer caches it,
 * updates g_VipLevel and reloads the home tab; result 8 joins that path at the user-info request.
 * Starting the VPN may detour through Android's consent screen, with the nodes parked in
 * mPendingNodes until RESULT_OK comes back.
 */
package com.selmetro.proxy_android.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.WebViewActivity
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.GroupLine.GroupLineNodesData
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityMainBinding
import com.selmetro.proxy_android.dialog.DisplayAdDialogFragment
import com.selmetro.proxy_android.fragment.DiscoveryFragment
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.proxy_android.fragment.MineFragment
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.viewmodel.home.MainApiViewModel
import com.selmetro.proxy_android.viewmodel.vpn.VpnViewModel
import com.selmetro.proxy_android.vpn.service.V2RayServiceManager
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

/**
 * Hosts the Home, Discovery and Mine tabs, connects and disconnects the VPN for HomeFragment, and
 * receives the results of the screens the tabs start: 9 (new lines), 8 (purchase done) and 10
 * (a payment page closed, tagged with "order_type").
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var mMainApiViewModel: MainApiViewModel
    private val mVpnViewModel: VpnViewModel by viewModels()
    private lateinit var mFragments: List<Fragment>
    /**
     * Nodes waiting for the VPN permission answer; null when nothing waits.
     */
    private var mPendingNodes: List<GroupLineNodesData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mMainApiViewModel = ViewModelProvider(this).get(MainApiViewModel::class.java)
        // Takes the level from the cached user info so g_VipLevel is set before any request
        // answers.
        MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java)?.let { g_VipLevel = it.vip_level }

        // Stored in the companion so the userInfo observer can call reloadHome on the same
        // instance the first tab shows.
        homeFragment = HomeFragment.newInstance()
        mFragments = listOf(homeFragment, DiscoveryFragment.newInstance(), MineFragment.newInstance())
        binding.navigationController.addItem(R.mipmap.ic_tab_home_us, R.mipmap.ic_tab_home_ss)
        binding.navigationController.addItem(R.mipmap.ic_tab_shop_us, R.mipmap.ic_tab_shop_ss)
        binding.navigationController.addItem(R.mipmap.ic_tab_mine_us, R.mipmap.ic_tab_mine_ss)
        // The index is used to pick from mFragments, so the addItem calls must stay in the same
        // order as that list.
        binding.navigationController.setOnItemSelectedListener { index ->
            changeFragment(R.id.replace_frame_layout, mFragments[index])
        }
        binding.navigationController.setSelect(0)

        setObserver()
        mMainApiViewModel.getAdvertisementList(this)
    }

    private fun setObserver() {
        mMainApiViewModel.advertisement.observe(this) { result ->
            val list = result?.data
            if (!list.isNullOrEmpty()) {
                // A null or empty list shows no dialog; the list is copied into an ArrayList for
                // newInstance.
                DisplayAdDialogFragment.newInstance(ArrayList(list)).show(supportFragmentManager, "display_ad")
            }
        }
        mMainApiViewModel.userInfo.observe(this) { result ->
            val userInfo = result?.data ?: return@observe
            g_VipLevel = userInfo.vip_level
            MmkvLoginScopeUtil.putBoolean("has_base_product", userInfo.isHasBaseProduct)
            MmkvLoginScopeUtil.putObject("user_info", userInfo)
            // Runs last, after the cache and g_VipLevel already hold the new values.
            homeFragment.reloadHome()
        }
        mMainApiViewModel.productPaymentCallbackResult.observe(this) { onOrderPaid() }
        mMainApiViewModel.extraPaymentCallbackResult.observe(this) { onOrderPaid() }
        mMainApiViewModel.depositPaymentCallbackResult.observe(this) { onOrderPaid() }
    }

    /** Only a paid order answers code 0; an unpaid one comes back as an error that makeCall shows. */
    private fun onOrderPaid() {
        ToastUtil.showToast(this, R.string.toast_success)
        mMainApiViewModel.getUserInfo(this)
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> mPendingNodes?.let {
                // Cleared before starting, so a later RESULT_OK with nothing pending starts
                // nothing.
                mPendingNodes = null
                V2RayServiceManager.startV2Ray(this, it)
            }
            8 -> mMainApiViewModel.getUserInfo(this)
            9 -> {
                val list: ArrayList<GroupLine> =
                    data?.getParcelableArrayListExtra("current_group_line_list") ?: return
                // The lines are kept as JSON under the same key as the Intent extra and marked as
                // a newly chosen line. They are then handed to VpnViewModel.
                MmkvSystemScopeUtil.putString("current_group_line_list", Gson().toJson(list))
                MmkvSystemScopeUtil.putBoolean("is_selected_new_line", true)
                mVpnViewModel.waitingForConnectGroupLineList.value = list
            }
            10 -> {
                // A missing result Intent ends here; a missing order id reads as 0.
                val orderId = data?.getIntExtra(WebViewActivity.EXTRA_ORDER_ID, 0) ?: return
                // Any other order type, including a missing one read as 0, sends no callback
                // request.
                when (data.getIntExtra("order_type", 0)) {
                    1 -> mMainApiViewModel.getProductPaymentCallbackResult(this, orderId)
                    2 -> mMainApiViewModel.getExtraPaymentCallbackResult(this, orderId)
                    3 -> mMainApiViewModel.getDepositPaymentCallbackResult(this, orderId)
                }
            }
        }
    }

    fun startVpnService(groupLineNodesData: GroupLineNodesData) {
        startVpnService(listOf(groupLineNodesData))
    }

    /** Asks Android for the VPN permission first when it has not been given yet. */
    fun startVpnService(groupLineNodesDataList: List<GroupLineNodesData>) {
        // prepare returns null once this app holds the VPN permission; otherwise its Intent opens
        // the system consent screen.
        val prepareIntent = VpnService.prepare(this)
        if (prepareIntent == null) {
            V2RayServiceManager.startV2Ray(this, groupLineNodesDataList)
        } else {
            mPendingNodes = groupLineNodesDataList
            startActivityForResult(prepareIntent)
        }
    }

    fun stopVpnService() {
        V2RayServiceManager.stopV2Ray(this)
    }

    companion object {
        /** The signed-in user's VIP level (0 = none), read by HttpClient and HomeFragment. */
        var g_VipLevel: Int = 0
        /**
         * Set in onCreate; reading it before any MainActivity was created throws, as for any unset
         * lateinit.
         */
        lateinit var homeFragment: HomeFragment

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
