/*
 * Shows a list of transaction records fetched through TransactionRecordApiViewModel and lets the
 * user narrow it with three tab layouts: all, income and outcome. onCreate wires the views, the
 * adapter and the LiveData observers, then starts one request behind a loading indicator, which
 * either the records observer or the error observer dismisses. Switching tabs filters on the
 * client and sends no new request. onTabClick stores the chosen FILTER_* value in mCurrentTab,
 * restyles the layouts through setTab and hands the value to the adapter's filter.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.TransactionRecordRecyclerViewAdapter
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.TransactionRecord
import com.selmetro.proxy_android.databinding.ActivityTransactionRecordBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.TransactionRecordApiViewModel
import com.yy.baselibrary.BaseActivity

/**
 * @Description : 交易流水
 */
class TransactionRecordActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs; every later view reference is taken from it.
     */
    private lateinit var binding: ActivityTransactionRecordBinding

    private lateinit var mApiViewModel: TransactionRecordApiViewModel
    private var mTransactionRecordRecyclerViewAdapter: TransactionRecordRecyclerViewAdapter? = null

    /**
     * Holds a FILTER_* value, not a TAB_* value; because it starts at FILTER_ALL, a first click on
     * the all tab does nothing.
     */
    private var mCurrentTab = FILTER_ALL
    private var mAllLayout: LinearLayout? = null
    private var mIncomeLayout: LinearLayout? = null
    private var mOutcomeLayout: LinearLayout? = null
    private var mRecordRecyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this)[TransactionRecordApiViewModel::class.java]

        binding = ActivityTransactionRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: initView must fill mRecordRecyclerView before initRecyclerView reads it,
        // and the observers are attached before the request goes out so its result reaches
        // onAllTransactionRecord.
        initView()
        initRecyclerView()
        setObserver()
        getAllTransactionRecordRequest()
    }

    override fun onStart() {
        super.onStart()
        // One listener instance serves all three layouts and is set again on every onStart,
        // replacing the previous one.
        mAllLayout?.setOnClickListener(mOnClickListener)
        mIncomeLayout?.setOnClickListener(mOnClickListener)
        mOutcomeLayout?.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mAllLayout = binding.allLayout
        mIncomeLayout = binding.incomeLayout
        mOutcomeLayout = binding.outcomeLayout
        mRecordRecyclerView = binding.recordRecyclerView
    }

    private fun initRecyclerView() {
        mTransactionRecordRecyclerViewAdapter = TransactionRecordRecyclerViewAdapter()

        // Spacing is added only when none exists, so a repeated call does not stack a second gap;
        // if the view is null the comparison is false and nothing is added.
        if (mRecordRecyclerView?.itemDecorationCount == 0) {
            mRecordRecyclerView?.run {
                addItemDecoration(
                    SpacingItemDecoration(
                        SpacingItemDecoration.Orientation.VERTICAL,
                        this@TransactionRecordActivity.resources.getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0
                    )
                )
            }
        }

        mRecordRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@TransactionRecordActivity)
            adapter = mTransactionRecordRecyclerViewAdapter
        }
    }

    private fun setObserver() {
        mApiViewModel.allTransactionRecord.observe(this) { onAllTransactionRecord(it) }
        mApiViewModel.apiError.observe(this) { onApiError(it) }
    }

    /**
     * A null or empty data list leaves the adapter's current contents untouched. Otherwise the
     * list is cast to MutableList<TransactionRecord> and replaces the adapter data, which the tab
     * filters then work on.
     */
    private fun onAllTransactionRecord(result: HttpResult<*>) {
        hide()

        if ((result.data as List<*>?).isNullOrEmpty()) {
            return
        } else {
            mTransactionRecordRecyclerViewAdapter?.setList(result.data as MutableList<TransactionRecord>)
        }
    }

    /**
     * Only dismisses the loading indicator started by getAllTransactionRecordRequest; the message
     * is not shown.
     */
    private fun onApiError(it: String) {
        hide()
    }

    private fun getAllTransactionRecordRequest() {
        showLoading()
        mApiViewModel.getAllTransactionRecord(this)
    }

    /**
     * Exactly one layout gets the b74908_db5201 background and the other two get the 311300_291000
     * one. A value outside TAB_* highlights the outcome layout, the same as TAB_OUTCOME.
     */
    private fun setTab(tabPosition: Int) {
        val allBackground: Int
        val incomeBackground: Int
        val outcomeBackground: Int

        when (tabPosition) {
            TAB_ALL -> {
                allBackground = R.drawable.shape_corner_18_stroke_b74908_db5201_background
                incomeBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
                outcomeBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
            }
            TAB_INCOME -> {
                allBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
                incomeBackground = R.drawable.shape_corner_18_stroke_b74908_db5201_background
                outcomeBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
            }
            TAB_OUTCOME -> {
                allBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
                incomeBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
                outcomeBackground = R.drawable.shape_corner_18_stroke_b74908_db5201_background
            }
            else -> {
                allBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
                incomeBackground = R.drawable.shape_corner_18_stroke_311300_291000_background
                outcomeBackground = R.drawable.shape_corner_18_stroke_b74908_db5201_background
            }
        }

        mAllLayout?.setBackgroundResource(allBackground)
        mIncomeLayout?.setBackgroundResource(incomeBackground)
        mOutcomeLayout?.setBackgroundResource(outcomeBackground)
    }

    private fun onTabClick(view: View?) {
        // A click that NoDoubleClickUtils reports as a double click is dropped before any state
        // changes.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }

        // Views are told apart by reference, and a click on the tab already in mCurrentTab returns
        // early. Example: from the income tab, tapping outcome sets mCurrentTab to 2, highlights
        // outcome and filters with "2".
        if (view == mAllLayout) {
            if (mCurrentTab == FILTER_ALL) {
                return
            }
            mCurrentTab = FILTER_ALL
            setTab(TAB_ALL)
            mTransactionRecordRecyclerViewAdapter?.filter?.filter(FILTER_ALL.toString())
        } else if (view == mIncomeLayout) {
            if (mCurrentTab == FILTER_INCOME) {
                return
            }
            mCurrentTab = FILTER_INCOME
            setTab(TAB_INCOME)
            mTransactionRecordRecyclerViewAdapter?.filter?.filter(FILTER_INCOME.toString())
        } else if (view == mOutcomeLayout) {
            if (mCurrentTab == FILTER_OUTCOME) {
                return
            }
            mCurrentTab = FILTER_OUTCOME
            setTab(TAB_OUTCOME)
            mTransactionRecordRecyclerViewAdapter?.filter?.filter(FILTER_OUTCOME.toString())
        }
    }

    private val mOnClickListener: View.OnClickListener =
        View.OnClickListener { view -> onTabClick(view) }

    /**
     * TAB_* values pick backgrounds in setTab; FILTER_* values are stored in mCurrentTab and sent
     * to the adapter as strings. The two sets share numbers but are used separately.
     */
    companion object {
        private const val TAB_ALL = 0
        private const val TAB_INCOME = 1
        private const val TAB_OUTCOME = 2

        private const val FILTER_ALL = 0
        private const val FILTER_INCOME = 1
        private const val FILTER_OUTCOME = 2

        /**
         * Builds an explicit intent for this screen; the caller starts it.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, TransactionRecordActivity::class.java)
            return intent
        }
    }
}
