/*
 * Builds a discovery screen whose sections come from DiscoveryViewModel. onCreateView stores the
 * ViewModel, inflates the binding and registers the observer, then asks the ViewModel to load the
 * groups. Every emission of listDiscoveryGroupModel clears binding.linearLayout and refills it
 * with a spacer, then adds a title and a type-specific list for each group. Type 1 groups become a
 * flexbox RecyclerView backed by MenuAdapter, types 2 and 3 become grids from newGridViewUI, and a
 * tap on a grid item opens its url through browseWeb. The ViewModel sits in the companion object,
 * so all instances share that one reference.
 */
package com.selmetro.proxy_android.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.FreeAppAdapter
import com.selmetro.proxy_android.adapter.MenuAdapter
import com.selmetro.proxy_android.api.model.response.DiscoveryGroupModel
import com.selmetro.proxy_android.databinding.FragmentDiscoveryBinding
import com.selmetro.proxy_android.util.MyGridView
import com.selmetro.proxy_android.viewmodel.discovery.DiscoveryViewModel
import com.yy.baselibrary.BaseFragment
import timber.log.Timber

class DiscoveryFragment : BaseFragment() {


    lateinit var binding: FragmentDiscoveryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned first because setObserver and the load call both read it; each new view
        // overwrites the shared reference.
        viewModel = ViewModelProvider(this).get(
            DiscoveryViewModel::class.java
        )
        // Inflated before setObserver because the observer writes into binding.linearLayout.
        binding = FragmentDiscoveryBinding.inflate(inflater, container, false)

        Timber.d("onCreateView()---------------")


        // 启动观察者
        setObserver()
        // 获取当前信息
        viewModel.getDiscoveryGroup (
            requireContext()
        )
        // 返回Root组件
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Holds the most recently emitted list and is replaced on every emission.
     */
    var m_listDiscoveryGroupModel: List<DiscoveryGroupModel> = arrayListOf()
    private fun setObserver () {
        // The observer follows this fragment's view lifecycle.
        viewModel.listDiscoveryGroupModel.observe (viewLifecycleOwner , Observer { result ->
            val apiResult = result.data
            // result.data is cast without a check, so each emission must carry a list of
            // DiscoveryGroupModel.
            m_listDiscoveryGroupModel = apiResult as List<DiscoveryGroupModel>

            Timber.d("setObserver(), m_listDiscoveryGroupModel = $m_listDiscoveryGroupModel")

            // Removing the old children first makes each emission a full rebuild rather than
            // appending duplicate sections.
            binding.linearLayout.removeAllViews()

            val firstTimeView = TextView(requireContext())
            // The view is added before it is sized because addView gives it layout params, and a
            // freshly built TextView has null layoutParams. This invisible view keeps a 300 by 100
            // px space at the top.
            binding.linearLayout.addView(firstTimeView)
            firstTimeView.layoutParams.width = 300
            firstTimeView.layoutParams.height = 100
            firstTimeView.visibility = View.INVISIBLE

            for (i in m_listDiscoveryGroupModel.indices) {


                val tv = TextView(requireContext())
                tv.text = m_listDiscoveryGroupModel[i].name
                binding.linearLayout.addView(tv)
                tv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                tv.layoutParams.height = 100
                tv.setTextColor(Color.WHITE)
                tv.gravity = Gravity.CENTER
                tv.textSize = 20f
                tv.maxLines = 1

                // These params replace the ones set on the title above, so the title ends up
                // match_parent wide and wrap_content high.
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val displayMetrics = context?.resources?.displayMetrics
                val screenWidth = displayMetrics?.widthPixels
                if (screenWidth != null) {
                    // Equal side margins of half the screen width minus 200 px centre a 400 px
                    // wide title; on a 1080 px wide screen each margin is 340 px. The 70 px top
                    // margin separates the sections.
                    params.setMargins(screenWidth/2 - 200, 70, screenWidth/2 - 200, 8)
                }
                tv.layoutParams = params

                // A group whose type is not 1, 2 or 3 gets only its title.
                if (m_listDiscoveryGroupModel[i].type == 1) {
                    val recyclerView = newRecyclerUI(m_listDiscoveryGroupModel[i])
                    binding.linearLayout.addView(recyclerView)


                } else if (m_listDiscoveryGroupModel[i].type == 2) {
                    val gridView = newGridViewUI(m_listDiscoveryGroupModel[i], 2)
                    binding.linearLayout.addView(gridView)
                } else if (m_listDiscoveryGroupModel[i].type == 3) {
                    val gridView = newGridViewUI(m_listDiscoveryGroupModel[i], 3)
                    binding.linearLayout.addView(gridView)
                }
            }
        })

    }

