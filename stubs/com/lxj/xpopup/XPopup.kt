// Stand-in for XPopup (com.lxj.xpopup): the global animation duration and the Builder whose
// settings go to the popup handed to asCustom; see core/BasePopupView.kt for how a popup shows.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class XPopup {
    companion object {
        /** Fade-in time of every popup, in milliseconds. */
        internal var animDuration = 300L

        fun setAnimationDuration(duration: Int) {
            animDuration = duration.toLong()
        }
    }

    /** The context is the popup's; each setter is applied when the popup shows. */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private val info = PopupInfo()

        fun autoOpenSoftInput(value: Boolean) = apply { info.autoOpenSoftInput = value }
        fun autoFocusEditText(value: Boolean) = apply { info.autoFocusEditText = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { info.dismissOnTouchOutside = value }
        fun dismissOnBackPressed(value: Boolean) = apply { info.dismissOnBackPressed = value }
        /** A CenterPopupView is centred either way. */
        fun isCenterHorizontal(@Suppress("UNUSED_PARAMETER") value: Boolean) = this
        fun borderRadius(radius: Float) = apply { info.borderRadius = radius }
        fun moveUpToKeyboard(value: Boolean) = apply { info.moveUpToKeyboard = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun isRequestFocus(value: Boolean) = apply { info.isRequestFocus = value }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = info
            return popupView
        }
    }
}
