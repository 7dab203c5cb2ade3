/*
 * Displays a title, subject and content supplied in a TitleSubjectContent, with a single close
 * button whose label can be overridden. onCreate binds the views, then fills them from the content
 * object; tapping close reports the object's isSuccess flag to OnCloseListener before dismissing.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R

class TitleSubjectContentPopup(context: Context, titleSubjectContent: TitleSubjectContent, onCloseListener: OnCloseListener) : CenterPopupView(context) {
    private var mOnCloseListener: OnCloseListener? = onCloseListener
    private var mTitleSubjectContent: TitleSubjectContent? = titleSubjectContent

    private lateinit var mTitleTextView: TextView
    private lateinit var mSubjectTextView: TextView
    private lateinit var mContentTextView: TextView
    private lateinit var mCloseTextView: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_title_subject_content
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
        mCloseTextView = findViewById(R.id.close_text_view)
        mCloseTextView.setOnClickListener(mOnClickListener)
    }

    private fun setView() {
        // The content object comes from the non-null constructor argument and is not reassigned
        // here, so these assertions hold.
        mTitleTextView.text = mTitleSubjectContent!!.title
        mSubjectTextView.text = mTitleSubjectContent!!.subject
        mContentTextView.text = mTitleSubjectContent!!.content
        // A null or empty buttonText falls back to the text_close string resource.
        mCloseTextView.text = if (mTitleSubjectContent!!.buttonText.isNullOrEmpty()) context.getString(R.string.text_close) else mTitleSubjectContent!!.buttonText
    }

    private val mOnClickListener = OnClickListener {
        if (it == mCloseTextView) {
            // The listener runs before dismiss and receives the isSuccess flag set by whoever
            // built the content.
            mOnCloseListener?.onClick(mTitleSubjectContent?.isSuccess!!)
            dismiss()
        }
    }

    /**
     * Plain holder filled by the caller; every text defaults to empty and isSuccess to false.
     */
    class TitleSubjectContent {
        var isSuccess = false
        var title: String? = "" // 标题
        var subject: String? = ""
        var content: String? = "" // 内容
        var buttonText: String? = "" // 按钮文本
    }

    fun interface OnCloseListener {
        fun onClick(isSuccess: Boolean)
    }
}
