/*
 * Shows a centered popup with a title, a message and one button, all taken from the string
 * resources of a PopupType. The constructor copies the three strings into a TitleSubjectContent
 * holder. When the popup library calls onCreate, the views are looked up and filled from that
 * holder. Pressing the button notifies the optional OnCloseListener and then dismisses the popup.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.yy.baselibrary.util.FunctionUtil

class NotOpenPopup(
    context: Context,
    popupType: PopupType,
    onCloseListener: OnCloseListener?
) : CenterPopupView(context) {

    private lateinit var mTitleTextView: TextView
    private lateinit var mContentTextView: TextView
    private lateinit var mCloseRadiusTextView: RadiusTextView
    private val mTitleSubjectContent = TitleSubjectContent()
    private var mOnCloseListener: OnCloseListener? = null

    init {
        // Each string is copied only when FunctionUtil.isStringResValid accepts its id. Otherwise
        // the holder keeps its initial value, so a rejected title or content shows as empty text.
        if (FunctionUtil.isStringResValid(context, popupType.titleId)) {
            mTitleSubjectContent.title = context.getString(popupType.titleId)
        }
        if (FunctionUtil.isStringResValid(context, popupType.contentId)) {
            mTitleSubjectContent.content = context.getString(popupType.contentId)
        }
        if (FunctionUtil.isStringResValid(context, popupType.buttonId)) {
            mTitleSubjectContent.buttonText = context.getString(popupType.buttonId)
        }
        mOnCloseListener = onCloseListener
    }

    enum class PopupType(val titleId: Int, val contentId: Int, val buttonId: Int) {
        NOT_OPEN(R.string.text_alert, R.string.toast_function_not_open, com.yy.baselibrary.R.string.text_confirm)
    }

    /**
     * The views exist only after the layout from getImplLayoutId is inflated. initView must run
     * before setView, because setView writes into the views that initView binds.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        setView()
    }

    private fun initView() {
        mTitleTextView = findViewById(R.id.title_text_view)
        mContentTextView = findViewById(R.id.content_text_view)
        mCloseRadiusTextView = findViewById(R.id.tvWatchMoreAd)
        // mOnClickListener is declared further down, but as a property initializer it is set
        // during construction, so it is already non-null here.
        mCloseRadiusTextView.setOnClickListener(mOnClickListener)
    }

    private val mOnClickListener = View.OnClickListener { v ->
        when (v) {
            mCloseRadiusTextView -> {
                // confirm
                mOnCloseListener?.onClick()
                // The listener runs before dismiss, so it is called while the popup is still
                // showing.
                dismiss()
            }
        }
    }

    private fun setView() {
        mTitleTextView.text = mTitleSubjectContent.title
        mContentTextView.text = mTitleSubjectContent.content
        // buttonText is nullable, and a null value falls back to the close label.
        mCloseRadiusTextView.text =
            mTitleSubjectContent.buttonText ?: context.getString(R.string.text_close)
    }

    interface OnCloseListener {
        fun onClick()
    }

    class TitleSubjectContent {
        var title: String = ""
        var content: String = ""
        var buttonText: String? = ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_not_open
    }
}
