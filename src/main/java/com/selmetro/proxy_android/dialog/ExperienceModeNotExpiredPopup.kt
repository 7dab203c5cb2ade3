/*
 * Shows a centered popup whose only behavior is to dismiss itself when the rtvCancel view is
 * tapped, with the tap handled through NoDoubleClickListener's onNoDoubleClick.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.yy.baselibrary.listener.NoDoubleClickListener

class ExperienceModeNotExpiredPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_experience_mode_not_expired
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.rtvCancel).setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                dismiss()
            }
        })
    }
}
