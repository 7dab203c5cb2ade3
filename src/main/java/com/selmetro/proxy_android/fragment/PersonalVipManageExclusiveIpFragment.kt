/*
 * Shows a "not purchased" prompt for exclusive IP, with a fixed list of names hidden behind it.
 * onCreateView inflates through the overridable inflateRoot, binds the result, fills the list and
 * starts in the prompt state. onStart wires a single shared click listener. Tapping the prompt
 * icon swaps to the list and relabels the action button. Tapping the action button opens a
 * NotOpenPopup that can only be closed from inside.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.RecyclerCommonAdapter
import com.selmetro.proxy_android.adapter.RecyclerViewHolder
import com.selmetro.proxy_android.databinding.FragmentPersonalVipManageExclusiveIpBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.yy.baselibrary.BaseFragment

/**
 * 专属IP：未购买时显示提示，点击提示图标后显示固定的专属IP列表
 */
open class PersonalVipManageExclusiveIpFragment : BaseFragment() {

    /** The fixed demo list; the DNS page shows the same screen with its own layout and list. */
    protected open val lineNames = listOf("美国-专属IP", "日本-专属IP", "还未绑定线路")

    /**
     * Subclasses override this to supply their own layout. Whatever it returns must bind as
     * FragmentPersonalVipManageExclusiveIpBinding, or bind throws.
     */
    protected open fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentPersonalVipManageExclusiveIpBinding.inflate(inflater, container, false).root


    private lateinit var binding: FragmentPersonalVipManageExclusiveIpBinding

    companion object {

        fun newInstance() = PersonalVipManageExclusiveIpFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs in onCreateView, after construction has finished, so a subclass's override of
        // lineNames is already initialized when the adapter reads it.
        binding = FragmentPersonalVipManageExclusiveIpBinding.bind(inflateRoot(inflater, container))
        binding.rvRouterList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRouterList.adapter = object : RecyclerCommonAdapter<String>(requireContext(), R.layout.item_personal_vip_manage_exclusive_ip,
            lineNames) {
            // Each row shows its 0-based position as its index. Only the first row gets the tag,
            // and the last row shows the bind prompt instead of an address. With the three default
            // names, row 0 is tagged, rows 0 and 1 show addresses, and row 2 shows the bind
            // prompt.
            override fun convert(holder: RecyclerViewHolder, item: String, position: Int) {
                holder.setText(R.id.tvItemName, item)
                holder.setText(R.id.rtvItemIndex, "" + position)
                holder.setVisible(R.id.tvItemTag, position == 0)
                holder.setVisible(R.id.tvItemToBind, position == itemCount - 1)
                holder.setVisible(R.id.tvItemAddress, position != itemCount - 1)
            }
        }
        // This is the starting state: prompt visible, list gone, button reading string_to_buy.
        // Tapping the prompt icon reverses it.
        binding.groupFailed.visibility = View.VISIBLE
        binding.rvRouterList.visibility = View.GONE
        binding.rtvActionSubmit.setText(R.string.string_to_buy)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Setting the listeners in onStart sets them again on every restart; each call just
        // replaces the previous listener.
        binding.ivFailedIcon.setOnClickListener(mOnClickListener)
        binding.rtvActionSubmit.setOnClickListener(mOnClickListener)
    }

    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v: View ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when (v) {
            binding.ivFailedIcon -> {
                binding.apply {
                    rtvActionSubmit.setText(R.string.string_buy_more)
                    groupFailed.visibility = View.GONE
                    rvRouterList.visibility = View.VISIBLE
                }
            }
            binding.rtvActionSubmit -> {
                // The popup ignores outside touches and the back key, so only its own controls
                // close it, and isDestroyOnDismiss releases it once it is closed.
                XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isCenterHorizontal(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(NotOpenPopup(requireContext(), NotOpenPopup.PopupType.NOT_OPEN, null))
                    .show()
            }
        }
    }
}
