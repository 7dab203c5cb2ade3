/*
 * Shows the help centre's question categories as swipeable tabs. onCreate binds the layout,
 * registers the view-model observers and only then sends the request. When categories arrive, a
 * new pager adapter is created. The categories are then copied into mCommonQuestionCategoryList
 * and handed to that adapter, and the tab mediator reads each tab title from the same list by
 * position. An error only clears the loading state and logs the error.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selmetro.proxy_android.adapter.CommonQuestionViewPagerAdapter
import com.selmetro.proxy_android.api.model.response.CommonQuestionCategory
import com.selmetro.proxy_android.databinding.ActivityCommonQuestionBinding
import com.selmetro.proxy_android.viewmodel.mine.CommonQuestionApiViewModel
import com.yy.baselibrary.BaseActivity
import timber.log.Timber
import java.util.Locale

/**
 * 帮助中心/常见问题界面
 */
class CommonQuestionActivity : BaseActivity() {
    private lateinit var binding: ActivityCommonQuestionBinding
    private lateinit var mCommonQuestionApiViewModel: CommonQuestionApiViewModel
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager2
    private var mCommonQuestionViewPagerAdapter: CommonQuestionViewPagerAdapter? = null
    /**
     * Refilled by the observer and read by the tab mediator by index, so it has to hold at least
     * as many items as the adapter exposes.
     */
    private val mCommonQuestionCategoryList: MutableList<CommonQuestionCategory> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCommonQuestionApiViewModel =
            ViewModelProvider(this).get(CommonQuestionApiViewModel::class.java)
        binding = ActivityCommonQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        // Observers are attached before the request goes out, so the response is delivered to
        // them.
        setObserver()

        getCommonQuestionRequest()
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mTabLayout = binding.tabLayout
        mViewPager = binding.viewPager
    }

    private fun setObserver() {
        //常见问题分类列表
        mCommonQuestionApiViewModel.commonQuestion.observe(this) {
            // Clears the loading shown in getCommonQuestionRequest; the error observer does the
            // same.
            hide()
            initViewPager()

            // A null data field becomes an empty list, which leaves the pager with no pages and no
            // tabs.
            val result = it.data.orEmpty()
            mCommonQuestionCategoryList.clear()
            mCommonQuestionCategoryList.addAll(result)
            // The list is refilled before the adapter receives the data, so each tab position
            // indexes an entry that is already filled.
            mCommonQuestionViewPagerAdapter?.setList(result)
        }

        mCommonQuestionApiViewModel.apiError.observe(this) {
            hide()

            Timber.d("mCommonQuestionApiViewModel.apiError.observe(), apiError = $it")
        }
    }

    private fun getCommonQuestionRequest() {
        showLoading()

        // The answer comes back through the commonQuestion or apiError LiveData observed in
        // setObserver.
        mCommonQuestionApiViewModel.getCommonQuestion(this, "zh-CN")
    }

    private fun initViewPager() {
        mCommonQuestionViewPagerAdapter =
            CommonQuestionViewPagerAdapter(supportFragmentManager, lifecycle)

        mViewPager.adapter = mCommonQuestionViewPagerAdapter
        // Tab titles come from mCommonQuestionCategoryList by position, not from the adapter's
        // data.
        TabLayoutMediator(mTabLayout, mViewPager) { tab, position ->
            tab.text = mCommonQuestionCategoryList[position].name
        }.attach()
    }

    /**
     * 获取当前语言环境，格式为 语言-国家.
     */
    private fun getLocale(): String {
        val languageLocale = Locale.getDefault().language
        val countryLocale = Locale.getDefault().country

        /* To get locale from resources. */
        val locales = resources.configuration.locales
        val locale = locales.get(0)
        // The first configured locale is used only if both its language and its country are
        // non-empty. For example, en and US give en-US, while a locale with only zh falls back to
        // the default Locale's parts.
        return if (!locale.language.isNullOrEmpty() && !locale.country.isNullOrEmpty()) {
            locale.language + SYMBOL_DASH + locale.country
        } else {
            languageLocale + SYMBOL_DASH + countryLocale
        }
    }

    companion object {
        private const val SYMBOL_DASH = "-"

        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, CommonQuestionActivity::class.java)
            return intent
        }
    }
}
