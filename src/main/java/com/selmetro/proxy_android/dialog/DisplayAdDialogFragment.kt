/*
 * Shows a swipeable carousel of advertisement images with a row of indicator views and a close
 * button. newInstance packs the Advertisement list into the arguments. onViewCreated then binds
 * the views, copies the list out of the arguments, builds one Glide-loaded ImageView per ad for
 * the ViewPager, and builds one indicator per ad. The page-change listener restyles the indicators
 * so the selected one is drawn wider. Each ad's url is appended to the companion's mUrlList in
 * page order.
 */
package com.selmetro.proxy_android.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.adapter.ViewPagerAdapter
import com.selmetro.proxy_android.api.model.response.Advertisement
import com.selmetro.proxy_android.databinding.DialogFragmentDisplayAdBinding

class DisplayAdDialogFragment : DialogFragment() {

    /**
     * ------------------------------------------
     * ---> Parameter>>>
     * ------------------------------------------
     */
    private var mViewPager: ViewPager? = null
    private var mCloseImageButton: ImageButton? = null
    private var mIndicatorLayout: LinearLayout? = null
    private var mAdLayout: RelativeLayout? = null
    private var mViewPagerAdapter: ViewPagerAdapter? = null
    /**
     * This list is filled from the arguments in initData, and its size drives both the page count
     * and the indicator count, so pages and indicators line up by index.
     */
    private val mAdvertisementList: MutableList<Advertisement> = mutableListOf()
    /**
     * These are the ImageViews handed to ViewPagerAdapter, one per advertisement in list order.
     */
    private val mPhotoList = ArrayList<ImageView>()
    /**
     * The indicator views are in page order, so index i belongs to page i.
     */
    private val mIndicatorList: MutableList<ImageView> = mutableListOf()
    /**
     * This holds the last index reported by onPageSelected and starts at 0, which matches the
     * first indicator being drawn as selected.
     */
    private var selectedPosition = 0
    private lateinit var binding: DialogFragmentDisplayAdBinding

    /**
     * ------------------------------------------
     * ---> Override Function>>>
     * ------------------------------------------
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Android requires window features to be requested before content is set, which is why the
        // title is removed here rather than in onViewCreated.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentDisplayAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // initView must run first because the later steps use the bound views, and initData must
        // fill mAdvertisementList before initViewPager and initIndicator iterate over it.
        initView()

        initData()

        initViewPager()

        initIndicator()
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        // A dimAmount of 0 stops the screen behind the dialog from darkening, and the attributes
        // are assigned back so the window applies the change.
        params?.dimAmount = 0f
        window?.attributes = params

        // The close listener is set on every onStart, and setting the same listener again just
        // replaces it.
        mCloseImageButton?.setOnClickListener(mOnClickListener)
    }

    /**
     * ------------------------------------------
     * ---> Click Listener>>>
     * ------------------------------------------
     */
    private val mOnClickListener = View.OnClickListener {
        dismiss()
    }

    /**
     * ------------------------------------------
     * ---> Page Change Listener>>>
     * ------------------------------------------
     */
    private val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // The selected indicator is twice dp_8 wide and dp_8 tall, while the others are dp_8
            // square. For example, if dp_8 resolves to 24 px, the selected indicator is 48x24 and
            // each of the rest is 24x24.
            val dpBig = resources.getDimensionPixelSize(R.dimen.dp_8)

