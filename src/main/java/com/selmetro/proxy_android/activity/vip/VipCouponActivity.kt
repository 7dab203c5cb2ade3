/*
 * Shows the user's coupons for a pending purchase, so they can check coupons, redeem a code, open
 * the expired list and go on to payment with a fresh price quote. onCreate binds the views, reads
 * the purchase request from the intent, builds two lists and registers view model observers, then
 * asks for the coupon list and a quote. Each response arrives through an observer, which hides the
 * loading indicator and then refreshes the lists or the settlement button. Tapping a coupon
 * recomputes which others are blocked, writes the checked IDs into the active request object and
 * asks for a new quote. That request object is state shared by the quote calls and the payment
 * screen.
 */
package com.selmetro.proxy_android.activity.vip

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
import androidx.recyclerview.widget.SimpleItemAnimator

import com.aries.ui.view.radius.RadiusTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.VipCouponContentRecyclerViewAdapter
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.RequestPurchaseAddon
import com.selmetro.proxy_android.api.model.RequestPurchaseBase
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.databinding.ActivityVipCouponBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.vip.VipCouponApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.ToastUtil

/**
 * Works in one of two modes, chosen by mProductType: base product or add-on. Only the matching
 * request object and quote call are used.
 */
class VipCouponActivity : BaseActivity(){

    private var mTabPosition= TAB_AVAILABLE_COUPON
    /**
     * Holds the usable coupons minus redeem coupons. mUnusableList holds those blocked by the
     * current choice. The usable title shows the difference of their sizes.
     */
    private var mUsableList: MutableList<Coupon.CouponsData> = ArrayList()
    private var mUnusableList: MutableList<Coupon.CouponsData> = ArrayList()
    private var mUsableVipCouponContentRecyclerViewAdapter: VipCouponContentRecyclerViewAdapter ? = null
    private var mUnusableVipCouponContentRecyclerViewAdapter: VipCouponContentRecyclerViewAdapter ? = null
    private var mCoupon: Coupon? = null
    /**
     * The discount from the latest quote, handed to the payment screen with the request.
     */
    private var mCouponDiscount = 0f
    private var mRequestPurchaseBase: RequestPurchaseBase=RequestPurchaseBase()
    private var mRequestPurchaseAddon: RequestPurchaseAddon=RequestPurchaseAddon()
    /**
     * Defaults to the add-on path when the intent has no extras.
     */
    private var mProductType=PaymentMethodSelectActivity.ProductType.EXTRA_SERVICE
    private lateinit var mVipCouponApiViewModel: VipCouponApiViewModel
    private lateinit var binding:ActivityVipCouponBinding
    private lateinit var mRedeemCodeEditText:EditText
    private lateinit var mRedeemTextView:TextView
    private lateinit var mUsableCouponTitleTextView:TextView
    private lateinit var mUsableContentRecyclerView:RecyclerView
    private lateinit var mUnusableCouponTitleTextView:TextView
    private lateinit var mDiscountTextView: TextView
    private lateinit var mUnusableContentRecyclerView:RecyclerView
    private lateinit var mNoCouponLayout:LinearLayout
    private lateinit var mCheckExpiredLayout:LinearLayout
    private lateinit var mSettlementRadiusTextView: RadiusTextView


    /**
     * Order matters. Views must be bound before the lists and observers use them, and initData
     * must pick the product type and request before the first quote is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVipCouponApiViewModel = ViewModelProvider(this)[VipCouponApiViewModel::class.java]
        binding= ActivityVipCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        initRecyclerView()
        setObserver()
        getCouponRequest()
        postGetQuoteRequest()
    }

    /**
     * All three views share one listener, so setting it again on each start just replaces it.
     */
    override fun onStart() {
        super.onStart()
        mRedeemTextView.setOnClickListener(mOnClickListener)
        mCheckExpiredLayout.setOnClickListener(mOnClickListener)
        mSettlementRadiusTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * Result codes 8 and 10 from a screen opened here close this one too and pass the code up,
     * with the data only for 10. Other codes leave this screen open.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        when(resultCode){
            8->{
                setResult(8)
                finish()
            }
            10->{
                setResult(10,data)
                finish()
            }
        }

    }

     private fun initView(){
         setTitleBar(binding.titleBar)
         mRedeemCodeEditText=binding.redeemCodeEditText
         mRedeemTextView=binding.redeemTextView
         mUsableCouponTitleTextView=binding.usableCouponTitleTextView
         mUsableContentRecyclerView=binding.usableContentRecyclerView
         mUnusableCouponTitleTextView=binding.unusableCouponTitleTextView
         mDiscountTextView=binding.discountTextView
         mUnusableContentRecyclerView=binding.unusableContentRecyclerView
         mNoCouponLayout=binding.noCouponLayout
         mCheckExpiredLayout=binding.checkExpiredLayout
         mSettlementRadiusTextView=binding.settlementRadiusTextView
     }

