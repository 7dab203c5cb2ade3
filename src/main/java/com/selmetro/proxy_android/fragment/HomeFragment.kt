/*
 * Runs the home screen of a VPN client. It loads group lines from the server, shows the chosen
 * line with the current IP and country, starts and stops the VPN through MainActivity, and times
 * each session. Requests go through HomeApiViewModel, and their LiveData results come back to
 * observers registered in setObserver and setupVpnViewModel; each request first sets its own
 * m…Enable flag so its observer acts only once per request. Free users (VIP level 0) get a
 * countdown built from daily_free_duration plus advert_free_duration per watched rewarded ad, with
 * used time and ad count kept in profilePreferences; paid users get a timer that counts up. Much
 * of the state (binding, timers, remainderTime, the API view model) lives in the companion object,
 * so every instance shares it, and onCreateView must assign it before onStart attaches the
 * listeners.
 */
package com.selmetro.proxy_android.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.YFApplication
import com.selmetro.proxy_android.activity.home.LineSelectActivity
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity
import com.selmetro.proxy_android.activity.vip.VipPlanNormalActivity
import com.selmetro.proxy_android.adapter.HomeLineRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.GroupLine.GroupLineNodesData
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.FragmentHomeBinding
import com.selmetro.proxy_android.dialog.AdRemainderTimePopup
import com.selmetro.proxy_android.dialog.DisconnectPopup
import com.selmetro.proxy_android.dialog.TimeUsedUpPopup
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.util.NetworkMonitoringUtil
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.util.Tool
import com.selmetro.proxy_android.viewmodel.home.HomeApiViewModel
import com.selmetro.proxy_android.viewmodel.vpn.VpnViewModel
import com.selmetro.proxy_android.vpn.extension.toast
import com.selmetro.proxy_android.vpn.service.V2RayVpnService
import com.selmetro.proxy_android.vpn.util.MyRewardedAds
import com.selmetro.vpn_sdk.Line
import com.yy.baselibrary.BaseFragment
import com.yy.baselibrary.util.DateFormatManager
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.Logger
import com.yy.baselibrary.util.ToastUtil
import java.lang.reflect.Type
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

class HomeFragment : BaseFragment() {
    /**
     * Set when the connect button starts a connection and read when the same button disconnects,
     * to add the session length to usedVpnTime.
     */
    lateinit var startVpnTime: LocalTime
    lateinit var stopVpnTime: LocalTime

    private lateinit var mCopyImageButton: ImageButton
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Built lazily by getCountry from the country_info string array. It maps an uppercase area
     * code to a display name and is filled only once per instance.
     */
    private var mCountryMap: MutableMap<String, String>? = null
    private var mDialogButtonLayout: LinearLayout? = null
    private lateinit var mNodeRecyclerView: RecyclerView
    private var mHomeLineRecyclerViewAdapter: HomeLineRecyclerViewAdapter? = null
    private lateinit var mIpDisplayTextView: TextView
    private lateinit var mTimerConstraintLayout: ConstraintLayout
    private lateinit var mScrollView: ScrollView
    /**
     * Holds the time-used-up popup so that the countdown-finish handler does not stack a second
     * one while it is still showing.
     */
    private var mPopupView: BasePopupView? = null
    private var mReconnectGroupLine: GroupLine? = null

    private var mList = mutableListOf<String>()
    /**
     * Last node delivered by the selectLineNode observer; its host is preferred over the line's
     * serverAddress in the IP label.
     */
    private var mCurrentLineNode = GroupLineNodesData()
    private var mGroupLineList = mutableListOf<GroupLine>()
    private var mCanExperienceMode = true

    /**
     * The owner producer is the activity, so this VpnViewModel is the same instance the activity
     * and its other fragments see.
     */
    private val mVpnViewModel: VpnViewModel by viewModels({ requireActivity() })
    private lateinit var mUserInfo: UserInfo
    /**
     * Each of these request flags is set just before its request is sent and cleared by its
     * observer. Values that LiveData redelivers, for example when an observer is added again, are
     * therefore ignored unless a request from this fragment is pending.
     */
    private var mIsSelectLineNodeEnable = false
    private var mIsTrialDetailEnable = false
    /**
     * Set when a line row is tapped; the trialDetail observer then opens line selection instead of
     * connecting.
     */
    private var mNeedDirect = false
    /**
     * Set when new lines arrive while the VPN runs. The isRunning observer starts
     * mReconnectGroupLineList once the service reports it has stopped, then clears this flag.
     */
    private var mNeedReconnect = false
    private var mReconnectGroupLineList: List<GroupLine> = mutableListOf()
    private var mIsGroupLineEnable = false

    private val gson = Gson()
    /**
     * Gson needs this TypeToken to rebuild the generic ArrayList<GroupLine> from the JSON stored
     * under "current_group_line_list"; every fromJson call in this class uses it.
     */
    private val mType: Type = object : TypeToken<ArrayList<GroupLine>>() {}.type

    // Rewarded ad unit id, replaced by the server's ad setting
    var AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    init {
        hide()
    }

    /**
     * Must run after binding is inflated. mConnectLayout, mDurationTimerTextView and
     * tvTimesWatched are companion fields, so the most recently created view replaces them for all
     * instances.
     */
    private fun initView() {
        mScrollView = binding.scrollView
        mTimerConstraintLayout = binding.timerConstraintLayout
        mConnectLayout = binding.connectLayout
        mDurationTimerTextView = binding.durationTimerTextView
        tvTimesWatched = binding.tvTimesWatched
        mNodeRecyclerView = binding.nodeRecyclerView
        mIpDisplayTextView = binding.ipDisplayTextView
        mCopyImageButton = binding.copyImageButton
    }

