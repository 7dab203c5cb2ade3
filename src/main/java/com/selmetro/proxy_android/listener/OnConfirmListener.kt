package com.selmetro.proxy_android.listener

/** The two buttons of a confirm dialog. */
interface OnConfirmListener {
    fun onConfirm()

    fun onCancel()
}