    private fun initData(){
        // The two extras are expected together, as newIntent writes them. The !! makes a missing
        // request parcel fail at once instead of falling back to the empty default.
        if (this.intent != null && this.intent.extras != null) {
            mProductType = this.intent.extras?.let { PaymentMethodSelectActivity.ProductType.getProductType(it.getInt("product_type")) }!!
            if (mProductType == PaymentMethodSelectActivity.ProductType.BASE_PRODUCT) {
                mRequestPurchaseBase = this.intent.extras?.getParcelable("request_purchase")!!
            } else {
                mRequestPurchaseAddon = this.intent.extras?.getParcelable("request_purchase")!!
            }
        }
    }

    private fun initRecyclerView(){
        mUsableVipCouponContentRecyclerViewAdapter =VipCouponContentRecyclerViewAdapter()
        mUnusableVipCouponContentRecyclerViewAdapter =VipCouponContentRecyclerViewAdapter()

        val usableLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val unusableLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // One 5dp spacing decoration serves both lists. The count check stops a second copy being
        // stacked if this runs again.
        val spacingItemDecoration = SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, resources.getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0)
        if (mUsableContentRecyclerView.itemDecorationCount == 0) {
            mUsableContentRecyclerView.addItemDecoration(spacingItemDecoration)
        }
        mUsableContentRecyclerView.layoutManager = usableLayoutManager
        mUsableContentRecyclerView.adapter = mUsableVipCouponContentRecyclerViewAdapter
        (mUsableContentRecyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations=false
        if (mUnusableContentRecyclerView.itemDecorationCount == 0) {
            mUnusableContentRecyclerView.addItemDecoration(spacingItemDecoration)
        }
        mUnusableContentRecyclerView.layoutManager = unusableLayoutManager
        mUnusableContentRecyclerView.adapter = mUnusableVipCouponContentRecyclerViewAdapter
    }


    private fun setObserver() {
        // Observers follow this activity's lifecycle. Every handler calls hide() to close the
        // loading shown by the request methods.
        mVipCouponApiViewModel.coupon.observe(this, { result -> onCouponResult(result) })
        mVipCouponApiViewModel.addCoupon.observe(this, { result -> onAddCouponResult(result) })
        mVipCouponApiViewModel.quoteBase.observe(this, { result -> onQuoteBaseResult(result) })
        mVipCouponApiViewModel.quoteAddon.observe(this, { result -> onQuoteAddonResult(result) })
        mVipCouponApiViewModel.apiError.observe(this, { s -> onApiError(s) })
    }

    /**
     * Replaces the usable list with the redeem-free one but leaves mUnusableList untouched.
     * Visibility is set before the list is filled.
     */
    private fun onCouponResult(result: HttpResult<*>) {
        hide()
        mCoupon = result.data as Coupon?
        mUsableList = mCoupon?.getUsableCouponsWithoutRedeem as MutableList<Coupon.CouponsData>
        setCouponVisible(mCoupon)
        setUsableData()
    }

    /**
     * After a redeem, the full coupon list is fetched again so the new coupon appears. The
     * response content itself is not read.
     */
    private fun onAddCouponResult(result: HttpResult<*>) {
        hide()
        mTabPosition = TAB_AVAILABLE_COUPON
        getCouponRequest()
    }

    /**
     * The total is shown with two decimals on the settlement button. The discount is kept for the
     * payment screen.
     */
    private fun onQuoteBaseResult(result: HttpResult<*>) {
        hide()
        val quote = result.data as Quote
        mCouponDiscount = quote.discountAmount
        mSettlementRadiusTextView.setText(getString(R.string.text_total_price_go_settlement, FunctionUtil.getTwoDigitFloat(quote.total)))
    }

    /**
     * Same handling as the base quote, for add-on products.
     */
    private fun onQuoteAddonResult(result: HttpResult<*>) {
        hide()
        val quote = result.data as Quote
        mCouponDiscount = quote.discountAmount
        mSettlementRadiusTextView.setText(getString(R.string.text_total_price_go_settlement, FunctionUtil.getTwoDigitFloat(quote.total)))
    }

    /**
     * Errors only close the loading indicator, so the lists and the shown price stay as they were.
     */
    private fun onApiError(s: String) {
        hide()
    }

    private fun getCouponRequest() {
        showLoading()
        mVipCouponApiViewModel.getCoupon(this)
    }

