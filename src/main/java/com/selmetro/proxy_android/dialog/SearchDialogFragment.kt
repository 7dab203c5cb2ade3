/*
 * Presents a country search with two lists: a sectioned list of every country from a string-array
 * resource, and a filtered list that replaces it while the search box holds text. The caller
 * passes a Parcelable selection listener through newInstance, and initData reads it back from the
 * arguments. Both adapters share one wrapper listener that hides the keyboard, forwards the chosen
 * code and names to the caller and dismisses the dialog. Click, touch and text listeners are
 * attached in onStart. The keyboard is hidden on back or cancel, on touches outside the search
 * box, on dismiss and when the view is destroyed.
 */
package com.selmetro.proxy_android.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.SearchListRecyclerViewAdapter
import com.selmetro.proxy_android.util.SectionDecoration
import com.selmetro.proxy_android.util.SpacingItemDecoration
import java.util.Locale

class SearchDialogFragment : DialogFragment() {

    private var mBackImageButton: ImageButton? = null
    private var mSearchEditText: android.widget.EditText? = null
    private var mCancelTextView: TextView? = null

    private var mOnCountryItemSelectedListener: SearchListRecyclerViewAdapter.OnCountryItemSelectedListener? =
        null
    /**
     * This list stays empty unless the arguments carry a listener. In that case both adapters
     * receive an empty list.
     */
    private var mDictNationList: List<String> = mutableListOf()

    companion object {

        // The listener travels in the arguments Bundle, so it must be Parcelable.
        fun newInstance(onCountryItemSelectedListener: SearchListRecyclerViewAdapter.OnCountryItemSelectedListener?): SearchDialogFragment {
            val args = Bundle()
            args.putParcelable("country_listener", onCountryItemSelectedListener)
            return SearchDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature must be called before the dialog's content is set, so the title bar
        // is removed here, before any view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the parent is null, the inflater does not apply the layout_ attributes of the
        // layout's root.
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fragment_search, null)
    }

    override fun getTheme(): Int {
        return R.style.DialogFragmentFullScreenTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The views must be bound before the lists use them, and the country
        // array must be loaded before both adapters receive it through setDataList.
        initView(view)
        initData()
        initRecyclerView()
        initFilterRecyclerView()
    }


    override fun onStart() {
        super.onStart()
        mCancelTextView?.setOnClickListener(mOnClickListener)
        mBackImageButton?.setOnClickListener(mOnClickListener)
        // The same touch listener is set on the search box and on both lists. It hides the
        // keyboard only for views other than the search box.
        mSearchEditText?.setOnTouchListener(mOnTouchListener)
        mSearchListRecyclerView?.setOnTouchListener(mOnTouchListener)
        mFilterRecyclerView?.setOnTouchListener(mOnTouchListener)
        mSearchEditText?.addTextChangedListener(mTextWatcher)
    }

    private var mSearchListRecyclerView: RecyclerView? = null
    private var mFilterRecyclerView: RecyclerView? = null

    private fun initView(view: View) {
        mBackImageButton = view.findViewById(R.id.back_image_button)
        mSearchEditText = view.findViewById(R.id.search_edit_text)
        mCancelTextView = view.findViewById(R.id.cancel_text_view)
        mSearchListRecyclerView = view.findViewById(R.id.search_list_recycler_view)
        mFilterRecyclerView = view.findViewById(R.id.filter_recycler_view)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The country array is loaded only when a non-null listener was passed. With no listener,
        // both lists stay empty and nothing can be selected.
        if (arguments != null) {
            if (arguments?.getParcelable<SearchListRecyclerViewAdapter.OnCountryItemSelectedListener>(
                    "country_listener"
                ) != null
            ) {
                mOnCountryItemSelectedListener =
                    arguments?.getParcelable("country_listener")
                mDictNationList = resources.getStringArray(R.array.country_info).toList()
            }
        }
    }

