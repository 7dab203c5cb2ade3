/*
 * Shows a centered popup with the title and text given to the constructor, plus a single button
 * that closes it. It uses the same layout and view ids as LogoutPopup, but a tap here only
 * dismisses. onCreate binds the views, fills in the texts and then attaches the listener.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class MealContentPopup(context: Context, title: String, content: String) : CenterPopupView(context) {
    private lateinit var mTitleTextView: TextView
    private lateinit var mContentTextView: TextView
    private lateinit var mCloseRadiusTextView: RadiusTextView
    /**
     * These hold the constructor values until onCreate, because the TextViews exist only after the
     * layout is inflated.
     */
    private var mTitle = ""
    private var mContent = ""

    init {
        mTitle = title
        mContent = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_meal_content
    }

    override fun onCreate() {
        super.onCreate()

        initView()
        // Must come after initView, since setView writes into the lateinit views.
        setView()

        mCloseRadiusTextView.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        mTitleTextView = findViewById(R.id.title_text_view)
        mContentTextView = findViewById(R.id.content_text_view)
        // onCreate attaches the close listener to this button.
        mCloseRadiusTextView = findViewById(R.id.close_radius_text_view)
    }

    private fun setView() {
        mTitleTextView.text = mTitle
        mContentTextView.text = mContent
    }

    private val mOnClickListener = OnClickListener { v: View? ->
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener
        if (v == mCloseRadiusTextView) {
            dismiss()
        }
    }
}