    private fun postRedeemCouponRequest() {
        showLoading()
        // The code is sent as typed. handleClick has already rejected an empty field.
        mVipCouponApiViewModel.postAddCoupon(this, mRedeemCodeEditText.text.toString())
    }

    private fun postGetQuoteRequest() {
        if (mProductType == PaymentMethodSelectActivity.ProductType.BASE_PRODUCT) {
            postGetQuoteBaseRequest()
        } else {
            postGetQuoteAddonRequest()
        }
    }

    private fun postGetQuoteBaseRequest() {
        showLoading()
        // Product and coupons must be set on the base request, since both are forced non-null
        // here.
        mVipCouponApiViewModel.postGetQuoteBase(this, mRequestPurchaseBase.payChannelId, mRequestPurchaseBase.product!!, mRequestPurchaseBase.isCompany, mRequestPurchaseBase.numOfSubAccount, mRequestPurchaseBase.coupons!!)
    }

    private fun postGetQuoteAddonRequest() {
        showLoading()
        // Products and coupons must be set on the add-on request.
        mVipCouponApiViewModel.postGetQuoteAddon(this, mRequestPurchaseAddon.payChannelId, mRequestPurchaseAddon.products!!, mRequestPurchaseAddon.coupons!!)
    }

    private val mOnCouponClickListener = object : VipCouponContentRecyclerViewAdapter.OnCouponClickListener {
        // Rebuilds the blocked list from scratch on each tap. If another checked coupon has the
        // same type as the one tapped, it is passed with the tapped one to notifyCheckedChanged.
        // The list is filtered and other types are blocked only when the tapped coupon ends up
        // checked and is not stackable. Unchecking clears the filter and leaves nothing blocked.
        override fun onClick(couponsData: Coupon.CouponsData?) {
            mUnusableList.clear()
            if (mUsableVipCouponContentRecyclerViewAdapter?.hasPreviousChecked()!!) {
                val previousChecked = mUsableVipCouponContentRecyclerViewAdapter?.checkedList!!.firstOrNull { checkData -> checkData !== couponsData && couponsData != null && checkData.type == couponsData.type }
                if (previousChecked!=null) {
                    mUsableVipCouponContentRecyclerViewAdapter?.notifyCheckedChanged(previousChecked, couponsData)
                }
            }
            if (mUsableVipCouponContentRecyclerViewAdapter?.isChecked(couponsData)!!) {
                if (!couponsData?.isDiscountStackable!!) {
                    mUsableVipCouponContentRecyclerViewAdapter?.filter?.filter("" + couponsData!!.type)
                    // Example: a non-stackable type 1 coupon is checked and the usable coupons are
                    // one of type 1 and two of type 2. Both type 2 coupons become unusable and are
                    // unchecked, so the title shows 3 - 2 = 1.
                    val unusableTemp = getUnusableList(couponsData!!.type)
                    mUnusableList.addAll(unusableTemp!!)
                    mUsableVipCouponContentRecyclerViewAdapter?.uncheckUnusable(unusableTemp)
                }
            } else {
                mUsableVipCouponContentRecyclerViewAdapter?.filter?.filter("")
                // TYPE_COUPON_NONE always yields an empty list, so an uncheck unblocks everything.
                val unusableTemp = getUnusableList(TYPE_COUPON_NONE)
                mUnusableList.addAll(unusableTemp!!)
            }
            setUnusableData()
            mUsableCouponTitleTextView.setText(getString(R.string.text_usable_amount, mUsableList.size - mUnusableList.size))
            if (mProductType == PaymentMethodSelectActivity.ProductType.BASE_PRODUCT) {
                // The checked IDs replace the request's coupons, and the quote below uses them at
                // once.
                mRequestPurchaseBase.coupons = mUsableVipCouponContentRecyclerViewAdapter?.getCheckedId()!!
            } else {
                mRequestPurchaseAddon.coupons = mUsableVipCouponContentRecyclerViewAdapter?.getCheckedId()!!
            }
            postGetQuoteRequest()
        }
    }

    private fun setUsableData() {
        // An empty list returns early, so the adapter and title keep their earlier content.
        if (mUsableList.isEmpty()) return
        mUsableVipCouponContentRecyclerViewAdapter?.setList(mUsableList, true, mOnCouponClickListener)
        mUsableCouponTitleTextView.setText(getString(R.string.text_usable_amount, mUsableList.size - mUnusableList.size))
    }

    private fun setUnusableData() {
        mUnusableVipCouponContentRecyclerViewAdapter?.setList(mUnusableList, false)
        setCouponVisible(mCoupon)
        // The unusable count is read back from the adapter after setList, not from the list.
        mUnusableCouponTitleTextView.setText(getString(R.string.text_unusable_amount, mUnusableVipCouponContentRecyclerViewAdapter?.itemCount))
    }

