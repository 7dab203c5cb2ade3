package com.selmetro.proxy_android.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of an item laid out by a FlexboxLayoutManager. */
open class FlexBoxViewHolder(view: View) : RecyclerView.ViewHolder(view)
