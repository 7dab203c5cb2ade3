package com.selmetro.proxy_android.listener

/** A tap on the list row at position. */
interface OnListSelectedListener {
    fun onClick(position: Int)
}
