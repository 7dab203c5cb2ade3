/*
 * Lets a user tick extra services and see a quoted total before going on to the coupon screen.
 * onCreate builds the views, loads the user info and the add-on list, then requests currencies.
 * The currency observer then requests product categories, and only that second reply fills the
 * adapter. Each tick rebuilds the product list in the shared mRequestPurchaseAddon and asks for a
 * new quote, whose total updates the settlement button. The settlement button passes that same
 * request object to the coupon screen, and results 8 and 10 from there are passed back up.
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
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.VipExtraRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.RequestPurchaseAddon
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.response.AddonProductData
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.ProductCategory
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityVipExtraServiceBinding
import com.selmetro.proxy_android.listener.OnCheckListener
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.vip.VipExtraServiceApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.ToastUtil

/**
 * @description 会员超值服务
 */
class VipExtraServiceActivity : BaseActivity() {

    companion object {
        /**
         * The list may be null; initData then falls back to fetching the order main page.
         */
        fun newIntent(context: Context, addonProductList: ArrayList<AddonProductData>?): Intent {
            val intent = Intent()
            intent.setClass(context, VipExtraServiceActivity::class.java)
            intent.putParcelableArrayListExtra(
                "addon_product_list",
                addonProductList
            )
            return intent
        }
    }

    private lateinit var binding: ActivityVipExtraServiceBinding
    private lateinit var mSettlementTextView: TextView //结算按钮
    private lateinit var mExtraServiceRecyclerView: RecyclerView //增值服务列表
    private lateinit var mApiViewModel: VipExtraServiceApiViewModel
    private var mUserInfo: UserInfo? = null //用户信息
    private var mVipExtraRecyclerViewAdapter: VipExtraRecyclerViewAdapter? = null //会员超值服务适配器
    private val mCurrencyList: MutableList<Currency> = mutableListOf() //货币列表
    private val mProductCategoryList: MutableList<ProductCategory> = mutableListOf() //商品分类列表
    private var mProductCategory: ProductCategory? = null //当前商品分类
    /**
     * Shared by the check listener, the quote request and the settlement click, and handed whole
     * to the coupon screen.
     */
    private val mRequestPurchaseAddon: RequestPurchaseAddon = RequestPurchaseAddon() //购买增值服务的请求参数
    private val mRequestPurchaseProductList: MutableList<RequestPurchaseProduct> = mutableListOf() //购买商品的请求参数
    /**
     * Filled from the intent, or appended from the order-main-page reply when the intent gave
     * none; initData clears it first.
     */
    private var mAddonProductList: MutableList<AddonProductData> =
        mutableListOf()//增值服务产品列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before initData, which may already start a request through it.
        mApiViewModel = ViewModelProvider(this)[VipExtraServiceApiViewModel::class.java]