    /**
     * Requires a stored user object: if getObject returns null, the cast to the non-null UserInfo
     * type throws.
     */
    private fun initData() {
        mUserInfo = MmkvLoginScopeUtil.getObject(
            "user_info",
            UserInfo::class.java,
            null
        ) as UserInfo
    }

    /**
     * The decoration count check keeps a repeated call from adding a second spacing decoration to
     * the same RecyclerView, which would double the 10dp gap.
     */
    private fun initRecyclerView() {
        mHomeLineRecyclerViewAdapter = HomeLineRecyclerViewAdapter()

        if (mNodeRecyclerView.itemDecorationCount == 0) {
            mNodeRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_10),
                    0,
                    0,
                    0
                )
            )
        }

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mNodeRecyclerView.layoutManager = layoutManager
        mNodeRecyclerView.adapter = mHomeLineRecyclerViewAdapter
    }

    private fun setView() {
        setDialog(false, mCanExperienceMode)
    }

    private fun setObserver() {
        // Observers use the activity as lifecycle owner, so they can fire while this fragment is
        // detached; the isAdded check drops those deliveries before any view is touched.
        mHomeApiViewModel.groupLine.observe(requireActivity()) {
            hide()
            if (!isAdded) return@observe
            if (!mIsGroupLineEnable) return@observe
            mIsGroupLineEnable = false

            mGroupLineList.clear()
            mGroupLineList.addAll(it.data)
            Timber.d("setObserver(), mGroupLineList = $mGroupLineList")

            Log.d("/////689Api", Gson().toJson(mGroupLineList))

            // Lines the user already chose, or lines waiting to connect, take precedence. Only
            // when there are none is the first allowed server line saved as the current list, so
            // that later reads of "current_group_line_list" by connect and by the isRunning
            // observer find a line.
            var currentLineList = getCurrentLineList()
            Timber.d("setObserver(), currentLineList = $currentLineList")
            Tool.printLinesName(currentLineList.toMutableList(), "setObserver(), currentLineList = ")

            val listGroupLine = mutableListOf<GroupLine>()
            if (currentLineList.isEmpty()) {
                val allowLine = getAllowLine(mGroupLineList)
                listGroupLine.add(allowLine)
                Timber.d("setObserver(), listGroupLine = $listGroupLine")

                //Replace the current group line list via network got data
                MmkvSystemScopeUtil.putString(
                    "current_group_line_list",
                    Gson().toJson(listGroupLine)
                )

            } else {
                // A saved or pending line list marks the line as usable for the connect button.
                isValidLine = true
            }

            //1: line0-line1, 3: line0-line1-line2-line3,
            mHomeLineRecyclerViewAdapter?.setList(
                mUserInfo.userService?.numOfHops!!,
                if (currentLineList.isEmpty()) listGroupLine else currentLineList,
                mOnListSelectedListener
            )
        }

        // The node is stored even when it is null, so a null result clears mCurrentLineNode before
        // the early return; a non-null node is passed straight to MainActivity as a single-node
        // connection.
        mHomeApiViewModel.selectLineNode.observe(requireActivity()) {
            if (!isAdded) return@observe
            if (!mIsSelectLineNodeEnable) return@observe
            mIsSelectLineNodeEnable = false

            val data = it.data
            mCurrentLineNode = data
            if (data == null) return@observe
            startService(data)
        }

        // Stores the trial end time both in the shared VpnViewModel and in storage, so
        // getEndTimeMillis can read it even after the view model is recreated.
        mHomeApiViewModel.trialDetail.observe(requireActivity()) {
            hide()
            if (!isAdded) return@observe
            if (!mIsTrialDetailEnable) return@observe
            mIsTrialDetailEnable = false

            mVpnViewModel.endTimeMillis.value = it.data.endTime
            MmkvSystemScopeUtil.putLong("end_time_millis", it.data.endTime)

            // getEndTimeMillis reads the view model value set just above, so an end time already
            // in the past stops the flow here and clears mNeedDirect.
            if (getEndTimeMillis() < System.currentTimeMillis()) {
                mNeedDirect = false
                mPopupView?.isShow
                return@observe
            }

            //If it's a trial member, then connect automatically.
            if (it.data.isTrial) {
                // When the trial detail was triggered by tapping a line row, line selection is
                // opened with the stored list instead of connecting.
                if (mNeedDirect) {
                    mNeedDirect = false
                    (requireActivity() as MainActivity).startActivityForResult(
                        LineSelectActivity.newIntent(
                            requireContext(),
                            Gson().fromJson(
                                MmkvSystemScopeUtil.getString("current_group_line_list"),
                                mType
                            ) ?: ArrayList()
                        )
                    )
                } else {
                    // currentLineList[0] assumes at least one line, and an empty list throws here.
                    // The first line's area code is saved for the IP label while connected.
                    val currentLineList = getCurrentLineList()
                    MmkvSystemScopeUtil.putString(
                        "current_area_code",
                        currentLineList[0].areaCode
                    )

                    // Minutes for the popup come from integer division, so 90_000 ms remaining
                    // shows as 1 minute.
                    if (remainderTime > 0) {
                        startService(currentLineList)
                    } else {
                        XPopup.Builder(requireContext())
                            .autoOpenSoftInput(true)
                            .autoFocusEditText(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isCenterHorizontal(true)
                            .borderRadius(50f)
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .isRequestFocus(true)
                            .asCustom(
                                AdRemainderTimePopup(
                                    requireContext(),
                                    remainderTime / (60 * 1000),
                                    mHomeApiViewModel.usableTime / (60 * 1000),
                                    mHomeApiViewModel.adPlayCnt.value!!.toInt(),
                                    advert_use_limit
                                )
                            )
                            .show()
                    }
                }
            } else {
                // A user who is not on a trial gets only a toast and no connection.
                ToastUtil.showToast(
                    requireContext(),
                    R.string.toast_experience_eligible_times_up
                )
            }
        }

        mHomeApiViewModel.apiError.observe(requireActivity(), { it: String ->
            hide()
            Timber.d("mHomeApiViewModel.apiError.observe(), apiError = $it")
        })

        // Both this observer and the selectedLines observer write the myIP value into the IP
        // label.
        mHomeApiViewModel.myIP.observe(requireActivity(), {
            hide()
            // Update UI with the received IP
            mIpDisplayTextView.text = mHomeApiViewModel.myIP.value
        })

        mHomeApiViewModel.selectedLines.observe(requireActivity(), {
            hide()
            // Update UI with the received IP
            mIpDisplayTextView.text = mHomeApiViewModel.myIP.value
        })


        // Reloads usedTime and the ad count from profilePreferences before computing, so the
        // remainder includes time used in earlier sessions.
        mHomeApiViewModel.adSetting.observe(requireActivity()) {
            Timber.d("adSetting.observe(), it.data = ${it.data.toString()}")

            mHomeApiViewModel.usedTime = YFApplication.profilePreferences.getLong("USED_TIME", 0L)
            Timber.d("adSetting.observe(), usedTime = ${mHomeApiViewModel.usedTime}")
            mHomeApiViewModel.adPlayCnt.value =
                YFApplication.profilePreferences.getInt("AD_PLAY_COUNT", 0)
            Timber.d("adSetting.observe(), mHomeApiViewModel.adPlayCnt = ${mHomeApiViewModel.adPlayCnt.value.toString()}")

            AD_UNIT_ID = it.data.google_admob_id
            Timber.d("adSetting.observe(), AD_UNIT_ID = ${AD_UNIT_ID}")

            daily_free_duration =
                it.data.daily_free_duration

            advert_free_duration =
                it.data.advert_free_duration

            //the max limit to play advert on day
            advert_use_limit = it.data.advert_use_limit
            // The durations are in minutes and the results in milliseconds. Example: daily 30, 2
            // ads at 15 each gives (30 + 2*15)*60*1000 = 3_600_000 ms; with usedTime 1_000_000 the
            // remainder is 2_600_000 ms.
            mHomeApiViewModel.usableTime = (daily_free_duration + mHomeApiViewModel.adPlayCnt.value!! * advert_free_duration) * 60 * 1000
            mHomeApiViewModel.adPlayCnt.value?.let { it1 -> showTimesWatched(it1) }

            remainderTime = mHomeApiViewModel.usableTime - mHomeApiViewModel.usedTime
            showRemainderTime(remainderTime)
        }

        // Keeps the "times watched" label in step with every change to the ad count, including the
        // one made in the rewarded-ad callback.
        mHomeApiViewModel.adPlayCnt.observe(requireActivity()) {
            mHomeApiViewModel.adPlayCnt.value
                ?.let { it1 -> showTimesWatched(it1) }
        }
    }

    /**
     * Returns the first group line in mGroupLineList that allows connection and whose first
     * vipLevelList entry is at most the user's vip_level. If none matches, it returns an empty
     * GroupLine. Each line checked must have a non-empty vipLevelList.
     */
    private fun getAllowLine(groupLineList: MutableList<GroupLine>): GroupLine {
        Timber.d("getAllowLine(), groupLineList = $groupLineList")
        val userInfo = MmkvLoginScopeUtil.getObject(
            "user_info",
            UserInfo::class.java,
            null
        ) as UserInfo
        var returnLine = GroupLine()

        for (groupLine in mGroupLineList) {
            if (groupLine.isAllowConnection && userInfo.vip_level >= groupLine.vipLevelList[0]) {
                returnLine = groupLine
                break
            }
        }
        Timber.d("getAllowLine(), returnLine = $returnLine")

        return returnLine
    }

    private fun setDialog(isConnected: Boolean, isExperienceTimeValid: Boolean) {
        DialogText(mUserInfo.type, mUserInfo.isHasBaseProduct)
    }

    /**
     * Chooses greeting, body text, button label and visibility from the user type and whether the
     * user owns a base product.
     */
    private inner class DialogText(
        private val mType: Int, private val mHasBaseProduct: Boolean
    ) {
        fun getTitle(): String {
            return when (mType) {
                TYPE_ANONYMOUS -> getString(R.string.text_hello_dear_anonymous)
                else -> getString(R.string.text_hello_dear_member, mUserInfo.getUsername)
            }
        }


        /**
         * The order of the branches sets priority: a base product wins over the connection state,
         * and being connected wins over trial validity. Example: an anonymous user who is not
         * connected and has valid trial time gets the "click circle button" text.
         */
        fun getContent(isConnected: Boolean, isExperienceTimeValid: Boolean): String {
            return when {
                mHasBaseProduct -> {
                    getString(R.string.text_you_are_basic_member)
                }

                isConnected -> getString(R.string.text_experience_mode_be_member)
                isExperienceTimeValid -> {
                    when (mType) {
                        TYPE_ANONYMOUS -> getString(R.string.text_click_circle_button_to_use)
                        else -> getString(R.string.text_you_are_normal_member)
                    }
                }

                else -> getString(R.string.text_experience_mode_expired)
            }
        }

        /**
         * Any type above anonymous without a base product gets the payment label. Base-product
         * owners get an empty label, which matches isButtonVisible returning false for them.
         */
        fun getButtonText(): String {
            return when {
                mType == TYPE_ANONYMOUS -> getString(R.string.text_login)
                mType > TYPE_ANONYMOUS && !mHasBaseProduct -> {
                    getString(R.string.text_be_payment_member)
                }

                else -> ""
            }
        }

        fun isDialogVisible(): Boolean {
            return mType == TYPE_ANONYMOUS || !mHasBaseProduct
        }

        fun isButtonVisible(): Boolean {
            return mType == TYPE_ANONYMOUS || !mHasBaseProduct
        }
    }

    /**
     * Passed to TimeUsedUpPopup. Confirming opens the member plan page for users whose stored
     * has_base_product flag is set, and the normal plan page otherwise.
     */
    private val mOnConfirmListener = object : OnConfirmListener {
        override fun onConfirm() {
            if (MmkvLoginScopeUtil.getBoolean("has_base_product")) {
                (requireActivity() as MainActivity).startActivityForResult(
                    VipPlanMemberActivity.newIntent(requireContext())
                )
            } else {
                (requireActivity() as MainActivity).startActivityForResult(
                    VipPlanNormalActivity.newIntent(requireContext())
                )
            }
        }

        override fun onCancel() {
        }
    }

    private val mOnListSelectedListener = object : OnListSelectedListener {
        // Any row opens line selection with the current list, and mNeedDirect marks the choice as
        // coming from the list.
        override fun onClick(position: Int) {
            mNeedDirect = true
            (requireActivity() as MainActivity).startActivityForResult(
                LineSelectActivity.newIntent(
                    requireContext(),
                    getCurrentLineList()
                )
            )
        }
    }

    /**
     * Also reached by performClick from the countdown-finish handler, so an automatic disconnect
     * passes through the same double-click guard.
     */
    private val mOnClickListener = View.OnClickListener { v: View ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener //Prevent double click
        }

        when {
            v == mConnectLayout -> {
                // The line and network checks come first, so neither disconnecting nor connecting
                // happens while either fails.
                if (!isValidLine) {
                    requireContext().toast("無法啟動,請重選線路!")
                    return@OnClickListener
                } else if (!NetworkMonitoringUtil.isNetworkAvailable(requireContext())) {
                    requireContext().toast(R.string.toast_check_network_valid)
                    return@OnClickListener
                }

                // The !! requires isRunning to hold a value by the time the button is tapped.
                if (mVpnViewModel.isRunning.value!!) {
                    Log.d("/////", getString(R.string.toast_is_disconnecting))
                    // The button stays disabled and the loading view stays shown for 500 ms, so a
                    // fast second tap cannot start a connection while the service is still
                    // stopping.
                    mConnectLayout.isClickable = false

                    showLoading()

                    stopService()

                    val handler = Handler()
                    handler.postDelayed({
                        hide()
                        mConnectLayout.isClickable = true
                    }, 500)

                    stopVpnTime = LocalTime.now()
                    // Duration in whole seconds is added to the running total. Example: start
                    // 10:00:00 and stop 10:05:30 add 330 s.
                    val duration = Duration.between(startVpnTime, stopVpnTime)
                    mHomeApiViewModel.usedVpnTime += duration.seconds
                    Timber.d("mConnectLayout(), mHomeApiViewModel.usedVpnTime = ${mHomeApiViewModel.usedVpnTime}")
                    // Free users have usedTime and the ad count saved at every disconnect, so a
                    // later adSetting reload starts from them.
                    if (MainActivity.g_VipLevel == VIP_NONE) {
                        YFApplication.profilePreferences.edit().putLong(
                            "USED_TIME",
                            mHomeApiViewModel.usedTime
                        ).apply()
                        YFApplication.profilePreferences.edit()
                            .putInt(
                                "AD_PLAY_COUNT",
                                mHomeApiViewModel.adPlayCnt.value!!.toInt()
                            )
                            .apply()
                    }
                } else {
                    // A free user with no time left gets the ad popup and no connection attempt.
                    if (mUserInfo.vip_level == VIP_NONE && remainderTime <= 0) {
                        XPopup.Builder(requireContext())
                            .autoOpenSoftInput(true)
                            .autoFocusEditText(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isCenterHorizontal(true)
                            .borderRadius(50f)
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .isRequestFocus(true)
                            .asCustom(
                                AdRemainderTimePopup(
                                    requireContext(),
                                    remainderTime / (60 * 1000),
                                    mHomeApiViewModel.usableTime / (60 * 1000),
                                    mHomeApiViewModel.adPlayCnt.value!!.toInt(),
                                    advert_use_limit
                                )
                            )
                            .show()
                        return@OnClickListener
                    }

                    // The first line's area code is saved here because mUpdateRunnable reads
                    // "current_area_code" instead of the network country while the VPN runs.
                    val currentLineList = getCurrentLineList()
                    MmkvSystemScopeUtil.putString(
                        "current_area_code",
                        currentLineList[0].areaCode
                    )

                    mConnectLayout.isClickable = false
                    showLoading()

                    // The service starts 500 ms after the tap, but startVpnTime is recorded at
                    // once, so the measured session includes that delay.
                    val handler = Handler()
                    handler.postDelayed({
                        startService(currentLineList)
                        hide()
                        mConnectLayout.isClickable = true
                    }, 500)
                    startVpnTime = LocalTime.now()
                }
            }

            v == mCopyImageButton -> {
                FunctionUtil.copy(requireContext(), mIpDisplayTextView.text.toString())
                ToastUtil.showToast(requireContext(), R.string.toast_your_ip_copied)
            }

            // Ads can be watched only while the count is below advert_use_limit, and only when the
            // VPN is not running; otherwise DisconnectPopup is shown instead.
            v == tvTimesWatched -> {
                if (mHomeApiViewModel.adPlayCnt.value!!.toInt() < advert_use_limit) {
                    if (mVpnViewModel.isRunning.value!!) {
                        XPopup.Builder(requireContext())
                            .autoOpenSoftInput(true)
                            .autoFocusEditText(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isCenterHorizontal(true)
                            .borderRadius(50f)
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .isRequestFocus(true)
                            .asCustom(DisconnectPopup(requireContext()))
                            .show()
                    } else {
                        showLoading()

                        val handler = Handler()
                        // The ad is shown 3 s after loading starts. Its reward callback raises and
                        // saves the count and extends the label through addAdTime. It then
                        // recomputes usableTime; example: count 2, daily 30 and advert 15 give
                        // 3_600_000 ms. Finally it sets remainderTime to usableTime minus
                        // usedTime.
                        handler.postDelayed({
                            hide()

                            myRewardedAds.showRewardedAds(AD_UNIT_ID) {
                                mHomeApiViewModel.adPlayCnt.value = (mHomeApiViewModel.adPlayCnt.value!! + 1)
                                YFApplication.profilePreferences.edit()
                                    .putInt("AD_PLAY_COUNT", mHomeApiViewModel.adPlayCnt.value!!)
                                    .apply()

                                addAdTime()

                                mHomeApiViewModel.usableTime = (daily_free_duration + (mHomeApiViewModel.adPlayCnt.value?.toLong()!! * advert_free_duration)) * 60 * 1000
                                Timber.d("adPlayCnt.value = ${mHomeApiViewModel.adPlayCnt.value}")
                                Timber.d("usableTime = ${mHomeApiViewModel.usableTime}")

                                remainderTime = mHomeApiViewModel.usableTime - mHomeApiViewModel.usedTime
                            }
                        }, 3000)
                    }
                } else {
                    Toast.makeText(
                        activity as Context,
                        "超過廣告播放次數",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart()---------")
        // Listeners are attached on every start, using the views that initView copied in
        // onCreateView.
        mConnectLayout.setOnClickListener(mOnClickListener)
        mCopyImageButton.setOnClickListener(mOnClickListener)
        tvTimesWatched.setOnClickListener(mOnClickListener)
        tvTimesWatched.visibility = View.INVISIBLE

        if (MainActivity.g_VipLevel == VIP_NONE) {
            tvTimesWatched.visibility = View.VISIBLE
            // The ad is loaded with the AD_UNIT_ID held at this moment. The adSetting observer
            // replaces the id for later showRewardedAds calls.
            myRewardedAds = MyRewardedAds(requireActivity())
            myRewardedAds.loadRewardedAds(AD_UNIT_ID)

            mHomeApiViewModel.getAdSetting(requireActivity());
        }

        // The stored count is restored only when the view model still holds 0, so a count raised
        // during this process is not overwritten.
        if (mHomeApiViewModel.adPlayCnt.value == 0) {
            mHomeApiViewModel.adPlayCnt.value =
                YFApplication.profilePreferences.getInt("AD_PLAY_COUNT", 0)
            Timber.d("onStart(), mHomeApiViewModel.adPlayCnt = ${mHomeApiViewModel.adPlayCnt}")
        }
        hide()
    }

    override fun onResume() {
        super.onResume()
        // Group lines are requested again on every resume, and mIsGroupLineEnable lets the
        // observer handle that single response.
        getGroupLineRequest()
    }

    override fun onPause() {
        Timber.d("onPause()---------")
        super.onPause()
    }

    override fun onStop() {
        Timber.d("onStop()---------")
        // Free users' usage is saved whenever the fragment stops, so leaving the screen
        // mid-session keeps the count.
        if (MainActivity.g_VipLevel == VIP_NONE) {
            YFApplication.profilePreferences.edit().putLong("USED_TIME", mHomeApiViewModel.usedTime)
                .apply()
            mHomeApiViewModel.adPlayCnt.value?.let {
                YFApplication.profilePreferences.edit()
                    .putInt("AD_PLAY_COUNT", it)
                    .apply()
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        Timber.d("onDestroy()---------")
        super.onDestroy()
        // mTimer lives in the companion object, so destroying any instance cancels the shared
        // count-up timer.
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer?.purge()
            mTimer = null
        }

        mTimerTask = null

        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created first because setObserver uses it. It is scoped to this
        // fragment but stored in the companion field, so the newest instance's model replaces the
        // old one.
        mHomeApiViewModel = ViewModelProvider(this)[HomeApiViewModel::class.java]
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        Timber.d("onCreateView()---------------")

        hide()
        initView()
        // initData must run before setView and setObserver, which read mUserInfo.
        initData()
        initRecyclerView()
        setView()
        setObserver()
        setupVpnViewModel()
        // Fills the IP label once on creation; the isRunning observer calls it again after each
        // disconnect.
        checkCurrentLocaleAndIp()
        return binding.root
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView()---------")
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach()---------")
    }

    /**
     * Re-reads the stored user and rebuilds the greeting text.
     */
    fun reloadHome() {
        initData()
        setView()
    }

    private fun getEndTimeMillis(): Long {
        // Prefers the end time in the shared VpnViewModel and falls back to the stored copy when
        // the view model has none.
        return mVpnViewModel.endTimeMillis.value
            ?: MmkvSystemScopeUtil.getLong("end_time_millis")
    }

    fun getCurrentLineList(): List<GroupLine> {
        // A non-empty list waiting to connect in VpnViewModel wins over the stored JSON. An empty
        // list is returned when neither yields a value.
        val currentGroupLineList = mVpnViewModel.waitingForConnectGroupLineList.value

        val groupLineList: List<GroupLine>? = if (currentGroupLineList.isNullOrEmpty()) {
            Gson().fromJson(
                MmkvSystemScopeUtil.getString("current_group_line_list"),
                mType
            )
        } else {
            currentGroupLineList
        }
        Timber.d("getCurrentLineList(), currentGroupLineList = $groupLineList")
        return groupLineList ?: ArrayList()
    }


    private fun getGroupLineRequest() {
        // Each request method sets its flag before calling the view model, so a reply that arrives
        // at once still finds the flag set.
        mIsGroupLineEnable = true
        mHomeApiViewModel.getGroupLine(requireContext(), 1, 1)
    }

    private fun putSelectLineNodeRequest(id: Int) {
        mIsSelectLineNodeEnable = true
        mHomeApiViewModel.putSelectLineNode(requireContext(), id)
    }

    private fun getTrialDetailRequest() {
        mIsTrialDetailEnable = true
        mHomeApiViewModel.getTrialDetail(requireContext())
    }

    private fun setupVpnViewModel() {
        mVpnViewModel.isRunning.observe(requireActivity()) {
            Timber.d("mVpnViewModel?.isRunning?.observe() -------------------")

            hide()

            if (!isAdded) return@observe

            setDialog(it, mCanExperienceMode)
            // The !! requires isRunning to have a value. When it is running, the stored line list
            // must be non-empty, because index 0 is read.
            if (mVpnViewModel.isRunning.value!!) {
                startTimer()

                mConnectLayout.setBackgroundResource(R.mipmap.ic_btn_switch_open_bg)

                val listGroupLine: MutableList<GroupLine> = Gson().fromJson(
                    MmkvSystemScopeUtil.getString("current_group_line_list"),
                    mType
                )

                // The saved "current_area_code" is used when the first line has no areaCode.
                val countryCode = listGroupLine[0].areaCode ?: MmkvSystemScopeUtil.getString("current_area_code")

                var country = getCountry(countryCode)
                if (country != null) {
                    setLocalIpAddress(country)
                }

                if (mHomeLineRecyclerViewAdapter != null) {
                    val listGroupLine: MutableList<GroupLine> = Gson().fromJson(
                        MmkvSystemScopeUtil.getString("current_group_line_list"),
                        mType
                    )
                    mHomeLineRecyclerViewAdapter?.notifyListItem(listGroupLine)
                }
            } else {
                setDialog(false, mCanExperienceMode)
                stopTimer()

                mConnectLayout.setBackgroundResource(R.mipmap.ic_btn_switch_close_bg)
                checkCurrentLocaleAndIp()

                // Completes the reconnect that the waitingForConnectGroupLineList observer began
                // by stopping the service.
                if (mNeedReconnect) {
                    mNeedReconnect = false
                    startService(mReconnectGroupLineList)
                }
            }
        }

        mVpnViewModel.waitingForConnectGroupLineList.observe(requireActivity()) {
            Timber.d("waitingForConnectGroupLineList?.observe() -------------------")

            if (!isAdded) return@observe
            // Acts only when line selection left the "is_selected_new_line" flag set. Clearing the
            // flag keeps a redelivered value from reconnecting a second time.
            if (!MmkvSystemScopeUtil.getBoolean("is_selected_new_line")) return@observe
            MmkvSystemScopeUtil.putBoolean("is_selected_new_line", false)

            if (it == null) return@observe
            mReconnectGroupLineList = it
            (it as? MutableList<GroupLine>)?.let { list ->
                Tool.printLinesName(
                    list,
                    "waitingForConnectGroupLineList?.observe()"
                )
            }

            // A running VPN is stopped first, and the reconnect is left to the isRunning observer;
            // an idle VPN starts with the new lines at once.
            if (mVpnViewModel.isRunning.value!!) {
                stopService()
                mNeedReconnect = true
            } else {
                startService(mReconnectGroupLineList)
            }
        }

        mVpnViewModel.updateUserInfo.observe(requireActivity()) {
            initData()
        }

        mVpnViewModel.startListenBroadcast()
    }

    /**
     * Bound to the main looper, so Timer ticks, CountDownTimer callbacks and the IP lookup thread
     * all update views on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                TIMER_TYPE_POSITIVE -> {
                    // Each count-up tick adds 1000 ms to the shared timer in V2RayVpnService.
                    V2RayVpnService.mTimerTimeMillis += 1000
                    mDurationTimerTextView.setText(DateFormatManager.getDayTime(V2RayVpnService.mTimerTimeMillis))
                }

                TIMER_TYPE_COUNT_DOWN -> {
                    // Each countdown tick derives usedTime from what is left. Example: usableTime
                    // 3_600_000 and 600_000 left give usedTime 3_000_000.
                    V2RayVpnService.mTimerTimeMillis = msg.obj as Long
                    mDurationTimerTextView.setText(DateFormatManager.getDayTime(V2RayVpnService.mTimerTimeMillis))
                    remainderTime = V2RayVpnService.mTimerTimeMillis
                    mHomeApiViewModel.usableTime = (daily_free_duration + (mHomeApiViewModel.adPlayCnt.value?.toLong()!! * advert_free_duration)) * 60 * 1000
                    mHomeApiViewModel.usedTime = mHomeApiViewModel.usableTime - remainderTime
                }

                // On finish, all usable time is recorded as used and saved. performClick then runs
                // the connect button's listener, which disconnects the running VPN.
                TIMER_TYPE_COUNT_DOWN_FINISH -> {
                    //Auto disconnect VPN service
                    Timber.d("TIMER_TYPE_COUNT_DOWN_FINISH->, -------")
                    remainderTime = 0
                    mHomeApiViewModel.usedTime = mHomeApiViewModel.usableTime
                    Timber.d("TIMER_TYPE_COUNT_DOWN_FINISH->, mHomeApiViewModel.usedTime = ${mHomeApiViewModel.usedTime}")
                    YFApplication.profilePreferences.edit()
                        .putLong("USED_TIME", mHomeApiViewModel.usedTime).apply()
                    mHomeApiViewModel.adPlayCnt.value?.let {
                        YFApplication.profilePreferences.edit()
                            .putInt("AD_PLAY_COUNT", it).apply()
                    }

                    mConnectLayout.performClick()
                    if (mCountDownTimer != null) mCountDownTimer!!.cancel()

                    // The free time is used up: TimeUsedUpPopup offers the paid plans through
                    // mOnConfirmListener.
                    if (mPopupView?.isShow != true) {
                        mPopupView = XPopup.Builder(requireContext())
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isCenterHorizontal(true)
                            .borderRadius(50f)
                            .isDestroyOnDismiss(true)
                            .asCustom(TimeUsedUpPopup(requireContext(), mOnConfirmListener))
                            .show()
                    }

                    if (mPopupView != null && mPopupView!!.isShow) return
                }

                TYPE_GET_COUNTRY -> activity?.runOnUiThread(Runnable { })

                else -> {
                    // TYPE_UPDATE_LOCALE_AND_IP messages from mUpdateRunnable land in this branch;
                    // a message without data is ignored.
                    val data = msg.data ?: return

                    val ip = data.getString("ip")
                    val country = data.getString("country")

                    country?.let { setLocalIpAddress(it, ip.toString()) }
                }
            }
            super.handleMessage(msg)
        }
    }

    private val mUpdateRunnable: Runnable = Runnable {
        // Runs on the thread started by checkCurrentLocaleAndIp, so the IP lookup stays off the
        // main thread. Its result is handed back to mHandler.
        val tm = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // While connected, the country comes from the saved area code of the connected line;
        // otherwise it comes from the mobile network's country ISO.
        val countryCodeValue =
            if (mVpnViewModel.isRunning.value!!) MmkvSystemScopeUtil.getString("current_area_code") else tm.networkCountryIso

        var messageTypeUpdateLocalIp = Message()
        messageTypeUpdateLocalIp.what = TYPE_UPDATE_LOCALE_AND_IP
        var bundle = Bundle()
        bundle.putString("ip", NetworkMonitoringUtil.getIpAddress())
        bundle.putString("country", countryCodeValue)
        messageTypeUpdateLocalIp.data = bundle

        mHandler.sendMessage(messageTypeUpdateLocalIp)
    }

    private fun checkCurrentLocaleAndIp() {
        val thread = Thread(mUpdateRunnable)
        thread.start()
    }

    /**
     * Paid users get a Timer that fires every 1000 ms after a 1000 ms delay. Free users get a
     * CountDownTimer from remainderTime with 500 ms ticks. The null checks keep a second call from
     * starting a duplicate timer. A remainderTime of zero or less makes CountDownTimer finish at
     * once and triggers the auto-disconnect.
     */
    fun startTimer() {
        mTimerConstraintLayout.visibility = View.VISIBLE
        if (mUserInfo.vip_level > VIP_NONE) {
            if (mTimer == null) {
                mTimer = Timer()
                mTimerTask = object : TimerTask() {
                    override fun run() {
                        val msg = Message()
                        msg.what = TIMER_TYPE_POSITIVE
                        mHandler.sendMessage(msg)
                    }
                }
                mTimer?.schedule(mTimerTask, 1000, 1000)
            }
        } else {
            if (mCountDownTimer == null) {
                mCountDownTimer = object : CountDownTimer(remainderTime, 500) {
                    override fun onTick(millisUntilFinished: Long) {
                        val msg = Message()
                        msg.what = TIMER_TYPE_COUNT_DOWN
                        msg.obj = millisUntilFinished
                        mHandler.sendMessage(msg)
                    }

                    override fun onFinish() {
                        val msg = Message()
                        msg.what = TIMER_TYPE_COUNT_DOWN_FINISH
                        mHandler.sendMessage(msg)
                    }
                }.start()
            }
        }
    }

    /**
     * Chooses which timer to stop with the same vip_level test as startTimer, so the level must
     * not change between the two calls.
     */
    fun stopTimer() {
        if (mUserInfo.vip_level > VIP_NONE) {
            if (mTimer == null) return
            mTimer!!.cancel()
            mTimer = null
        } else {
            if (mCountDownTimer == null) return
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setLocalIpAddress(country: String, ip: String = "") {
        var currentLineList = getCurrentLineList()
        if (mVpnViewModel.isRunning.value == true && !currentLineList.isNullOrEmpty()) {
            // Check if the host/IP info is not empty/null from server.
            // Therefore, base on the condition to decide to use the “serverAddress” or “host”.
            mIpDisplayTextView.text =
                "${currentLineList[0].areaCode?.let { getCountry(it) }} ${if (mCurrentLineNode.host.isNullOrEmpty()) currentLineList[0].serverAddress else mCurrentLineNode.host}"
        } else {
            mIpDisplayTextView.text =
                "${getCountry(country)} ${ip.ifEmpty { mCurrentLineNode.host }}"
        }
    }

    /**
     * Each country_info entry is split on "-": its fourth field, uppercased, becomes the key and
     * its third field the name, so every entry needs at least four fields. Lookup uppercases the
     * code too, so case does not matter; an unknown code gives null. Locale.ROOT keeps the
     * uppercasing independent of the device language.
     */
    private fun getCountry(areaCode: String): String? {
        val countryList: List<String> =
            listOf<String>(*resources.getStringArray(R.array.country_info))

        if (mCountryMap == null) {
            mCountryMap = HashMap()
            for (indexName in countryList) {
                val indexNameList = indexName.split(SYMBOL_DASH)
                (mCountryMap as HashMap<String, String>)[indexNameList[3].uppercase(Locale.ROOT)] = indexNameList[2]
            }
        }
        return mCountryMap!![areaCode.uppercase(Locale.ROOT)]
    }

    private fun startService(groupLineNodesData: GroupLineNodesData) {
        (activity as MainActivity).startVpnService(groupLineNodesData)
    }

    /**
     * Uses the first node of each group line in order. The return inside the inline forEach leaves
     * startService itself, so a line without nodes means no connection is started at all.
     */
    private fun startService(groupLineList: List<GroupLine>) {
        val TAG = "HomeFragment"
        Logger.d(TAG, "startService() ------------")
        Timber.d("startService(), groupLineList = $groupLineList")

        val groupLineNodesDataList = mutableListOf<GroupLineNodesData>()
        groupLineList.forEach {
            val vpnListnode = it.nodeList?.getOrNull(0) ?: return
            groupLineNodesDataList.add(vpnListnode)
        }
        (activity as MainActivity).startVpnService(groupLineNodesDataList)
    }

    fun stopService() {
        Timber.d("stopService()-----------")
        (activity as MainActivity).stopVpnService()
    }

    companion object {
        /**
         * The TIMER_TYPE and TYPE values serve as Message.what codes for mHandler and must stay
         * distinct.
         */
        private const val TYPE_ANONYMOUS = 0
        private const val TYPE_PERSONAL_MEMBER = 1
        private const val TYPE_BUSINESS_OWNER = 2
        private const val TIMER_TYPE_POSITIVE = 0
        private const val TIMER_TYPE_COUNT_DOWN = 1
        private const val TIMER_TYPE_COUNT_DOWN_FINISH = 2
        private const val TYPE_GET_COUNTRY = 3
        private const val TYPE_UPDATE_LOCALE_AND_IP = 4
        private const val SYMBOL_EMPTY = " "
        private const val SYMBOL_DASH = "-"

        private const val VIP_NONE = 0
        private const val VIP_NORMAL = 1
        private const val VIP_PREMIUM = 2



        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Shared by all instances and replaced by each onCreateView, so companion helpers always
         * touch the newest view.
         */
        lateinit var binding: FragmentHomeBinding

        /** Whether a HomeFragment view exists yet; the network callbacks can come before it. */
        fun hasView() = ::binding.isInitialized

        lateinit var tvTimesWatched: TextView
        lateinit var mConnectLayout: ConstraintLayout
        private lateinit var mDurationTimerTextView: TextView
        private var mTimer: Timer? = null
        private var mTimerTask: TimerTask? = null
        lateinit var myRewardedAds: MyRewardedAds

        /**
         * Both durations are minutes from the server's ad setting and are multiplied by 60*1000
         * wherever they are used.
         */
        var daily_free_duration: Long = 0
        var advert_free_duration: Long = 0
        var advert_use_limit: Int = 0 // the max limit to play advert on day

        /**
         * Free time left, in milliseconds; the countdown starts from it and the countdown handler
         * updates it.
         */
        var remainderTime: Long = 0

        @SuppressLint("MissingInflatedId", "SetTextI18n")
        fun showRemainderTime(remainderTime: Long) {
            mDurationTimerTextView.setText(DateFormatManager.getDayTime(remainderTime))
        }

        @SuppressLint("MissingInflatedId")
        fun showTimesWatched(adPlayCnt: Int) {
            if (binding != null) {
                binding.tvTimesWatched.setText("增加免费体验时间 " + mHomeApiViewModel.adPlayCnt.value.toString() + "/" + advert_use_limit + " 次 ")
            }
        }


        fun addAdTime() {
            // Example: advert_free_duration 15 adds 15*60*1000 = 900_000 ms.
            remainderTime += advert_free_duration * 60 * 1000
            Timber.d("addAdTime(), remainderTime = ${remainderTime}")
            showRemainderTime(remainderTime)
        }

        /**
         * A placeholder instance until onCreateView replaces it with one provided by
         * ViewModelProvider.
         */
        var mHomeApiViewModel = HomeApiViewModel()

        private fun resetAdSetting(){
            Timber.d("resetAdSetting()--------------")

                // postValue lets the reset run off the main thread, because the count is delivered
                // later on the main thread.
                mHomeApiViewModel.adPlayCnt.postValue(0)
                YFApplication.profilePreferences.edit().putInt("AD_PLAY_COUNT", 0)
                    .apply()

                mHomeApiViewModel.usedTime = 0
                YFApplication.profilePreferences.edit().putLong("USED_TIME", mHomeApiViewModel.usedTime).apply()

                val format = LocalDate.now()

                YFApplication.profilePreferences.edit().putString("AD_RESET_DATE", format.toString()).apply()
                mHomeApiViewModel.adResetDate = format
                Timber.d("resetAdSetting(),  mHomeApiViewModel.adResetDate = ${mHomeApiViewModel.adResetDate}")

                Timber.d("resetAdSetting(), daily_free_duration = ${daily_free_duration}")
                // After a reset only the daily allowance is usable. Example: daily 30 gives
                // 1_800_000 ms.
                mHomeApiViewModel.usableTime = daily_free_duration * 60 * 1000
                Timber.d("resetAdSetting(),  mHomeApiViewModel.usableTime = ${mHomeApiViewModel.usableTime}")

                remainderTime = mHomeApiViewModel.usableTime
        }

        @SuppressLint("SimpleDateFormat")
        fun checkResetDate(){
            Timber.d("checkResetDate()----------")

            val preferences: SharedPreferences = YFApplication.profilePreferences
            val adResetDateStr = preferences.getString("AD_RESET_DATE", "")
            val currentDate = LocalDate.now()

            // LocalDate.toString gives an ISO date, so any stored value other than today's date,
            // including a missing one, resets the day's ad count and used time.
            if(adResetDateStr.toString() != currentDate.toString()){
                    resetAdSetting()
            }
        }

        // Switches the connect button background by the VPN state
        fun setVpnState(isRunning: Boolean, binding: FragmentHomeBinding) {
            if (isRunning) {
                binding.connectLayout.setBackgroundResource(R.mipmap.ic_btn_switch_open_bg)
            } else {
                binding.connectLayout.setBackgroundResource(R.mipmap.ic_btn_switch_close_bg)
            }
        }

        /**
         * Checked by the connect button, which refuses to start while this is false; the groupLine
         * observer sets it true when a saved line list exists.
         */
        var isValidLine = true
        var g_listLine: List<Line>? =
            listOf<Line>()
    }
}
