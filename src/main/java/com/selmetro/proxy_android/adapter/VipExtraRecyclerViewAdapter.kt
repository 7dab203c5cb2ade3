/*
 * Shows one row per add-on product category, each with a type picker listing the category's
 * products behind a prepended "none" entry and a plan picker listing the plans of the chosen
 * product. The adapter holds the data given to setList and two maps keyed by adapter position:
 * mCheckedMap says whether a row is checked, and mExtraSelectedMap holds the product and plan
 * currently picked in it. getCheckedList joins the two maps for the caller. Binding a row builds
 * both pickers and stores a default pick, and picker changes rewrite that pick. A row becomes
 * checked only in setStatus, which runs when a payload bind such as notifyChanged arrives, and
 * each new state is reported through the OnCheckListener.
 */
package com.selmetro.proxy_android.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.VipContentData
import com.selmetro.proxy_android.api.model.response.AddonProductData
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.ProductCategory
import com.selmetro.proxy_android.api.model.response.ProductCategoryProducts
import com.selmetro.proxy_android.api.model.response.ProductFeaturesData
import com.selmetro.proxy_android.databinding.ItemVipExtraBinding
import com.selmetro.proxy_android.listener.OnCheckListener
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.vpn.extension.toast

/**
 * Every row uses one layout and one holder type, so viewType is ignored and the payload path in
 * onBindViewHolder can cast straight to ExtraViewHolder.
 */
class VipExtraRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Index of the first real product in the type picker, because index 0 holds the "none"
         * entry that getTypeArray inserts.
         */
        private const val INIT_POSITION_TYPE = 1
        /**
         * Plan index used as the default. It is also passed to getContentArray, where it is read
         * as a type index, meaning the first real product.
         */
        private const val INIT_POSITION_CONTENT = 1
        /**
         * Key that no bound row uses, written into mCheckedMap by setList. mExtraSelectedMap is
         * written under adapter positions, so getCheckedList skips this key unless a pick is
         * stored under it.
         */
        private const val KEY_FIRST_TIME = -1
        private const val POSITION_PICKER_INIT = 1
        private const val SYMBOL_EMPTY = " "
    }

    /**
     * Replaced in place by setList. The holder reads the category at its adapter position from
     * here.
     */
    private var mExtraList: MutableList<ProductCategory>? = mutableListOf()
    private var mAddonProductList: MutableList<AddonProductData>? = mutableListOf()
    private var mCurrencyList: MutableList<Currency>? = mutableListOf()
    /**
     * Compared in isSelectedTypeValid against each product's required VIP level.
     */
    private var mVipLevel: Int = 0
    private var mOnCheckListener: OnCheckListener? = null
    private var mOnListSelectedListener: OnListSelectedListener? = null
    /**
     * Checked state per adapter position. The holder reads it with !!, so a row's entry must
     * exist, and onBindViewHolder makes sure of that by writing false first.
     */
    private val mCheckedMap: MutableMap<Int, Boolean> = HashMap()
    /**
     * Current product and plan pick per adapter position. A productId below zero marks "none
     * picked", and getCheckedList leaves such entries out.
     */
    private val mExtraSelectedMap: MutableMap<Int, RequestPurchaseProduct> = HashMap()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(
        extraList: List<ProductCategory>,
        addonProductList: List<AddonProductData>,
        vipLevel: Int,
        currencyList: List<Currency>,
        onListSelectedListener: OnListSelectedListener,
        onCheckListener: OnCheckListener
    ) {
        // The three lists are cleared and refilled rather than reassigned, so the holders, which
        // read the adapter fields, see the new contents after the full rebind below.
        mExtraList?.clear()
        mExtraList?.addAll(extraList)

        mAddonProductList?.clear()
        mAddonProductList?.addAll(addonProductList)

        mVipLevel = vipLevel

        mCurrencyList?.clear()
        mCurrencyList?.addAll(currencyList)

        mOnListSelectedListener = onListSelectedListener
        mOnCheckListener = onCheckListener

        // Checked states are reset here, but mExtraSelectedMap is not. Old picks stay until each
        // row's bind overwrites them, and they are not returned while their row is unchecked.
        mCheckedMap.clear()
        mCheckedMap[KEY_FIRST_TIME] = true

        notifyDataSetChanged()
    }

    /**
     * Sends the position itself as the payload, so onBindViewHolder with payloads calls
     * setStatus(position) instead of rebuilding the row. Calling it again for a checked row
     * unchecks it.
     */
    fun notifyChanged(position: Int) {
        notifyItemChanged(position, position)
    }

    fun getCheckedList(): List<RequestPurchaseProduct> {
        val list = mutableListOf<RequestPurchaseProduct>()

        // Iteration follows HashMap order, not row order. A row is returned only if it is checked,
        // has a stored pick and that pick's productId is 0 or more. For example, a checked row
        // whose type picker is on "none" (productId -1) is left out.
        for ((key, value) in mCheckedMap) {
            if (mExtraSelectedMap.containsKey(key) && value && mExtraSelectedMap[key]?.productId!! >= 0) {
                mExtraSelectedMap[key]?.let { list.add(it) }
            }
        }

        return list
    }

    override fun getItemCount(): Int {
        // The list is never set to null here, so the elvis branch only guards the nullable type.
        return mExtraList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vip_extra, parent, false)
        return ExtraViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExtraViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    /**
     * A non-empty payload is taken to be the Int position sent by notifyChanged, and it skips a
     * full rebind. Any other payload type would fail the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is ExtraViewHolder) {
                holder.setStatus(payloads[0] as Int)
            }
        }
    }


    /**
     * Inner class so that it reads and writes the adapter's lists, maps and listeners directly.
     * Its own fields describe the category bound last and the picker contents built for it.
     */
    private inner class ExtraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemVipExtraBinding.bind(itemView)
        private val mRowLayout = binding.rowLayout
        private val mCheckedLayout = binding.checkedLayout
        private val mPickerRelativeLayout = binding.pickerRelativeLayout
        private val mDetailLayout = binding.detailLayout
        private val mCheckImageButton = binding.checkedImageButton
        private val mArrowImageButton = binding.arrowImageButton
        private val mIconImageButton = binding.iconImageButton
        private val mNameTextView = binding.nameTextView
        private val mMethodTextView = binding.methodTextView
        private val mDetailNameTextView = binding.detailNameTextView
        private val mDetailContentTextView = binding.detailContentTextView
        private val mTypeNumberPicker = binding.typeNumberPicker
        private val mContentNumberPicker = binding.contentNumberPicker
        private var mProductCategory: ProductCategory? = null
        private var mUserCategoryLevel: Int = 0
        private var mProductCategoryProduct: ProductCategoryProducts? = null
        /**
         * The category's own product list, cast rather than copied. The "none" entry that
         * getTypeArray adds therefore also appears in mProductCategory.products, which keeps the
         * indices used in the type listener aligned with the picker.
         */
        private var mProductCategoryProductsList: MutableList<ProductCategoryProducts>? = null
        private var mHasCategory: Boolean = false
        private var mCurrentProductFeatureList: MutableList<ProductFeaturesData> = mutableListOf()
        /**
         * Plans shown in the content picker, rebuilt by every getContentArray call. Plan indices
         * from the picker are only valid against the most recent call.
         */
        private var mContentDataList: MutableList<VipContentData> = mutableListOf()
        private var mCurrentTab: Int = -1
        private var mCurrentContentData: VipContentData? = null
        /**
         * Type-picker index of a product the user already owns, or -1. getTypeArray sets it and it
         * is not reset between binds.
         */
        private var mExistedPosition: Int = -1

        private val mOnClickListener = View.OnClickListener { view ->
            when (view) {
                // Tapping the row shows or hides the detail section.
                mRowLayout -> {
                    mDetailLayout.visibility = if (mDetailLayout.isVisible) View.GONE else View.VISIBLE
                }

                // The check area does not change state itself. It hands the position to the list
                // listener, and the checked state changes only when setStatus runs.
                mCheckedLayout -> {
                    mOnListSelectedListener?.onClick(bindingAdapterPosition)
                }
            }
        }
        /**
         * newValue indexes the list with "none" at 0. The plan picker is rebuilt for that entry,
         * and the stored pick is replaced with a new RequestPurchaseProduct.
         */
        private val mTypeOnValueChangeListener = NumberPicker.OnValueChangeListener { _, _, newValue ->
            val productCategoryProduct = if (mProductCategoryProductsList != null) mProductCategoryProductsList!![newValue] else null

            /* Plans of the selected type. */
            val arrayContent = getContentArray(newValue)
            // Example: 3 plans gives index 1, 1 plan gives 0, and no plans gives -1. setAddText
            // then returns early because mContentDataList is empty.
            val planIndex = minOf(INIT_POSITION_CONTENT, arrayContent.size - 1)

            mContentNumberPicker.minValue = POSITION_PICKER_INIT - 1
            val extra = RequestPurchaseProduct()
            if (arrayContent.isEmpty()) {
                mContentNumberPicker.maxValue = POSITION_PICKER_INIT - 1
                // Labels are cleared before the range is changed, so that the picker does not look
                // up labels in the old array while the new range is applied.
                mContentNumberPicker.displayedValues = null
                mContentNumberPicker.visibility = View.INVISIBLE
                // A productId of -1 keeps this row out of getCheckedList.
                extra.productId = -1
                extra.productPlanId = -1
                // A checked row with nothing to buy is unchecked through the same listener call as
                // a user tap on the check area.
                if (mCheckedMap[bindingAdapterPosition]!!) {
                    mCheckedLayout.performClick()
                }
            } else {
                // Same clearing order as above: labels first, then the range, then the new labels.
                mContentNumberPicker.displayedValues = null
                mContentNumberPicker.minValue = POSITION_PICKER_INIT - 1
                mContentNumberPicker.maxValue = arrayContent.size - 1
                mContentNumberPicker.displayedValues = arrayContent
                mContentNumberPicker.isVisible = true
                extra.productId = productCategoryProduct?.id!!
                // Defaults to the second plan (the only one when the type has one), matching the
                // picker value set below.
                extra.productPlanId = mContentDataList[planIndex]?.productId!!
            }
            // Setting the value in code does not fire mContentValueChangeListener, which is why
            // the pick is built directly in this lambda.
            mContentNumberPicker.value = planIndex
            mContentNumberPicker.wrapSelectorWheel = false
            mContentNumberPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
            setAddText(planIndex)
            mExtraSelectedMap[bindingAdapterPosition] = extra

            // Reads from the category's list, which holds the same "none"-shifted entries as the
            // picker, so newValue picks the matching product.
            mCurrentProductFeatureList = mProductCategory?.products?.get(newValue)?.productFeatures as MutableList<ProductFeaturesData>

            if (productCategoryProduct != null) {
                // A valid type re-enables the check area. A checked row re-reports itself so that
                // the listener sees the new pick.
                if (isSelectedTypeValid(productCategoryProduct)) {
                    mCheckedLayout.setOnClickListener(mOnClickListener)
                    if (mCheckedMap[bindingAdapterPosition]!!) {
                        mOnCheckListener?.onChecked(bindingAdapterPosition, true)
                    }
                } else {
                    // performClick must run before the click listener is removed below, otherwise
                    // the uncheck call would not be made.
                    if (mCheckedMap[bindingAdapterPosition]!!) {
                        mCheckedLayout.performClick()
                    }
                    itemView.context.toast(R.string.toast_you_cannot_buy_product)
                    mCheckedLayout.setOnClickListener(null)
                }
            }
        }
        /**
         * Only the plan id of the existing pick changes. newValue indexes mContentDataList as
         * built for the current type.
         */
        private val mContentValueChangeListener = NumberPicker.OnValueChangeListener { _, _, newValue ->
            mExtraSelectedMap[bindingAdapterPosition]?.productPlanId = mContentDataList[newValue]?.productId!!
            setAddText(newValue)

            // A checked row reports again so that the listener sees the changed plan.
            if (mCheckedMap[bindingAdapterPosition]!!) {
                mOnCheckListener?.onChecked(bindingAdapterPosition, true)
            }
        }

        /**
         * Resets the row to unchecked, loads its category and the user's level in that category,
         * then builds the pickers. initNumberPicker needs mProductCategoryProductsList and
         * mUserCategoryLevel set first.
         */
        fun onBindViewHolder(position: Int) {
            mCheckedMap[position] = false

            mProductCategory = if (mExtraList != null) mExtraList!![position] else null
            mProductCategoryProductsList = mProductCategory?.products!! as MutableList<ProductCategoryProducts>
            mHasCategory = mProductCategory?.userHasCategory!!
            // The user's level is looked up in the add-on list by category id. It is 0 when no
            // entry matches, so any product with level 1 or more can pass isSelectedTypeValid.
            mUserCategoryLevel = getUserCategoryLevel(mProductCategory?.id!!)

            mNameTextView.text = mProductCategory?.name
            mDetailNameTextView.text = mProductCategory?.name
            mDetailContentTextView.text = mProductCategory?.desc
            mRowLayout.setOnClickListener(mOnClickListener)
            mCheckedLayout.setOnClickListener(mOnClickListener)

            initNumberPicker()

            setView(false)
        }

        /**
         * Returns the level of the first add-on entry whose categoryId matches, or 0 when the list
         * is empty or nothing matches.
         */
        private fun getUserCategoryLevel(productCategoryId: Int): Int {
            if (mAddonProductList.isNullOrEmpty()) {
                return 0
            } else {
                for (data in mAddonProductList!!) {
                    if (data.categoryId == productCategoryId) {
                        return data.level
                    }
                }
                return 0
            }
        }

        private fun initNumberPicker() {
            // Must run before the lines that follow: it inserts the "none" entry at index 0 and
            // sets mExistedPosition, and the indices below depend on both.
            val arrayType = getTypeArray()
            // Plans of the first real product, at index 1 after the insertion.
            val arrayContent = getContentArray(INIT_POSITION_CONTENT)
            // Example: if the user owns the product at index 2, that product is checked here.
            // Because it has userHasProduct set, isSelectedTypeValid fails, and the type picker is
            // moved to 0 ("none") with the plan picker hidden and the check area disabled.
            var positionType = if (mExistedPosition >= 0) mExistedPosition else INIT_POSITION_TYPE
            val selectedProductCategoryProduct = mProductCategoryProductsList?.get(positionType)

            // With no products or no plans, the picker area is hidden and no pick is stored for
            // this position.
            if (arrayType.isEmpty() || arrayContent.isEmpty()) {
                mPickerRelativeLayout.isVisible = false
            } else {
                if (isSelectedTypeValid(selectedProductCategoryProduct!!)) {
                    mContentNumberPicker.isVisible = true
                    mCheckedLayout.setOnClickListener(mOnClickListener)
                } else {
                    mContentNumberPicker.visibility = View.INVISIBLE
                    mCheckedLayout.setOnClickListener(null)
                    positionType = 0
                }

                mPickerRelativeLayout.isVisible = true
                mTypeNumberPicker.minValue = POSITION_PICKER_INIT - 1
                mTypeNumberPicker.maxValue = arrayType.size - 1
                mTypeNumberPicker.displayedValues = arrayType
                mTypeNumberPicker.value = positionType
                mTypeNumberPicker.wrapSelectorWheel = false
                mTypeNumberPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
                mTypeNumberPicker.setOnValueChangedListener(mTypeOnValueChangeListener)

                mContentNumberPicker.minValue = POSITION_PICKER_INIT - 1
                mContentNumberPicker.maxValue = arrayContent.size - 1
                mContentNumberPicker.displayedValues = arrayContent
                // Default plan index 1. It requires at least two plans, since mContentDataList[1]
                // is read below.
                mContentNumberPicker.value = INIT_POSITION_CONTENT
                mContentNumberPicker.wrapSelectorWheel = false
                mContentNumberPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
                mContentNumberPicker.setOnValueChangedListener(mContentValueChangeListener)
                setAddText(INIT_POSITION_CONTENT)

                // The default pick is always the first real product and plan index 1, whatever the
                // type picker shows.
                val extra = RequestPurchaseProduct()
                extra.productId = mProductCategoryProductsList?.get(INIT_POSITION_CONTENT)?.id!!
                extra.productPlanId = mContentDataList[INIT_POSITION_CONTENT]?.productId!!
                mExtraSelectedMap[bindingAdapterPosition] = extra
            }
        }

        /**
         * Builds the type labels, and as a side effect inserts the "none" entry into the
         * category's product list.
         */
        private fun getTypeArray(): Array<String> {
            val arrayList: MutableList<String> = ArrayList()

            if (mProductCategoryProductsList.isNullOrEmpty()) {
                return arrayOf()
            } else {
                /* Add none button. */
                val productCategoryProducts = ProductCategoryProducts()
                // The label is the "none" text followed by the category name.
                productCategoryProducts.name = itemView.context.getString(R.string.text_none) + mProductCategory?.name
                mProductCategoryProductsList?.add(INIT_POSITION_TYPE - 1, productCategoryProducts)

                for (products in mProductCategoryProductsList!!) {
                    arrayList.add(products.name!!)
                    // If several products are owned, the last one wins. indexOf returns the first
                    // entry with the same name.
                    if (products.userHasProduct) {
                        mExistedPosition = arrayList.indexOf(products.name!!)
                    }
                }
            }

            return arrayList.toTypedArray()
        }

        /**
         * Rebuilds mContentDataList and returns the plan labels for the product at the given type
         * index. It returns an empty array when there are no products or the entry has no plan
         * list.
         */
        private fun getContentArray(position: Int): Array<String> {
            val arrayList: MutableList<String> = ArrayList()
            mContentDataList = ArrayList()

            // Fall back to the last type when the position is out of range.
            var typePosition = position
            val contentListSize = mProductCategoryProductsList?.size!!
            // An index past the end falls back to the last product. For example, with a size of 3,
            // position 5 reads index 2. With an empty list, the method returns empty.
            if (!(contentListSize > 0 && mProductCategoryProductsList?.size!! > typePosition)) {
                if (mProductCategoryProductsList.isNullOrEmpty() || typePosition == POSITION_PICKER_INIT - 1) {
                    return arrayOf()
                }
                typePosition = mProductCategoryProductsList?.size!! - 1
            }

            val contentList = mProductCategoryProductsList?.get(typePosition)?.productPlans

            if (contentList != null) {
                for (productPlans in contentList) {
                    val contentData = VipContentData(
                        productPlans.id,
                        getCurrencySymbol(productPlans.priceUnit)!!,
                        productPlans.price,
                        productPlans.period,
                        productPlans.getPeriodUnitTextId
                    )
                    // Labels and mContentDataList are filled in the same order, so a picker index
                    // maps to the matching plan entry.
                    mContentDataList.add(contentData)
                    arrayList.add(contentData.contentText)
                }
            } else {
                return arrayOf()
            }

            return arrayList.toTypedArray()
        }

        /**
         * Keeps the content entry at the given plan index in mCurrentContentData. It does nothing
         * when there are no plans, which covers the -1 index from the type listener.
         */
        private fun setAddText(position: Int) {
            if (mContentDataList.isEmpty()) {
                return
            }

            mCurrentContentData = mContentDataList[position]
        }

        /**
         * Returns the symbol of the first currency whose id equals the plan's price unit. It
         * returns an empty string when the list is empty or no id matches.
         */
        private fun getCurrencySymbol(priceUnit: Int): String? {
            if (mCurrencyList.isNullOrEmpty()) {
                return ""
            } else {
                for (currency in mCurrencyList!!) {
                    if (currency.id == priceUnit) {
                        return currency.symbol
                    }
                }
            }
            return ""
        }

        /**
         * Toggles the row. It checks the row only when the payload matches this holder's position
         * and the row is unchecked, and in every other case it restores the unchecked view. Either
         * way, the final state is reported to the OnCheckListener.
         */
        fun setStatus(position: Int) {
            val checked = mCheckedMap[position]!!
            if (position == bindingAdapterPosition && !checked) {
                mCheckedMap[bindingAdapterPosition] = true
                setView(true)

                // Checking a row whose type is "none" moves it to the first real product and plan
                // index 1. The pick is rebuilt here because setting picker values in code fires no
                // change listener.
                if (mExtraSelectedMap[bindingAdapterPosition]?.productId!! < 0) {
                    val arrayContent = getContentArray(INIT_POSITION_CONTENT)

                    mContentNumberPicker.isVisible = true
                    mTypeNumberPicker.value = INIT_POSITION_TYPE
                    mContentNumberPicker.displayedValues = null
                    mContentNumberPicker.minValue = POSITION_PICKER_INIT - 1
                    mContentNumberPicker.maxValue = arrayContent.size - 1
                    mContentNumberPicker.displayedValues = arrayContent
                    mContentNumberPicker.value = INIT_POSITION_CONTENT
                    mContentNumberPicker.wrapSelectorWheel = false
                    mContentNumberPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
                    setAddText(INIT_POSITION_CONTENT)

                    val extra = RequestPurchaseProduct()
                    extra.productId = mProductCategoryProductsList?.get(INIT_POSITION_CONTENT)?.id!!
                    extra.productPlanId = mContentDataList[INIT_POSITION_CONTENT]?.productId!!
                    mExtraSelectedMap[bindingAdapterPosition] = extra
                }

            } else {
                // When unchecking, an owned product's index is restored on the type picker, while
                // the plan picker is reloaded with the plans of the first real product. With no
                // owned product, the row goes back to "none".
                if (mExistedPosition >= 0) {
                    mTypeNumberPicker.value = mExistedPosition
                    val arrayContent = getContentArray(INIT_POSITION_CONTENT)

                    mContentNumberPicker.displayedValues = null
                    mContentNumberPicker.minValue = POSITION_PICKER_INIT - 1
                    mContentNumberPicker.maxValue = arrayContent.size - 1
                    mContentNumberPicker.displayedValues = arrayContent
                    mContentNumberPicker.value = INIT_POSITION_CONTENT
                    mContentNumberPicker.wrapSelectorWheel = false
                    mContentNumberPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
                    setAddText(INIT_POSITION_CONTENT)
                } else {
                    mTypeNumberPicker.value = POSITION_PICKER_INIT - 1
                    mContentNumberPicker.visibility = View.INVISIBLE
                }
                // The stored pick is kept, but getCheckedList no longer returns it because the row
                // is now unchecked.
                mCheckedMap[bindingAdapterPosition] = false
                setView(false)
            }
            mOnCheckListener?.onChecked(position, mCheckedMap[bindingAdapterPosition]!!)
        }

        @SuppressLint("ResourceType")
        private fun setView(isChecked: Boolean) {
            val textColor: Int
            val tintColorList: ColorStateList?
            val checkImage: Int
            val cornerBackground: Int

            if (isChecked) {
                textColor = ContextCompat.getColor(itemView.context, R.color.palette_cyan_1C808B)
                tintColorList = ContextCompat.getColorStateList(itemView.context, R.color.palette_cyan_1C808B)
                checkImage = R.mipmap.ic_checked
                cornerBackground = R.drawable.shape_corner_8_757373_background
            } else {
                if (mHasCategory) {
                    textColor = ContextCompat.getColor(itemView.context, R.color.palette_cyan_1C808B)
                    tintColorList = ContextCompat.getColorStateList(itemView.context, R.color.palette_cyan_1C808B)
                    checkImage = R.mipmap.ic_checked_used_buy
                    cornerBackground = R.drawable.shape_corner_8_757373_background
                } else {
                    textColor = ContextCompat.getColor(itemView.context, R.color.color4DFFFFFF)
                    tintColorList = ContextCompat.getColorStateList(itemView.context, R.color.color4DFFFFFF)
                    checkImage = R.mipmap.ic_unchecked
                    cornerBackground = R.drawable.shape_corner_8_242424_background
                }
            }
            mCheckImageButton.setImageResource(checkImage)
            mNameTextView.setTextColor(textColor)
            mMethodTextView.setTextColor(textColor)
            mArrowImageButton.imageTintList = tintColorList
            mRowLayout.setBackgroundResource(cornerBackground)
        }

        /**
         * A product can be picked only if the user does not own it, its level is above the user's
         * level in this category, and the user's VIP level meets its requirement. For example,
         * with a user level of 1 and a VIP level of 2, a product of level 2 that needs VIP level 2
         * passes.
         */
        private fun isSelectedTypeValid(productCategoryProduct: ProductCategoryProducts): Boolean {
            return !productCategoryProduct.userHasProduct && productCategoryProduct.level > mUserCategoryLevel && mVipLevel >= productCategoryProduct.vipLevelRequired.level
        }
    }

}
