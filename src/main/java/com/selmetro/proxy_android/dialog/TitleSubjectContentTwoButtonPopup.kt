/*
 * Displays title, subject and content from a TitleSubjectContentTwoButton with confirm and close
 * buttons, forwarding the choice to an OnConfirmListener as onConfirm or onCancel. onCreate binds
 * views and attaches the shared click handler, then setView fills the texts. Both button labels
 * can be overridden, each with its own fallback when left empty.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class TitleSubjectContentTwoButtonPopup(context: Context, titleSubjectContent: TitleSubjectContentTwoButton, onConfirmListener: OnConfirmListener) : CenterPopupView(context) {
    private var mOnConfirmListener: OnConfirmListener? = onConfirmListener
    private var mTitleSubjectContent = titleSubjectContent

    private lateinit var mTitleTextView: TextView
    private lateinit var mSubjectTextView: TextView
    private lateinit var mContentTextView: TextView
    private lateinit var mConfirmTextView: TextView
    private lateinit var mCloseTextView: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_title_subject_two_button_content
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        setView()
    }

    private fun initView() {
        mTitleTextView = findViewById(R.id.title_text_view)
        mSubjectTextView = findViewById(R.id.subject_text_view)
        mContentTextView = findViewById(R.id.content_text_view)
        mConfirmTextView = findViewById(R.id.confirm_text_view)
        mCloseTextView = findViewById(R.id.close_text_view)
        // Both buttons share one handler, which tells them apart by comparing the tapped view.
        mConfirmTextView.setOnClickListener(mOnClickListener)
        mCloseTextView.setOnClickListener(mOnClickListener)
    }

    private fun setView() {
        mTitleTextView.text = mTitleSubjectContent.title
        mSubjectTextView.text = mTitleSubjectContent.subject
        mContentTextView.text = mTitleSubjectContent.content
        // A null or empty closeButtonText falls back to the text_close resource.
        mCloseTextView.text = if (mTitleSubjectContent.closeButtonText.isNullOrEmpty()) context.getString(R.string.text_close) else mTitleSubjectContent.closeButtonText
        // confirmButtonText is non-null, so only emptiness is checked; when it is empty, the
        // confirm label from the layout stays in place.
        if (mTitleSubjectContent.confirmButtonText.isNotEmpty()) mConfirmTextView.text = mTitleSubjectContent.confirmButtonText
    }

    private val mOnClickListener = OnClickListener {
        // The listener is called only when the tap is not a double click and a listener is set.
        if (!NoDoubleClickUtils.isDoubleClick() && mOnConfirmListener != null) {
            when (it) {
                mConfirmTextView -> {
                    mOnConfirmListener?.onConfirm()
                }
                mCloseTextView -> {
                    mOnConfirmListener?.onCancel()
                }
            }
        }
        // Runs for every tap, including ignored double clicks, so either button always closes the
        // popup.
        dismiss()
    }

    class TitleSubjectContentTwoButton {
        var title: String? = "" // 标题
        var subject: String? = ""
        var content: String? = "" // 内容
        var confirmButtonText = "" // 确定按钮文本
        var closeButtonText: String? = "" // 关闭按钮文本
    }

    interface OnCloseListener {
        fun onClick(isSuccess: Boolean)
    }
}
