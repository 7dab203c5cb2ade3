// Stand-in for XPopup's core popups (com.lxj.xpopup.core): a popup is a FrameLayout that holds the
// layout of getImplLayoutId() and shows over its activity in a Dialog, centred, as a solid dark panel
// (so the screen behind does not show through) 90% of the screen's width; dismiss() closes it.
// Order: show() builds the dialog, then onCreate() (which inflates the layout; subclasses then find
// their views); each dismiss calls onDismiss(), and with isDestroyOnDismiss also onDestroy(), after
// which the next show() builds the popup again.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children
import com.lxj.xpopup.XPopup

/** The settings of XPopup.Builder. */
class PopupInfo {
    var autoOpenSoftInput = false
    var autoFocusEditText = true
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var borderRadius = 0f
    var moveUpToKeyboard = true
    var isDestroyOnDismiss = false
    var isRequestFocus = true
}

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()

    /** The dialog showing this popup; set before onCreate runs. */
    lateinit var dialog: Dialog
    private var created = false

    val isShow: Boolean
        get() = created && dialog.isShowing

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {
        if (getImplLayoutId() != 0) inflate(context, getImplLayoutId(), this)
    }

    protected open fun onDismiss() {}

    protected open fun onDestroy() {}

    open fun show(): BasePopupView {
        if (!created) create()
        val info = popupInfo
        dialog.setCancelable(info.dismissOnBackPressed)
        dialog.setCanceledOnTouchOutside(info.dismissOnTouchOutside)
        dialog.window?.apply {
            setSoftInputMode(
                (if (info.autoOpenSoftInput) WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE else 0) or
                    if (info.moveUpToKeyboard) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
            if (info.isRequestFocus) clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            else addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        if (info.borderRadius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(0, 0, view.width, view.height, info.borderRadius)
            }
            clipToOutline = true
        }
        if (info.autoFocusEditText) firstEditText(this)?.requestFocus()
        alpha = 0f
        dialog.show()
        animate().alpha(1f).setDuration(XPopup.animDuration).start()
        return this
    }

    open fun dismiss() {
        if (created) dialog.dismiss()
    }

    private fun create() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        onCreate()
        (parent as? ViewGroup)?.removeView(this)
        dialog.setContentView(this)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(PANEL_COLOR))
            setGravity(Gravity.CENTER)
            setLayout((context.resources.displayMetrics.widthPixels * WIDTH_SHARE).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setOnDismissListener {
            onDismiss()
            if (popupInfo.isDestroyOnDismiss) {
                onDestroy()
                removeAllViews()
                created = false
            }
        }
        created = true
    }

    private companion object {
        /** The panel behind every popup's layout: the dark grey of the app's boxes (#242424). */
        val PANEL_COLOR = Color.rgb(0x24, 0x24, 0x24)
        const val WIDTH_SHARE = 0.9f
    }

    private fun firstEditText(view: View): EditText? =
        view as? EditText ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { firstEditText(it) }
}
