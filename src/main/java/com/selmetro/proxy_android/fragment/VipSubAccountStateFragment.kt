package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.RecyclerCommonAdapter
import com.selmetro.proxy_android.adapter.RecyclerViewHolder
import com.selmetro.proxy_android.databinding.FragmentVipSubAccountStateBinding
import com.yy.baselibrary.BaseFragment

/**
 * 子号列表的一页：固定的子账号及其状态
 */
class VipSubAccountStateFragment : BaseFragment() {

    private lateinit var binding: FragmentVipSubAccountStateBinding

    companion object {

        fun newInstance() = VipSubAccountStateFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVipSubAccountStateBinding.inflate(inflater, container, false)
        binding.rvAccountList.layoutManager = LinearLayoutManager(requireContext())
        // 前6个已启用，其余待兑换
        binding.rvAccountList.adapter = object : RecyclerCommonAdapter<Int>(requireContext(), R.layout.item_vip_sub_account_state, (1..9).toList()) {
            override fun convert(holder: RecyclerViewHolder, item: Int, position: Int) {
                holder.setText(R.id.tvItemIndex, "$item")
                holder.setText(R.id.tvItemAccountName, "sub_account_0$item")
                holder.setText(R.id.tvItemUseName, if (item <= 6) "使用者$item" else "-")
                holder.setText(R.id.tvItemState, if (item <= 6) "已启用" else "待兑换")
            }
        }
        return binding.root
    }
}
