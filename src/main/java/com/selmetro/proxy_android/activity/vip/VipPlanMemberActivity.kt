/*
 * Fills the plan section at once from the user info cached in MMKV. It then loads the bought extra
 * services in two steps: currencies first, then, from the currency observer, the order main page,
 * whose addon list fills the lower list. setAddonView switches between the bought-services list
 * and the empty layout; it runs once in onCreate with an empty list and again when the answer
 * comes. The buttons open the plan purchase and extra-service screens for a result, and results 10
 * and 8 are passed up to the screen that started this one.
 */
package com.selmetro.proxy_android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.mine.CompanyVipManageActivity
import com.selmetro.proxy_android.adapter.VipMealContentRecyclerViewAdapter
import com.selmetro.proxy_android.adapter.VipPlanMemberAddonRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.AddonProductData
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.ProductFeaturesData
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityVipPlanMemberBinding
import com.selmetro.proxy_android.dialog.MealContentPopup
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.vip.VipPlanMemberApiViewModel
import com.yy.baselibrary.BaseActivity

/**
 * @description 会员计划: the member's plan (level, expiry, meal contents, company sub-accounts) and the
 * extra services already bought; upgrade goes to the plan purchase, recharge to the extra services.
 */
class VipPlanMemberActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, VipPlanMemberActivity::class.java)
            return intent
        }
    }

    private lateinit var binding: ActivityVipPlanMemberBinding
    private lateinit var mApiViewModel: VipPlanMemberApiViewModel

    private val mVipMealContentRecyclerViewAdapter = VipMealContentRecyclerViewAdapter()
    private val mVipPlanMemberAddonRecyclerViewAdapter = VipPlanMemberAddonRecyclerViewAdapter()
    /**
     * Filled before the addon list is set, because the addon adapter gets both lists together.
     */
    private val mCurrencyList: MutableList<Currency> = mutableListOf()
    /**
     * Holds the bought extra services; it is also handed to VipExtraServiceActivity when
     * recharging.
     */
    private val mAddonProductList: ArrayList<AddonProductData> = arrayListOf()
    /**
     * Kept so the meal listener can look up the tapped feature by the same position the adapter
     * shows.
     */
    private var mFeatureList: List<ProductFeaturesData> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel = ViewModelProvider(this)[VipPlanMemberApiViewModel::class.java]
        binding = ActivityVipPlanMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleBar(binding.titleBar)

        binding.mealIncludesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mealIncludesRecyclerView.adapter = mVipMealContentRecyclerViewAdapter
        binding.alreadyExtraRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.alreadyExtraRecyclerView.adapter = mVipPlanMemberAddonRecyclerViewAdapter

        // With no cached user info, setUserView returns at once and the layout keeps its defaults.
        setUserView(MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null))
        // Shows the empty layout until the order main page answers, since the list starts empty.
        setAddonView()
        setObserver()
        // Currencies first, so the extra services bought can show their currency symbols.
        showLoading()
        mApiViewModel.getCurrency(this)
    }

    override fun onStart() {
        super.onStart()
        binding.upgradeLayout.setOnClickListener(mOnClickListener)
        binding.rechargeLayout.setOnClickListener(mOnClickListener)
        binding.noExtraRechargeLayout.setOnClickListener(mOnClickListener)
        binding.manageTextView.setOnClickListener(mOnClickListener)
        binding.manageArrowImageButton.setOnClickListener(mOnClickListener)
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        // The purchase screens tag their own order type; results are passed on to the caller.
        when (resultCode) {
            10 -> {
                // The result Intent is passed on unchanged.
                setResult(10, intent)
                finish()
            }
            8 -> {
                setResult(8)
                finish()
            }
        }
    }

    private fun setUserView(userInfo: UserInfo?) {
        userInfo ?: return
        binding.accountTypeTextView.setText(
            if (userInfo.isIndustrialMember) R.string.text_company_account else R.string.text_personal
        )
        binding.memberTypeTextView.text =
            getString(R.string.text_member_level_with_param, getString(userInfo.getVipLevelTextId))
        binding.expiredDateTextView.text =
            getString(R.string.text_member_expired_date_with_param, userInfo.getAbortTime)
        binding.companyAccountLayout.visibility =
            if (userInfo.isIndustrialMember) View.VISIBLE else View.GONE
        // Shown as used/total, for example 2/5 for two used of five.
        binding.subAccountUsedTextView.text = "${userInfo.numOfSubAccountUsed}/${userInfo.numOfSubAccount}"
        binding.mealTitleTextView.text =
            getString(R.string.text_member_meal_with_param, userInfo.baseProduct?.name ?: "")
        // No base product gives an empty feature list and an empty name in the meal title.
        mFeatureList = userInfo.baseProduct?.productFeatures ?: listOf()
        mVipMealContentRecyclerViewAdapter.setList(mFeatureList, mOnMealSelectedListener)
    }

    private fun setAddonView() {
        val hasAddon = mAddonProductList.isNotEmpty()
        binding.alreadyExtraLayout.visibility = if (hasAddon) View.VISIBLE else View.GONE
        binding.noExtraLayout.visibility = if (hasAddon) View.GONE else View.VISIBLE
    }

    private fun setObserver() {
        mApiViewModel.currency.observe(this) {
            hide()
            mCurrencyList.clear()
            mCurrencyList.addAll(it.data)
            showLoading()
            // The order request starts only after currencies arrive, and it shows its own loading
            // view.
            mApiViewModel.getOrderMainPage(this)
        }
        mApiViewModel.orderMainPage.observe(this) {
            hide()
            mAddonProductList.clear()
            // A null addon list leaves the list empty, so the empty layout shows.
            it.data.addonProductList?.let { list -> mAddonProductList.addAll(list) }
            // The adapter receives the same list object that is cleared and refilled here.
            mVipPlanMemberAddonRecyclerViewAdapter.setList(mAddonProductList, mCurrencyList)
            setAddonView()
        }
        mApiViewModel.apiError.observe(this) {
            // If either request fails, only the loading view closes; the addon section keeps what
            // it showed.
            hide()
        }
    }

    private val mOnMealSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            // The position comes from the adapter that was given mFeatureList, so both index the
            // same items.
            val feature = mFeatureList[position]
            XPopup.Builder(this@VipPlanMemberActivity)
                .isDestroyOnDismiss(true)
                .asCustom(MealContentPopup(this@VipPlanMemberActivity, feature.name ?: "", feature.desc ?: ""))
                .show()
        }
    }

    private val mOnClickListener = View.OnClickListener { v ->
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener
        when (v) {
            binding.upgradeLayout -> startActivityForResult(VipPlanNormalActivity.newIntent(this))
            // Both the recharge button and the one in the empty layout pass the bought services,
            // empty or not.
            binding.rechargeLayout, binding.noExtraRechargeLayout ->
                startActivityForResult(VipExtraServiceActivity.newIntent(this, mAddonProductList))
            // Company management is started without expecting a result.
            binding.manageTextView, binding.manageArrowImageButton ->
                startActivity(CompanyVipManageActivity.newIntent(this))
        }
    }
}
