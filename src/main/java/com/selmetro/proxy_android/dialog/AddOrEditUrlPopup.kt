/*
 * Shows a centered popup for adding a bookmark URL or editing an existing one, and reports the
 * outcome through OnUrlActionClickListener. The constructor arguments are copied into fields in
 * init. onCreate then finds the views, fills them in edit mode and routes five clickable views to
 * one click handler. The category row opens UrlSelectCategoryPopupWindow, whose selection callback
 * writes the chosen id and name into mNewCategoryId and mCategoryName for the finish button to
 * read later. Cancel and finish dismiss the popup and hide the keyboard before they call the
 * listener.
 */
package com.selmetro.proxy_android.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.aries.ui.view.radius.RadiusTextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryContentData
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.yy.baselibrary.util.FunctionUtil

/**
 * isAddUrl picks the mode. In edit mode, categoryId and categoryName describe the bookmark's
 * current category, and bookmarkCategoryContentData supplies its id, name and url.
 */
@SuppressLint("ViewConstructor")
class AddOrEditUrlPopup(
    context: Context,
    isAddUrl: Boolean,
    categoryId: Int,
    categoryName: String,
    bookmarkCategoryDataList: List<BookmarkCategoryData>,
    bookmarkCategoryContentData: BookmarkCategoryContentData,
    onUrlActionClickListener: OnUrlActionClickListener,
    onUrlCategoryUpdateListener: ManageUrlCategoryPopup.OnUrlCategoryUpdateListener
) :
    CenterPopupView(context) {
    private lateinit var mWholeLayout: LinearLayout
    private lateinit var mTitleTextView: TextView
    private lateinit var mCategoryTextView: TextView
    private lateinit var mCloseImageButton: ImageButton
    private lateinit var mCopyImageButton: ImageButton
    private lateinit var mUrlNameEditText: EditText
    private lateinit var mUrlEditText: EditText
    private lateinit var mSelectCategoryLayout: RelativeLayout
    private lateinit var mCancelRadiusTextView: RadiusTextView
    private lateinit var mFinishRadiusTextView: RadiusTextView

    private val mBookmarkCategoryDataList: MutableList<BookmarkCategoryData> = mutableListOf()
    /**
     * In add mode this object's fields are never read: setView returns early, cancel skips
     * onDeleteUrl, and onAddUrl takes no content id.
     */
    private var mBookmarkCategoryContentData: BookmarkCategoryContentData = BookmarkCategoryContentData()
    private var mCategoryName: String = ""
    /**
     * A value of 0 means no category was picked in this popup. The edit path then falls back to
     * mCategoryId, while the add path passes the 0 on unchanged.
     */
    private var mNewCategoryId: Int = 0
    private val mOnSelectCategoryListItemSelectedListener: UrlSelectCategoryPopupWindow.OnListItemSelectedListener =
        object :
            UrlSelectCategoryPopupWindow.OnListItemSelectedListener {
            override fun onClick(position: Int) {
                // Position -1 closes the popup instead of indexing the list. Any other position
                // must be a valid index into mBookmarkCategoryDataList, the same list handed to
                // the selector window.
                if (position == POSITION_MANAGE_URL_CATEGORY) {
                    dismissAll()
                    return
                }
                val bookmarkCategoryData: BookmarkCategoryData = mBookmarkCategoryDataList[position]
                mNewCategoryId = bookmarkCategoryData.id
                mCategoryTextView.text = bookmarkCategoryData.name
                // A null name is stored as an empty string, while the text view above is given the
                // raw value.
                mCategoryName = bookmarkCategoryData.name ?: ""
            }
        }
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { view: View -> onClickView(view) }

    private var mIsAddUrl: Boolean = false
    private var mCategoryId: Int = 0
    private var mOnUrlActionClickListener: OnUrlActionClickListener? = null
    private var mOnUrlCategoryUpdateListener: ManageUrlCategoryPopup.OnUrlCategoryUpdateListener? = null

    init {
        mIsAddUrl = isAddUrl
        mCategoryId = categoryId
        mCategoryName = categoryName
        mBookmarkCategoryDataList.clear()
        mBookmarkCategoryDataList.addAll(bookmarkCategoryDataList)
        mBookmarkCategoryContentData = bookmarkCategoryContentData
        mOnUrlActionClickListener = onUrlActionClickListener
        mOnUrlCategoryUpdateListener = onUrlCategoryUpdateListener
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        setView()
        mCloseImageButton.setOnClickListener(mOnClickListener)
        mCopyImageButton.setOnClickListener(mOnClickListener)
        mSelectCategoryLayout.setOnClickListener(mOnClickListener)
        mCancelRadiusTextView.setOnClickListener(mOnClickListener)
        mFinishRadiusTextView.setOnClickListener(mOnClickListener)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The keyboard is hidden on every dismiss, including ones that do not go through
        // dismissAll, such as touches outside the popup.
        FunctionUtil.hideSoftKeyboard(rootView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_or_edit_url
    }

    private fun initView() {
        mWholeLayout = findViewById(R.id.whole_layout)
        mTitleTextView = findViewById(R.id.title_text_view)
        mCategoryTextView = findViewById(R.id.category_text_view)
        mCloseImageButton = findViewById(R.id.close_image_button)
        mCopyImageButton = findViewById(R.id.copy_image_button)
        mUrlNameEditText = findViewById(R.id.url_name_edit_text)
        mUrlEditText = findViewById(R.id.url_edit_text)
        mSelectCategoryLayout = findViewById(R.id.select_category_layout)
        mCancelRadiusTextView = findViewById(R.id.cancel_radius_text_view)
        mFinishRadiusTextView = findViewById(R.id.finish_radius_text_view)
    }

    private fun setView() {
        // The mode decides the title, whether the copy button shows, and whether the left button
        // reads cancel or delete.
        mTitleTextView.setText(if (mIsAddUrl) R.string.text_add_url else R.string.title_edit_url)
        mCopyImageButton.visibility = if (mIsAddUrl) View.GONE else View.VISIBLE
        mCancelRadiusTextView.setText(if (mIsAddUrl) R.string.text_cancel else R.string.text_delete_url)
        // In add mode the inputs stay empty and the category text keeps whatever the layout
        // defines.
        if (mIsAddUrl) {
            return
        }
        mUrlNameEditText.setText(mBookmarkCategoryContentData.name)
        mUrlEditText.setText(mBookmarkCategoryContentData.url)
        // This shows the name passed in by the caller; it is not looked up from categoryId in the
        // list.
        mCategoryTextView.text = mCategoryName
    }

    private fun dismissAll() {
        FunctionUtil.hideSoftKeyboard(rootView)
        dismiss()
    }

    private fun onClickView(view: View) {
        // While NoDoubleClickUtils reports a double click, the whole click is dropped, so a quick
        // second tap on any button does nothing.
        if (NoDoubleClickUtils.isDoubleClick() || mOnUrlActionClickListener == null) {
            return
        }
        when (view) {
            mCloseImageButton -> {
                dismissAll()
            }

            mCopyImageButton -> {
                FunctionUtil.copy(context, mUrlEditText.text.toString())
                ToastUtils.showShort(R.string.toast_already_copy_url)
            }

            mSelectCategoryLayout -> {
                // The popup's own list is passed so that the position returned maps back into
                // mBookmarkCategoryDataList. The !! relies on the listener assigned in init.
                val urlSelectCategoryPopupWindow: UrlSelectCategoryPopupWindow = UrlSelectCategoryPopupWindow(
                    context,
                    mBookmarkCategoryDataList,
                    mOnSelectCategoryListItemSelectedListener,
                    mOnUrlCategoryUpdateListener!!
                )
                urlSelectCategoryPopupWindow.showAtLocation(mWholeLayout, Gravity.CENTER, 0, 0)
            }

            mCancelRadiusTextView -> {
                // The popup closes first in both modes; only edit mode then asks the listener to
                // delete the bookmark's id.
                dismissAll()
                //点击删除
                if (!mIsAddUrl) {
                    mOnUrlActionClickListener?.onDeleteUrl(mBookmarkCategoryContentData.id)
                }
            }

            mFinishRadiusTextView -> {
                val urlName: String = mUrlNameEditText.text.toString()
                val urlAddress: String = mUrlEditText.text.toString()

                // Emptiness is checked before length, and on either failure the popup stays open
                // with a toast. For example, a 17-character name is rejected, while a 16-character
                // name passes.
                if (TextUtils.isEmpty(urlName) || TextUtils.isEmpty(urlAddress)) {
                    ToastUtils.showShort(R.string.toast_url_name_and_url_not_empty)
                    return
                }
                if (urlName.length > UPPER_LIMIT_URL_NAME) {
                    ToastUtils.showShort(R.string.toast_url_name_upper_limit_sixteen)
                    return
                }
                dismissAll()
                // Example: editing a bookmark in category 3 and picking category 5 sends 5, but
                // picking nothing leaves mNewCategoryId at 0, so 3 is sent. Adding without picking
                // sends 0.
                if (mIsAddUrl) {
                    //新增
                    mOnUrlActionClickListener?.onAddUrl(mNewCategoryId, urlName, urlAddress)
                } else {
                    //修改
                    mOnUrlActionClickListener?.onUpdateUrl(
                        mBookmarkCategoryContentData.id, if (mNewCategoryId > 0) mNewCategoryId else mCategoryId,
                        urlName, urlAddress
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Each callback runs after the popup has been dismissed. categoryContentId is the id of the
     * edited bookmark entry.
     */
    interface OnUrlActionClickListener {
        fun onAddUrl(
            newCategoryId: Int,
            urlName: String,
            url: String
        )

        fun onUpdateUrl(
            categoryContentId: Int,
            newCategoryId: Int,
            name: String,
            url: String
        )

        fun onDeleteUrl(categoryContentId: Int)
    }

    companion object {
        /**
         * This is the selector position that means "manage categories" rather than a list index.
         */
        private const val POSITION_MANAGE_URL_CATEGORY: Int = -1
        /**
         * This is the maximum URL name length, in chars, accepted by the finish button.
         */
        private const val UPPER_LIMIT_URL_NAME: Int = 16
    }
}