    private fun setCouponVisible(coupon: Coupon?) {
        // && binds before ||, so the page counts as empty when there is no coupon data or both
        // lists are empty. The unusable section depends only on its own list.
        val isEmpty = coupon == null || mUsableList.isEmpty() && mUnusableList.isEmpty()
        val isUnusableEmpty = mUnusableList.isEmpty()

        //可用优惠券
        mUsableCouponTitleTextView.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        mUsableContentRecyclerView.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
        //不可用优惠券
        mUnusableCouponTitleTextView.setVisibility(if (isUnusableEmpty) View.GONE else View.VISIBLE)
        mUnusableContentRecyclerView.setVisibility(if (isUnusableEmpty) View.GONE else View.VISIBLE)

        mNoCouponLayout.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
    }

    /**
     * 选中一种优惠券后其他优惠券不可使用
     */
    private fun getUnusableList(type: Int): List<Coupon.CouponsData>? {
        // Reads the full usable list from mCoupon, which must already be loaded. It keeps coupons
        // whose type differs from the chosen one and never blocks redeem coupons (type 3).
        val unusableTemp: MutableList<Coupon.CouponsData> = ArrayList()
        if (type == TYPE_COUPON_NONE) return unusableTemp
        mCoupon?.getUsableCoupons!!.filter { usableCoupons->usableCoupons.type != type && usableCoupons.type != TYPE_COUPON_REDEEM}
            .forEach { usableCoupons->unusableTemp.add(usableCoupons) }
        return unusableTemp
    }

    /**
     * One listener for three views, told apart by identity in handleClick.
     */
    private val mOnClickListener = View.OnClickListener { v: View -> handleClick(v) }

    private fun handleClick(v: View) {
        // Fast repeat taps are dropped, so a request or screen is not started twice.
        if (NoDoubleClickUtils.isDoubleClick()) return
        if (v === mRedeemTextView) {
            if (TextUtils.isEmpty(mRedeemCodeEditText.text.toString())) return
            postRedeemCouponRequest()
        } else if (v === mCheckExpiredLayout) {
            // Uses the expired coupons without redeem ones. An empty list shows a toast instead of
            // opening the screen, and the list is cast to ArrayList for newIntent.
            val expiredList=mCoupon?.getExpiredCouponsWithoutRedeem
            if (expiredList!!.isEmpty()) {
                ToastUtil.showToast(this, R.string.toast_no_any_expired_ticket)
                return
            }
            startActivityForResult(VipExpiredCouponActivity.newIntent(this, expiredList as ArrayList<Coupon.CouponsData>))
        } else if (v === mSettlementRadiusTextView) {
            // The payment screen gets the request with the currently checked coupon IDs and the
            // discount from the last quote.
            when (mProductType) {
                PaymentMethodSelectActivity.ProductType.BASE_PRODUCT-> startActivityForResult(PaymentMethodSelectActivity.newIntent(this, mRequestPurchaseBase, mCouponDiscount))
                else-> startActivityForResult(PaymentMethodSelectActivity.newIntent(this, mRequestPurchaseAddon, mCouponDiscount))
            }

        }
    }

    companion object {
        private const val TAB_AVAILABLE_COUPON = 0

        /**
         * Type codes compared with CouponsData.type. 0 means nothing chosen, and 3 marks redeem
         * coupons.
         */
        private const val TYPE_COUPON_NONE = 0
        private const val TYPE_COUPON_DISCOUNT = 1
        private const val TYPE_COUPON_MINUS = 2
        private const val TYPE_COUPON_REDEEM = 3

        /**
         * Pairs the parcel with the base product code, so initData reads it as
         * RequestPurchaseBase.
         */
        fun newIntent(context: Context, requestPurchaseBase: RequestPurchaseBase): Intent {
            val intent = Intent()
            intent.setClass(context, VipCouponActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("request_purchase", requestPurchaseBase)
            bundle.putInt("product_type", PaymentMethodSelectActivity.ProductType.BASE_PRODUCT.productType)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Pairs the parcel with the extra service code, so initData reads it as
         * RequestPurchaseAddon.
         */
        fun newIntent(context: Context, requestPurchaseAddon: RequestPurchaseAddon): Intent {
            val intent = Intent()
            intent.setClass(context, VipCouponActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("request_purchase", requestPurchaseAddon)
            bundle.putInt("product_type", PaymentMethodSelectActivity.ProductType.EXTRA_SERVICE.productType)
            intent.putExtras(bundle)
            return intent
        }
    }
}
