/*
 * Shows the account's bound devices in a list with a count against a limit of three, and lets the
 * user remove one through a confirm dialog. onCreate binds the views, builds the list and attaches
 * the LiveData observers before it sends the first list request, so the first response always has
 * an observer. A row tap stores its position and opens the dialog. Confirming sends a delete for
 * that row's deviceId, and the delete response clears the position and requests the list again,
 * whose observer replaces mBindDeviceList and redraws the count and the rows. Both requests show
 * loading, and every response or error hides it.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.BindDeviceRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.BindDevice
import com.selmetro.proxy_android.databinding.ActivityBindDeviceBinding
import com.selmetro.proxy_android.dialog.TitleSubjectContentTwoButtonPopup
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.BindDeviceApiViewModel
import com.yy.baselibrary.BaseActivity

class BindDeviceActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, BindDeviceActivity::class.java)
            return intent
        }
        /**
         * Only used as the second format argument of the count text; nothing here stops taps or
         * requests when the list reaches it.
         */
        private const val AMOUNT_MEX_DEVICE = 3
    }

    private var mAmountTextView: TextView? = null
    private var mDeviceRecyclerView: RecyclerView? = null
    private var mBindDeviceRecyclerViewAdapter: BindDeviceRecyclerViewAdapter? = null

    private val mBindDeviceList = mutableListOf<BindDevice>()
    /**
     * -1 means no row is chosen. A row tap sets it and a successful delete resets it; onConfirm
     * reads it, so it must be set before the dialog opens.
     */
    private var mSelectedPosition = -1

    private lateinit var binding: ActivityBindDeviceBinding
    private lateinit var mApiViewModel: BindDeviceApiViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        mApiViewModel = ViewModelProvider(this).get(BindDeviceApiViewModel::class.java)
        binding = ActivityBindDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: initRecyclerView uses the RecyclerView that initView binds, and the
        // observers must exist before the request goes out.
        initView()

        initRecyclerView()

        setObserver()

        getBindDeviceListRequest()
    }

    private fun initView() {
        setTitleBar(binding.titleBar)

        mAmountTextView = binding.amountTextView

        mDeviceRecyclerView = binding.deviceRecyclerView
    }

    private fun initRecyclerView() {
        mBindDeviceRecyclerViewAdapter = BindDeviceRecyclerViewAdapter()

        // The guard adds the dp_10 spacing only once, so running this again on the same
        // RecyclerView does not stack decorations.
        if (mDeviceRecyclerView?.itemDecorationCount == 0) {
            mDeviceRecyclerView?.addItemDecoration(SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_10),
                    0,
                    0,
                    0
            ))
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDeviceRecyclerView?.layoutManager = layoutManager
        mDeviceRecyclerView?.adapter = mBindDeviceRecyclerViewAdapter
    }

    private fun setView() {
        // For example, two devices give text_my_device the arguments 2 and 3.
        mAmountTextView?.text = getString(R.string.text_my_device, mBindDeviceList.size, AMOUNT_MEX_DEVICE)
    }

    private fun setObserver() {
        mApiViewModel.bindDevice.observe(this, Observer { result ->
            hide()

            // Clearing and then adding makes the list mirror the latest response. The adapter gets
            // this same list instance together with the row-tap listener.
            mBindDeviceList.clear()
            mBindDeviceList.addAll(result.data)

            setView()

            mBindDeviceRecyclerViewAdapter?.setList(mBindDeviceList, mOnListSelectedListener)
        })

        mApiViewModel.deleteBindDevice.observe(this, Observer { result ->
            hide()

            // Stored positions refer to the old list, so the position is reset before the reload
            // refreshes both the rows and the count.
            mSelectedPosition = -1

            getBindDeviceListRequest()
        })

        // Errors only dismiss loading; the list and the selection stay as they were.
        mApiViewModel.apiError.observe(this, Observer { error ->
            hide()
        })
    }

    private fun getBindDeviceListRequest() {
        showLoading()

        mApiViewModel.getBindDeviceList(this)
    }

    private fun deleteBindDeviceRequest(deviceId: String) {
        showLoading()

        mApiViewModel.deleteBindDevice(this, deviceId)
    }

    /**
     * Held in a field, so the same listener object is handed to the adapter on every refresh.
     */
    private val mOnListSelectedListener: OnListSelectedListener = object : OnListSelectedListener{
        override fun onClick(position: Int) {
            mSelectedPosition = position

            val popupData = TitleSubjectContentTwoButtonPopup.TitleSubjectContentTwoButton().apply {
                title = getString(R.string.title_delete_device)
                subject = getString(R.string.text_subject_confirm_delete_device)
                content = getString(R.string.text_content_confirm_delete_device)
                confirmButtonText = getString(R.string.text_confirm_delete)
            }
            // A new popup is built for each tap and destroyed on dismiss. Outside taps and the
            // back key are disabled, so the user must press a button.
            XPopup.Builder(this@BindDeviceActivity)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isCenterHorizontal(true)
                .borderRadius(50f)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .isRequestFocus(true)
                .asCustom(TitleSubjectContentTwoButtonPopup(this@BindDeviceActivity, popupData, mOnConfirmListener))
                .show()
        }
    }

    private val mOnConfirmListener: OnConfirmListener = object : OnConfirmListener{
        override fun onConfirm() {
            // Reads the device at the position stored at tap time and sends its deviceId to the
            // delete request.
            deleteBindDeviceRequest(mBindDeviceList[mSelectedPosition]?.deviceId!!)
        }

        // Cancel sends nothing and leaves mSelectedPosition set; the next tap overwrites it.
        override fun onCancel() {
        }
    }

}
