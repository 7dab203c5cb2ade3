/*
 * Reuses the exclusive IP screen and all of its click handling, swapping only the list of names
 * and the layout it inflates.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selmetro.proxy_android.databinding.FragmentPersonalVipManageExclusiveDnsBinding

/**
 * 专属DNS：与专属IP相同的页面（未购买时显示提示，点击提示图标后显示固定的专属DNS列表），用自己的布局
 */
class PersonalVipManageExclusiveDnsFragment : PersonalVipManageExclusiveIpFragment() {

    override val lineNames = listOf("美国-专属DNS", "日本-专属DNS", "还未绑定线路")

    /**
     * The base class binds this root as the IP binding, so this layout must carry every view id
     * that binding requires.
     */
    override fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentPersonalVipManageExclusiveDnsBinding.inflate(inflater, container, false).root

    companion object {

        fun newInstance() = PersonalVipManageExclusiveDnsFragment().apply {
            arguments = Bundle()
        }
    }
}
