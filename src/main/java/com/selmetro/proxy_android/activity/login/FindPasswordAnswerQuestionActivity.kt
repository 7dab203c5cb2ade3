/*
 * Runs one step of password recovery: it shows the account passed in through the launching intent,
 * collects answers to security questions and submits them for checking. onCreate gets the view
 * model, caches the views, reads the extras and registers observers, and onStart attaches one
 * shared click handler to every picker. The picker callbacks store each answer in a field. The
 * next-step button checks those fields and posts the request, and a success emission opens the
 * final step. A result code of 4 coming back from that step is passed on to this screen's own
 * caller, and this screen closes.
 */
package com.selmetro.proxy_android.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.aries.ui.view.radius.RadiusTextView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.SearchListRecyclerViewAdapter
import com.selmetro.proxy_android.databinding.ActivityFindPasswordAnswerQuestionBinding
import com.selmetro.proxy_android.dialog.ListSelectPopupWindow
import com.selmetro.proxy_android.dialog.SearchDialogFragment
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.login.FindPasswordAnswerQuestionApiViewModel
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.util.ToastUtil

class FindPasswordAnswerQuestionActivity : BaseActivity() {

    private lateinit var binding: ActivityFindPasswordAnswerQuestionBinding

    private lateinit var mFindPasswordAnswerQuestionApiViewModel: FindPasswordAnswerQuestionApiViewModel

    private lateinit var mWholeLayout: ConstraintLayout

    private lateinit var mAccountTextView: TextView
    private lateinit var mCountryRadiusTextView: RadiusTextView
    private lateinit var mRegionRadiusTextView: RadiusTextView
    private lateinit var mMemberTypeRadiusTextView: RadiusTextView
    private lateinit var mPaymentTypeRadiusTextView: RadiusTextView
    private lateinit var mDeviceAmountRadiusTextView: RadiusTextView
    
    private lateinit var mNextStepRadiusTextView: RadiusTextView

    /**
     * Starts at 0 and is replaced by the extra only when a username extra is present, in which
     * case a missing find_type extra gives 1.
     */
    private var mFindType: Int = 0
    private var mQuestionCountry: String = ""
    private var mQuestionMemberType: String = ""
    /**
     * Both numeric answers use 0 to mean not picked yet, since neither listener ever stores a
     * value below 1 except from the device amount text itself.
     */
    private var mQuestionPaymentType: Int = 0
    private var mQuestionDeviceAmount: Int = 0
    
    /**
     * Filled from string resources on the first click of each picker and kept for the activity's
     * lifetime, so the popup positions and these list indexes stay in step.
     */
    private val mMemberTypeList = mutableListOf<String>()
    private val mPaymentTypeList = mutableListOf<String>()
    private val mDeviceAmountList = mutableListOf<String>()

    private fun initView() {
        mWholeLayout = binding.wholeLayout
        setTitleBar(binding.titleBar)
        mAccountTextView = binding.accountTextView
        mCountryRadiusTextView = binding.countryRadiusTextView
        mRegionRadiusTextView = binding.regionRadiusTextView
        mMemberTypeRadiusTextView = binding.memberTypeRadiusTextView
        mPaymentTypeRadiusTextView = binding.paymentTypeRadiusTextView
        mDeviceAmountRadiusTextView = binding.deviceAmountRadiusTextView
        mNextStepRadiusTextView = binding.nextStepRadiusTextView
    }

    private fun initData() {
        // Both extras are read only together, so an intent without a username leaves the account
        // text as the layout set it and the find type at 0.
        if (intent != null && intent.getStringExtra("username") != null) {
            mAccountTextView.text = intent.getStringExtra("username")
            mFindType = intent.getIntExtra("find_type", 1)
        }
    }

    private fun setObserver() {
        // Any emission counts as success: it hides the loader started in postCheckQuestionRequest
        // and forwards the find type and the shown account to the final step.
        mFindPasswordAnswerQuestionApiViewModel.checkQuestion.observe(this) {
            hide()
            startActivityForResult(FindPasswordFinalActivity.newIntent(this, mFindType, mAccountTextView.text.toString()))
        }

        // An error only clears the loader, and the user stays here to change the answers.
        mFindPasswordAnswerQuestionApiViewModel.apiError.observe(this) {
            hide()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setObserver runs, and initView must run before
        // initData, which writes into the cached account view.
        mFindPasswordAnswerQuestionApiViewModel = ViewModelProvider(this).get(FindPasswordAnswerQuestionApiViewModel::class.java)
        binding = ActivityFindPasswordAnswerQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, and each call replaces the previous listener, so the handlers are
        // never stacked.
        mCountryRadiusTextView.setOnClickListener(mOnClickListener)
        mRegionRadiusTextView.setOnClickListener(mOnClickListener)
        mMemberTypeRadiusTextView.setOnClickListener(mOnClickListener)
        mPaymentTypeRadiusTextView.setOnClickListener(mOnClickListener)
        mDeviceAmountRadiusTextView.setOnClickListener(mOnClickListener)
        mNextStepRadiusTextView.setOnClickListener(mOnClickListener)
    }

    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        super.onActivityResult(resultCode, intent)
        if (resultCode == 4) {
            setResult(4)
            finish()
        }
    }
    
