/*
 * Shows the user's favourite lines in a vertical list ordered by ping. On view creation it reads
 * the stored user info, sets up the RecyclerView and adapter, registers LiveData observers, and
 * then asks the view model for the group lines. When they arrive, a coroutine on the IO dispatcher
 * keeps only favourites, builds or reuses the shared ping map, fills sortPingsMap in ascending
 * ping order, sorts with it, and hands the result to the adapter on the main thread. Tapping a
 * favourite deletes it by its position in that sorted list, and a successful delete reloads the
 * whole list.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.home.LineSelectActivity
import com.selmetro.proxy_android.adapter.FavoriteLineRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.FragmentFavoriteLineBinding
import com.selmetro.proxy_android.listener.OnLineSelectedListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.PingUtil
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.util.Tool
import com.selmetro.proxy_android.viewmodel.home.FavoriteLineApiViewModel
import com.yy.baselibrary.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.LinkedHashMap

class FavoriteLineFragment: BaseFragment() {

    private lateinit var binding: FragmentFavoriteLineBinding
    var mFavoriteLineRecyclerViewAdapter: FavoriteLineRecyclerViewAdapter? = null
    private lateinit var mFavouriteRecyclerView: RecyclerView
    private lateinit var mFavoriteLineApiViewModel: FavoriteLineApiViewModel
    var mUserInfo: UserInfo? = null

    val mGroupLineList = mutableListOf<GroupLine>()
    private var mCurrentLineList: MutableList<GroupLine>? = null

    companion object {
        /**
         * Shared by every instance of this fragment. As a LinkedHashMap it iterates in the order
         * line ids were first put, so the ascending-ping pass in setObserver sets that order.
         */
        var sortPingsMap: MutableMap<Int, Int>? = LinkedHashMap()
        /**
         * Last list handed to the adapter. onFavouriteClick maps adapter positions back to line
         * ids through it, so it must match the displayed order.
         */
        var sortedListGroupLine: List<GroupLine> = mutableListOf()
        /**
         * Serialises observer runs, including across fragment instances, so clearing and refilling
         * mGroupLineList and the shared maps never interleave.
         */
        private val groupLineMutex = Mutex()

        fun newInstance() = FavoriteLineFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mFavoriteLineApiViewModel = ViewModelProvider(this)[FavoriteLineApiViewModel::class.java]
        binding = FragmentFavoriteLineBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // initView must run before initRecyclerView, which uses mFavouriteRecyclerView. Observers
        // are registered before the request whose result they consume.
        initView()
        initData()
        initRecyclerView()
        setObserver()
        getFavouriteListRequest()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        mFavouriteRecyclerView = binding.favouriteRecyclerView
    }

    private fun initData() {
        // Reads the logged-in user's info from login-scoped MMKV storage under "user_info"; it may
        // be null, and later reads fall back when it is.
        mUserInfo = MmkvLoginScopeUtil.getObject(
            "user_info",
            UserInfo::class.java, null
        )
    }

    private fun initRecyclerView() {
        mFavoriteLineRecyclerViewAdapter = FavoriteLineRecyclerViewAdapter()
        // Adds the 5dp vertical spacing only when none is present, so running this again on the
        // same view does not stack the gaps.
        if (mFavouriteRecyclerView.itemDecorationCount == 0) {
            mFavouriteRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    0, 0, 0
                )
            )
        }
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mFavouriteRecyclerView.layoutManager = layoutManager
        (mFavouriteRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mFavouriteRecyclerView.adapter = mFavoriteLineRecyclerViewAdapter
    }

    private fun setObserver() {
        mFavoriteLineApiViewModel.groupLine.observe(viewLifecycleOwner) { it ->
            CoroutineScope(Dispatchers.IO).launch {
              groupLineMutex.withLock {
                // The list is rebuilt from scratch on every emission, so the reload after a delete
                // no longer contains the removed line.
                mGroupLineList.clear()
                it.data.forEach {
                    if (it.isFavourite) {
                        mGroupLineList.add(it)
                    }
                }

                // Pings are measured here only when no screen has produced the shared map yet.
                // Once it is set it is reused, so lines missing from it are not pinged by this
                // observer.
                if (PublicLineFragment.all_pingsMap == null) {
                    PublicLineFragment.all_pingsMap = PingUtil.getHttpPingsMap(mGroupLineList)
                }
                Timber.d("setObserver(), pingsMap = ${PublicLineFragment.pingsMap}")

                // Order the pings ascending before sorting the favourite lines by them
                if (PublicLineFragment.all_pingsMap != null) {
                    // Entries are put in ascending ping order; for example {3=120, 7=40} is put as
                    // 7 then 3.
                    PublicLineFragment.all_pingsMap!!.entries.sortedBy { it.value }.forEach { pair ->
                        sortPingsMap?.put(pair.key, pair.value)
                    }
                    Timber.d("sortPingsMap = $sortPingsMap")
                }
                sortedListGroupLine = sortPingsMap?.let { it1 ->
                    Tool.getSortedList(mGroupLineList, it1)
                }!!
                Timber.d("setObserver(), sortedListGroupLine = $sortedListGroupLine")
                withContext(Dispatchers.Main) {
                    // The adapter switch happens on the main thread. Hop count falls back to 1
                    // when user info or its service is missing, and the loading indicator is
                    // hidden after the list is set.
                    sortedListGroupLine?.let { list1 ->
                        mFavoriteLineRecyclerViewAdapter?.setList(
                            list1,
                            mUserInfo?.userService?.numOfHops ?: 1,
                            LineSelectActivity.mSelectedLineList,
                            mOnLineSelectedListener
                        )
                    }
                    hide()
                }
              }
            }
        }

        mFavoriteLineApiViewModel.deleteFavoriteLine.observe(viewLifecycleOwner) {
            // The delete succeeded, so hide the indicator shown by deleteFavouriteRequest and
            // fetch the list again, which re-enters the groupLine observer and redraws.
            hide()
            getFavouriteListRequest()
        }

        mFavoriteLineApiViewModel.apiError.observe(viewLifecycleOwner) {
            // On an API error the indicator is hidden and the error is only logged; the list keeps
            // its last contents.
            hide()
            Timber.d("mFavoriteLineApiViewModel.apiError.observe(), apiError = $it")
        }
    }

    private fun getFavouriteListRequest() {
        mFavoriteLineApiViewModel.getGroupLine(requireContext())
    }

    private fun deleteFavouriteRequest(id: Int) {
        // The loading indicator stays up until either the deleteFavoriteLine or the apiError
        // observer hides it.
        showLoading()
        mFavoriteLineApiViewModel.deleteFavoriteLine(requireContext(), id)
    }

    val mOnLineSelectedListener = object : OnLineSelectedListener {
        override fun onLineSelected(groupLine: GroupLine) {
            mCurrentLineList?.add(groupLine)
        }

        override fun onLineCanceled(groupLine: GroupLine) {
            // The check is true when the list is null or empty; in that case the activity's
            // current selection is copied in before the removal.
            if (mCurrentLineList?.isEmpty() != false) {
                mCurrentLineList?.addAll(LineSelectActivity.mSelectedLineList)
            }
            mCurrentLineList?.apply {
                this.removeAt(this.indexOf(groupLine))
            }
        }

        override fun onFavouriteClick(position: Int) {
            Timber.d("onFavouriteClick(), position = $position")
            Timber.d("onFavouriteClick(), mGroupLineList[position].id = ${mGroupLineList[position].id}")
            Timber.d("onFavouriteClick(), mGroupLineList[position].name = ${mGroupLineList[position].name}")
            // The adapter shows sortedListGroupLine, so the position is resolved against that
            // list, not mGroupLineList, to get the id to delete.
            deleteFavouriteRequest(sortedListGroupLine!![position].id)
        }

    }
}
