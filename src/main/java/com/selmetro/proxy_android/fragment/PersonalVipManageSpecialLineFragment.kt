/*
 * Shows a VIP dedicated-line screen whose route list starts hidden behind a failure group, with an
 * upgrade label on the submit button. onCreateView builds the view model and binding, sets the
 * RecyclerView spacing and a fixed three-entry adapter, hides the list and sets the label. onStart
 * then attaches one shared, debounced click listener. Tapping the big failure tip swaps the
 * failure group for the list and relabels the button to buy more. Tapping submit opens a
 * NotOpenPopup.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.RecyclerCommonAdapter
import com.selmetro.proxy_android.adapter.RecyclerViewHolder
import com.selmetro.proxy_android.custom.SpacesItemDecoration
import com.selmetro.proxy_android.databinding.FragmentPersonalVipManageSpecialLineBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.PersonalVipManageSpecialLineApiViewModel
import com.yy.baselibrary.BaseFragment

class PersonalVipManageSpecialLineFragment : BaseFragment() {

    private lateinit var binding: FragmentPersonalVipManageSpecialLineBinding
    private lateinit var mApiViewModel: PersonalVipManageSpecialLineApiViewModel

    companion object {

        fun newInstance() = PersonalVipManageSpecialLineFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mApiViewModel = ViewModelProvider(this)[PersonalVipManageSpecialLineApiViewModel::class.java]
        binding = FragmentPersonalVipManageSpecialLineBinding.inflate(inflater, container, false)
        // The list is configured while it is still hidden, so it is ready as soon as
        // initVisibility's state is reversed by a click.
        initRecyclerView()
        initVisibility()
        setView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.apply {
            tvFailedBigTip.setOnClickListener(mOnClickListener)
            rtvActionSubmit.setOnClickListener(mOnClickListener)
        }
    }

    private fun initRecyclerView() {
        // Spacing depends on position and count. With three items, item 0 gets 20dp on top and
        // items 1 and 2 get 15dp. Only item 2 gets 36dp at the bottom, and every item gets 15dp on
        // the left and right.
        binding.rvRouterList.addItemDecoration(object : SpacesItemDecoration() {
            override fun getSpaceBottom(position: Int, count: Int): Int {
                return if (position == count - 1) SizeUtils.dp2px(36f) else 0
            }

            override fun getSpaceLeft(position: Int, count: Int): Int {
                return SizeUtils.dp2px(15f)
            }

            override fun getSpaceRight(position: Int, count: Int): Int {
                return SizeUtils.dp2px(15f)
            }

            override fun getSpaceTop(position: Int, count: Int): Int {
                return SizeUtils.dp2px(if (position == 0) 20f else 15f)
            }
        })
        binding.rvRouterList.layoutManager = LinearLayoutManager(requireContext())
        // The three labels are fixed in code rather than loaded. convert treats the last one as
        // the row that has no bound line yet.
        binding.rvRouterList.adapter = object : RecyclerCommonAdapter<String>(requireContext(), R.layout.item_personal_vip_manage_exclusive_ip,
            listOf("美国-专线线路", "澳大利亚-专线线路", "还未绑定线路")) {
            override fun convert(holder: RecyclerViewHolder, item: String, position: Int) {
                holder.setText(R.id.tvItemName, item)
                // The index text is zero-based, so the three rows read 0, 1 and 2.
                holder.setText(R.id.rtvItemIndex, ""+position)
                holder.setVisible(R.id.tvItemTag, position == 0)
                // itemCount is read when a row is bound. With three rows, row 2 shows the bind
                // prompt in place of an address, and rows 0 and 1 show the address; the tag
                // appears only on row 0.
                holder.setVisible(R.id.tvItemToBind, position == itemCount - 1)
                holder.setVisible(R.id.tvItemAddress, position != itemCount - 1)

            }
        }

    }

    /**
     * Starts with the failure group showing and the list gone; the list appears only after the
     * failure tip is tapped.
     */
    private fun initVisibility(){
        binding.let {
            it.groupFailed.visibility = View.VISIBLE
            it.rvRouterList.visibility = View.GONE
        }
    }

    private fun setView(){
        binding.let {
            it.rtvActionSubmit.setText(R.string.string_upgrade_vip_member)
        }
    }

    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v: View ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when (v) {
            // This switch also goes one way only; the list stays visible until onCreateView runs
            // initVisibility again.
            binding.tvFailedBigTip -> {
                binding.apply {
                    rtvActionSubmit.setText(R.string.string_buy_more)
                    groupFailed.visibility = View.GONE
                    rvRouterList.visibility = View.VISIBLE
                }
            }
            binding.rtvActionSubmit -> {
                // The popup ignores outside touches and back presses, so only its own controls
                // close it, and it is destroyed on dismiss.
                XPopup.Builder(requireContext()).autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isCenterHorizontal(true)
                    .borderRadius(50f)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .isRequestFocus(true)
                    .asCustom(
                        NotOpenPopup(
                            requireContext(),
                            NotOpenPopup.PopupType.NOT_OPEN,
                            null
                        )
                    )
                    .show()
            }
        }
    }

}
