/*
 * Shows the FAQ entries of one question category in a vertical list. newInstance puts the category
 * into the arguments bundle under "common_question_category". onCreate reads it back through
 * initData, then onCreateView inflates the binding, wires the RecyclerView and hands the
 * category's faqList to the adapter. The order matters: initData must run before initRecyclerView,
 * and initView must set mRecyclerView before initRecyclerView uses it.
 */
package com.selmetro.proxy_android.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.adapter.CommonQuestionDetailRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.CommonQuestionCategory
import com.selmetro.proxy_android.databinding.FragmentCommonQuestionDetailBinding
import com.selmetro.proxy_android.viewmodel.mine.CommonQuestionDetailApiViewModel
import com.yy.baselibrary.BaseFragment

class CommonQuestionDetailFragment : BaseFragment() {
    /**
     * Filled only from the arguments in initData; stays null when the fragment was created without
     * arguments.
     */
    private var mCommonQuestionCategory: CommonQuestionCategory? = null
    private lateinit var mRecyclerView: RecyclerView
    private var mCommonQuestionDetailRecyclerViewAdapter: CommonQuestionDetailRecyclerViewAdapter? = null
    private lateinit var mApiViewModel: CommonQuestionDetailApiViewModel
    private lateinit var binding: FragmentCommonQuestionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the arguments here, before onCreateView, means the category is ready by the time
        // the list is built.
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化ViewModel
        mApiViewModel =
            ViewModelProvider(this).get(CommonQuestionDetailApiViewModel::class.java)

        // 交给binding来加载
        binding = FragmentCommonQuestionDetailBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // 初始化视图
        initView()
        // Must follow initView, which assigns the lateinit mRecyclerView that this call
        // configures.
        initRecyclerView()

        return view
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // A fragment built directly rather than through newInstance has no arguments, so the
        // category is left null.
        if (arguments == null) {
            return
        }
        mCommonQuestionCategory =
            arguments?.getParcelable<Parcelable>("common_question_category") as CommonQuestionCategory?
    }

    private fun initView() {
        mRecyclerView = binding.recyclerView
    }

    private fun initRecyclerView() {
        mCommonQuestionDetailRecyclerViewAdapter =
            CommonQuestionDetailRecyclerViewAdapter()
        // WrongConstant is suppressed for this declaration only; the list scrolls vertically and
        // is not reversed.
        @SuppressLint("WrongConstant") val linearLayoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = linearLayoutManager
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on updates.
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mCommonQuestionDetailRecyclerViewAdapter
        if (mCommonQuestionDetailRecyclerViewAdapter != null) {
            // Precondition: the arguments must hold a category with a non-null faqList, since the
            // !! throws otherwise. The list is set once here and is not reloaded later.
            mCommonQuestionDetailRecyclerViewAdapter!!.setList(mCommonQuestionCategory?.faqList!!)
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CommonQuestionDetailFragment.
         */
        fun newInstance(commonQuestionCategory: CommonQuestionCategory): CommonQuestionDetailFragment {
            val args = Bundle()
            // The key must match the one initData reads back.
            args.putParcelable(
                "common_question_category",
                commonQuestionCategory
            )
            return CommonQuestionDetailFragment().apply {
                arguments = args
            }
        }
    }
}
