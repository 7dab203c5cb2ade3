/*
 * Shows the specific-line screen and opens a NotOpenPopup dialog when the go-to-buy text is
 * tapped. onCreateView gets the line API view model, inflates the binding, caches the text view
 * and sets up the VPN view model. The click listener is attached later, in onStart. That works
 * only because mGoToBuyTextView is already assigned by then.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.databinding.FragmentSpecificLineBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.viewmodel.home.SpecificLineApiViewModel
import com.selmetro.proxy_android.viewmodel.vpn.VpnViewModel
import com.yy.baselibrary.BaseFragment

class SpecificLineFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before anything reads it. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSpecificLineBinding

    private lateinit var mGoToBuyTextView: TextView

    /**
     * One listener instance is kept for the fragment's life. It compares the clicked view by
     * reference, so a click on any other view does nothing.
     */
    private val mOnClickListener = View.OnClickListener {
        if (it == mGoToBuyTextView) {
                // Outside touches and the back key do not dismiss the popup, so it closes only
                // from its own controls. It is destroyed on dismiss, so each click builds a fresh
                // NotOpenPopup.
                XPopup.Builder(requireContext())
//== 自动弹出软键盘
                    .autoOpenSoftInput(true)
//== View获取焦点
                    .autoFocusEditText(true)
//== true 点击外部取消弹窗
                    .dismissOnTouchOutside(false)
//== 是否用back退出弹窗
                    .dismissOnBackPressed(false)
//== 水平居中
                    .isCenterHorizontal(true)
//== 圆角弧度
                    .borderRadius(50f)
//== 移动到键盘之上
                    .moveUpToKeyboard(true)
//== 销毁
                    .isDestroyOnDismiss(true)
//== 是否可以获取焦点
                    .isRequestFocus(true)
//== popupView
                    .asCustom(
                        NotOpenPopup(
                            requireContext(),
                            NotOpenPopup.PopupType.NOT_OPEN,
                            null
                        )
                    ).show()
        }
    }


    private lateinit var mSpecificLineApiViewModel: SpecificLineApiViewModel

    /**
     *创建View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment through ViewModelProvider(this), so the same instance is returned
        // when the view is recreated.
        mSpecificLineApiViewModel = ViewModelProvider(this)[SpecificLineApiViewModel::class.java]
        binding = FragmentSpecificLineBinding.inflate(inflater, container, false)
        val view = binding.root
        // Must follow inflate, because initView reads from binding.
        initView()
        setupVpnViewModel()
        return view
    }

    /**
     *注册监听
     */
    override fun onStart() {
        super.onStart()
        // Runs on every start; setting the same listener again just replaces it.
        mGoToBuyTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * 初始化View
     */
    private fun initView() {
        mGoToBuyTextView = binding.getToBuyTextView
    }

    companion object {
        /**
         * The empty Bundle makes arguments non-null for code that reads it.
         */
        fun newInstance() = SpecificLineFragment().apply { arguments = Bundle() }
    }

    private lateinit var mVpnViewModel: VpnViewModel

    private fun setupVpnViewModel() {
        mVpnViewModel = ViewModelProvider(this).get(VpnViewModel::class.java)
        // The fragment's view is the lifecycle owner here, so this observation ends when this
        // fragment's view is destroyed.
        mVpnViewModel.isRunning.observe(viewLifecycleOwner) { }
        // Runs each time the view is created, not once per fragment.
        mVpnViewModel.startListenBroadcast()
    }

}
