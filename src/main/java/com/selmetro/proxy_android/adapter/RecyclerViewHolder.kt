/*
 * Lets adapters bind rows by view id without a holder subclass for each layout; each call looks
 * the view up again with findViewById.
 */
package com.selmetro.proxy_android.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** A holder that sets its views by id. */
class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setText(@IdRes viewId: Int, text: CharSequence) {
        itemView.findViewById<TextView>(viewId).text = text
    }

    /** VISIBLE, or GONE. */
    fun setVisible(@IdRes viewId: Int, visible: Boolean) {
        // GONE also gives up the view's space in the layout, unlike INVISIBLE.
        itemView.findViewById<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
