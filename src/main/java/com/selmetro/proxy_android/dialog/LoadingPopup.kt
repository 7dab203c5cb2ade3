package com.selmetro.proxy_android.dialog

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/** The loading popup of Tool.showLoading: a spinner over text, which may be empty. */
class LoadingPopup(activity: Activity, private val text: String) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = com.yy.baselibrary.R.layout.popup_window_loading

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(com.yy.baselibrary.R.id.loading_text_view).text = text
    }
}
