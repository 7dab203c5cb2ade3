/*
 * Shows a centered popup when usable time has run out, offering two choices that both close the
 * popup and report back through one OnConfirmListener: the payment-member option calls onConfirm
 * and the free-time option calls onCancel. Views are bound in onCreate, and only then is the
 * shared click handler attached.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class TimeUsedUpPopup(context: Context, onConfirmListener: OnConfirmListener) : CenterPopupView(context) {
    private var mOnConfirmListener: OnConfirmListener? = onConfirmListener

    private lateinit var mBecomePaymentMemberTextView: TextView
    private lateinit var mGetFreeUsableTimeTextView: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_used_up
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        // Attached after initView so the lateinit views exist when the handler compares the tapped
        // view against them.
        mBecomePaymentMemberTextView.setOnClickListener(mOnClickListener)
        mGetFreeUsableTimeTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        mBecomePaymentMemberTextView = findViewById(R.id.become_payment_member_text_view)
        mGetFreeUsableTimeTextView = findViewById(R.id.get_free_usable_time_text_view)
    }

    private val mOnClickListener = OnClickListener {
        // A tap judged a double click returns before dismiss, so the popup stays open and no
        // callback fires.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when (it) {
            mBecomePaymentMemberTextView -> {
                dismiss()
                mOnConfirmListener?.onConfirm()
            }
            mGetFreeUsableTimeTextView -> {
                dismiss()
                mOnConfirmListener?.onCancel()
            }
        }
    }
}
