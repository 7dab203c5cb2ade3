/*
 * Shows the user's invite records in one RecyclerView, split into three tabs: processing, finished
 * and expired. onCreate binds the views, sets up the list and registers the observer, then shows
 * loading and requests the records once. The response is stored in mInviteRecord, and setView
 * pushes the list for mCurrentTab into the adapter. A tab click updates mCurrentTab, restyles the
 * three tab backgrounds through setTab, and re-runs setView against the stored record. Switching
 * tabs sends no new request.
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
import com.selmetro.proxy_android.adapter.InviteRecordRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.InviteRecord
import com.selmetro.proxy_android.databinding.ActivityInviteRecordBinding
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.InviteRecordApiViewModel
import com.yy.baselibrary.BaseActivity

class InviteRecordActivity : BaseActivity() {

    private lateinit var mApiViewModel: InviteRecordApiViewModel
    private lateinit var binding: ActivityInviteRecordBinding

    /**
     * Copied from the binding in initView; they are nullable, so every use goes through ?.
     */
    private var mProcessingLayout: LinearLayout? = null
    private var mFinishedLayout: LinearLayout? = null
    private var mExpiredLayout: LinearLayout? = null
    private var mRecordRecyclerView: RecyclerView? = null

    /**
     * The tab starts as processing and changes only in the click listener.
     */
    private var mCurrentTab = TAB_PROCESSING
    /**
     * Holds the last server response; it stays null until the first one, and while null setView
     * does nothing.
     */
    private var mInviteRecord: InviteRecord? = null
    private var mInviteRecordRecyclerViewAdapter: InviteRecordRecyclerViewAdapter? = null

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, InviteRecordActivity::class.java)
            return intent
        }

        // 邀请记录TAB页：0为进行中，1为已完成，2为已过期
        private const val TAB_PROCESSING = 0
        private const val TAB_FINISHED = 1
        private const val TAB_EXPIRED = 2

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel = ViewModelProvider(this).get(InviteRecordApiViewModel::class.java)
        binding = ActivityInviteRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initRecyclerView and onStart, because both read the views it caches.
        initView()

        initRecyclerView()
        setObserver()

        // 查询邀请记录请求接口
        getInviteRecordRequest()
    }

    override fun onStart() {
        super.onStart()
        // All three tabs share one listener, which sorts clicks by comparing the clicked view.
        mProcessingLayout?.setOnClickListener(mOnClickListener)
        mFinishedLayout?.setOnClickListener(mOnClickListener)
        mExpiredLayout?.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mProcessingLayout = binding.processingLayout
        mFinishedLayout = binding.finishedLayout
        mExpiredLayout = binding.expiredLayout
        mRecordRecyclerView = binding.recordRecyclerView
    }

    private fun initRecyclerView() {
        mInviteRecordRecyclerViewAdapter = InviteRecordRecyclerViewAdapter()
        // The decoration is added only when none exists, so calling this again does not stack
        // spacing.
        if (mRecordRecyclerView?.itemDecorationCount == 0) {
            mRecordRecyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0
                )
            )
        }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecordRecyclerView?.layoutManager = layoutManager
        mRecordRecyclerView?.adapter = mInviteRecordRecyclerViewAdapter
    }

    private fun setObserver() {
        mApiViewModel.inviteRecord.observe(this) { result ->
            hide()
            /*对返回结果进行处理*/
            mInviteRecord = result.data as InviteRecord
            // Because setView reads mCurrentTab, the response fills whichever tab is selected when
            // it arrives.
            setView()
        }
    }

    /**
     * Every tab starts with the 311300/291000 drawable, and only the chosen one gets the
     * b74908/db5201 drawable. For example, setTab(1) highlights finished and leaves the other two
     * plain. Any value other than 0 or 1 highlights expired.
     */
    private fun setTab(tabPosition: Int) {
        var processingBack = R.drawable.shape_corner_18_stroke_311300_291000_background
        var finishedBack = R.drawable.shape_corner_18_stroke_311300_291000_background
        var expiredBack = R.drawable.shape_corner_18_stroke_311300_291000_background

        when (tabPosition) {
            TAB_PROCESSING -> {
                processingBack = R.drawable.shape_corner_18_stroke_b74908_db5201_background
            }
            TAB_FINISHED -> {
                finishedBack = R.drawable.shape_corner_18_stroke_b74908_db5201_background
            }
            else -> {
                expiredBack = R.drawable.shape_corner_18_stroke_b74908_db5201_background
            }
        }
        mProcessingLayout?.setBackgroundResource(processingBack)
        mFinishedLayout?.setBackgroundResource(finishedBack)
        mExpiredLayout?.setBackgroundResource(expiredBack)
    }

    private fun setView() {
        // Before the response arrives, a tab switch only restyles the tabs.
        if (mInviteRecord == null) return
        // A null list for the chosen tab empties the adapter, so no other tab's entries remain.
        if (mCurrentTab == TAB_PROCESSING) {
            // Each branch replaces the adapter's whole list with that tab's users.
            mInviteRecordRecyclerViewAdapter?.let { adapter ->
                adapter.setList(mInviteRecord?.pendingUserList ?: emptyList())
            }
        } else if (mCurrentTab == TAB_FINISHED) {
            mInviteRecordRecyclerViewAdapter?.let { adapter ->
                adapter.setList(mInviteRecord?.completedUserList ?: emptyList())
            }
        } else {
            mInviteRecordRecyclerViewAdapter?.let { adapter ->
                adapter.setList(mInviteRecord?.expiredUserList ?: emptyList())
            }
        }
    }

    private fun getInviteRecordRequest() {
        // showLoading is paired with the hide() call in the observer.
        showLoading()
        mApiViewModel.getInviteRecord(this)
    }

    // 切换Tab按钮交互
    private val mOnClickListener = View.OnClickListener { view ->
        if (view == mProcessingLayout) {
            // Tapping the active tab returns early, with no restyle and no rebind.
            if (mCurrentTab == TAB_PROCESSING) return@OnClickListener
            mCurrentTab = TAB_PROCESSING
            setTab(TAB_PROCESSING)
            setView()
        } else if (view == mFinishedLayout) {
            if (mCurrentTab == TAB_FINISHED) return@OnClickListener
            mCurrentTab = TAB_FINISHED
            setTab(TAB_FINISHED)
            setView()
        } else if (view == mExpiredLayout) {
            if (mCurrentTab == TAB_EXPIRED) return@OnClickListener
            mCurrentTab = TAB_EXPIRED
            setTab(TAB_EXPIRED)
            setView()
        }
    }
}
