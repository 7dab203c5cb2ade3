/*
 * Shows a centered dialog whose title, body text, confirm label and cancel visibility all come
 * from the PopupType chosen at construction. onCreate first binds the four views from the popup
 * layout, then fills them from that type, and only then attaches one shared listener to both
 * buttons; this order matters because the lateinit fields are unset until initView runs. On
 * confirm, every type except KILL_SWITCH dismisses the popup and then opens a screen, while cancel
 * only dismisses.
 */
package com.selmetro.proxy_android.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.login.RegisterActivity
import com.selmetro.proxy_android.activity.vip.VipExtraServiceActivity
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity

@SuppressLint("ViewConstructor")
class TitleContentTwoButtonPopup(
    context: Context,
    popupType: PopupType
) : CenterPopupView(context) {

    private lateinit var mTitleTextView: TextView

    private lateinit var mContentTextView: TextView

    private lateinit var mConfirmRadiusTextView: RadiusTextView

    private lateinit var mCancelRadiusTextView: RadiusTextView

    /**
     * The REGISTER default is overwritten in init by the constructor argument, so setView always
     * reads the caller's type.
     */
    private var mPopupType = PopupType.REGISTER

    /**
     * A single listener serves both buttons, and onButtonClick tells them apart by comparing view
     * identity.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        onButtonClick(view)
    }

    init {
        mPopupType = popupType
    }

    override fun onCreate() {
        super.onCreate()

        initView()
        setView()

        mConfirmRadiusTextView.setOnClickListener(mOnClickListener)
        mCancelRadiusTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        mTitleTextView = findViewById(R.id.title_text_view)
        mContentTextView = findViewById(R.id.content_text_view)

        mConfirmRadiusTextView = findViewById(R.id.confirm_radius_text_view)
        mCancelRadiusTextView = findViewById(R.id.cancel_radius_text_view)
    }

    private fun setView() {
        mTitleTextView.setText(mPopupType.titleId)
        mContentTextView.setText(mPopupType.contentId)

        mConfirmRadiusTextView.setText(mPopupType.positiveButtonId)
        // GONE rather than INVISIBLE, so for KILL_SWITCH the cancel button takes no space and only
        // the confirm button remains.
        mCancelRadiusTextView.visibility = if (mPopupType.isCancelButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun onButtonClick(view: View) {
        if (view == mConfirmRadiusTextView) {
            // Each branch calls dismiss before starting its activity; KILL_SWITCH has no target
            // screen and only closes.
            when (mPopupType) {
                PopupType.REGISTER -> {
                    dismiss()
                    ActivityUtils.startActivity(RegisterActivity.newIntent(context))
                }
                PopupType.UPGRADE -> {
                    dismiss()
                    ActivityUtils.startActivity(VipPlanMemberActivity.newIntent(context))
                }
                PopupType.EXTRA_SERVICE -> {
                    dismiss()
                    ActivityUtils.startActivity(VipExtraServiceActivity.newIntent(context, null))
                }
                PopupType.KILL_SWITCH->{
                    dismiss()
                }
            }
        } else if (view == mCancelRadiusTextView) {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_title_content_two_button
    }

    /**
     * Each constant bundles three string resource ids and a cancel-visibility flag; a new constant
     * also needs its own confirm branch in onButtonClick.
     */
    enum class PopupType(val titleId: Int, val contentId: Int, val positiveButtonId: Int, val isCancelButtonVisible: Boolean) {
        REGISTER(R.string.title_register_member_account, R.string.text_register_member_account_to_get_more, R.string.text_go_to_register, true),
        UPGRADE(R.string.title_upgrade_member_plan, R.string.text_upgrade_member_plan_content, R.string.text_upgrade_member, true),
        EXTRA_SERVICE(R.string.text_extra_service, R.string.text_buy_extra_service_to_enable, R.string.text_go_to_purchase, true),
        KILL_SWITCH(R.string.title_description_content, R.string.text_description_content_detail, R.string.text_got_it, false)
    }
}