        binding = ActivityVipExtraServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        initRecyclerView()
        // Must run after initView, because it writes to the lateinit settlement view.
        setTotalPrice(0F)
        // Observers are registered before the currency request starts, but the order-main-page
        // request from initData has already been sent by this point.
        setObserver()
        getCurrencyRequest()
    }

    override fun onStart() {
        super.onStart()
        // The listener is set again on every onStart, replacing the previous one on the same view.
        mSettlementTextView.setOnClickListener(mOnClickListener)
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        // Results 8 and 10 from the coupon screen are passed on to this screen's caller, and this
        // screen closes. Only 10 forwards the returned intent, tagged as an extra-service order.
        when (resultCode) {
            8 -> {
                setResult(8)
                finish()
            }
            10 -> {
                // If the coupon screen returned no intent, result 10 is still set, with no data.
                intent?.putExtra("order_type", 2)
                setResult(10, intent)
                finish()
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        setTitleBar(binding.titleBar)
        mSettlementTextView = binding.settlementTextView
        mExtraServiceRecyclerView = binding.extraServiceRecyclerView
    }

    private fun initData() {
        // Reads the stored login user with a null default; only its vip_level is used later, when
        // the adapter is filled.
        mUserInfo =
            MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
        mAddonProductList.clear()
        val parcelableArrayListExtra =
            intent.getParcelableArrayListExtra<AddonProductData>("addon_product_list")
        if (null != parcelableArrayListExtra) {
            mAddonProductList.addAll(parcelableArrayListExtra)
        }
        // Without a list from the caller, the add-ons the user holds are fetched instead.
        if (mAddonProductList.isEmpty()) {
            mApiViewModel.getOrderMainPage(this)
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        mVipExtraRecyclerViewAdapter = VipExtraRecyclerViewAdapter()
        // Spacing is added only when the list has no decoration yet, so running this again does
        // not stack gaps between rows.
        if (mExtraServiceRecyclerView.itemDecorationCount == 0) {
            mExtraServiceRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_10),
                    0,
                    0,
                    0
                )
            )
        }
        mExtraServiceRecyclerView.setHasFixedSize(true)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mExtraServiceRecyclerView.layoutManager = manager
        mExtraServiceRecyclerView.adapter = mVipExtraRecyclerViewAdapter
    }

    /**
     * 设置数据观察处理
     */
    private fun setObserver() {
        //货币
        mApiViewModel.currency.observe(this) {
            hide()
            mCurrencyList.clear()
            mCurrencyList.addAll(it.data)
            // Categories are requested only after currencies arrive, so the adapter receives both
            // lists together.
            getProductCategoryRequest()
        }
        //商品类型
        mApiViewModel.productCategory.observe(this) {
            hide()
            mProductCategoryList.clear()
            mProductCategoryList.addAll(it.data)
            // The first category in the reply becomes the current one.
            mProductCategory = mProductCategoryList[0]
            // The adapter receives the add-on list by reference along with the VIP level,
            // currencies and both listeners; row taps and ticks come back through those listeners.
            mVipExtraRecyclerViewAdapter?.setList(
                mProductCategoryList,
                mAddonProductList,
                mUserInfo?.vip_level!!,
                mCurrencyList,
                mOnListSelectedListener, mOnCheckListener
            )
        }
        //增值服务报价
        mApiViewModel.quoteAddon.observe(this) {
            hide()
            setTotalPrice(it.data.total)
        }
        //下单主页数据
        mApiViewModel.orderMainPage.observe(this) {
            hide()
            // Replies are appended without clearing, so the add-on list grows with each reply.
            it.data.addonProductList?.let { it1 -> mAddonProductList.addAll(it1) }
        }
        //api错误
        mApiViewModel.apiError.observe(this) {
            // An API error only hides the loading indicator; the total and list keep their last
            // state.
            hide()
        }
    }

    /**
     * 获取货币列表
     */
    private fun getCurrencyRequest() {
        showLoading()
        mApiViewModel.getCurrency(this)
    }

    /**
     * 获取商品类型
     */
    private fun getProductCategoryRequest() {
        showLoading()
        mApiViewModel.getProductCategory(this, 2)
    }

    /**
     * 获取报价-增值服务
     */
    private fun postGetQuoteAddonRequest() {
        showLoading()
        // Sends the pay channel, the ticked products and the coupons currently held in the shared
        // request.
        mApiViewModel.postGetQuoteAddon(
            this,
            mRequestPurchaseAddon.payChannelId,
            mRequestPurchaseAddon.products!!,
            mRequestPurchaseAddon.coupons!!
        )
    }

    /**
     * 设置总价并显示结算金额
     * @param sum Float 总价格
     */
    private fun setTotalPrice(sum: Float) {
        // The total is formatted with FunctionUtil.getTwoDigitFloat and placed into the settlement
        // string, so 0 is shown before any quote arrives.
        mSettlementTextView.text = getString(
            R.string.text_total_price_go_settlement,
            FunctionUtil.getTwoDigitFloat(sum)
        )
    }

    /**
     * 列表项选择监听，刷新对应的列表项
     */
    private val mOnListSelectedListener: OnListSelectedListener =
        object : OnListSelectedListener {
            override fun onClick(position: Int) {
                // Only the tapped row is refreshed.
                mVipExtraRecyclerViewAdapter?.notifyChanged(position)
            }
        }

    /**
     * 勾选增值服务后更新选中列表并重新获取报价
     */
    private val mOnCheckListener: OnCheckListener =
        object : OnCheckListener {
            override fun onChecked(position: Int, isChecked: Boolean) {
                // The position and state of the tick are ignored; the whole checked list is read
                // again from the adapter. For example, two ticked rows give a size of 2 and a new
                // quote, while unticking both gives 0 and resets the total without a request.
                mRequestPurchaseAddon.products =
                    mVipExtraRecyclerViewAdapter?.getCheckedList() as MutableList<RequestPurchaseProduct>
                val checkedCount = mRequestPurchaseAddon.products?.size!!
                if (checkedCount > 0) {
                    postGetQuoteAddonRequest()
                } else {
                    setTotalPrice(0F)
                }
            }

        }

    /**
     * 点击事件处理回调
     */
    private val mOnClickListener: View.OnClickListener = View.OnClickListener {
        // The clicked view is compared by identity with the settlement view.
        when (it) {
            mSettlementTextView -> {
                // At least one ticked product is required; otherwise a toast is shown and the
                // screen stays open.
                if (mRequestPurchaseAddon.products!!.size <= 0) {
                    ToastUtil.showToast(this, R.string.toast_select_purchase_item)
                    return@OnClickListener
                }
                // The coupon screen's results come back through onActivityResult, which passes
                // codes 8 and 10 on to this screen's caller.
                startActivityForResult(VipCouponActivity.newIntent(this, mRequestPurchaseAddon))
            }
        }
    }
}