            selectedPosition = position
            // Every indicator is restyled on each selection, so the previous selection is reset
            // without being tracked separately.
            for (i in 0 until mIndicatorList.size) {
                if (position == i) {
                    // Inside this branch selectedPosition equals i, so this updates the indicator
                    // of the page just selected.
                    val layoutParams = mIndicatorList[selectedPosition].layoutParams
                    layoutParams.width = dpBig * 2
                    layoutParams.height = dpBig
                    mIndicatorList[selectedPosition].layoutParams = layoutParams

                    mIndicatorList[selectedPosition].setImageResource(R.mipmap.ic_selected_ad)
                    // continue skips the unselected styling below for the selected index.
                    continue
                }

                val layoutParams = mIndicatorList[i].layoutParams
                layoutParams.width = dpBig
                layoutParams.height = dpBig
                // Assigning layoutParams back makes the view request a new layout at the changed
                // size.
                mIndicatorList[i].layoutParams = layoutParams

                mIndicatorList[i].setImageResource(R.mipmap.ic_unselected_ad)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * ------------------------------------------
     * ---> Initial View Func>>>
     * ------------------------------------------
     */
    private fun initView() {
        mViewPager = binding.viewPager
        mCloseImageButton = binding.closeImageButton
        mIndicatorLayout = binding.indicatorLayout
        mAdLayout = binding.adLayout
    }

    /**
     * ------------------------------------------
     * ---> Initial Data>>>
     * ------------------------------------------
     */
    private fun initData() {
        // If the argument bundle or the key is missing, the list stays empty.
        arguments?.getParcelableArrayList<Advertisement>("advertisement_list")?.let {
            mAdvertisementList.addAll(it)
        }

        // When there are no ads the dialog is dismissed, and the later setup steps still run over
        // the empty list, adding no pages or indicators.
        if (mAdvertisementList.isEmpty()) {
            dismiss()
        }
    }

    /**
     * ------------------------------------------
     * ---> Initial View Pager Func>>>
     * ------------------------------------------
     */
    private fun initViewPager() {
        // All page ImageViews share this one LayoutParams instance.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        mAdvertisementList.forEach {
            val photoImageView = ImageView(requireContext()).apply {
                this.layoutParams = layoutParams

                scaleType = ImageView.ScaleType.FIT_CENTER

                // Each image address joins a fixed base path with the ad's imgFile, and Glide
                // loads it asynchronously into this view.
                Glide.with(requireContext())
                    .load("https://admin.vpnapp.example/upload/campaign/" + it.imgFile)
                    .into(this)
            }
            mPhotoList.add(photoImageView)
            // mUrlList lives in the companion object, so it is shared by every instance and
            // outlives this dialog, and entries are appended in page order.
            mUrlList.add(it.url)
        }
        // If the fragment has no context, no adapter is created and the pager stays empty.
        mViewPagerAdapter = context?.let { ViewPagerAdapter(mPhotoList, it) }
        mViewPager?.adapter = mViewPagerAdapter
        mViewPager?.addOnPageChangeListener(mOnPageChangeListener)
    }

    /**
     * ------------------------------------------
     * ---> Initial Indicator>>>
     * ------------------------------------------
     */
    private fun initIndicator() {
        // Each indicator gets dp_2 of padding on all sides, and dp_8 sets its size.
        val dpSmall = resources.getDimensionPixelSize(R.dimen.dp_2)
        val dpBig = resources.getDimensionPixelSize(R.dimen.dp_8)

        for (i in 0 until mAdvertisementList.size) {
            val imageView = ImageView(requireContext()).apply {
                setPadding(dpSmall, dpSmall, dpSmall, dpSmall)

                scaleType = ImageView.ScaleType.FIT_CENTER

                // Index 0 starts in the selected style, which matches the initial selectedPosition
                // of 0.
                if (i == 0) {
                    setImageResource(R.mipmap.ic_selected_ad)
                    layoutParams = ViewGroup.LayoutParams(dpBig * 2, dpBig)
                } else {
                    setImageResource(R.mipmap.ic_unselected_ad)
                    layoutParams = ViewGroup.LayoutParams(dpBig, dpBig)
                }
            }
            mIndicatorLayout?.addView(imageView)
            mIndicatorList.add(imageView)
        }
    }

    /**
     * ------------------------------------------
     * ---> New Instance Function>>>
     * ------------------------------------------
     */

    companion object {
        /**
         * This is a mutable URL list held at class level, and newInstance does not reset it.
         */
        var mUrlList = mutableListOf<String>()

        /**
         * Fragment arguments survive recreation, so the list travels in a Bundle rather than as a
         * constructor parameter.
         */
        fun newInstance(advertisementList: ArrayList<Advertisement>): DisplayAdDialogFragment {
            val bundle = Bundle().apply {
                putParcelableArrayList("advertisement_list", advertisementList)
            }
            return DisplayAdDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
