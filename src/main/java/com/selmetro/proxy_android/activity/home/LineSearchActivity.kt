/*
 * Lets the user search a list of group lines and pick one, handing the choice back to the screen
 * that opened it. onCreate binds the views, builds the adapter and observers, then asks
 * LineSearchApiViewModel for the lines while a loading indicator shows. The loaded lines go into
 * mGroupLineList and the adapter. Typing filters them through the adapter's filter. A tap returns
 * the chosen line as a one-item list with result code 11 and closes the screen.
 */
package com.selmetro.proxy_android.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.LineSearchRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.databinding.ActivityLineSearchBinding
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.home.LineSearchApiViewModel
import com.yy.baselibrary.BaseActivity
import timber.log.Timber

class LineSearchActivity : BaseActivity() {

    private var mUserInfo: UserInfo? = null

    //viewModel
    private lateinit var mLineSearchApiViewModel: LineSearchApiViewModel

    //绑定
    private lateinit var binding: ActivityLineSearchBinding

    //无搜索结果时显示的布局
    private lateinit var mNoResultLayout: LinearLayout

    //搜索编辑框
    private lateinit var mSearchEditText: EditText
    private lateinit var mCancelTextView: TextView
    private lateinit var mLineRecyclerView: RecyclerView
    /**
     * Holds the full loaded list. It is cleared and refilled on each groupLine emission, so it
     * never keeps lines from an earlier load.
     */
    private val mGroupLineList = mutableListOf<GroupLine>()

    private var mLineSearchRecyclerViewAdapter: LineSearchRecyclerViewAdapter? = null

    /**
     * 搜索框文字变化时过滤线路列表
     */
    private val mTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The watcher is only attached in onStart, after onCreate has built the adapter. The
            // filter callback then reports through onResult whether anything matched.
            mLineSearchRecyclerViewAdapter?.filter?.filter(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    private val mOnLineSearchListener = object : LineSearchRecyclerViewAdapter.OnLineSearchListener {
        override fun onClick(position: Int) {
            // The line is read from mGroupLineList at the position the adapter reports.
            val groupLine = mGroupLineList[position]
            val gl = mutableListOf<GroupLine>()
            gl.add(groupLine)
            val bundle = Bundle()
            val intent = Intent()
            // The cast holds because Kotlin's mutableListOf creates a java.util.ArrayList.
            // putParcelableArrayList needs that type, and the caller reads the list back under
            // this key.
            bundle.putParcelableArrayList("line_search_selected", gl as ArrayList<GroupLine>)
            intent.putExtras(bundle)
            // The caller tells this selection apart from other results by code 11, not RESULT_OK.
            setResult(11, intent)
            finish()
        }

        override fun onResult(hasResult: Boolean) {
            mLineRecyclerView.visibility = if (hasResult) View.VISIBLE else View.GONE
            // Exactly one of the list and the no-result layout is visible at any time.
            mNoResultLayout.visibility = if (hasResult) View.GONE else View.VISIBLE
        }
    }

    private val mOnClickListener = View.OnClickListener {
        when (it) {
            // Clearing the text fires onTextChanged with an empty string, which re-runs the filter
            // on that empty query.
            mCancelTextView -> mSearchEditText.setText("")
        }
    }

    companion object {

        fun newIntent(context: Context): Intent {
            // Builds an explicit intent. The caller must start it for a result to receive the
            // selection.
            return Intent().apply {
                setClass(context, LineSearchActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //获得viewModel
        mLineSearchApiViewModel = ViewModelProvider(this).get(LineSearchApiViewModel::class.java)

        //ViewBinding
        binding = ActivityLineSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This order matters. initRecyclerView uses mLineRecyclerView, which initView assigns. The
        // observers are registered before the request, so the response is delivered to them.
        initView()
        initData()
        initRecyclerView()
        setObserver()
        getGroupLineRequest()
    }

    override fun onStart() {
        super.onStart()
        mSearchEditText.addTextChangedListener(mTextWatcher)
        mCancelTextView.setOnClickListener(mOnClickListener)
    }

    /**
     * 初始化view
     */
    private fun initView() {

        //标题
        setTitleBar(binding.titleBar)
        mNoResultLayout = binding.noResultLayout
        mSearchEditText = binding.searchEditText
        mCancelTextView = binding.cancelTextView
        mLineRecyclerView = binding.lineRecyclerView
    }

    private fun initData() {
        mUserInfo = MmkvLoginScopeUtil.getObject("user_info", UserInfo::class.java, null)
    }

    private fun initRecyclerView() {
        mLineSearchRecyclerViewAdapter = LineSearchRecyclerViewAdapter()
        // This guard keeps a repeated call from stacking a second spacing decoration.
        if (mLineRecyclerView.itemDecorationCount == 0) {
            mLineRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    0,
                    0,
                    0,
                )
            )
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mLineRecyclerView.layoutManager = layoutManager
        mLineRecyclerView.adapter = mLineSearchRecyclerViewAdapter
    }

    /**
     * 设置viewModel监听
     */
    private fun setObserver() {
        mLineSearchApiViewModel.groupLine.observe(this) {
            // This hide() pairs with the showLoading() in getGroupLineRequest. The error observer
            // below also calls hide(), so the indicator closes on either outcome.
            hide()
            mGroupLineList.clear()
            mGroupLineList.addAll(it.data)
            // The listener is passed along with the list, so clicks and filter results reach
            // mOnLineSearchListener.
            mLineSearchRecyclerViewAdapter?.setList(mGroupLineList, mOnLineSearchListener)
        }
        mLineSearchApiViewModel.apiError.observe(this) {
            hide()
            // Failures are only logged. The list stays as it was and no message is shown.
            Timber.d(it)
        }
    }

    /**
     * 通道线路
     */
    private fun getGroupLineRequest() {
        showLoading()
        mLineSearchApiViewModel.getGroupLine(this, 1, 1)
    }
}
