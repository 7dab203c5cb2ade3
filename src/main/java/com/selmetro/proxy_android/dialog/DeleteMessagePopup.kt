/*
 * Shows a centered popup that formats the constructor's count into a string resource and offers
 * confirm and cancel buttons. onCreate binds the three views, writes the count text, and then
 * attaches one shared click handler to both buttons. That handler forwards the choice to the
 * supplied OnConfirmListener and dismisses the popup whichever button was pressed.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class DeleteMessagePopup(
    context: Context,
    private var mAmount: Int,
    onConfirmListener: OnConfirmListener
) : CenterPopupView(context) {

    private var mOnConfirmListener: OnConfirmListener? = onConfirmListener

    /**
     * These are bound in initView during onCreate, so reading them before the popup is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAmountTextView: TextView
    private lateinit var mConfirmRadiusTextView: RadiusTextView
    private lateinit var mCancelRadiusTextView: RadiusTextView

    /**
     * ------------------------------------------
     * ---> Click Listener>>>
     * ------------------------------------------
     */
    private val mOnClickListener = OnClickListener { it ->
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener
        // Views are compared against the two bound buttons, so a view that matches neither
        // triggers no callback but still reaches dismiss below.
        when (it) {
            mConfirmRadiusTextView -> mOnConfirmListener?.onConfirm()
            mCancelRadiusTextView -> mOnConfirmListener?.onCancel()
        }
        // Dismissal comes after the callback for both buttons, so the listener runs while the
        // popup is still showing.
        dismiss()
    }

    /**
     * ------------------------------------------
     * ---> Override Function>>>
     * ------------------------------------------
     */
    override fun getImplLayoutId(): Int {
        // initView looks up amount_text_view, confirm_radius_text_view and
        // cancel_radius_text_view, so this layout must contain all three ids.
        return R.layout.popup_delete_message
    }

    override fun onCreate() {
        super.onCreate()

        // The order matters because the views must be bound before setView writes text into them
        // and before the listeners are attached.
        initView()

        setView()

        /**
         * ------------------------------------------
         * ---> Add Listener>>>
         * ------------------------------------------
         */
        mConfirmRadiusTextView.setOnClickListener(mOnClickListener)
        mCancelRadiusTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        mAmountTextView = findViewById(R.id.amount_text_view)
        mConfirmRadiusTextView = findViewById(R.id.confirm_radius_text_view)
        mCancelRadiusTextView = findViewById(R.id.cancel_radius_text_view)
    }

    private fun setView() {
        // mAmount fills the string's format argument, so passing 3 puts 3 into its placeholder.
        mAmountTextView.text =
            context.getString(R.string.text_you_already_select_message, mAmount)
    }
}
