/*
 * Feeds a ViewPager2 one CommonQuestionDetailFragment per question category, in list order.
 * setList replaces the whole list and forces a full refresh. The pager then reads getItemCount and
 * asks createFragment only for the positions it needs.
 */
package com.selmetro.proxy_android.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selmetro.proxy_android.api.model.response.CommonQuestionCategory
import com.selmetro.proxy_android.fragment.CommonQuestionDetailFragment

/** One page of questions per category. */
class CommonQuestionViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val mCategoryList = mutableListOf<CommonQuestionCategory>()

    /**
     * Copies the entries, so later changes to the caller's list reach the pager only through
     * another setList call.
     */
    fun setList(list: List<CommonQuestionCategory>) {
        mCategoryList.clear()
        mCategoryList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mCategoryList.size

    override fun createFragment(position: Int): Fragment =
        CommonQuestionDetailFragment.newInstance(mCategoryList[position])
}
