/*
 * Base for lists with a single row layout: every row is inflated from layoutId into a
 * RecyclerViewHolder, and a subclass only implements convert to bind data[position]. data is held
 * by reference, so changes to it show only after the adapter is notified.
 */
package com.selmetro.proxy_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** An adapter showing each item of data in the layout layoutId; convert fills a row. */
abstract class RecyclerCommonAdapter<T>(
    private val context: Context,
    @LayoutRes private val layoutId: Int,
    private val data: List<T>
) : RecyclerView.Adapter<RecyclerViewHolder>() {

    abstract fun convert(holder: RecyclerViewHolder, item: T, position: Int)

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is still passed so
     * the root's layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) =
        convert(holder, data[position], position)

    override fun getItemCount(): Int = data.size
}
