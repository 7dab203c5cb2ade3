package com.selmetro.proxy_android.listener

/** A row at position was checked or unchecked. */
interface OnCheckListener {
    fun onChecked(position: Int, isChecked: Boolean)
}
