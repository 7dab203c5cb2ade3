/*
 * Shows bookmark categories in one list and the bookmarks of the selected category in a second
 * list, and lets the user add, edit or delete bookmarks and update categories through a popup.
 * onCreate binds the views, adapters and LiveData observers before it sends the first category
 * request. Each request goes through UrlDirectionApiViewModel after showLoading, and each observer
 * calls hide when its reply arrives. The selection lives in mCategoryPosition and mCategoryId,
 * which the content request and both popups read. A category reply resets the selection to the
 * first category and then requests its bookmarks; each bookmark write refreshes the bookmarks, and
 * a category update reloads the categories.
 */
package com.selmetro.proxy_android.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.UrlCategoryRecyclerViewAdapter
import com.selmetro.proxy_android.adapter.UrlContentRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryContentData
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.databinding.ActivityUrlDirectionBinding
import com.selmetro.proxy_android.dialog.AddOrEditUrlPopup
import com.selmetro.proxy_android.dialog.ManageUrlCategoryPopup
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.UrlDirectionApiViewModel
import com.selmetro.proxy_android.vpn.extension.toast
import com.yy.baselibrary.BaseActivity

class UrlDirectionActivity : BaseActivity() {
    private lateinit var mUrlDirectionApiViewModel: UrlDirectionApiViewModel
    private lateinit var binding: ActivityUrlDirectionBinding
    private lateinit var mAddUrlLayout: LinearLayout
    private lateinit var mCategoryRecyclerView: RecyclerView
    private lateinit var mContentRecyclerView: RecyclerView
    private var mUrlCategoryRecyclerViewAdapter: UrlCategoryRecyclerViewAdapter? = null
    private var mUrlContentRecyclerViewAdapter: UrlContentRecyclerViewAdapter? = null

