/*
 * Shows sub-accounts in three pages, one VipSubAccountStateFragment each for the all, enabled and
 * pending states. A tab strip above the pages is kept in step with the view pager. onCreate
 * inflates the binding, sets the title bar, fills the tab labels and then builds the pager. The
 * tab labels are fixed strings with their counts written in, so they do not follow any data.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.tab.listener.CustomTabEntity
import com.aries.ui.view.tab.listener.OnTabSelectListener
import com.selmetro.proxy_android.adapter.FragmentViewPagerAdapter
import com.selmetro.proxy_android.custom.SimplePageChangeListener
import com.selmetro.proxy_android.custom.TabEntity
import com.selmetro.proxy_android.databinding.ActivityVipSubAccountListBinding
import com.selmetro.proxy_android.fragment.VipSubAccountStateFragment
import com.selmetro.proxy_android.viewmodel.mine.VipSubAccountListApiViewModel
import com.yy.baselibrary.BaseActivity

/**
 * @Description : 子号列表
 */
class VipSubAccountListActivity : BaseActivity() {
    private lateinit var binding: ActivityVipSubAccountListBinding

    private lateinit var mApiViewModel: VipSubAccountListApiViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this)[VipSubAccountListApiViewModel::class.java]

        binding = ActivityVipSubAccountListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        setView()
        initViewPager()
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
    }

    private fun setView() {
        // Label order must match the fragment order in initViewPager, because tab position and
        // page index are used interchangeably.
        binding.ctlTypeTab.setTabData(ArrayList<CustomTabEntity>(listOf(TabEntity("全部(10)"), TabEntity("已启用(6)"), TabEntity("待兑换(3)"))))
    }

    private fun initViewPager() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(VipSubAccountStateFragment.newInstance(VipSubAccountStateFragment.STATE_ALL))
        fragments.add(VipSubAccountStateFragment.newInstance(VipSubAccountStateFragment.STATE_ENABLED))
        fragments.add(VipSubAccountStateFragment.newInstance(VipSubAccountStateFragment.STATE_PENDING))

        binding.ntvpTypePager.adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments)
        // With a limit equal to the page count (3), the pager keeps every page alive on both sides
        // of the current one, so switching tabs does not recreate fragments.
        binding.ntvpTypePager.offscreenPageLimit = fragments.size
        // Swiping the pager moves the tab highlight, and the tab listener below does the reverse,
        // so both stay on the same index.
        binding.ntvpTypePager.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.ctlTypeTab.currentTab = position
            }
        })

        binding.ctlTypeTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.ntvpTypePager.currentItem = position
            }

            // Tapping the current tab again does nothing.
            override fun onTabReselect(position: Int) {}
        })
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, VipSubAccountListActivity::class.java)
            return intent
        }
    }
}
