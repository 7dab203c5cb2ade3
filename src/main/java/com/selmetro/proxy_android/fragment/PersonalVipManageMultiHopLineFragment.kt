/*
 * Shows a VIP multi-hop line screen that starts in a failed state, with a buy label on the submit
 * button. Tapping the failure icon switches to the success group and an exchange label, and
 * tapping submit opens a NotOpenPopup. onCreateView creates the view model and binding and sets
 * the starting state. onStart then attaches one shared click listener to both views, so the
 * binding must already exist when a click arrives. Each click passes the NoDoubleClickUtils
 * debounce before the when picks a branch by comparing view identity.
 */
package com.selmetro.proxy_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.databinding.FragmentPersonalVipManageMultiHopLineBinding
import com.selmetro.proxy_android.dialog.NotOpenPopup
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.viewmodel.mine.PersonalVipManageMultiHopLineApiViewModel
import com.yy.baselibrary.BaseFragment

class PersonalVipManageMultiHopLineFragment : BaseFragment() {

    private lateinit var binding: FragmentPersonalVipManageMultiHopLineBinding
    private lateinit var mApiViewModel: PersonalVipManageMultiHopLineApiViewModel

    companion object {

        /**
         * The arguments Bundle is created empty and nothing is put into it.
         */
        fun newInstance() = PersonalVipManageMultiHopLineFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mApiViewModel = ViewModelProvider(this)[PersonalVipManageMultiHopLineApiViewModel::class.java]
        // The view is inflated without attaching to the container, because the fragment framework
        // adds the returned root itself.
        binding = FragmentPersonalVipManageMultiHopLineBinding.inflate(inflater, container, false)
        setView()
        return binding.root
    }

    /**
     * This runs on every start, but setOnClickListener replaces the previous listener, so repeated
     * starts do not stack handlers.
     */
    override fun onStart() {
        super.onStart()
        binding.apply {
            ivFailedIcon.setOnClickListener(mOnClickListener)
            rtvActionSubmit.setOnClickListener(mOnClickListener)
        }
    }

    /**
     * Sets the starting state: the failed group is shown, the success group is hidden and the
     * button reads buy.
     */
    private fun setView(){
        binding.let {
            it.groupFailed.visibility = View.VISIBLE
            it.groupSuccess.visibility = View.GONE
            it.rtvActionSubmit.setText(R.string.string_to_buy)
        }
    }

    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v: View ->
        if (NoDoubleClickUtils.isDoubleClick()) {
            // A tap that counts as a double click is dropped before either branch runs.
            return@OnClickListener
        }
        when (v) {
            // The switch goes one way only; nothing in this class shows the failed group again
            // until onCreateView rebuilds the view.
            binding.ivFailedIcon -> {
                binding.apply {
                    rtvActionSubmit.setText(R.string.string_to_exchange)
                    groupFailed.visibility = View.GONE
                    groupSuccess.visibility = View.VISIBLE
                }
            }
            binding.rtvActionSubmit -> {
                // Because outside touches and back presses are ignored, the popup can only be
                // closed from its own controls, and it is destroyed on dismiss.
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
