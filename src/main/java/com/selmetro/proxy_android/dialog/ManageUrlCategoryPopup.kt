/*
 * Shows a popup that lists bookmark categories in a vertical RecyclerView and hands the adapter's
 * categories back when the user taps Finish. The constructor copies the given list and stores the
 * callback. onCreate binds the buttons first, then builds the RecyclerView around that copy. Close
 * only dismisses. Finish dismisses and then passes the adapter's getCategories() result to the
 * listener. The soft keyboard is hidden on both dismissal paths and again in onDestroy.
 */
package com.selmetro.proxy_android.dialog

import android.content.Context
import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aries.ui.view.radius.RadiusTextView
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.ManageUrlCategoryRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.yy.baselibrary.util.FunctionUtil

class ManageUrlCategoryPopup(context: Context, bookmarkCategoryDataList: List<BookmarkCategoryData>, onUrlCategoryUpdateListener: OnUrlCategoryUpdateListener): CenterPopupView(context) {
    private lateinit var mCloseImageButton: ImageButton
    private lateinit var mCategoryRecyclerView: RecyclerView
    private lateinit var mFinishRadiusTextView: RadiusTextView
    private var mManageUrlCategoryRecyclerViewAdapter: ManageUrlCategoryRecyclerViewAdapter? = null
    /**
     * A separate list, so adding or removing entries in the caller's list after construction does
     * not change what is shown, although the items themselves are shared.
     */
    private val mBookmarkCategoryDataList: MutableList<BookmarkCategoryData> = ArrayList()
    private var mOnUrlCategoryUpdateListener: OnUrlCategoryUpdateListener? = null

    init {
        mBookmarkCategoryDataList.clear()
        mBookmarkCategoryDataList.addAll(bookmarkCategoryDataList)
        mOnUrlCategoryUpdateListener = onUrlCategoryUpdateListener
    }

    override fun onCreate() {
        super.onCreate()

        // initView must run first, because initRecyclerView uses the lateinit
        // mCategoryRecyclerView.
        initView()
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()

        FunctionUtil.hideSoftKeyboard(rootView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_manage_url_category
    }

    private fun initView() {
        mCloseImageButton = findViewById(R.id.close_image_button)
        mCategoryRecyclerView = findViewById(R.id.category_recycler_view)
        mFinishRadiusTextView = findViewById(R.id.finish_radius_text_view)

        mCloseImageButton.setOnClickListener(mOnClickListener)
        mFinishRadiusTextView.setOnClickListener(mOnClickListener)
    }

    private fun initRecyclerView() {
        mManageUrlCategoryRecyclerViewAdapter = ManageUrlCategoryRecyclerViewAdapter()

        // With no fling listener, flings go to the RecyclerView's default scrolling.
        mCategoryRecyclerView.onFlingListener = null
        // The count check makes sure the spacing decoration is added only once, even if this setup
        // runs again on the same RecyclerView; all four spacing arguments are zero.
        if (mCategoryRecyclerView.itemDecorationCount == 0) {
            mCategoryRecyclerView.addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL, 0, 0, 0, 0))
        }

        mCategoryRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mCategoryRecyclerView.adapter = mManageUrlCategoryRecyclerViewAdapter

        mManageUrlCategoryRecyclerViewAdapter?.setList(mBookmarkCategoryDataList)
    }

    private val mOnClickListener = View.OnClickListener { v: View? ->
        if (NoDoubleClickUtils.isDoubleClick()) return@OnClickListener

        if (v == mCloseImageButton) {
            // Close does not call the listener, so the caller receives no categories from this
            // path.
            dismissAll()
        } else if (v == mFinishRadiusTextView) {
            dismissAll()

            // The adapter is created in onCreate, before any click can arrive, so the !! does not
            // fail here; the callback runs after the popup has been asked to dismiss.
            mOnUrlCategoryUpdateListener?.onUpdate(mManageUrlCategoryRecyclerViewAdapter?.getCategories()!!)
        }
    }

    /**
     * Both buttons go through here, so the keyboard is hidden before dismiss on either path;
     * onDestroy hides it again for dismissals that do not go through these buttons.
     */
    private fun dismissAll() {
        // 收起键盘
        FunctionUtil.hideSoftKeyboard(rootView)

        dismiss()
    }

    /**
     * Called only from the Finish path, with the adapter's current list of categories.
     */
    interface OnUrlCategoryUpdateListener {
        fun onUpdate(categoriesList: List<BookmarkCategoryData>)
    }
}
