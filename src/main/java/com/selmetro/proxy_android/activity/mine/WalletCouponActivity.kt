/*
 * Shows the user's wallet coupons under three tabs (available, all, expired) and lets them add a
 * coupon by code or redeem a listed one. onCreate binds the views, registers the view-model
 * observers, builds the tabs and then starts the first fetch. Each fetch result is cached in
 * mCoupon, which sets the empty-state visibility and rebuilds the list for the current tab. Tab
 * clicks re-render from that cache without a new request. A successful add or redeem resets the
 * tab to available and fetches again, and every request's showLoading is closed by hide() in an
 * observer.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.CouponTabRecyclerViewAdapter
import com.selmetro.proxy_android.adapter.WalletCouponContentRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.custom.SpacesItemDecoration
import com.selmetro.proxy_android.databinding.ActivityWalletCouponBinding
import com.selmetro.proxy_android.listener.OnCouponListener
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.WalletCouponApiViewModel
import com.yy.baselibrary.BaseActivity

class WalletCouponActivity : BaseActivity() {
    companion object {
        /**
         * Tab indices follow the order of the coupon_tab_type array; index 1 has no branch of its
         * own in setContent and falls to its else case, which lists both groups.
         */
        private const val TAB_AVAILABLE_COUPON = 0

        private const val TAB_ALL = 1

        private const val TAB_EXPIRED = 2

        /**
         * The intent carries only the target class and no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, WalletCouponActivity::class.java)
            }
        }
    }

    private lateinit var mApiViewModel: WalletCouponApiViewModel

    private lateinit var binding: ActivityWalletCouponBinding

    private lateinit var mRedeemCodeEditText: EditText

    private lateinit var mRedeemTextView: TextView

    private lateinit var mCouponTitleTextView: TextView

    private lateinit var mTabRecyclerView: RecyclerView

    private lateinit var mContentRecyclerView: RecyclerView

    private var mCouponTabRecyclerViewAdapter: CouponTabRecyclerViewAdapter? = null

    private var mTabList = mutableListOf<String>()

    private var mWalletCouponContentRecyclerViewAdapter: WalletCouponContentRecyclerViewAdapter? = null

    private lateinit var mNoCouponLayout: LinearLayout

    /**
     * Last fetched coupon data; null until the first fetch result arrives, or when that result has
     * no data.
     */
    private var mCoupon: Coupon? = null

    private var mTabPosition: Int = TAB_AVAILABLE_COUPON

    private val mOnTabListSelectedListener: OnListSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            // Clicking the tab that is already selected does nothing, so the list is not rebuilt
            // needlessly.
            if (mTabPosition == position) {
                return
            }
            mTabPosition = position
            mCouponTabRecyclerViewAdapter?.notifyChanged(position)
            setCouponVisible(mCoupon)
            // The list is only rebuilt once the coupon observer has set mCoupon.
            mCoupon?.let { setContent(it) }
        }
    }

    private val mOnCouponListener: OnCouponListener = object : OnCouponListener {
        override fun onClick(couponsData: Coupon.CouponsData) {
            // Tapping a coupon in the list sends a redeem request for that coupon's id; its result
            // is handled by the redeemCoupon observer.
            postRedeemCouponRequest(couponsData.couponId)
        }
    }

    private val mOnClickListener = View.OnClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when (view) {
            mRedeemTextView -> {
                // An empty code is not sent to the server.
                if (TextUtils.isEmpty(mRedeemCodeEditText.text.toString())) {
                    return@OnClickListener
                }
                postAddCouponRequest()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this).get(
            WalletCouponApiViewModel::class.java
        )

        binding = ActivityWalletCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: initView fills the lateinit views that setObserver, setTab and the
        // observers use, and the observers are registered before getCouponRequest starts the first
        // fetch.
        initView()
        setObserver()
        setTab()
        getCouponRequest()
    }

    override fun onStart() {
        super.onStart()
        // The same listener object is set again on each start, so coming back to the screen does
        // not stack handlers.
        mRedeemTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mRedeemCodeEditText = binding.redeemCodeEditText
        mRedeemTextView = binding.redeemTextView
        mCouponTitleTextView = binding.couponTitleTextView
        mTabRecyclerView = binding.tabRecyclerView
        mContentRecyclerView = binding.contentRecyclerView
        mNoCouponLayout = binding.noCouponLayout
    }

    private fun setObserver() {
        mApiViewModel.coupon.observe(this) { result ->
            hide()
            mCoupon = result?.data
            // Visibility is decided before the list is filled, when a fetch result arrives and
            // again on tab switches.
            setCouponVisible(mCoupon)
            mCoupon?.let { setContent(it) }
        }

        mApiViewModel.addCoupon.observe(this) { result ->
            hide()
            // After a code is added, the view jumps back to the available tab. The refetch's
            // coupon observer then redraws the list for that tab.
            mTabPosition = TAB_AVAILABLE_COUPON
            mCouponTabRecyclerViewAdapter?.notifyChanged(TAB_AVAILABLE_COUPON)
            getCouponRequest()
        }

        mApiViewModel.redeemCoupon.observe(this) { result ->
            hide()
            mTabPosition = TAB_AVAILABLE_COUPON
            mCouponTabRecyclerViewAdapter?.notifyChanged(TAB_AVAILABLE_COUPON)
            getCouponRequest()
        }

        // A failed request only closes the loading indicator; mCoupon and the shown list stay as
        // they were.
        mApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    private fun getCouponRequest() {
        showLoading()
        mApiViewModel.getCoupon(this)
    }

    private fun postAddCouponRequest() {
        showLoading()
        mApiViewModel.postAddCoupon(this, mRedeemCodeEditText.text.toString())
    }

    private fun postRedeemCouponRequest(couponId: Int) {
        showLoading()
        mApiViewModel.postRedeemCoupon(this, couponId)
    }

    private fun setTab() {
        mCouponTabRecyclerViewAdapter = CouponTabRecyclerViewAdapter()
        mTabRecyclerView.addItemDecoration(object : SpacesItemDecoration() {
            // Tab spacing: the first tab gets 20dp on the left and the others 5dp; only the last
            // gets 20dp on the right. With three tabs, the left gaps are 20, 5, 5 and the right
            // gaps are 0, 0, 20.
            override fun getSpaceLeft(position: Int, itemCount: Int): Int {
                return SizeUtils.dp2px(if (position == 0) 20F else 5F)
            }

            override fun getSpaceRight(position: Int, itemCount: Int): Int {
                return SizeUtils.dp2px(if (position == itemCount - 1) 20F else 0F)
            }
        })
        mTabRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mTabRecyclerView.adapter = mCouponTabRecyclerViewAdapter

        val tabList: List<String> = resources.getStringArray(R.array.coupon_tab_type).toList()

        mTabList.clear()
        mTabList.addAll(tabList)
        mCouponTabRecyclerViewAdapter?.setList(mTabList, mOnTabListSelectedListener)
    }

    private fun setContent(coupon: Coupon) {
        // A new adapter is made on every call. The decoration, in contrast, is added only once,
        // because decorations would build up on the same RecyclerView and widen the spacing each
        // time.
        mWalletCouponContentRecyclerViewAdapter = WalletCouponContentRecyclerViewAdapter()

        if (mContentRecyclerView.itemDecorationCount == 0) {
            mContentRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0
                )
            )
        }

        mContentRecyclerView.layoutManager = LinearLayoutManager(this)
        mContentRecyclerView.adapter = mWalletCouponContentRecyclerViewAdapter

        val usableCoupons = coupon.getUsableCoupons

        val expiredCoupons = coupon.getExpiredCoupons

        val couponData = mutableListOf<Coupon.CouponsData>()

        // When both lists are empty, the method returns after setting the new, empty adapter.
        // setCouponVisible has already shown the no-coupon layout for this case.
        if (usableCoupons?.isEmpty()!! && expiredCoupons?.isEmpty()!!) {
            return
        }

        // Maps the tab to its data. With 2 usable and 3 expired coupons, the available tab shows
        // 2, the expired tab shows 3, and the all tab shows 5, usable first.
        when (mTabPosition) {
            TAB_AVAILABLE_COUPON -> {
                couponData.addAll(usableCoupons!!)
            }
            TAB_EXPIRED -> {
                expiredCoupons?.let { couponData.addAll(it) }
            }
            else -> {
                couponData.addAll(usableCoupons!!)
                expiredCoupons?.let { couponData.addAll(it) }
            }
        }

        mWalletCouponContentRecyclerViewAdapter?.setList(couponData, mOnCouponListener)
    }

    private fun setCouponVisible(coupon: Coupon?) {
        // A missing coupon or list counts as empty.
        val usableCoupons = coupon?.getUsableCoupons ?: mutableListOf()

        val expiredCoupons = coupon?.getExpiredCoupons ?: mutableListOf()

        // True means the empty state is shown. For example, on the expired tab with 2 usable and 0
        // expired coupons it is true. On the all tab it is true only when both lists are empty or
        // no data has arrived.
        val isVisible =
            coupon == null || (mTabPosition == TAB_AVAILABLE_COUPON && usableCoupons.isEmpty()) || (mTabPosition == TAB_EXPIRED && expiredCoupons.isEmpty()) || (usableCoupons.isEmpty() && expiredCoupons.isEmpty())

        // The title and the list are shown or hidden together, and the no-coupon layout always
        // takes the opposite state.
        mCouponTitleTextView.visibility = if (isVisible) View.GONE else View.VISIBLE

        mContentRecyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE

        mNoCouponLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
