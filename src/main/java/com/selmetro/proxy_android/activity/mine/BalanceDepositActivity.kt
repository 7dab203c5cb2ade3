/*
 * Runs a balance deposit screen: it loads payment channels, shows them in a list, takes an amount
 * either typed or picked from preset values, creates a deposit order and opens a payment web page
 * for it. onCreate binds views, sets up the list, registers the view model observers and then
 * requests the channels. The channel result fills the list and picks the first channel's amount
 * input. A confirm tap checks the amount and the selection before posting the order. The returned
 * order id opens WebViewActivity for a result. mCurrentPayChannelData and mPayChannelId hold the
 * chosen channel between these steps.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.WebViewActivity
import com.selmetro.proxy_android.adapter.BalanceDepositRecyclerViewAdapter
import com.selmetro.proxy_android.api.HttpResult
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.databinding.ActivityBalanceDepositBinding
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.BalanceDepositApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.ToastUtil

class BalanceDepositActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, BalanceDepositActivity::class.java)
            return intent
        }
    }

    private lateinit var mApiViewModel: BalanceDepositApiViewModel
    private lateinit var binding: ActivityBalanceDepositBinding

    private var mDepositSpinnerLayout: LinearLayout? = null
    private var mDepositEditTextLayout: LinearLayout? = null
    private var mDepositEditText: EditText? = null
    private var mPaymentMethodRecyclerView: RecyclerView? = null
    private var mConfirmTextView: TextView? = null
    private var mDepositSpinner: Spinner? = null

    private var mBalanceDepositRecyclerViewAdapter: BalanceDepositRecyclerViewAdapter? = null
    private var mCurrentPayChannelData: PayChannelData? = null
    /**
     * Stays 0 when the list is empty or the chosen channel has a null id.
     */
    private var mPayChannelId = 0

    private var mPayChannelList: MutableList<PayChannelData>? = null

    /**
     * On a tap, stores that channel's id, tells the adapter which row changed, and switches the
     * amount input to match the channel.
     */
    private val mOnListSelectedListener: OnListSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            mPayChannelId = mPayChannelList?.get(position)?.id ?: 0
            mBalanceDepositRecyclerViewAdapter?.notifyChanged(position)
            mPayChannelList?.get(position)?.let { setDepositLayout(it) }
        }
    }

    /**
     * Checks run in order: the amount against the channel minimum first, then the list selection,
     * and only then is the order posted. For example, with min 10 and a typed 5, the field is
     * reset to "10", a toast shows min and max, and nothing is sent.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        if (v == mConfirmTextView) {
            val depositAmount = depositAmount
            val min = mCurrentPayChannelData?.min!!
            if (depositAmount < min) {
                mDepositEditText?.setText(mCurrentPayChannelData?.min.toString())
                val os = arrayOf<Any?>(mCurrentPayChannelData?.min, mCurrentPayChannelData?.max)
                ToastUtil.showToast(
                    this,
                    getString(R.string.toast_deposit_amount_limit, *os)
                )
                return@OnClickListener
            }
            // The adapter's own selection count is checked, not mPayChannelId, which is preset to
            // the first channel even before any tap.
            if (mBalanceDepositRecyclerViewAdapter?.getSelectedCount()!! <= 0) {
                ToastUtil.showToast(this, R.string.toast_please_select_payment_method)
                return@OnClickListener
            }
            postCreateOrderDepositRequest()
        }
    }

    /**
     * initView must run before initRecyclerView, which reads the RecyclerView field it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApiViewModel = ViewModelProvider(this).get(BalanceDepositApiViewModel::class.java)
        binding = ActivityBalanceDepositBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initRecyclerView()
        setObserver()
        getPayChannelRequest()
    }

    override fun onStart() {
        super.onStart()
        // The listener is set on every start, so it is in place whenever the screen is visible.
        mConfirmTextView?.setOnClickListener(mOnClickListener)
    }

    /**
     * Result code 10 from the payment page is passed to this screen's caller with the same data,
     * and this screen closes.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        if (resultCode == 10) {
            setResult(10, data)
            finish()
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mDepositEditText = binding.depositEditText
        mPaymentMethodRecyclerView = binding.paymentMethodRecyclerView
        mConfirmTextView = binding.confirmTextView
        mDepositEditTextLayout = binding.depositEditTextLayout
        mDepositSpinnerLayout = binding.depositSpinnerLayout
        mDepositSpinner = binding.depositSpinner
    }

    private fun initRecyclerView() {
        mBalanceDepositRecyclerViewAdapter = BalanceDepositRecyclerViewAdapter()
        // This guard keeps a second spacing decoration from being stacked if setup runs again.
        if (mPaymentMethodRecyclerView?.itemDecorationCount == 0) {
            mPaymentMethodRecyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    0,
                    0,
                    0
                )
            )
        }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mPaymentMethodRecyclerView?.layoutManager = layoutManager
        mPaymentMethodRecyclerView?.adapter = mBalanceDepositRecyclerViewAdapter
    }

    private fun setObserver() {
        // hide() closes the loading shown by getPayChannelRequest. If the data is null, the list
        // is emptied, the id becomes 0 and the input layouts are left unchanged.
        mApiViewModel.payChannel.observe(this, { result: HttpResult<*> ->
            hide()
            mPayChannelList = result.data as MutableList<PayChannelData>?
            mPayChannelId = mPayChannelList?.firstOrNull()?.id ?: 0
            mBalanceDepositRecyclerViewAdapter?.setList(
                mPayChannelList ?: mutableListOf(),
                mOnListSelectedListener
            )
            mPayChannelList?.firstOrNull()?.let { setDepositLayout(it) }
        })
        // The response data is read as a number and passed on as the order id.
        mApiViewModel.createOrderDeposit.observe(this, { result: HttpResult<*> ->
            hide()
            startActivityForResult(
                WebViewActivity.newIntent(
                    this,
                    WebViewActivity.PathType.PAYMENT_WITH_ORDER_ID,
                    (result.data as Number).toInt()
                )
            )
        })
        // On an error, only the loading indicator is closed.
        mApiViewModel.apiError.observe(this, { message: String? -> hide() })
    }

    /**
     * A null or empty payList means a free amount typed in the field. Otherwise the preset amounts
     * go in the spinner, so payList [100, 200] offers only 100 and 200.
     */
    private fun setDepositLayout(payChannelData: PayChannelData) {
        mCurrentPayChannelData = payChannelData
        val collection = payChannelData.payList
        if (collection == null || collection.isEmpty()) {
            mDepositEditTextLayout?.visibility = View.VISIBLE
            mDepositSpinnerLayout?.visibility = View.GONE
        } else {
            mDepositEditTextLayout?.visibility = View.GONE
            mDepositSpinnerLayout?.visibility = View.VISIBLE
            setSpinner(collection)
        }
    }

    private fun setSpinner(collection: List<Int>) {
        val adapter = ArrayAdapter(this, R.layout.spinner_background, collection)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        mDepositSpinner?.adapter = adapter
    }

    /**
     * Reads from the same source that setDepositLayout made visible. A spinner choice of 200 gives
     * "200" and then 200f. Text that cannot be parsed gives 0f, which then fails any positive
     * minimum.
     */
    private val depositAmount: Float
        get() {
            val depositText: String
            val collection = mCurrentPayChannelData?.payList
            if (collection == null || collection.isEmpty()) {
                depositText = mDepositEditText?.text.toString()
                if (depositText.isEmpty()) {
                    // An empty field is rewritten with a formatted zero, so the user can see the
                    // value that was used.
                    mDepositEditText?.setText(FunctionUtil.getTwoDigitFloat(0f))
                    return 0f
                }
            } else {
                // With no spinner the item is null, its text is "null", and the amount becomes 0f.
                depositText = mDepositSpinner?.getItemAtPosition(
                    mDepositSpinner?.getSelectedItemPosition() ?: 0
                ).toString()
            }
            return depositText.toFloatOrNull() ?: 0f
        }

    private fun getPayChannelRequest() {
        showLoading()
        mApiViewModel.getPayChannel(this)
    }

    private fun postCreateOrderDepositRequest() {
        showLoading()
        // The amount is read again here, at send time, from the current input.
        mApiViewModel.postCreateOrderDeposit(this, depositAmount, mPayChannelId)
    }

}