    private val mOnClickListener = View.OnClickListener { view ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            // Taps arriving too soon after the last one are dropped, so a second popup or a second
            // request is not opened.
            return@OnClickListener
        }
        if (view == mCountryRadiusTextView) {
            // The search dialog reports the chosen country back through
            // mOnCountryItemSelectedListener.
            val searchDialogFragment = SearchDialogFragment.newInstance(mOnCountryItemSelectedListener)
            searchDialogFragment.show(supportFragmentManager, "country")
        } else if (view == mRegionRadiusTextView) {

        } else if (view == mMemberTypeRadiusTextView) {
            // The list is only filled while empty, so repeated clicks don't append the resource
            // entries again.
            if (mMemberTypeList.isEmpty()) {
                val stringArray = resources.getStringArray(R.array.member_type_array).toList()
                mMemberTypeList.addAll(stringArray)
            }
            val listSelectPopupWindow = ListSelectPopupWindow(this, mMemberTypeList, this.mMemberOnListItemSelectedListener)
            // The popup is centred over the whole layout and reports the tapped index to the
            // matching listener.
            listSelectPopupWindow.showAtLocation(mWholeLayout, Gravity.CENTER, 0, 0)
        } else if (view == mPaymentTypeRadiusTextView) {
            if (mPaymentTypeList.isEmpty()) {
                val stringArray = resources.getStringArray(R.array.payment_type_array).toList()
                mPaymentTypeList.addAll(stringArray)
            }
            val listSelectPopupWindow = ListSelectPopupWindow(this, mPaymentTypeList, this.mPaymentTypeOnListItemSelectedListener)
            listSelectPopupWindow.showAtLocation(mWholeLayout, Gravity.CENTER, 0, 0)
        } else if (view == mDeviceAmountRadiusTextView) {
            if (mDeviceAmountList.isEmpty()) {
                val stringArray = resources.getStringArray(R.array.device_amount_array).toList()
                mDeviceAmountList.addAll(stringArray)
            }
            val listSelectPopupWindow = ListSelectPopupWindow(this, mDeviceAmountList, this.mDeviceAmountOnListItemSelectedListener)
            listSelectPopupWindow.showAtLocation(mWholeLayout, Gravity.CENTER, 0, 0)
        } else if (view == mNextStepRadiusTextView) {
            // Only account, country and member type are required here. Device amount goes out as
            // 0 when left unpicked.
            if (!TextUtils.isEmpty(mAccountTextView.text.toString()) &&
                    !TextUtils.isEmpty(mQuestionCountry) &&
                    !TextUtils.isEmpty(mQuestionMemberType)) {
                // Loading is shown inside the request method, so only this passing branch blocks
                // the screen.
                postCheckQuestionRequest()
            } else {
                // Nothing is sent when the check fails, so the server never sees a partial answer
                // set.
                ToastUtil.showToast(this, R.string.toast_enter_correct_answer)
            }
        }
    }
 
    private val mOnCountryItemSelectedListener = object : SearchListRecyclerViewAdapter.OnCountryItemSelectedListener {
        override fun onClick(code: String, engName: String, zhName: String) {
            // The English name is what the request uses, while the Chinese name is only displayed.
            // An empty English name leaves the country empty, so the next step stays blocked.
            mQuestionCountry = engName ?: ""
            mCountryRadiusTextView.text = zhName
        }

        // Returns 0, with no special contents to report.
        override fun describeContents(): Int {
            return 0
        }
    }
    
    private val mMemberOnListItemSelectedListener = object : ListSelectPopupWindow.OnListItemSelectedListener {
        override fun onClick(position: Int) {
            mMemberTypeRadiusTextView.text = mMemberTypeList[position]
            // Stored one-based as text: the third entry, position 2, gives "3".
            // postCheckQuestionRequest later converts it back to an Int.
            mQuestionMemberType = (position + 1).toString()
        }
    }
    
    private val mPaymentTypeOnListItemSelectedListener = object : ListSelectPopupWindow.OnListItemSelectedListener {
        override fun onClick(position: Int) {
            mPaymentTypeRadiusTextView.text = mPaymentTypeList[position]
            // Payment type is kept one-based: the first entry gives 1, so 0 still means nothing
            // was picked.
            mQuestionPaymentType = position + 1
        }
    }
    
    private val mDeviceAmountOnListItemSelectedListener = object : ListSelectPopupWindow.OnListItemSelectedListener {
        override fun onClick(position: Int) {
            mDeviceAmountRadiusTextView.text = mDeviceAmountList[position]
            // Unlike the other pickers, the value is parsed from the entry's own text, so an entry
            // "3" sends 3. Each entry in the resource array must be a plain integer, or toInt
            // throws NumberFormatException.
            mQuestionDeviceAmount = mDeviceAmountList[position].toInt()
        }
    }

    private fun postCheckQuestionRequest() {
        // Both observers call hide, so the loader is cleared whether the check succeeds or fails.
        showLoading()
        // The toInt call is reached only after the next-step check has made sure the member type
        // is non-empty, and the member listener only ever stores digit strings.
        mFindPasswordAnswerQuestionApiViewModel.postCheckQuestion(this, mAccountTextView.text.toString(), mQuestionCountry,
                mQuestionMemberType.toInt(), mQuestionDeviceAmount)
    }
    
    companion object {
        private const val SYMBOL_EMPTY = " "

        /**
         * The extra keys match the ones initData reads, so a caller passing the account here has
         * it shown and checked by this screen.
         */
        fun newIntent(context: Context, account: String, findType: Int) : Intent {
            val intent = Intent()
            intent.setClass(context, FindPasswordAnswerQuestionActivity::class.java)
            intent.putExtra("username", account)
            intent.putExtra("find_type", findType)
            return intent
        }
    }
}