    private fun setDiscoveryGridViewUI (tagListGroupModel: DiscoveryGroupModel) {

        // data
        val data: MutableList<HashMap<String, String>> = ArrayList()

        for (i in 0 until tagListGroupModel.items.size) {
            val item = HashMap<String, String>()
            item["text"] = tagListGroupModel.items.get(i).text as String
            item["url"] = tagListGroupModel.items.get(i).url as String
            data.add(item)
        }

        val simpleAdapter = SimpleAdapter(
            requireContext(),
            data,
            R.layout.grid_item_discovery,
            arrayOf("text"),
            intArrayOf(R.id.tvDiscoveryName)
        )
    }

    // nType 为 3 时使用 FreeAppAdapter 四列显示，否则两列文字
    private fun newGridViewUI (tagListGroupModel: DiscoveryGroupModel, nType: Int) : GridView {

        // data
        val data: MutableList<HashMap<String, String>> = ArrayList()

        // Flattens the items into text and url maps in item order; SimpleAdapter shows only the
        // text, and the click handler reads the url by position.
        for (i in 0 until tagListGroupModel.items.size) {
            val item = HashMap<String, String>()
            item["text"] = tagListGroupModel.items.get(i).text as String
            item["url"] = tagListGroupModel.items.get(i).url as String
            data.add(item)
        }

        val simpleAdapter = SimpleAdapter(
            requireContext(),
            data,
            R.layout.grid_item_discovery,
            arrayOf("text"),
            intArrayOf(R.id.tvDiscoveryName)
        )


        val gridView = MyGridView(requireContext())
        // For example, type 3 yields a four-column FreeAppAdapter grid, while type 2 yields a
        // two-column text grid.
        if (nType == 3) {

            gridView.adapter = FreeAppAdapter(requireContext(), tagListGroupModel)
            gridView.numColumns = 4
        } else {
            gridView.adapter = simpleAdapter
            gridView.numColumns = 2
        }


        // The position indexes data in both cases, so it picks the url of the item at the same
        // index in the group's items.
        gridView.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            val url = data[position]["url"].toString()

            browseWeb(url, requireActivity())
        }

        return gridView
    }



    private fun setFreeAppGridViewUI (tagListGroupModel: DiscoveryGroupModel) {

        // data
        val data: MutableList<HashMap<String, String>> = ArrayList()

        for (i in 0 until tagListGroupModel.items.size) {
            val item = HashMap<String, String>()
            item["text"] = tagListGroupModel.items.get(i).text as String
            item["url"] = tagListGroupModel.items.get(i).url as String
            data.add(item)
        }
    }


    private fun setRecyclerUI(tagListGroupModel: DiscoveryGroupModel, tv: TextView, recylcer: RecyclerView) {
        tv.text = tagListGroupModel.name
        recylcer.adapter = MenuAdapter(tagListGroupModel, context, tagListGroupModel.columns?.toInt()?:0)
        recylcer.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)
    }

    private fun newRecyclerUI(tagListGroupModel: DiscoveryGroupModel) : RecyclerView {

        val recyclerView = RecyclerView(requireContext())
        // A null columns value reaches MenuAdapter as 0.
        recyclerView.adapter = MenuAdapter(tagListGroupModel, context, tagListGroupModel.columns?.toInt()?:0)
        // NOWRAP keeps all items on one row instead of wrapping them onto new lines.
        recyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)

        return recyclerView
    }

    private fun setImUI(tagListGroupModel: DiscoveryGroupModel) {
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    companion object {

        /**
         * Shared by all instances of this fragment; it is set in onCreateView and must not be read
         * before that.
         */
        lateinit var viewModel: DiscoveryViewModel

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DiscoveryFragment.
         */
        fun newInstance(): DiscoveryFragment {
            val args = Bundle()

            return DiscoveryFragment().apply {
                arguments = args
            }
        }

        // 浏览器中打开新网页
        fun browseWeb(url: String, activity: Activity) {
            // An empty url opens nothing; any other string is parsed and handed to whichever
            // activity handles ACTION_VIEW for it.
            if (url.isEmpty()) return
            val uri = Uri.parse(url)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
