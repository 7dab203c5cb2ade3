/*
 * Hosts four route-type pages behind a tab strip and keeps the tab strip and the pager in step.
 * setView builds the tab entries and the fragment list in the same order, so tab i and page i name
 * the same section. The listeners are properties created with the activity and wired up in
 * onStart: a swipe moves the selected tab, and a tap on a tab moves the pager. Tapping the
 * sub-account text opens the sub-account list, and tapping the title bar's right text opens a
 * NotOpenPopup.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.tab.listener.CustomTabEntity
import com.aries.ui.view.tab.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.FragmentViewPagerAdapter
import com.selmetro.proxy_android.custom.SimplePageChangeListener
import com.selmetro.proxy_android.custom.TabEntity
import com.selmetro.proxy_android.databinding.ActivityCompanyVipManageBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.fragment.PersonalVipManageExclusiveDnsFragment
import com.selmetro.proxy_android.fragment.PersonalVipManageExclusiveIpFragment
import com.selmetro.proxy_android.fragment.PersonalVipManageMultiHopLineFragment
import com.selmetro.proxy_android.fragment.PersonalVipManageSpecialLineFragment
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.CompanyVipManageApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.listener.NoDoubleClickListener

/**
 * 商业版 - 商业版账户管理界面
 */
class CompanyVipManageActivity : BaseActivity() {
    private lateinit var binding: ActivityCompanyVipManageBinding
    private lateinit var mApiViewModel: CompanyVipManageApiViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel =
            ViewModelProvider(this).get(CompanyVipManageApiViewModel::class.java)
        binding = ActivityCompanyVipManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setView()
    }

    /**
     * The listener properties are initialized during construction, so they already exist when
     * onStart registers them.
     */
    override fun onStart() {
        super.onStart()

        binding.apply {
            ntvpRouterTypePager.addOnPageChangeListener(mSimplePageChangeListener)
            ctlRouterTypeTab.setOnTabSelectListener(mOnTabSelectListener)
            tvSubAccountManage.setOnClickListener(mOnClickListener)
            titleBar.setOnRightTextClickListener(onRightTextClickListener)
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
    }

    private fun setView() {
        //Tab适配器
        val mTabEntities = arrayOf(
            TabEntity(getString(R.string.string_multi_hop_line)),
            TabEntity(getString(R.string.string_exclusive_ip)),
            TabEntity(getString(R.string.string_exclusive_dns)),
            TabEntity(getString(R.string.string_special_line_type)))
        // This tab order has to match the fragment order below: multi-hop line, exclusive IP,
        // exclusive DNS, special line.
        binding.ctlRouterTypeTab.setTabData(ArrayList<CustomTabEntity>(mTabEntities.toList()))

        val mFragments: MutableList<Fragment> = ArrayList()
        //多跳线路Fragment
        mFragments.add(PersonalVipManageMultiHopLineFragment.newInstance())
        //专属IpFragment
        mFragments.add(PersonalVipManageExclusiveIpFragment.newInstance())
        //专属DnsFragment
        mFragments.add(PersonalVipManageExclusiveDnsFragment.newInstance())
        //特殊线路Fragment
        mFragments.add(PersonalVipManageSpecialLineFragment.newInstance())

        //FragmentAdapter
        val mPagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, mFragments)
        // With offscreenPageLimit set to the fragment count (4), every page stays loaded, so
        // switching tabs does not rebuild a fragment.
        binding.ntvpRouterTypePager.adapter = mPagerAdapter
        //设置缓存Fragment数量
        binding.ntvpRouterTypePager.offscreenPageLimit = mFragments.size
    }

    /** ViewPager页面改变监听回调 */
    private val mSimplePageChangeListener: SimplePageChangeListener =
        object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Mirrors a swipe onto the tab strip; for example, swiping to page 2 selects the
                // exclusive DNS tab.
                binding.ctlRouterTypeTab.currentTab = position
            }
        }

    /** Tab切换监听 */
    private val mOnTabSelectListener: OnTabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            // Mirrors a tap onto the pager. Both directions use the same index because the tabs
            // and the fragments share one order.
            binding.ntvpRouterTypePager.currentItem = position
        }

        // Tapping the tab that is already selected changes nothing.
        override fun onTabReselect(position: Int) {
            //do nothing
        }
    }

    /**
     * A shared click handler that tells views apart by identity; onStart wires only
     * tvSubAccountManage to it.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            // Ignores the click when NoDoubleClickUtils reports a repeat, so a quick double tap
            // does not open the sub-account list twice.
            return@OnClickListener
        }

        //子账号管理
        if (v == binding.tvSubAccountManage) {
            startActivity(VipSubAccountListActivity.newIntent(this))
        }
    }

    //设置TitleBar右文本点击事件
    private val onRightTextClickListener: NoDoubleClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            // Touching outside the popup or pressing back does not close it, so closing is left to
            // the popup itself. Because it is destroyed on dismiss, each tap builds a new one.
            XPopup.Builder(this@CompanyVipManageActivity)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isCenterHorizontal(true)
                .borderRadius(50f)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .asCustom(
                    NotOpenPopup(
                        this@CompanyVipManageActivity,
                        NotOpenPopup.PopupType.NOT_OPEN,
                        null
                    ))
                .show()
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this screen; the caller starts it.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, CompanyVipManageActivity::class.java)
            return intent
        }
    }
}
