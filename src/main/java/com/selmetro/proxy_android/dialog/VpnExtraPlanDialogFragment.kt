/*
 * Shows a dialog where the user picks a product from one category and then one of that product's
 * plans, with the chosen plan's price shown on an add button. onViewCreated binds the views, reads
 * the arguments bundle, fills two number pickers and sets the title and description. The type
 * picker drives the plan picker: each type change rebuilds mContentDataList and the plan labels
 * together, and each plan change updates mCurrentContentData and the add text. Tapping add passes
 * the caller's position and the current plan to the listener from the arguments, then dismisses.
 */
package com.selmetro.proxy_android.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.NumberPicker
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.VipContentData
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.ProductCategory

/**
 * mContentDataList runs parallel to the plan picker's labels, so the plan picker's value indexes
 * straight into it.
 */
class VpnExtraPlanDialogFragment : DialogFragment() {

    private lateinit var mTitleTextView: TextView
    private lateinit var mContentTextView: TextView
    private lateinit var mAddTextView: TextView
    private lateinit var mTypeNumberPicker: NumberPicker
    private lateinit var mContentNumberPicker: NumberPicker
    /**
     * The plan currently shown on the add button and sent to the listener on click; it is set only
     * by setAddText.
     */
    private var mCurrentContentData: VipContentData? = null
    /**
     * Caller-supplied index that is only handed back unchanged in onSelect.
     */
    private var mPosition: Int = 0
    private var mProductCategory: ProductCategory? = null
    private var mCurrencyList: List<Currency> = ArrayList()
    private var mContentDataList: ArrayList<VipContentData> = ArrayList()

    private var mOnExtraItemListener: OnExtraItemListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed because the layout has its own title text view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = LayoutInflater.from(requireContext())
        .inflate(R.layout.dialog_fragment_vip_extra_plan, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the lateinit views exist, and initData must run before
        // initNumberPicker because the pickers are built from mProductCategory and mCurrencyList.
        initView(view)
        initData()
        initNumberPicker()
        setView()
    }

