/*
 * Shows questions with collapsible answers, each row holding a question, a hidden answer and an
 * arrow. Tapping the question area toggles the answer and swaps the arrow image. setList replaces
 * the adapter's copy of the items and redraws every row. Because expansion is held only in the
 * views, any rebind collapses a row again. Rapid repeat taps are dropped through
 * NoDoubleClickUtils.
 */
package com.selmetro.proxy_android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.CommonQuestionCategory
import com.selmetro.proxy_android.databinding.ItemCommonQuestionDetailBinding
import com.selmetro.proxy_android.util.NoDoubleClickUtils

class CommonQuestionDetailRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only by setList, which copies the caller's entries in.
     */
    private val mCommonQuestionCategoryDataList: MutableList<CommonQuestionCategory.CommonQuestionCategoryData>

    init {
        mCommonQuestionCategoryDataList = mutableListOf()
    }

    /**
     * The full redraw rebinds every row, and since bind resets rows to collapsed, calling this
     * also collapses every open answer.
     */
    fun setList(commonQuestionCategoryDataList: List<CommonQuestionCategory.CommonQuestionCategoryData>) {
        mCommonQuestionCategoryDataList.clear()
        mCommonQuestionCategoryDataList.addAll(commonQuestionCategoryDataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_common_question_detail, parent, false)
        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionViewHolder) {
            holder.onBindViewHolder(position)
        }
    }

    override fun getItemCount(): Int {
        return mCommonQuestionCategoryDataList.size
    }

    private inner class QuestionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemCommonQuestionDetailBinding.bind(itemView)

        /**
         * The whole question area is the tap target, not only the arrow.
         */
        private val mQuestionLayout = binding.questionLayout
        private val mQuestionTextView = binding.questionTextView
        private val mAnswerTextView = binding.answerTextView
        /**
         * Only its image changes here; the click listener is set on mQuestionLayout.
         */
        private val mArrowImageButton = binding.arrowImageButton

        /**
         * The bind resets the answer to collapsed with the right arrow. The expanded state lives
         * only in those views, not in the list data.
         */
        fun onBindViewHolder(position: Int) {
            mQuestionTextView.text = mCommonQuestionCategoryDataList[position].question
            mAnswerTextView.text = mCommonQuestionCategoryDataList[position].answer
            mAnswerTextView.visibility = View.GONE
            mArrowImageButton.setImageResource(R.mipmap.ic_arrow_right)
            mQuestionLayout.setOnClickListener(mOnClickListener)
        }

        /**
         * Decides the new state from the answer view's current visibility rather than from stored
         * data, so a row that is scrolled away and rebound starts collapsed.
         */
        private val mOnClickListener = View.OnClickListener { view ->
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@OnClickListener
            }

            // Only the question layout is matched, so clicks from any other view do nothing.
            when (view) {
                mQuestionLayout -> {
                    // A visible answer is hidden with the right arrow, and any other visibility,
                    // including GONE, becomes visible with the down arrow.
                    if (mAnswerTextView.visibility == View.VISIBLE) {
                        mAnswerTextView.visibility = View.GONE
                        mArrowImageButton.setImageResource(R.mipmap.ic_arrow_right)
                    } else {
                        mAnswerTextView.visibility = View.VISIBLE
                        mArrowImageButton.setImageResource(R.mipmap.arrow_down)
                    }
                }
            }
        }
    }
}
