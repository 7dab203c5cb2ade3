/*
 * Lists the logged-in user's sub-account numbers, filtered by the page's state argument.
 * onCreateView reads the cached user_info and numbers the sub-accounts from 1 up to its count. It
 * treats the first numOfSubAccountUsed of them as enabled. It then keeps the numbers that match
 * the page's state and shows each one with its number and a state label. With no cached user_info,
 * the list is empty.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.RecyclerCommonAdapter
import com.selmetro.proxy_android.adapter.RecyclerViewHolder
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.FragmentVipSubAccountStateBinding
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.yy.baselibrary.BaseFragment

/**
 * 子号列表的一页：登录账号的子账号及其状态（user_info 中的 num_of_subaccount 个，前 num_of_subaccount_used 个已启用），按页的 state 筛选
 */
class VipSubAccountStateFragment : BaseFragment() {

    private lateinit var binding: FragmentVipSubAccountStateBinding

    companion object {

        /**
         * These states are passed through newInstance; the filter treats any other value like
         * STATE_ALL.
         */
        const val STATE_ALL = 0 // 全部
        const val STATE_ENABLED = 1 // 已启用
        const val STATE_PENDING = 2 // 待兑换

        fun newInstance(state: Int) = VipSubAccountStateFragment().apply {
            arguments = Bundle().apply { putInt("state", state) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVipSubAccountStateBinding.inflate(inflater, container, false)
        binding.rvAccountList.layoutManager = LinearLayoutManager(requireContext())
        val userInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
        val used = userInfo?.numOfSubAccountUsed ?: 0
        // requireArguments throws if the fragment was built without arguments. A missing state key
        // reads as 0, which is STATE_ALL.
        val state = requireArguments().getInt("state")
        // For example, a count of 5 with 2 used gives the range 1..5. STATE_ENABLED keeps 1 and 2,
        // and STATE_PENDING keeps 3, 4 and 5. A count of 0 or less gives an empty range.
        val accounts = (1..(userInfo?.numOfSubAccount ?: 0)).filter {
            when (state) {
                STATE_ENABLED -> it <= used
                STATE_PENDING -> it > used
                else -> true
            }
        }
        // 账号名和使用者不在 user_info 中，留空
        binding.rvAccountList.adapter = object : RecyclerCommonAdapter<Int>(requireContext(), R.layout.item_vip_sub_account_state, accounts) {
            override fun convert(holder: RecyclerViewHolder, item: Int, position: Int) {
                holder.setText(R.id.tvItemIndex, "$item")
                // The label is worked out from the number against used, not from the page's state.
                // On the all page, rows 1 to used read as enabled and the rest as pending.
                holder.setText(R.id.tvItemState, if (item <= used) "已启用" else "待兑换")
            }
        }
        return binding.root
    }
}
