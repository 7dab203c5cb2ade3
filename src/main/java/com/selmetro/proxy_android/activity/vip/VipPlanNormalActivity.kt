/*
 * Builds a base-plan order step by step and quotes its price before coupons. Requests run in a
 * chain: currencies, then base products, whose observer picks the first product via setProduct.
 * setProduct picks the first period via setPeriod, which sends a quote request, and the quote's
 * answer updates the settlement button's total. mProductPosition, mPurchaseProduct and
 * mNumOfSubAccount hold the current choice. getRequestPurchaseBase builds the request from them,
 * both for each quote and for the coupon screen that settlement opens. Results coming back from
 * that screen are passed up, with 10 tagged as order type 1.
 */
package com.selmetro.proxy_android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.VipMealContentRecyclerViewAdapter
import com.selmetro.proxy_android.adapter.VipPlanPeriodRecyclerViewAdapter
import com.selmetro.proxy_android.adapter.VipTabRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.RequestPurchaseBase
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.Product
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityVipPlanNormalBinding
import com.selmetro.proxy_android.dialog.ListSelectPopupWindow
import com.selmetro.proxy_android.dialog.MealContentPopup
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.vip.VipPlanNormalApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.ToastUtil

/**
 * @description 购买会员套餐: base products as tabs, the chosen product's periods and meal contents,
 * the number of sub-accounts for a company account, then coupons and payment.
 */
class VipPlanNormalActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, VipPlanNormalActivity::class.java)
            return intent
        }
    }

    private lateinit var binding: ActivityVipPlanNormalBinding
    private lateinit var mApiViewModel: VipPlanNormalApiViewModel

    private val mVipTabRecyclerViewAdapter = VipTabRecyclerViewAdapter()
    private val mVipPlanPeriodRecyclerViewAdapter = VipPlanPeriodRecyclerViewAdapter()
    private val mVipMealContentRecyclerViewAdapter = VipMealContentRecyclerViewAdapter()

    private val mCurrencyList: MutableList<Currency> = mutableListOf()
    private val mProductList: MutableList<Product> = mutableListOf()
    /**
     * Sub-account choices, loaded from device_amount_array the first time the picker opens.
     */
    private val mQuantityList: MutableList<String> = mutableListOf()
    /**
     * -1 until the product list arrives; an index into mProductList afterwards.
     */
    private var mProductPosition = -1
    /**
     * Null until a period is chosen, and reset to null whenever another product is shown.
     */
    private var mPurchaseProduct: RequestPurchaseProduct? = null
    private var mIsCompany = false
    /**
     * Stays 0 for a personal account; for a company account it starts at the number already held.
     */
    private var mNumOfSubAccount = 0
    /**
     * Starts unchecked each time this screen opens; settlement requires it.
     */
    private var mIsAgreed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel = ViewModelProvider(this)[VipPlanNormalApiViewModel::class.java]
        binding = ActivityVipPlanNormalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleBar(binding.titleBar)

        // A company account buys its sub-accounts with the plan; a personal one has none to pick.
        val userInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
        mIsCompany = userInfo?.isIndustrialMember == true
        // For example, a company user holding 3 sub-accounts starts with 3 shown and quoted.
        mNumOfSubAccount = if (mIsCompany) userInfo?.numOfSubAccount ?: 0 else 0
        binding.quantitySelectLayout.visibility = if (mIsCompany) View.VISIBLE else View.GONE
        binding.quantityTextView.text = mNumOfSubAccount.toString()
        // Shows a total of 0 until the first quote answers.
        setTotalPrice(0f)

        initRecyclerView(binding.tabRecyclerView, RecyclerView.HORIZONTAL, mVipTabRecyclerViewAdapter)
        initRecyclerView(binding.memberPeriodRecyclerView, RecyclerView.HORIZONTAL, mVipPlanPeriodRecyclerViewAdapter)
        initRecyclerView(binding.mealIncludesRecyclerView, RecyclerView.VERTICAL, mVipMealContentRecyclerViewAdapter)
        setObserver()
        // Currencies first, then the products, so the periods can show their currency symbols.
        showLoading()
        mApiViewModel.getCurrency(this)
    }

    override fun onStart() {
        super.onStart()
        binding.settlementRadiusTextView.setOnClickListener(mOnClickListener)
        binding.purchaseAgreementLayout.setOnClickListener(mOnClickListener)
        binding.purchaseAgreementImageButton.setOnClickListener(mOnClickListener)
        binding.quantitySelectLayout.setOnClickListener(mOnClickListener)
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        // A closed payment page goes back tagged as a base-product order; a finished purchase
        // goes back as 8.
        when (resultCode) {
            10 -> {
                // Without a result Intent nothing is tagged, and 10 is passed up with no data;
                // MainActivity's 10 branch returns early on null data.
                intent?.putExtra("order_type", 1)
                setResult(10, intent)
                finish()
            }
            8 -> {
                setResult(8)
                finish()
            }
        }
    }

    /**
     * Each list gets its own LinearLayoutManager in the given direction, not reversed.
     */
    private fun initRecyclerView(recyclerView: RecyclerView, orientation: Int, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(this, orientation, false)
        recyclerView.adapter = adapter
    }

    private fun setObserver() {
        mApiViewModel.currency.observe(this) {
            hide()
            mCurrencyList.clear()
            mCurrencyList.addAll(it.data)
            showLoading()
            mApiViewModel.getBaseProduct(this)
        }
        mApiViewModel.baseProduct.observe(this) {
            hide()
            mProductList.clear()
            mProductList.addAll(it.data)
            mVipTabRecyclerViewAdapter.setList(mProductList, mOnTabSelectedListener)
            // An empty product list leaves no product chosen, so settlement shows the select-item
            // toast.
            if (mProductList.isNotEmpty()) setProduct(0)
        }
        mApiViewModel.quote.observe(this) {
            hide()
            // The quoted total replaces the shown price; coupons are not part of this quote.
            setTotalPrice(it.data.total)
        }
        mApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    /**
     * Shows the periods and meal contents of the product at position; its first period is chosen.
     */
    private fun setProduct(position: Int) {
        mProductPosition = position
        val product = mProductList[position]
        // Both adapters get empty lists when the product has no plans or features.
        mVipPlanPeriodRecyclerViewAdapter.setList(product.productPlans ?: listOf(), mCurrencyList, mOnPeriodSelectedListener)
        mVipMealContentRecyclerViewAdapter.setList(product.productFeatures ?: listOf(), mOnMealSelectedListener)
        // Cleared first, so a product with no plans leaves nothing to settle rather than the
        // previous product's plan.
        mPurchaseProduct = null
        if (!product.productPlans.isNullOrEmpty()) setPeriod(0)
    }

    private fun setPeriod(position: Int) {
        val product = mProductList[mProductPosition]
        // Relies on productPlans being non-null: setPeriod is reached only after setProduct found
        // plans, or from a tap on a period in that product's list.
        mPurchaseProduct = RequestPurchaseProduct(product.id, product.productPlans!![position].id)
        postGetQuoteRequest()
    }

    /**
     * coupons is always empty here; coupons are chosen on VipCouponActivity, which receives this
     * same request.
     */
    private fun getRequestPurchaseBase(): RequestPurchaseBase =
        RequestPurchaseBase(
            product = mPurchaseProduct,
            isCompany = mIsCompany,
            numOfSubAccount = mNumOfSubAccount,
            coupons = mutableListOf()
        )

    private fun postGetQuoteRequest() {
        val request = getRequestPurchaseBase()
        showLoading()
        // Requires mPurchaseProduct to be set, and every caller either checks it or has just set
        // it. coupons is never null, since getRequestPurchaseBase builds it.
        mApiViewModel.postGetQuoteBase(this, request.payChannelId, request.product!!, request.isCompany, request.numOfSubAccount, request.coupons!!)
    }

    private fun setTotalPrice(sum: Float) {
        binding.settlementRadiusTextView.text =
            getString(R.string.text_total_price_go_settlement, FunctionUtil.getTwoDigitFloat(sum))
    }

    private val mOnTabSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            // The adapter clears a tapped tab that is already selected, so that tap is ignored.
            if (position == mProductPosition) return
            mVipTabRecyclerViewAdapter.notifyChanged(position)
            setProduct(position)
        }
    }

    private val mOnPeriodSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            // Each period tap sends a new quote, even when the same period is tapped again.
            setPeriod(position)
        }
    }

    private val mOnMealSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            // Uses the currently shown product, whose feature list the meal adapter was given in
            // setProduct.
            val feature = mProductList[mProductPosition].productFeatures!![position]
            XPopup.Builder(this@VipPlanNormalActivity)
                .isDestroyOnDismiss(true)
                .asCustom(MealContentPopup(this@VipPlanNormalActivity, feature.name ?: "", feature.desc ?: ""))
                .show()
        }
    }

    private val mOnQuantitySelectedListener = object : ListSelectPopupWindow.OnListItemSelectedListener {
        override fun onClick(position: Int) {
            // Each entry of device_amount_array must parse as an Int, or toInt throws.
            mNumOfSubAccount = mQuantityList[position].toInt()
            binding.quantityTextView.text = mQuantityList[position]
            // A new count is quoted only once a plan is chosen; otherwise it waits for the next
            // quote.
            if (mPurchaseProduct != null) postGetQuoteRequest()
        }
    }

    private val mOnClickListener = View.OnClickListener { v ->
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener
        when (v) {
            binding.purchaseAgreementLayout, binding.purchaseAgreementImageButton -> {
                // The layout and the icon both toggle, so a tap on either flips the same flag.
                mIsAgreed = !mIsAgreed
                binding.purchaseAgreementImageButton.setImageResource(
                    if (mIsAgreed) R.mipmap.ic_checked else R.mipmap.ic_unchecked
                )
            }
            binding.quantitySelectLayout -> {
                // Loaded once; later opens reuse the same list.
                if (mQuantityList.isEmpty()) {
                    mQuantityList.addAll(resources.getStringArray(R.array.device_amount_array))
                }
                // The popup is centred over the whole layout, and choosing a row calls
                // mOnQuantitySelectedListener.
                ListSelectPopupWindow(this, mQuantityList, mOnQuantitySelectedListener)
                    .showAtLocation(binding.wholeLayout, Gravity.CENTER, 0, 0)
            }
            binding.settlementRadiusTextView -> {
                // The plan check comes before the agreement check, so a user with neither sees the
                // select-item toast.
                if (mPurchaseProduct == null) {
                    ToastUtil.showToast(this, R.string.toast_select_purchase_item)
                    return@OnClickListener
                }
                if (!mIsAgreed) {
                    ToastUtil.showToast(this, R.string.toast_please_agree_terms)
                    return@OnClickListener
                }
                // The coupon screen gets the current choice but no quote; its results come back
                // through onActivityResult above.
                startActivityForResult(VipCouponActivity.newIntent(this, getRequestPurchaseBase()))
            }
        }
    }
}
