/*
 * Lets the user pick a payment channel for a purchase passed in through the launching intent,
 * shows the server's quote for it, and creates the order. The newIntent overloads pack a base or
 * add-on purchase request under one shared extra key, plus a product type code. onCreate reads
 * these back in initData, then asks the view model for the channel list and for a quote that
 * matches the type. Observers on the view model's live data fill the channel list, put the quoted
 * total into the price label and the settlement button, and open a payment web page for each
 * created order id. Result code 10 from that page is passed back to this screen's caller, and a
 * refreshed user profile ends the screen with result 8.
 */
package com.selmetro.proxy_android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.WebViewActivity
import com.selmetro.proxy_android.adapter.PaymentTypeRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.RequestPurchaseAddon
import com.selmetro.proxy_android.api.model.RequestPurchaseBase
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityPaymentMethodSelectBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.vip.PaymentMethodSelectApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.ToastUtil

class PaymentMethodSelectActivity : BaseActivity() {
    /**
     * Maps the integer product type code stored in the intent to a purchase kind: 1 is a base
     * product and 2 is an extra service.
     */
    enum class ProductType(val productType: Int) {
        BASE_PRODUCT(1),
        EXTRA_SERVICE(2);

        companion object {
            /**
             * Returns BASE_PRODUCT only for code 1; any other value, including the 0 read when the
             * extra is absent, yields EXTRA_SERVICE.
             */
            fun getProductType(productType: Int): ProductType {
                for (e in values()) {
                    if (productType == BASE_PRODUCT.productType) {
                        return BASE_PRODUCT
                    }
                }
                return EXTRA_SERVICE
            }
        }
    }

    private var mDiscountTextView: TextView? = null
    private var mPriceTextView: TextView? = null
    /**
     * Channel list from the last payChannel response; onClick indexes into it by adapter position,
     * so the adapter rows must keep the same order as this list.
     */
    private var mPayChannelDataList: List<PayChannelData>? = null
    private var mPaymentTypeRecyclerView: RecyclerView? = null
    private var mPaymentTypeRecyclerViewAdapter: PaymentTypeRecyclerViewAdapter? = null
    private var mSettlementRadiusTextView: RadiusTextView? = null

    private lateinit var mApiViewModel: PaymentMethodSelectApiViewModel

    /**
     * Both request objects exist from the start, but initData replaces only the one matching
     * mProductType with the parceled request, and the other stays a default object.
     */
    private var mRequestPurchaseBase: RequestPurchaseBase = RequestPurchaseBase()
    private var mRequestPurchaseAddon: RequestPurchaseAddon = RequestPurchaseAddon()
    /**
     * Defaults to EXTRA_SERVICE, so a launch without extras takes the add-on path.
     */
    private var mProductType = ProductType.EXTRA_SERVICE
    private var mCouponDiscount = 0f
    /**
     * Channel id written into the request before the user picks one, and the fallback when no
     * channel list is loaded yet.
     */
    private var mPayChannelId = 1
    private var mUserInfo: UserInfo? = null