    private var mSearchListRecyclerViewAdapter: SearchListRecyclerViewAdapter? = null
    private fun initRecyclerView() {
        mSearchListRecyclerViewAdapter = SearchListRecyclerViewAdapter()
        // The !! throws a NullPointerException if search_list_recycler_view was not found in the
        // layout.
        mSearchListRecyclerView!!.adapter = mSearchListRecyclerViewAdapter
        mSearchListRecyclerViewAdapter?.setDataList(
            mDictNationList,
            mOnSearchCountryItemSelectedListener
        )
        mSearchListRecyclerView?.addItemDecoration(
            SectionDecoration(requireContext(), object :
                SectionDecoration.GroupInfoCallback {

                private var previousGroupId = ""
                private var index = 0

                // Uppercasing uses the device's default locale, so the group letter can vary with
                // the locale. The comparison below ignores case.
                private fun groupNameAt(position: Int): String =
                    mDictNationList[position].split("-").toTypedArray()[1].substring(
                        0,
                        1
                    ).uppercase(Locale.getDefault())

                // The group is the uppercased first letter of the second "-"-separated field. For
                // example, a second field "albania" gives "A". Every entry needs at least one "-"
                // and a non-empty second field, or this throws. index counts the entries before
                // this position in the same group.
                override fun getGroupInfo(position: Int): SectionDecoration.GroupInfo {
                    val groupName = groupNameAt(position)
                    index = 0
                    // Suppose positions 3, 4 and 5 all map to "A" and position 2 maps to "B". For
                    // position 5 the walk passes 4 and 3, stops at 2, and gives index 2. The
                    // position > 0 check stops the walk at the top of the list. Every call rescans
                    // the group, so the cost grows with the group's size.
                    while (position - index > 0 &&
                        groupNameAt(position - index - 1).equals(groupName, ignoreCase = true)
                    ) {
                        index++
                    }
                    //将前一个groupName传递给previousGroupId
                    previousGroupId = groupName
                    val groupInfo =
                        SectionDecoration.GroupInfo(groupName, groupName)
                    groupInfo.setPosition(index)
                    return groupInfo
                }
            })
        )
        // 使用系统的布局适配器
        val systemLayout = LinearLayoutManager(activity)
        // 绑定给 RecyclerView 列表
        mSearchListRecyclerView?.layoutManager = systemLayout
    }

    private var mFilterRecyclerViewAdapter: SearchListRecyclerViewAdapter? = null
    private fun initFilterRecyclerView() {
        mFilterRecyclerViewAdapter = SearchListRecyclerViewAdapter()
        mFilterRecyclerView?.adapter = mFilterRecyclerViewAdapter
        mFilterRecyclerViewAdapter?.setDataList(
            mDictNationList,
            mOnSearchCountryItemSelectedListener
        )
        mFilterRecyclerView?.addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Orientation.VERTICAL,
                0, 0, 0, 0
            )
        )
        // 使用系统的布局适配器
        val systemLayout = LinearLayoutManager(activity)
        // 绑定给 RecyclerView 列表
        mFilterRecyclerView?.layoutManager = systemLayout
    }


    /**
     * Back and cancel behave the same way: the keyboard is hidden before the dialog is dismissed.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        when (view) {
            mBackImageButton -> {
                hideSoftKeyboard()
                dismiss()
            }
            mCancelTextView -> {
                hideSoftKeyboard()
                dismiss()
            }
        }
    }

    private val mOnSearchCountryItemSelectedListener: SearchListRecyclerViewAdapter.OnCountryItemSelectedListener =
        object : SearchListRecyclerViewAdapter.OnCountryItemSelectedListener {
            // Both adapters get this wrapper instead of the caller's listener, so every selection
            // closes the dialog. The caller's listener is optional and is skipped when null.
            override fun onClick(code: String, engName: String, zhName: String) {
                hideSoftKeyboard()
                mOnCountryItemSelectedListener?.onClick(code, engName, zhName)
                dismiss()
            }

            // This is required because the listener type is Parcelable. Returning 0 means the
            // object holds no special contents such as file descriptors.
            override fun describeContents(): Int {
                return 0
            }
        }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Emptiness is read from the EditText rather than from s. An empty box shows the full
            // sectioned list and hides the filtered one; any text does the reverse.
            val isEmpty = mSearchEditText?.text.toString().isEmpty()
            mSearchListRecyclerView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            mFilterRecyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            // Every change, including clearing the box, is passed to the Filter of the filtered
            // list's adapter. The full list's adapter is never filtered.
            mFilterRecyclerViewAdapter?.filter?.filter(s)
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden both here and in onDestroyView, so it closes even when the dialog
        // goes away by a path that skips the click listeners.
        hideSoftKeyboard()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        hideSoftKeyboard()
        super.onDestroyView()
    }

    private fun hideSoftKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Nothing happens when the input method is not active. Otherwise the keyboard is hidden
        // for the search box's window and the box loses focus.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(mSearchEditText?.windowToken, 0)
            mSearchEditText?.clearFocus()
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so typing, scrolling and item clicks still
     * receive it.
     */
    private val mOnTouchListener = View.OnTouchListener { view, _ ->
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (view != mSearchEditText && imm.isActive) {
            hideSoftKeyboard()
        }
        false
    }
}