    override fun onStart() {
        super.onStart()

        // The click listener is attached here, so it is set again each time the dialog starts.
        mAddTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView(view: View) {
        mTitleTextView = view.findViewById(R.id.title_text_view)
        mContentTextView = view.findViewById(R.id.content_text_view)
        mAddTextView = view.findViewById(R.id.add_text_view)
        mTypeNumberPicker = view.findViewById(R.id.type_number_picker)
        mContentNumberPicker = view.findViewById(R.id.content_number_picker)
    }

    private fun initData() {
        if (arguments == null) {
            return
        }
        // When no category is stored, this returns before any other argument is read, leaving
        // every field at its default.
        arguments?.getParcelable<ProductCategory>("product_category") ?: return
        mPosition = arguments?.getInt("position")!!
        mProductCategory = arguments?.getParcelable("product_category")
        mCurrencyList = arguments?.getParcelableArrayList("currency_list")!!
        mOnExtraItemListener = arguments?.getParcelable("extra_item_listener")
    }

    private fun initNumberPicker() {
        val typeArray = getTypeArray()
        val contentArray = getContentArray(1)

        mTypeNumberPicker.minValue = 0
        mTypeNumberPicker.maxValue = typeArray.size - 1
        mTypeNumberPicker.displayedValues = typeArray
        // Value 1 selects the second product, matching getContentArray(1) and setAddText(1) below
        // so the picker, labels and button agree; with three products the range is 0..2 and the
        // middle one shows.
        mTypeNumberPicker.value = 1
        mTypeNumberPicker.wrapSelectorWheel = false
        //禁止数字选择器弹出输入框编辑
        mTypeNumberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        mTypeNumberPicker.setOnValueChangedListener(mTypeOnValueChangeListener)

        mContentNumberPicker.minValue = 0
        mContentNumberPicker.maxValue = contentArray.size - 1
        mContentNumberPicker.displayedValues = contentArray
        mContentNumberPicker.value = 1
        mContentNumberPicker.wrapSelectorWheel = false
        //禁止数字选择器弹出输入框编辑
        mContentNumberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        mContentNumberPicker.setOnValueChangedListener(mContentValueChangeListener)

        setAddText(1)
    }

    private fun setView() {
        mTitleTextView.text = mProductCategory?.name
        mContentTextView.text = mProductCategory?.desc
    }

    /**
     * Gives one label per product, with null names as empty strings, so picker index i maps to
     * products[i].
     */
    private fun getTypeArray(): Array<String> {
        val dataList: ArrayList<String> = ArrayList()
        val products = mProductCategory?.products!!

        if (products.isNotEmpty()) {
            for (product in products) {
                dataList.add(product.name ?: "")
            }
            return dataList.toTypedArray()
        }
        return arrayOf()
    }

    private fun getContentArray(position: Int): Array<String> {
        val contentList: ArrayList<String> = ArrayList()
        // Replacing mContentDataList here keeps it aligned with the labels returned, so setAddText
        // must only be called after this rebuild.
        mContentDataList = ArrayList()

        val products = mProductCategory?.products
        val productPlans = products?.get(position)?.productPlans!!

        for (plan in productPlans) {
            val data = VipContentData(
                plan.id,
                getCurrencySymbol(plan.priceUnit),
                plan.price,
                plan.period,
                plan.getPeriodUnitTextId
            )
            mContentDataList.add(data)
            contentList.add(data.contentText)
        }

        return contentList.toTypedArray()
    }

    /**
     * Linear search of the currency list by id; an id with no match, or a null symbol, yields an
     * empty string, so the price shows with no symbol.
     */
    private fun getCurrencySymbol(priceUnit: Int): String {
        if (mCurrencyList.isNotEmpty()) {
            for (currency in mCurrencyList) {
                if (currency.id == priceUnit) {
                    return currency.symbol ?: ""
                }
            }
        }
        return ""
    }

    private fun setAddText(position: Int) {
        mCurrentContentData = mContentDataList[position]
        val unit = mCurrentContentData!!.currency
        // For a plan whose currency symbol is "$", the text is "+$" followed by the price's string
        // form.
        mAddTextView.text = SYMBOL_PLUS + unit + mCurrentContentData!!.price
    }

    private val mTypeOnValueChangeListener =
        NumberPicker.OnValueChangeListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            val contentArray = getContentArray(newVal)
            // Three plans give index 1, and a single plan gives index 0.
            val planIndex = minOf(1, contentArray.size - 1)

            // Clearing the labels first lets the range change without the old label array being
            // indexed by the new range, which could be longer than that array.
            mContentNumberPicker.displayedValues = null
            mContentNumberPicker.minValue = 0
            mContentNumberPicker.maxValue = contentArray.size - 1
            mContentNumberPicker.displayedValues = contentArray
            // Each type change resets the plan to index 1 (index 0 when only one plan exists)
            // and refreshes the add text to match.
            mContentNumberPicker.value = planIndex
            mContentNumberPicker.wrapSelectorWheel = false
            //禁止数字选择器弹出输入框编辑
            mContentNumberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

            setAddText(planIndex)
        }

    private val mContentValueChangeListener =
        NumberPicker.OnValueChangeListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            setAddText(newVal)
        }

    /**
     * Clicks are ignored when no listener was supplied, and only the add view is handled; the
     * listener runs before the dialog is dismissed.
     */
    private val mOnClickListener = View.OnClickListener { view: View ->
        if (mOnExtraItemListener == null) {
            return@OnClickListener
        }

        when (view) {
            mAddTextView -> {
                mOnExtraItemListener!!.onSelect(mPosition, mCurrentContentData)
                dismiss()
            }
        }
    }

    companion object {

        private const val SYMBOL_PLUS = "+"
        private const val SYMBOL_EMPTY = " "

        /**
         * Stores every input in the arguments bundle under the same keys initData reads back, so
         * the dialog is built only from its arguments.
         */
        fun newInstance(
            position: Int,
            productCategory: ProductCategory,
            currencyList: ArrayList<Currency>,
            onExtraItemListener: OnExtraItemListener
        ): VpnExtraPlanDialogFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putParcelable("product_category", productCategory)
            args.putParcelableArrayList("currency_list", currencyList)
            args.putParcelable("extra_item_listener", onExtraItemListener)

            val fragment = VpnExtraPlanDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The listener extends Parcelable so it can be stored in the fragment's arguments bundle
     * alongside the other inputs.
     */
    interface OnExtraItemListener : Parcelable {
        fun onSelect(position: Int, contentData: VipContentData?)
    }
}