    /**
     * The adapter calls this with the tapped row's position. It stores that channel's id, asks the
     * adapter to redraw the selection, and writes the id only into the request matching
     * mProductType. The quote is not requested again here, so the displayed total stays the one
     * fetched in onCreate.
     */
    private val mOnListSelectedListener: OnListSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            mPayChannelId = mPayChannelDataList?.get(position)?.id ?: 1
            mPaymentTypeRecyclerViewAdapter?.notifyChanged(position)
            if (mProductType == ProductType.BASE_PRODUCT) {
                mRequestPurchaseBase.payChannelId = mPayChannelId
            } else {
                mRequestPurchaseAddon.payChannelId = mPayChannelId
            }
        }
    }

    /**
     * The order of these calls matters. initView must bind the views before initRecyclerView
     * attaches the adapter, and initData must set mProductType and the request objects before the
     * quote request below reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel = ViewModelProvider(this).get(PaymentMethodSelectApiViewModel::class.java)

        binding = ActivityPaymentMethodSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
        initRecyclerView()
        setObserver()

        getPayChannelTypeRequest()
        when (mProductType) {
            ProductType.BASE_PRODUCT -> {
                postGetQuoteBaseRequest()
            }
            else -> {
                postGetQuoteAddonRequest()
            }
        }
    }

    /**
     * Runs on every start; setting the same listener again replaces the old one, so click handlers
     * do not stack.
     */
    override fun onStart() {
        super.onStart()
        mSettlementRadiusTextView?.setOnClickListener(mOnClickListener)
    }

    /**
     * Result code 10 is forwarded unchanged, with its data, to whoever launched this screen, and
     * then this screen closes. Any other code keeps this screen open.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        if (resultCode == 10) {
            setResult(10, data)
            finish()
        }
    }

    private val mOnClickListener = View.OnClickListener { v -> onSettlementClick(v) }

    private fun initView() {
        setTitleBar(binding!!.titleBar)
        mPriceTextView = binding!!.priceTextView
        mDiscountTextView = binding!!.discountTextView
        mPaymentTypeRecyclerView = binding!!.paymentTypeRecyclerView
        mSettlementRadiusTextView = binding!!.settlementRadiusTextView
    }

    /**
     * Adds the 5dp vertical spacing decoration only when none is attached yet, so calling this
     * again does not stack gaps between rows.
     */
    private fun initRecyclerView() {
        mPaymentTypeRecyclerViewAdapter =
            PaymentTypeRecyclerViewAdapter()
        if (mPaymentTypeRecyclerView?.itemDecorationCount == 0) {
            mPaymentTypeRecyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    0, 0, 0
                )
            )
        }
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mPaymentTypeRecyclerView?.layoutManager = layoutManager
        mPaymentTypeRecyclerView?.adapter = mPaymentTypeRecyclerViewAdapter
    }

    /**
     * Returns early, keeping the defaults, when the intent or its extras are null. Otherwise the
     * request_purchase extra is required, because the !! throws if it is missing. The parceled
     * request is then given the current mPayChannelId, so the first quote uses channel 1.
     */
    private fun initData() {
        if (intent == null) {
            return
        }
        if (intent.getExtras() == null) {
            return
        }
        mUserInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
        var bundle = intent.getExtras()
        // A missing coupon_discount extra reads as 0f.
        mCouponDiscount = bundle!!.getFloat("coupon_discount")
        val pt = bundle!!.getInt("product_type")
        mProductType = ProductType.getProductType(pt)
        if (mProductType == ProductType.BASE_PRODUCT) {
            mRequestPurchaseBase = bundle!!.getParcelable("request_purchase")!!
            mRequestPurchaseBase.payChannelId = mPayChannelId
        } else {
            mRequestPurchaseAddon = bundle!!.getParcelable("request_purchase")!!
            mRequestPurchaseAddon.payChannelId = mPayChannelId
        }
    }

    /**
     * Each observer first calls hide(), which dismisses the loading indicator that the matching
     * request helper opened with showLoading().
     */
    private fun setObserver() {
        mApiViewModel!!.payChannel.observe(this) { resultData ->
            hide()
            // A null channel list leaves the adapter untouched. Otherwise the adapter gets the
            // list, the cached user balance (0 when no user info is stored) and the selection
            // listener.
            mPayChannelDataList = resultData.data as List<PayChannelData>?
            if (mPaymentTypeRecyclerViewAdapter != null) {
                if (mPayChannelDataList == null) {
                    return@observe
                }
                mPaymentTypeRecyclerViewAdapter!!.setList(
                    mPayChannelDataList as List<PayChannelData>,
                    mUserInfo?.balance?:0f,
                    mOnListSelectedListener
                )
            }
        }
        mApiViewModel!!.quoteBase.observe(this) { resultData ->
            hide()
            // The discount is kept, and the total, formatted by getTwoDigitFloat, goes into both
            // the price label and the settlement button text; the add-on observer below does the
            // same.
            val quote: Quote = resultData.data as Quote
            mCouponDiscount = quote.discountAmount
            mPriceTextView?.text = FunctionUtil.getTwoDigitFloat(quote.total)
            mSettlementRadiusTextView?.text = getString(R.string.text_total_price_go_settlement, FunctionUtil.getTwoDigitFloat(quote.total))
        }
        mApiViewModel!!.createOrderBase.observe(this) { resultData ->
            hide()
            // The created order id arrives as a Number and is passed to the web page in
            // payment-with-order-id mode. That page's result comes back through onActivityResult.
            val orderId = (resultData.data as Number).toInt()
            startActivityForResult(
                WebViewActivity.newIntent(
                    this,
                    WebViewActivity.PathType.PAYMENT_WITH_ORDER_ID,
                    orderId
                )
            )
        }
        mApiViewModel!!.quoteAddon.observe(this) { resultData ->
            hide()
            val quote: Quote = resultData.data as Quote
            mCouponDiscount = quote.discountAmount
            mPriceTextView?.text = FunctionUtil.getTwoDigitFloat(quote.total)
            mSettlementRadiusTextView?.text = getString(R.string.text_total_price_go_settlement, FunctionUtil.getTwoDigitFloat(quote.total))
        }
        mApiViewModel!!.createOrderAddon.observe(this) { resultData ->
            hide()
            val orderId = (resultData.data as Number).toInt()
            startActivityForResult(
                WebViewActivity.newIntent(
                    this,
                    WebViewActivity.PathType.PAYMENT_WITH_ORDER_ID,
                    orderId
                )
            )
        }
        // A completed fake payment triggers a user profile reload, which continues in the userInfo
        // observer.
        mApiViewModel!!.fakePay.observe(this) { resultData ->
            hide()
            getUserInfoRequest()
        }
        mApiViewModel!!.userInfo.observe(this) {
            resultData ->
            hide()
            // Saves the new base-product flag and the full profile into login-scoped storage, then
            // ends this screen with result code 8.
            val userInfo = resultData.data as UserInfo
            MmkvLoginScopeUtil.putBoolean("has_base_product",userInfo.isHasBaseProduct)
            MmkvLoginScopeUtil.putObject("user_info",userInfo)
            setResult(8)
            finish()
        }
        // An error only dismisses the loading indicator. No message is shown, and the screen stays
        // as it was.
        mApiViewModel!!.apiError.observe(this) { message: String? ->
            hide()
        }
    }

    private fun getPayChannelTypeRequest() {
        showLoading()
        mApiViewModel!!.getPayChannelType(this)
    }

    private fun postGetQuoteBaseRequest() {
        showLoading()
        // product must be non-null here, or the !! throws, while a null coupon list is sent as an
        // empty one.
        mApiViewModel!!.postGetQuoteBase(
            this,
            mRequestPurchaseBase.payChannelId,
            mRequestPurchaseBase.product!!,
            mRequestPurchaseBase.isCompany,
            mRequestPurchaseBase.numOfSubAccount,
            mRequestPurchaseBase.coupons?: ArrayList()
        )
    }

    private fun postCreateOrderBaseRequest() {
        showLoading()
        // Unlike the quote call, coupons must be non-null here; a null list throws before the
        // request is sent.
        mApiViewModel!!.postCreateOrderBase(
            this,
            mRequestPurchaseBase.payChannelId,
            mRequestPurchaseBase.product!!,
            mRequestPurchaseBase.isCompany,
            mRequestPurchaseBase.numOfSubAccount,
            mRequestPurchaseBase.coupons!!
        )
    }

    private fun postGetQuoteAddonRequest() {
        showLoading()
        // Both lists fall back to empty, so an add-on quote can go out even for a default request
        // object.
        mApiViewModel!!.postGetQuoteAddon(
            this,
            mRequestPurchaseAddon.payChannelId,
            mRequestPurchaseAddon.products?: ArrayList(),
            mRequestPurchaseAddon.coupons?:ArrayList()
        )
    }

    private fun postCreateOrderAddonRequest() {
        showLoading()
        // products and coupons are asserted non-null, so a request lacking either one throws.
        mApiViewModel!!.postCreateOrderAddon(
            this,
            mRequestPurchaseAddon.payChannelId,
            mRequestPurchaseAddon.products!!,
            mRequestPurchaseAddon.coupons!!
        )
    }

    /**
     * Chooses the base or add-on order call from mProductType, matching the quote path taken in
     * onCreate.
     */
    private fun postCreateOrderRequest() {
        if (mProductType == ProductType.BASE_PRODUCT) {
            postCreateOrderBaseRequest()
        } else {
            postCreateOrderAddonRequest()
        }
    }

    private fun postFakePayRequest(orderId: Int) {
        showLoading()
        mApiViewModel!!.postFakePay(this, orderId)
    }

    private fun getUserInfoRequest() {
        showLoading()
        mApiViewModel!!.getUserInfo(this)
    }

    /**
     * Ignores rapid repeated taps. It then needs the adapter to report at least one selected
     * channel; with none selected it shows a toast and sends no order request. The adapter is
     * asserted non-null, which holds once initRecyclerView has run in onCreate.
     */
    private fun onSettlementClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        if (v == mSettlementRadiusTextView) {
            val count = mPaymentTypeRecyclerViewAdapter!!.getSelectedCount()
            if (count <= 0) {
                ToastUtil.showToast(this,R.string.toast_please_select_payment_method)
                return
            }

            postCreateOrderRequest()
        }
    }

    companion object {
        /**
         * These codes must match ProductType's values, since initData decodes them with
         * getProductType.
         */
        private const val TYPE_BASE_PRODUCT = 1
        private const val TYPE_EXTRA_SERVICE = 2

        /**
         * Builds the launch intent for a base product purchase. The caller later receives result
         * 10, forwarded from the payment page, or 8 after a profile refresh.
         */
        fun newIntent(
            context: Context,
            requestPurchaseBase: RequestPurchaseBase, couponDiscount: Float ): Intent {
            val intent = Intent()
            intent.setClass(context, PaymentMethodSelectActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("request_purchase", requestPurchaseBase)
            bundle.putFloat("coupon_discount", couponDiscount)
            bundle.putInt("product_type", TYPE_BASE_PRODUCT)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Uses the same extras as the base overload but tags them as an extra service, so initData
         * reads the request as a RequestPurchaseAddon.
         */
        fun newIntent(context: Context, requestPurchaseAddon: RequestPurchaseAddon, couponDiscount: Float): Intent {
            val intent = Intent()
            intent.setClass(context, PaymentMethodSelectActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("request_purchase", requestPurchaseAddon)
            bundle.putFloat("coupon_discount", couponDiscount)
            bundle.putInt("product_type", TYPE_EXTRA_SERVICE)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Declared last but assigned in onCreate before initView reads it; any earlier access throws.
     */
    private lateinit var binding: ActivityPaymentMethodSelectBinding
}
