/*
 * Shows sales achievement figures for either the month held in mCalendar or an overall total, and
 * lists orders filtered by one of three tabs. Each fetch goes through getSellAchievement, which
 * shows a loading indicator and asks AchievementApiViewModel for data. The sellAchievement
 * LiveData observer stores the response in mSellAchievement, then setView fills the summary texts
 * and setAdapterList loads the list for mCurrentTab. The click listener only changes state (month,
 * mode, tab) and either refetches or re-filters the stored data. onCreate must create the view
 * model and binding before the init steps and the observer, and only then trigger the first fetch.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.AchievementRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.SellAchievement
import com.selmetro.proxy_android.databinding.ActivityAchievementBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.AchievementApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.DateFormatManager
import com.yy.baselibrary.util.FunctionUtil
import java.util.Calendar

class AchievementActivity : BaseActivity() {
	companion object {
		/**
		 * Tab ids are compared against mCurrentTab; setTab styles any value other than TAB_ALL or
		 * TAB_INDUSTRY as the personal tab.
		 */
		private const val TAB_ALL: Int = 0
		private const val TAB_INDUSTRY: Int = 1
		private const val TAB_PERSONAL: Int = 2

		/**
		 * Builds an explicit intent for this screen; the caller is responsible for starting it.
		 */
		fun newIntent(context: Context): Intent {
			return Intent().apply {
				setClass(context, AchievementActivity::class.java)
			}
		}
	}

	private lateinit var binding: ActivityAchievementBinding

	private var mTitleTextView: TextView? = null
	private var mSwitchMonthTotalTextView: TextView? = null
	private var mDateTextView: TextView? = null
	private var mAmountTextView: TextView? = null
	private var mPersonalAccountAmountTextView: TextView? = null
	private var mIndustryAccountAmountTextView: TextView? = null
	private var mPersonalCostTotalTextView: TextView? = null
	private var mIndustryCostTotalTextView: TextView? = null

	private var mDateLayout: RelativeLayout? = null
	private var mTotalLayout: LinearLayout? = null
	private var mIndustryLayout: LinearLayout? = null
	private var mPersonalLayout: LinearLayout? = null
	private var mLeftImageButton: ImageButton? = null
	private var mRightImageButton: ImageButton? = null

	private var mAchievementRecyclerView: RecyclerView? = null
	private var mAchievementRecyclerViewAdapter: AchievementRecyclerViewAdapter? = null

	private lateinit var mApiViewModel: AchievementApiViewModel

	/**
	 * Kept in step with the tab styling from setTab and read by setAdapterList to choose which
	 * stored list to show.
	 */
	private var mCurrentTab: Int = TAB_ALL
	/**
	 * Holds the data from the latest successful response and stays null until the first one
	 * arrives, so setView and setAdapterList must cope with null.
	 */
	private var mSellAchievement: SellAchievement? = null
	/**
	 * The month being viewed, moved one month per arrow tap; Calendar.add rolls the year, so
	 * January minus one month becomes December of the previous year.
	 */
	private var mCalendar: Calendar = Calendar.getInstance()
	private var mIsMonthAchievement: Boolean = true //當月業績或總業績

	private val mOnClickListener = View.OnClickListener {
		// When NoDoubleClickUtils reports a double click, the tap is dropped before any state
		// changes.
		if (NoDoubleClickUtils.isDoubleClick()) {
			return@OnClickListener
		}

		when (it) {
			mSwitchMonthTotalTextView -> {
				// The button text names the mode the user can switch to next; total mode calls
				// getSellAchievement with its default 0L instead of a month time. Title and date
				// row update only later, in setView, when the response arrives.
				mIsMonthAchievement = !mIsMonthAchievement
				if (mIsMonthAchievement) {
					mSwitchMonthTotalTextView?.text = getString(R.string.text_switch_total)
					getSellAchievement(mCalendar.timeInMillis)
				} else {
					mSwitchMonthTotalTextView?.text = getString(R.string.text_switch_this_month)
					getSellAchievement()
				}
			}
			mTotalLayout -> {
				// Tapping the tab that is already active returns early, so the list is not reset
				// needlessly.
				if (mCurrentTab == TAB_ALL) {
					return@OnClickListener
				}
				mCurrentTab = TAB_ALL
				setTab(TAB_ALL)
				setAdapterList()
			}
			mIndustryLayout -> {
				if (mCurrentTab == TAB_INDUSTRY) {
					return@OnClickListener
				}
				mCurrentTab = TAB_INDUSTRY
				setTab(TAB_INDUSTRY)
				setAdapterList()
			}
			mPersonalLayout -> {
				if (mCurrentTab == TAB_PERSONAL) {
					return@OnClickListener
				}
				mCurrentTab = TAB_PERSONAL
				setTab(TAB_PERSONAL)
				setAdapterList()
			}
			mLeftImageButton -> {
				// The calendar is moved before the fetch, and setView later shows this new month,
				// even if the request fails and the old figures remain.
				mCalendar.add(Calendar.MONTH, -1)
				getSellAchievement(mCalendar.timeInMillis)
			}
			mRightImageButton -> {
				mCalendar.add(Calendar.MONTH, 1)
				getSellAchievement(mCalendar.timeInMillis)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Must run before setObserver and the first fetch, which both use this lateinit field.
		mApiViewModel = ViewModelProvider(this)[AchievementApiViewModel::class.java]

		binding = ActivityAchievementBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// initView must fill the view fields before initRecyclerView and setView read them.
		initView()

		initRecyclerView()

		setObserver()

		// Called after setObserver so that the first response reaches the observer.
		getSellAchievement(mCalendar.timeInMillis)

		setTab(mCurrentTab)
	}

	override fun onStart() {
		super.onStart()

		// Listeners are attached in onStart, so they are set again each time the screen becomes
		// visible; the same listener object is reused each time.
		mSwitchMonthTotalTextView?.setOnClickListener(mOnClickListener)
		mTotalLayout?.setOnClickListener(mOnClickListener)
		mIndustryLayout?.setOnClickListener(mOnClickListener)
		mPersonalLayout?.setOnClickListener(mOnClickListener)
		mLeftImageButton?.setOnClickListener(mOnClickListener)
		mRightImageButton?.setOnClickListener(mOnClickListener)
	}

	private fun initView() {
		setTitleBar(binding.titleBar)
		mTitleTextView = binding.titleTextView
		mSwitchMonthTotalTextView = binding.switchMonthTotalTextView
		mDateTextView = binding.dateTextView
		mAmountTextView = binding.amountTextView
		mPersonalAccountAmountTextView = binding.personalAccountAmountTextView
		mIndustryAccountAmountTextView = binding.industryAccountAmountTextView
		mPersonalCostTotalTextView = binding.personalCostTotalTextView
		mIndustryCostTotalTextView = binding.industryCostTotalTextView

		mDateLayout = binding.dateLayout
		mTotalLayout = binding.totalLayout
		mIndustryLayout = binding.industryLayout
		mPersonalLayout = binding.personalLayout
		mLeftImageButton = binding.leftImageButton
		mRightImageButton = binding.rightImageButton

		mAchievementRecyclerView = binding.achievementRecyclerView
	}

	private fun initRecyclerView() {
		mAchievementRecyclerViewAdapter = AchievementRecyclerViewAdapter()

		//添加分隔線
		if (mAchievementRecyclerView?.itemDecorationCount == 0) {
			mAchievementRecyclerView?.addItemDecoration(
				SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, 0, 0, 0)
			)
		}

		mAchievementRecyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		mAchievementRecyclerView?.adapter = mAchievementRecyclerViewAdapter
	}

	private fun setObserver() {
		mApiViewModel.run {
			sellAchievement.observe(this@AchievementActivity) {
				// mSellAchievement is assigned before setView and setAdapterList because both read
				// it rather than the observed value.
				hide()
				mSellAchievement = it.data
				setView()
				setAdapterList()
			}
			apiError.observe(this@AchievementActivity) {
				// On an error only the loading indicator is hidden; the previous figures and list
				// stay on screen.
				hide()
			}
		}
	}

	/**
	 * showLoading here is matched by hide() in both observers; timeMillis 0L is the value used for
	 * total mode.
	 */
	private fun getSellAchievement(timeMillis: Long = 0L) {
		showLoading()
		mApiViewModel.getSellAchievement(this@AchievementActivity, timeMillis)
	}

	private fun setView() {
		mTitleTextView?.text = if (mIsMonthAchievement) {
			getString(R.string.title_this_month_achievement)
		} else {
			getString(R.string.title_total_achievement)
		}
		mDateTextView?.text = DateFormatManager.getYearAndMonthWithSlash(mCalendar.timeInMillis)
		// The date row is shown only in month mode.
		mDateLayout?.visibility = if (mIsMonthAchievement) View.VISIBLE else View.GONE

		mAmountTextView?.let {
			// If there is no data or no analytics, the amount shows a formatted 0.0f.
			it.text = FunctionUtil.getThreeCommaFloat(mSellAchievement?.analytics?.totalCommission ?: 0.0f)
		}

		// When analytics is missing, null is passed as the format argument.
		mPersonalAccountAmountTextView?.text = getString(R.string.text_personal_account_amount, mSellAchievement?.analytics?.numOfPersonalUsers)
		mIndustryAccountAmountTextView?.text = getString(R.string.text_industry_account_amount, mSellAchievement?.analytics?.numOfCompanyUsers, mSellAchievement?.analytics?.numOfSubAccounts)
		// analytics?.let yields null when analytics is missing; otherwise the cost total is
		// formatted with getTwoDigitFloat.
		mPersonalCostTotalTextView?.text = getString(R.string.text_cost_total_amount, mSellAchievement?.analytics?.let { FunctionUtil.getTwoDigitFloat(it.personalCostTotal) })
		mIndustryCostTotalTextView?.text = getString(R.string.text_cost_total_amount, mSellAchievement?.analytics?.let { FunctionUtil.getTwoDigitFloat(it.industryCosTotal) })
	}

	private fun setTab(tabPosition: Int) {
		// All three start with the same drawable; the when block then gives the selected tab that
		// drawable and the other two the 311300 drawable.
		var totalLayoutResId = R.drawable.shape_corner_18_stroke_b74908_db5201_background
		var industryLayoutResId = R.drawable.shape_corner_18_stroke_b74908_db5201_background
		var personalLayoutResId = R.drawable.shape_corner_18_stroke_b74908_db5201_background

		when (tabPosition) {
			TAB_ALL -> {
				totalLayoutResId = R.drawable.shape_corner_18_stroke_b74908_db5201_background
				industryLayoutResId = R.drawable.shape_corner_18_stroke_311300_291000_background
				personalLayoutResId = R.drawable.shape_corner_18_stroke_311300_291000_background
			}
			TAB_INDUSTRY -> {
				totalLayoutResId = R.drawable.shape_corner_18_stroke_311300_291000_background
				industryLayoutResId = R.drawable.shape_corner_18_stroke_b74908_db5201_background
				personalLayoutResId = R.drawable.shape_corner_18_stroke_311300_291000_background
			}
			else -> {
				totalLayoutResId = R.drawable.shape_corner_18_stroke_311300_291000_background
				industryLayoutResId = R.drawable.shape_corner_18_stroke_311300_291000_background
				personalLayoutResId = R.drawable.shape_corner_18_stroke_b74908_db5201_background
			}
		}

		mTotalLayout?.setBackgroundResource(totalLayoutResId)
		mIndustryLayout?.setBackgroundResource(industryLayoutResId)
		mPersonalLayout?.setBackgroundResource(personalLayoutResId)
	}

	private fun setAdapterList() {
		// Picks one of the stored response lists by tab and falls back to the personal list for
		// unknown values.
		val list =
			when (mCurrentTab) {
				TAB_ALL -> mSellAchievement?.getAllOrderList
				TAB_INDUSTRY -> mSellAchievement?.getIndustryOrderList
				TAB_PERSONAL -> mSellAchievement?.getPersonalList
				else -> mSellAchievement?.getPersonalList
			}

		// With no data yet the list is null, and the adapter keeps whatever list it already shows.
		list?.let {
			mAchievementRecyclerViewAdapter?.setList(it)
		}
	}

}
