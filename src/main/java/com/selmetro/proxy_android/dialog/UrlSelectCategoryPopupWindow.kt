/*
 * Shows a popup listing bookmark categories, with one extra "manage categories" entry. Choosing a
 * row highlights it in the adapter, reports its position to the caller's listener, hides the soft
 * keyboard and closes the popup. The manage entry reports a negative position instead and opens a
 * centred ManageUrlCategoryPopup over the same category list. The constructor copies the list and
 * stores both listeners before building the views, because the views and click handlers depend on
 * them.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.UrlSelectCategoryRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.yy.baselibrary.util.FunctionUtil

class UrlSelectCategoryPopupWindow(
        context: Context,
        bookmarkCategoryDataList: MutableList<BookmarkCategoryData>,
        onListItemSelectedListener: OnListItemSelectedListener,
        onUrlCategoryUpdateListener: ManageUrlCategoryPopup.OnUrlCategoryUpdateListener
) : PopupWindow(context) {

    /** 管理分类位置参数 */
    companion object {
        /**
         * Position reported to OnListItemSelectedListener when the manage entry is clicked, so the
         * caller can tell it apart from a list row.
         */
        private const val POSITION_MANAGE_URL_CATEGORY = -1
    }

    private lateinit var mUrlSelectCategoryRecyclerView: RecyclerView
    private lateinit var mManageCategoryTextView: TextView

    private var mUrlSelectCategoryRecyclerViewAdapter: UrlSelectCategoryRecyclerViewAdapter? = null

    /**
     * A private copy of the caller's list, filled in init; both the adapter and
     * ManageUrlCategoryPopup are handed this copy.
     */
    private val mBookmarkCategoryDataList = mutableListOf<BookmarkCategoryData>()

    /**
     * Order matters here: the adapter updates the selected row first, then the caller is told, and
     * only then is the popup closed.
     */
    private val mOnListSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) {
            mUrlSelectCategoryRecyclerViewAdapter?.notifyChanged(position)
            mOnListItemSelectedListener?.onClick(position)
            dismissAll()
        }
    }

    private val mOnClickListener = View.OnClickListener {
        /** 防止重复点击*/
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }
        when (it) {
            mManageCategoryTextView -> {
                // The listener is assigned in init, before any view exists to be clicked; unlike
                // row clicks, this path does not dismiss this popup.
                mOnListItemSelectedListener!!.onClick(POSITION_MANAGE_URL_CATEGORY)
                XPopup.Builder(contentView.context)
                        .isDestroyOnDismiss(true)
                        .isCenterHorizontal(true)
                        .asCustom(ManageUrlCategoryPopup(contentView.context, mBookmarkCategoryDataList, mOnUrlCategoryUpdateListener!!))
                        .show()
            }
        }
    }

    /**
     * These are declared after the click handlers that use them, but the handlers only read them
     * at click time, after init has run.
     */
    private var mOnListItemSelectedListener: OnListItemSelectedListener? = null
    private var mOnUrlCategoryUpdateListener: ManageUrlCategoryPopup.OnUrlCategoryUpdateListener? = null

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Height follows the content, while width is fixed by a dimension resource.
        width = context.resources.getDimensionPixelOffset(R.dimen.dp_250)

        // 设置背景颜色透明
        setBackgroundDrawable(ColorDrawable(0))

        // 设置外部可触摸
        isOutsideTouchable = true
        // 设置可以获取焦点
        isFocusable = true

        // Inflated with no parent, so the root view's layout params from XML are not applied; the
        // popup's own width and height set above govern its size.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_url_select_category, null, false)

        /** 分类列表集合赋值*/
        mBookmarkCategoryDataList.clear()
        mBookmarkCategoryDataList.addAll(bookmarkCategoryDataList)
        /** mOnListItemSelectedListener赋值*/
        mOnListItemSelectedListener = onListItemSelectedListener
        /** mOnUrlCategoryUpdateListener赋值*/
        mOnUrlCategoryUpdateListener = onUrlCategoryUpdateListener

        // Must run last: initView reads contentView and the filled category list.
        initView()
    }

    interface OnListItemSelectedListener {
        fun onClick(position: Int)
    }

    private fun initView() {
        val contentLayout = contentView
        mUrlSelectCategoryRecyclerView = contentLayout.findViewById(R.id.url_select_category_recycler_view)
        mManageCategoryTextView = contentLayout.findViewById(R.id.manage_category_text_view)

        mUrlSelectCategoryRecyclerViewAdapter = UrlSelectCategoryRecyclerViewAdapter()
        mUrlSelectCategoryRecyclerView.adapter = mUrlSelectCategoryRecyclerViewAdapter
        mUrlSelectCategoryRecyclerViewAdapter?.setList(mBookmarkCategoryDataList, mOnListSelectedListener)

        val linearLayoutManager = LinearLayoutManager(contentLayout.context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mUrlSelectCategoryRecyclerView.layoutManager = linearLayoutManager

        mManageCategoryTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * Hides the keyboard first, using contentView to reach the window.
     */
    private fun dismissAll() {
        FunctionUtil.hideSoftKeyboard(contentView)
        dismiss()
    }
}