    /**
     * Categories shown by the category adapter and filled only by the category reply. The popups
     * index it with mCategoryPosition, so that index must stay inside it.
     */
    private val mBookmarkCategoryDataList: MutableList<BookmarkCategoryData> = mutableListOf()
    /**
     * Bookmarks of the selected category, replaced whole on each content reply; the content click
     * listener indexes it by the tapped position.
     */
    private val mBookmarkCategoryContentDataList: MutableList<BookmarkCategoryContentData> = mutableListOf()
    /**
     * Category list handed back by the popup and sent by updateCategoryRequest.
     */
    private val mBookmarkCategoryDataCategories: MutableList<BookmarkCategoryData> = mutableListOf()
    /**
     * Index in mBookmarkCategoryDataList of the selected category; starts at 0 and is set only
     * together with mCategoryId.
     */
    private var mCategoryPosition = 0
    /**
     * Id of the selected category used by getCategoryContentRequest; it stays 0 until the first
     * non-empty category reply.
     */
    private var mCategoryId = 0

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, UrlDirectionActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel comes from the activity's ViewModelStore, so it outlives a configuration
        // change while the observers are registered again in each onCreate.
        mUrlDirectionApiViewModel = ViewModelProvider(this)[UrlDirectionApiViewModel::class.java]
        binding = ActivityUrlDirectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run first because it assigns the lateinit views that the two list setups
        // use; observers are registered before getCategoryRequest so that its reply reaches them.
        initView()
        initCategoryRecyclerView()
        initContentRecyclerView()
        setObserver()
        getCategoryRequest()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the same listener object is attached again each time the activity
        // returns to the foreground.
        mAddUrlLayout.setOnClickListener(mOnClickListener)
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mAddUrlLayout = binding.addUrlLayout
        mCategoryRecyclerView = binding.categoryRecyclerView
        mContentRecyclerView = binding.contentRecyclerView
    }

    private fun initCategoryRecyclerView() {
        mUrlCategoryRecyclerViewAdapter = UrlCategoryRecyclerViewAdapter()
        // Clearing onFlingListener removes any snap helper attached to the list.
        mCategoryRecyclerView.onFlingListener = null
        // The check keeps a second decoration from stacking if this runs again on the same list;
        // category rows get a dp_5 gap, while bookmark rows use zero spacing.
        if (mCategoryRecyclerView.itemDecorationCount == 0) {
            mCategoryRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    0,
                    0,
                    0
                )
            )
        }
        mCategoryRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mCategoryRecyclerView.adapter = mUrlCategoryRecyclerViewAdapter
    }

    private fun initContentRecyclerView() {
        mUrlContentRecyclerViewAdapter = UrlContentRecyclerViewAdapter()
        mContentRecyclerView.onFlingListener = null
        if (mContentRecyclerView.itemDecorationCount == 0) {
            mContentRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    0,
                    0,
                    0,
                    0
                )
            )
        }
        mContentRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mContentRecyclerView.adapter = mUrlContentRecyclerViewAdapter
    }

    private fun setObserver() {
        mUrlDirectionApiViewModel.bookmarkCategory.observe(this) { result ->
            hide()
            val bookmarkCategoryDataList: List<BookmarkCategoryData>? = result.data
            // A null or empty reply returns here, which keeps the earlier categories and
            // selection; the loading indicator has already been hidden.
            if (bookmarkCategoryDataList.isNullOrEmpty()) {
                return@observe
            }
            // Selects the first category's id and loads its contents. The list is replaced only
            // when that first element is not null, and mCategoryPosition is reset to it.
            bookmarkCategoryDataList[0]?.let { bookmarkCategoryData ->
                mCategoryPosition = 0
                mCategoryId = bookmarkCategoryData.id
                mBookmarkCategoryDataList.clear()
                mBookmarkCategoryDataList.addAll(bookmarkCategoryDataList)
                // The adapter is created in initCategoryRecyclerView before setObserver runs, so
                // the non-null assertion holds.
                mUrlCategoryRecyclerViewAdapter!!.setList(
                    mBookmarkCategoryDataList,
                    mOnCategoryListSelectedListener
                )
                getCategoryContentRequest()
            }
        }
        mUrlDirectionApiViewModel.bookmarkCategoryContent.observe(this) { result ->
            hide()
            // Clearing first drops the bookmarks of the previously selected category before the
            // new ones are added.
            mBookmarkCategoryContentDataList.clear()
            mBookmarkCategoryContentDataList.addAll(result.data!!)
            mUrlContentRecyclerViewAdapter!!.setList(
                mBookmarkCategoryContentDataList,
                mOnContentListSelectedListener
            )
        }
        // After the categories change, the list is reloaded and the selection goes back to
        // position 0, which in turn reloads that category's bookmarks.
        mUrlDirectionApiViewModel.updateBookmarkCategory.observe(this) {
            hide()
            getCategoryRequest()
        }
        // Create, update and delete all reload the bookmarks for the current mCategoryId, not for
        // newCategoryId, so a bookmark moved elsewhere drops out of the shown list.
        mUrlDirectionApiViewModel.createBookmarkCategoryContent.observe(this) {
            hide()
            getCategoryContentRequest()
        }
        mUrlDirectionApiViewModel.updateBookmarkCategoryContent.observe(this) {
            hide()
            getCategoryContentRequest()
        }
        mUrlDirectionApiViewModel.deleteBookmarkCategoryContent.observe(this) {
            hide()
            getCategoryContentRequest()
        }
        // An error only hides the loading indicator; both lists keep their earlier content.
        mUrlDirectionApiViewModel.apiError.observe(this) {
            hide()
        }
    }

    private val mOnCategoryListSelectedListener: OnListSelectedListener =
        object : OnListSelectedListener {
            override fun onClick(position: Int) {
                // Tapping the category that is already selected sends no request.
                if (mCategoryPosition == position) {
                    return
                }
                // The category is read before the selection changes, so the new id comes from the
                // tapped row.
                val bookmarkCategoryData: BookmarkCategoryData? =
                    mBookmarkCategoryDataList[position]
                bookmarkCategoryData?.let {
                    mCategoryPosition = position
                    mCategoryId = bookmarkCategoryData.id
                    if (mUrlCategoryRecyclerViewAdapter != null) {
                        mUrlCategoryRecyclerViewAdapter!!.notifyChanged(position)
                    }
                    getCategoryContentRequest()
                }
            }
        }

    private val mOnContentListSelectedListener: OnListSelectedListener =
        object : OnListSelectedListener {
            override fun onClick(position: Int) {
                // Opens the popup for the tapped bookmark. It passes false where the add button
                // passes true, together with the current category id and name, the full category
                // list and both listeners.
                XPopup.Builder(this@UrlDirectionActivity)
                    .isDestroyOnDismiss(true)
                    .isCenterHorizontal(true)
                    .asCustom(
                        AddOrEditUrlPopup(
                            this@UrlDirectionActivity,
                            false,
                            mCategoryId,
                            mBookmarkCategoryDataList[mCategoryPosition].name ?: "",
                            mBookmarkCategoryDataList,
                            mBookmarkCategoryContentDataList[position],
                            mOnUrlActionClickListener,
                            mOnUrlCategoryUpdateListener
                        )
                    )
                    .show()
            }
        }

    private val mOnClickListener = View.OnClickListener { v ->
        if (v === mAddUrlLayout) {
            // With no categories, mCategoryPosition has nothing to point at, so a toast is shown
            // in place of the popup.
            if (mBookmarkCategoryDataList.isEmpty()) {
                toast(R.string.toast_contact_customer)
                return@OnClickListener
            }
            // Opens the same popup as an edit, but with true and a new empty
            // BookmarkCategoryContentData, for the selected category.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .asCustom(
                    AddOrEditUrlPopup(
                        this, true, mCategoryId,
                        mBookmarkCategoryDataList[mCategoryPosition].name ?: "",
                        mBookmarkCategoryDataList,
                        BookmarkCategoryContentData(),
                        mOnUrlActionClickListener,
                        mOnUrlCategoryUpdateListener
                    )
                )
                .show()
        }
    }

    private val mOnUrlActionClickListener = object : AddOrEditUrlPopup.OnUrlActionClickListener {
        // Each popup action goes to a request helper, and the matching observer in setObserver
        // handles the reply.
        override fun onAddUrl(newCategoryId: Int, urlName: String, url: String) {
            this@UrlDirectionActivity.createCategoryContent(newCategoryId, urlName, url)
        }

        override fun onUpdateUrl(categoryContentId: Int,newCategoryId: Int, name: String, url: String) {
            this@UrlDirectionActivity.updateCategoryContentRequest(
                categoryContentId, newCategoryId, name, url)
        }

        override fun onDeleteUrl(categoryContentId: Int) {
            this@UrlDirectionActivity.deleteCategoryContentRequest(categoryContentId)
        }
    }

    private val mOnUrlCategoryUpdateListener = object : ManageUrlCategoryPopup.OnUrlCategoryUpdateListener {
        override fun onUpdate(categoriesList: List<BookmarkCategoryData>) {
            // Copies the popup's categories into a list the activity owns, which
            // updateCategoryRequest then sends.
            mBookmarkCategoryDataCategories.clear()
            mBookmarkCategoryDataCategories.addAll(categoriesList)
            this@UrlDirectionActivity.updateCategoryRequest()
        }
    }

    private fun getCategoryRequest() {
        showLoading()
        mUrlDirectionApiViewModel.getBookmarkCategory(this)
    }

    /**
     * Reads mCategoryId at call time; for example, after the category at position 2 with id 17 is
     * tapped, the request asks for id 17.
     */
    private fun getCategoryContentRequest() {
        showLoading()
        mUrlDirectionApiViewModel.getBookmarkCategoryContent(this, mCategoryId)
    }

    private fun updateCategoryRequest() {
        // Sends the whole staged category list in one call; its reply triggers a full category
        // reload.
        showLoading()
        mUrlDirectionApiViewModel.putUpdateBookmarkCategory(
            this,
            mBookmarkCategoryDataCategories)
    }

    private fun createCategoryContent(categoryId: Int, name: String, url: String) {
        showLoading()
        mUrlDirectionApiViewModel.postCreateBookmarkCategoryContent(this, categoryId, name, url)
    }

    private fun updateCategoryContentRequest(categoryContentId: Int, newCategoryId: Int, name: String, url: String) {
        showLoading()
        mUrlDirectionApiViewModel.putUpdateBookmarkCategoryContent(
            this,
            categoryContentId, newCategoryId, name, url
        )
    }

    private fun deleteCategoryContentRequest(categoryContentId: Int) {
        // On success the delete observer refetches the current category's bookmarks, so the
        // deleted row leaves the list.
        showLoading()
        mUrlDirectionApiViewModel.deleteBookmarkCategoryContent(this, categoryContentId)
    }
}
