/*
 * Callbacks that a line list uses to report a line chosen or cancelled, and a favourite tap by
 * position.
 */
package com.selmetro.proxy_android.listener

import com.selmetro.proxy_android.api.model.response.GroupLine

interface OnLineSelectedListener {

    fun onLineSelected(groupLine: GroupLine)

    fun onLineCanceled(groupLine: GroupLine)

    fun onFavouriteClick(position: Int)
}
