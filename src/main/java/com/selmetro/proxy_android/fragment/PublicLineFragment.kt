/*
 * Shows the public proxy lines of one group in four tabs, each tab keeping the lines whose
 * vipLevelList holds that tab's level (0 to 3), ordered by measured HTTP ping. Each tab click, and
 * the first view creation, asks PublicLineApiViewModel for the group's lines. The groupLine
 * observer pings the lines on the IO dispatcher, splits them into the tab lists and the per-level
 * ping maps, and hands the current tab's list to the adapter. The ping results live in companion
 * fields and in HomeFragment.g_listLine, so later fragment instances reuse them instead of pinging
 * again. Favourite toggles from the adapter call the add or delete favourite endpoints.
 */
package com.selmetro.proxy_android.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.LineSelectActivity
import com.selmetro.proxy_android.adapter.PublicLineRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.FragmentPublicLineBinding
import com.selmetro.proxy_android.listener.OnLineSelectedListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.PingUtil
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.util.Tool
import com.selmetro.proxy_android.viewmodel.home.PublicLineApiViewModel
import com.selmetro.vpn_sdk.Line
import com.yy.baselibrary.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class PublicLineFragment : BaseFragment() {
    private lateinit var binding: FragmentPublicLineBinding
    val TAG = javaClass.simpleName

    private lateinit var mExperienceLineTextView: TextView
    private lateinit var mNormalLineTextView: TextView
    private lateinit var mHighSpeedLineTextView: TextView
    private lateinit var mVipLineTextView: TextView
    private lateinit var mRegionRecyclerView: RecyclerView

    private var mPublicLineRecyclerViewAdapter: PublicLineRecyclerViewAdapter? = null

    /**
     * Drives only the tab highlight; the list filtering uses mType, where HIGH_SPEED maps to
     * TYPE_PREMIUM.
     */
    enum class PublicLineType {
        EXPERIENCE, NORMAL, HIGH_SPEED, VIP
    }

    /**
     * Starts as NORMAL to match mType, so the first click on the normal tab is ignored by setTab.
     */
    private var mPublicLineType: PublicLineType = PublicLineType.NORMAL

    /**
     * Group id read from the fragment arguments and sent with every line request; stays 0 when no
     * arguments are set.
     */
    private var mGroup: Int = 0

    private var mUserInfo: UserInfo? = null




    /**
     * Points at whichever tab list was filled last, so the adapter and onFavouriteClick index the
     * same list.
     */
    private var mGroupLineList: MutableList<GroupLine> = mutableListOf()
    private var mExperienceLineList: MutableList<GroupLine> = mutableListOf()
    private var mNormalLineList: MutableList<GroupLine> = mutableListOf()
    private var mPremiumLineList: MutableList<GroupLine> = mutableListOf()
    private var mVipLineList: MutableList<GroupLine> = mutableListOf()
    /**
     * One of the TYPE_ constants below, whose values are the vipLevelList entries used when
     * filtering.
     */
    private var mType = TYPE_NORMAL

    /**
     * Serialises observer runs, so a second emission cannot clear the tab lists while an earlier
     * run is suspended in the IO ping.
     */
    private val mGroupLineMutex = Mutex()




    companion object {
        private const val TYPE_EXPERIENCE = 0
        private const val TYPE_NORMAL = 1
        private const val TYPE_PREMIUM = 2
        private const val TYPE_VIP = 3
        // Kept in the companion and replaced on every onCreateView, so it always holds the view
        // model of the most recently created fragment.
        private lateinit var mPublicLineApiViewModel: PublicLineApiViewModel
        // The group stored here is read back in initData under the same "group" key.
        fun newInstance(group: Int): PublicLineFragment {
            val fragment = PublicLineFragment()
            val bundle = Bundle()
            bundle.putInt("group", group)
            fragment.arguments = bundle
            return fragment
        }

        var lineType: PublicLineType? = null




        var sortedListGroupLine: MutableList<GroupLine> = mutableListOf()
        private var mCurrentLineList: MutableList<GroupLine>? = null
        // Full id-to-ping map on the first run, later reassigned to the map of the current tab.
        var pingsMap: MutableMap<Int, Int>? = null
        // Computed once per process, when it is still null; later emissions reuse the per-level
        // maps.
        var all_pingsMap: MutableMap<Int, Int>? = null
        // Per-level maps keyed by line id, filled by getAllHttpPingsMap and setPingsMap and kept
        // across fragment instances.
        var experience_pingsMap: MutableMap<Int, Int>? = mutableMapOf()

        var normal_pingsMap: MutableMap<Int, Int>? = mutableMapOf()

        var premium_pingsMap: MutableMap<Int, Int>? = mutableMapOf()

        var vip_pingsMap: MutableMap<Int, Int>? = mutableMapOf()

        fun setCurrentGroupLineList(currentGroupLineList: List<GroupLine>, activity: Activity) {
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before setObserver and getGroupLineRequest, which both use it.
        mPublicLineApiViewModel = ViewModelProvider(this).get(PublicLineApiViewModel::class.java)
        binding = FragmentPublicLineBinding.inflate(inflater, container, false)

        val view = binding.root
        // initView must run before initRecyclerView, which reads mRegionRecyclerView.
        initView()
        initData()
        initRecyclerView()
        setObserver()
        getGroupLineRequest()
        return view
    }



    /**
     * Listeners are attached here rather than in onCreateView, so tab clicks are handled only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()

        mExperienceLineTextView.setOnClickListener(mOnClickListener)
        mNormalLineTextView.setOnClickListener(mOnClickListener)
        mHighSpeedLineTextView.setOnClickListener(mOnClickListener)
        mVipLineTextView.setOnClickListener(mOnClickListener)
    }


    private fun initView() {
        mExperienceLineTextView = binding.experienceLineTextView
        mNormalLineTextView = binding.normalLineTextView
        mHighSpeedLineTextView = binding.highSpeedLineTextView
        mVipLineTextView = binding.vipLineTextView
        mRegionRecyclerView = binding.regionRecyclerView
    }
    private fun initData() {
        // Returns null when no user info is stored; the adapter then gets a hop count of 1.
        mUserInfo = MmkvLoginScopeUtil.getObject(
            "user_info", UserInfo::class.java, null)
        if (arguments == null) {
            return
        }
        mGroup = arguments?.getInt("group") ?: 0
    }

    private fun initRecyclerView() {

        mPublicLineRecyclerViewAdapter = PublicLineRecyclerViewAdapter()

        // Guard keeps the 5dp spacing from being added twice to the same RecyclerView.
        if (mRegionRecyclerView.itemDecorationCount == 0) {
            mRegionRecyclerView.addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL,
                resources.getDimensionPixelOffset(R.dimen.dp_5), 0, 0, 0))
        }

        mRegionRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        (mRegionRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRegionRecyclerView.adapter = mPublicLineRecyclerViewAdapter!!
    }
    /**
     * Pings every line via PingUtil and files each result under the first matching level, checked
     * in order 0, 1, 2, 3; a line with levels [0, 2] goes only to experience_pingsMap, and lines
     * without a result are skipped.
     */
    fun getAllHttpPingsMap(listGroupLine: List<GroupLine>): MutableMap<Int, Int>?{
        pingsMap = PingUtil.getHttpPingsMap(listGroupLine)
        for (i in listGroupLine){
            if (i.vipLevelList.contains(0)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    experience_pingsMap?.put(i.id, itemToAdd)
                }
            }else if (i.vipLevelList.contains(1)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    normal_pingsMap?.put(i.id, itemToAdd)
                }
            }else if (i.vipLevelList.contains(2)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    premium_pingsMap?.put(i.id, itemToAdd)
                }

            }else if (i.vipLevelList.contains(3)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    vip_pingsMap?.put(i.id, itemToAdd)
                }
            }
        }
        return  pingsMap
    }
    /**
     * Same split as getAllHttpPingsMap without pinging: it reads whatever pingsMap holds, which is
     * the full map on the first run and the tab map chosen by the previous run afterwards.
     */
    fun setPingsMap(listGroupLine: List<GroupLine>){

        for (i in listGroupLine){
            if (i.vipLevelList.contains(0)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    experience_pingsMap?.put(i.id, itemToAdd)
                }
            }else if (i.vipLevelList.contains(1)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    normal_pingsMap?.put(i.id, itemToAdd)
                }
            }else if (i.vipLevelList.contains(2)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    premium_pingsMap?.put(i.id, itemToAdd)
                }

            }else if (i.vipLevelList.contains(3)){
                val itemToAdd = pingsMap?.get(i.id)
                if (itemToAdd != null) {
                    vip_pingsMap?.put(i.id, itemToAdd)
                }
            }
        }

    }
    private fun setObserver() {
        // The view is the lifecycle owner here, and the pinging runs on the IO dispatcher.
        mPublicLineApiViewModel.groupLine.observe(viewLifecycleOwner) {
            // Runs on Main and suspends at withContext, so the IO pinging does not block the UI
            // thread.
            CoroutineScope(Dispatchers.Main).launch { mGroupLineMutex.withLock {
                val g_listLine = HomeFragment.g_listLine
                // The ping of every line happens only when HomeFragment has no cached list;
                // otherwise the cached order is reused.
                if (g_listLine.isNullOrEmpty()) {
                    HomeFragment.g_listLine = withContext(Dispatchers.IO) {
                        Tool.getAllListLineHttpPing(Tool.getLinesNoPing(it.data)) }
                    Timber.d("mPublicLineApiViewModel.groupLine.observe(), g_listLine = " + HomeFragment.g_listLine)
                }
                // Lines missing from g_listLine are dropped here, so they never reach any tab.
                val listGroupline = getSortGroupLine(it.data, HomeFragment.g_listLine ?: emptyList())

                // Clearing mGroupLineList also clears whichever tab list it aliases; if no line
                // matches the current tab, it keeps that emptied reference and the adapter shows
                // nothing.
                mGroupLineList.clear()
                mExperienceLineList.clear()
                mNormalLineList.clear()
                mPremiumLineList.clear()
                mVipLineList.clear()
                listGroupline.forEach {
                    if(mType == TYPE_EXPERIENCE){
                        if (it.vipLevelList.contains(0)){
                            mExperienceLineList.add(it)
                            mGroupLineList = mExperienceLineList
                        }

                    }else if(mType == TYPE_NORMAL){
                        if (it.vipLevelList.contains(1)){
                            mNormalLineList.add(it)
                            mGroupLineList = mNormalLineList
                        }
                    }else if(mType == TYPE_PREMIUM){
                        if (it.vipLevelList.contains(2)){
                            mPremiumLineList.add(it)
                            mGroupLineList = mPremiumLineList
                        }

                    }else{
                        if (it.vipLevelList.contains(3)){
                            mVipLineList.add(it)
                            mGroupLineList = mVipLineList
                        }
                    }
                }

                var sortPingsMap = mutableMapOf<Int, Int>()

                if (all_pingsMap == null){
                    all_pingsMap = withContext(Dispatchers.IO) { (it.data as? MutableList<GroupLine>)?.let { list -> getAllHttpPingsMap(list) } }
                }

                (it.data as? MutableList<GroupLine>)?.let { list -> setPingsMap(list) }

                if(mType == TYPE_EXPERIENCE){
                    pingsMap =  experience_pingsMap
                }else if(mType == TYPE_NORMAL){
                    pingsMap =  normal_pingsMap
                }else if(mType == TYPE_PREMIUM){
                    pingsMap =  premium_pingsMap
                }else if(mType == TYPE_VIP){
                    pingsMap =  vip_pingsMap
                }

                // Order the lines of the current tab by ascending ping
                if (pingsMap != null) {
                    pingsMap!!.entries.sortedBy { it.value }.forEach {
                        sortPingsMap.put(it.key, it.value)
                    }
                    Timber.d("sortPingsMap = " + sortPingsMap)
                }
                sortedListGroupLine = Tool.getSortedList(mGroupLineList, sortPingsMap).toMutableList()

                // Already on Main here; this block updates the adapter and dismisses the loading
                // view shown by getGroupLineRequest.
                withContext(Dispatchers.Main) {
                    if (sortedListGroupLine != null) {
                        mPublicLineRecyclerViewAdapter?.setList(mGroupLineList,
                            mUserInfo?.userService?.numOfHops ?: 1, LineSelectActivity.mSelectedLineList, mOnLineSelectedListener)

                    }
                    hide()
                }
            } }
        }

        // The favourite results are not read; each only dismisses the loading view.
        mPublicLineApiViewModel.addFavoriteLine.observe(viewLifecycleOwner) {
            hide()
        }

        mPublicLineApiViewModel.deleteFavoriteLine.observe(viewLifecycleOwner) {
            hide()
        }

        mPublicLineApiViewModel.apiError.observe(viewLifecycleOwner) {
            hide()
            Timber.d("mPublicLineApiViewModel.apiError.observe(), apiError = " + it)
        }
    }

    /**
     * Output follows the order of listLine and keeps only ids found in listGroupline; for line ids
     * [3, 1] and group ids [1, 2, 3] it returns [3, 1]. The break takes the first group line with
     * a matching id, and a repeated id in listLine repeats the group line.
     */
    fun getSortGroupLine(listGroupline: List<GroupLine>, listLine: List<Line>): List<GroupLine> {
        val sortedGroupLine = mutableListOf<GroupLine>()
        listLine.forEach { line ->
            for (groupLine in listGroupline) {
                if (groupLine.id == line.id) {
                    sortedGroupLine.add(groupLine)
                    break
                }
            }
        }
        Timber.d("getSortGroupLine(), sortedGroupLine = " + sortedGroupLine)
        return sortedGroupLine
    }


    private val mOnLineSelectedListener = object : OnLineSelectedListener {
        override fun onFavouriteClick(position: Int) {
            Timber.d("onFavouriteClick() ............")
            // position indexes mGroupLineList, the list handed to the adapter in the observer.
            val groupLine = mGroupLineList[position]

            // The old state is read first: it decides both the row update and whether the delete
            // or the add request is sent.
            val status = groupLine.isFavourite
            // The row is updated before the request is sent, without waiting for the server reply.
            mPublicLineRecyclerViewAdapter?.setFavoriteStatus(position, !status)

            if (groupLine.isFavourite) {
                deleteFavoriteLineRequest(groupLine.id)
            } else {
                postAddFavoriteLineRequest(groupLine.id)
            }
            groupLine.setFavorite = !status
        }

        override fun onLineSelected(groupLine: GroupLine) {
            Timber.d("onLineSelected(), groupLine = " + groupLine)
            mCurrentLineList?.add(groupLine)
            Timber.d("onLineSelected(), mCurrentLineList = " + mCurrentLineList)
        }

        override fun onLineCanceled(groupLine: GroupLine) {
            Timber.d("onLineCanceled(), groupLine = $groupLine\"")
            // An empty or null list is seeded from the activity's selected lines; the elvis return
            // only leaves when mCurrentLineList is null.
            if (mCurrentLineList.isNullOrEmpty()) {
                mCurrentLineList?.addAll(LineSelectActivity.mSelectedLineList)
            }
            mCurrentLineList?.removeAt(mCurrentLineList?.indexOf(groupLine) ?: return)
            Timber.d("onLineCanceled(), mCurrentLineList = " + mCurrentLineList)
        }
    }


    /**
     * The loading view is shown only when no cached ping list exists, since only then does the
     * observer run the slow ping.
     */
    private fun getGroupLineRequest() {

        val g_listLine = HomeFragment.g_listLine
        if (g_listLine.isNullOrEmpty()) {
            showLoading()
        }
        mPublicLineApiViewModel.getGroupLine(requireContext(), mGroup)
    }


    private fun postAddFavoriteLineRequest(id: Int) {
        mPublicLineApiViewModel.postAddFavoriteLine(requireContext(), id)
    }

    private fun deleteFavoriteLineRequest(id: Int) {
        mPublicLineApiViewModel.deleteFavoriteLine(requireContext(), id)
    }


    /**
     * Resets all four tabs to the plain background, then gives the chosen one the highlight
     * background, so exactly one tab is highlighted.
     */
    fun setTabLight(textView: TextView) {
        val textViewArray = arrayOf(
            mExperienceLineTextView,
            mNormalLineTextView,
            mHighSpeedLineTextView,
            mVipLineTextView
        )
        textViewArray.forEach {
            it.setBackgroundResource(R.drawable.shape_corner_18_stroke_311300_291000_background)
        }

        textView.setBackgroundResource(R.drawable.shape_corner_18_stroke_b74908_db5201_background)
    }

    /**
     * Returning early on the same type only skips the redraw; onTabClick still sets mType and
     * requests the lines again.
     */
    private fun setTab(type: PublicLineType) {
        if (mPublicLineType == type) {
            return
        }
        mPublicLineType = type
        when(type) {
            PublicLineType.EXPERIENCE -> {
                setTabLight(mExperienceLineTextView)
            }

            PublicLineType.NORMAL -> {
                setTabLight(mNormalLineTextView)
            }

            PublicLineType.HIGH_SPEED -> {
                setTabLight(mHighSpeedLineTextView)
            }

            PublicLineType.VIP -> {
                setTabLight(mVipLineTextView)
            }
        }

    }

    private val mOnClickListener = View.OnClickListener {
        onTabClick(it)
    }


    /**
     * mType is set before the request, so the observer filters for the tab just clicked.
     */
    private fun onTabClick(view: View) {
        if (view == mExperienceLineTextView) {
            setTab(PublicLineType.EXPERIENCE)
            mType = TYPE_EXPERIENCE
            getGroupLineRequest()

        } else if (view == mNormalLineTextView) {
            setTab(PublicLineType.NORMAL)
            mType = TYPE_NORMAL
            getGroupLineRequest()

        } else if (view == mHighSpeedLineTextView) {
            setTab(PublicLineType.HIGH_SPEED)
            mType = TYPE_PREMIUM
            getGroupLineRequest()

        } else if (view == mVipLineTextView) {
            setTab(PublicLineType.VIP)
            mType = TYPE_VIP
            getGroupLineRequest()

        }
    }
}
