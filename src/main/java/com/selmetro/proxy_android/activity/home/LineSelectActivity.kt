/*
 * Lets the user pick proxy lines from tabbed lists and returns the choice to the caller as result
 * code 9, with the list under "current_group_line_list". The caller's current lines arrive through
 * newIntent under that same key and seed the shared companion list mSelectedLineList, which Cancel
 * clears and Confirm sends back. Tabs swap a fragment into the frame layout through setTab and
 * changeFragment. Results from the search, member-method and VIP screens are routed in
 * onActivityResult. On creation it also starts the VPN view model's broadcast listener and, in
 * background IO coroutines, copies two geo data files out of the APK assets and runs a legacy
 * config migration.
 */
package com.selmetro.proxy_android.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.activity.mine.MemberMethodDisplayActivity
import com.selmetro.proxy_android.activity.vip.VipNormalFirstActivity
import com.selmetro.proxy_android.activity.vip.VipPlanMemberActivity
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.databinding.ActivityLineSelectBinding
import com.selmetro.proxy_android.fragment.FavoriteLineFragment
import com.selmetro.proxy_android.fragment.PublicLineFragment
import com.selmetro.proxy_android.fragment.SpecificLineFragment
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.Tool
import com.selmetro.proxy_android.viewmodel.ViewModelFactory
import com.selmetro.proxy_android.viewmodel.home.LineSelectApiViewModel
import com.selmetro.proxy_android.viewmodel.vpn.VpnViewModel
import com.selmetro.proxy_android.vpn.extension.toast
import com.selmetro.proxy_android.vpn.util.AngConfigManager
import com.selmetro.proxy_android.vpn.util.V2RayUtils
import com.yy.baselibrary.BaseActivity
import com.yy.baselibrary.listener.NoDoubleClickListener

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import kotlin.io.use

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class LineSelectActivity : BaseActivity() {

    // 線路選擇分頁：公共、特色、收藏
    enum class LineType {
        PUBLIC,
        SPECIFIC,
        FAVORITE,
    }

    private lateinit var mReplaceFrameLayout: FrameLayout

    private lateinit var mPublicLineTextView: TextView

    private lateinit var mSpecificTextView: TextView

    private lateinit var mFavoriteTextView: TextView

    /**
     * Starts at PUBLIC to match the PublicLineFragment that onCreate shows first, and setTab
     * compares against it to skip reselecting the current tab.
     */
    private var mLineType = LineType.PUBLIC

    private lateinit var mMemberMethodImageView: ImageView

    private lateinit var mCancelTextView: TextView

    private lateinit var mConfirmTextView: TextView

    private var mLineSelectApiViewModel: LineSelectApiViewModel? = null

    private val gson: Gson = GsonBuilder().serializeNulls().create()

    lateinit var mVpnViewModel: VpnViewModel

    /**
     * One listener serves all six views and picks the action by comparing the clicked view with
     * the fields, so those fields must already be assigned by initView before onStart attaches it.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        if (view == mPublicLineTextView) {
            setTab(LineType.PUBLIC)
        } else if (view == mSpecificTextView) {
            setTab(LineType.SPECIFIC)
        } else if (view == mFavoriteTextView) {
            setTab(LineType.FAVORITE)
        } else if (view == mMemberMethodImageView) {
            val intent: Intent =
                MemberMethodDisplayActivity.newIntent(this@LineSelectActivity)
            startActivityForResult(intent)
        } else if (view == mCancelTextView) {
            // Clearing the selection makes Confirm refuse until a line is picked again.
            mSelectedLineList.clear()
            // On the public tab, setTab(PUBLIC) would return early because mLineType already
            // equals PUBLIC, so the fragment is replaced directly to rebuild the list. On any
            // other tab, setTab both moves the highlight and swaps the fragment.
            if (mLineType == LineType.PUBLIC) {
                changeFragment(PublicLineFragment.newInstance(GROUP_PUBLIC))
            } else {
                setTab(LineType.PUBLIC)
            }
        } else if (view == mConfirmTextView) {
            // For example, right after Cancel the list size is 0, so Confirm only shows the toast
            // and the screen stays open.
            if (mSelectedLineList.size == 0) {
                toast("Error,請選擇線路")
                return@OnClickListener
            }
            Timber.d("mConfirmTextView, mSelectedLineList = $mSelectedLineList")
            Tool.printLinesName(mSelectedLineList, "mConfirmTextView, mSelectedLineList")
            backToHomeAndChangeLine(mSelectedLineList)
        }
    }

    private lateinit var binding: ActivityLineSelectBinding

    companion object {

        private const val SYMBOL_LEFT_BRACKET: String = "("
        private const val SYMBOL_RIGHT_BRACKET: String = ")"

        private const val GROUP_PUBLIC: Int = 1
        private const val GROUP_SPECIFIC: Int = 2

        /**
         * Because it lives in the companion object, one list is shared by every instance and
         * outlives the activity. initData replaces it only when the extras carry a list, so
         * otherwise the previous contents remain.
         */
        var mSelectedLineList: MutableList<GroupLine> = ArrayList()

        /**
         * The list is cast to ArrayList rather than copied, so callers must pass an actual
         * ArrayList of GroupLine.
         */
        fun newIntent(
            context: Context,
            currentGroupLineList: List<GroupLine>
        ): Intent {
            val intent = Intent()
            intent.setClass(context, LineSelectActivity::class.java)
            val b = Bundle()
            b.putParcelableArrayList(
                "current_group_line_list",
                currentGroupLineList as ArrayList<out Parcelable?>
            )
            intent.putExtras(b)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLineSelectApiViewModel =
            ViewModelProvider(this).get(LineSelectApiViewModel::class.java)

        // A factory is used so the VpnViewModel can be built with the application. It must exist
        // before migrateLegacy, whose success path calls reloadServerList on it.
        mVpnViewModel = ViewModelProvider(this, ViewModelFactory {
            VpnViewModel(application)
        }).get(VpnViewModel::class.java)

        binding = ActivityLineSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView assigns the lateinit view fields, so it has to run before the changeFragment
        // call below and before onStart attaches the click listeners.
        initView()
        initData()

        mVpnViewModel.startListenBroadcast()

        copyAssets()
        migrateLegacy()

        changeFragment(PublicLineFragment.newInstance(GROUP_PUBLIC))
    }

    override fun onStart() {
        super.onStart()
        val titleBar = getTitleBar()
        // The title bar's right text opens the search screen, and its selection comes back through
        // onActivityResult as code 11.
        titleBar?.setOnRightTextClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val intent: Intent = LineSearchActivity.newIntent(this@LineSelectActivity)
                startActivityForResult(intent)
            }
        })
        mPublicLineTextView.setOnClickListener(mOnClickListener)
        mSpecificTextView.setOnClickListener(mOnClickListener)
        mFavoriteTextView.setOnClickListener(mOnClickListener)
        mMemberMethodImageView.setOnClickListener(mOnClickListener)
        mCancelTextView.setOnClickListener(mOnClickListener)
        mConfirmTextView.setOnClickListener(mOnClickListener)
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        when (resultCode) {
            // Lines chosen in search are returned straight to the caller, bypassing
            // mSelectedLineList and the Confirm check. A missing intent or missing list does
            // nothing.
            11 -> {
                // 搜索返回
                if (data != null) {
                    val groupLineList =
                        data.getParcelableArrayListExtra<GroupLine>("line_search_selected")
                    if (groupLineList != null) {
                        backToHomeAndChangeLine(groupLineList)
                    }
                }
            }
            12 -> {
                // The login-scoped flag "has_base_product" decides which of the two VIP screens
                // opens next.
                if (MmkvLoginScopeUtil.getBoolean("has_base_product")) {
                    val intent = VipPlanMemberActivity.newIntent(this@LineSelectActivity)
                    startActivityForResult(intent)
                } else {
                    val intent = VipNormalFirstActivity.newIntent(this@LineSelectActivity)
                    startActivityForResult(intent)
                }
            }
            // Codes 8 and 10 from child screens are passed on to this activity's caller and the
            // activity closes. Only code 10 forwards the child's data.
            8 -> {
                setResult(8)
                finish()
            }
            10 -> {
                setResult(10, data)
                finish()
            }
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mPublicLineTextView = binding.publicLineTextView
        mSpecificTextView = binding.specificLineTextView
        mFavoriteTextView = binding.favoriteLineTextView
        mReplaceFrameLayout = binding.replaceFrameLayout
        mMemberMethodImageView = binding.memberMethodImageView
        mCancelTextView = binding.cancelTextView
        mConfirmTextView = binding.confirmTextView
    }

    private fun initData() {
        // If there are no extras, or no list under the key, the method returns and
        // mSelectedLineList keeps whatever it held before.
        val extras = intent.extras ?: return
        val currentGroupLineList: ArrayList<GroupLine>? =
            extras.getParcelableArrayList<GroupLine>("current_group_line_list")
        if (currentGroupLineList == null) {
            return
        }
        mSelectedLineList = currentGroupLineList
    }

    private fun setTab(lineType: LineType) {
        Tool.printLinesName(mSelectedLineList,"LineSelectActivity, setTab()")
        // A tap on the tab that is already active returns here, so its fragment is not recreated.
        if (mLineType == lineType) {
            return
        }
        mLineType = lineType
        when (mLineType) {
            LineType.PUBLIC -> {
                // Exactly one tab text gets the highlighted background and the other two are
                // cleared, keeping the highlight in step with mLineType.
                mPublicLineTextView.setBackgroundResource(R.drawable.shape_corner_18_stroke_b74908_db5201_background)
                mSpecificTextView.setBackground(null)
                mFavoriteTextView.setBackground(null)
                changeFragment(PublicLineFragment.newInstance(GROUP_PUBLIC))
            }

            LineType.SPECIFIC -> {
                mPublicLineTextView.setBackground(null)
                mSpecificTextView.setBackgroundResource(R.drawable.shape_corner_18_stroke_b74908_db5201_background)
                mFavoriteTextView.setBackground(null)
                changeFragment(SpecificLineFragment.newInstance())
            }

            LineType.FAVORITE -> {
                mPublicLineTextView.setBackground(null)
                mSpecificTextView.setBackground(null)
                mFavoriteTextView.setBackgroundResource(R.drawable.shape_corner_18_stroke_b74908_db5201_background)
                changeFragment(FavoriteLineFragment.newInstance())
            }
        }
    }

    private fun copyAssets() {
        // The target folder is resolved on the calling thread before the IO coroutine starts.
        val extFolder = V2RayUtils.userAssetPath(this)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val geo = arrayOf("geosite.dat", "geoip.dat")
                // Only top-level asset names are listed, and the filter keeps the two geo files. A
                // name missing from the assets is simply skipped.
                val assets = this@LineSelectActivity.assets.list("")
                assets
                    ?.filter { geo.contains(it) }
                    ?.forEach {
                        val target = File(extFolder, it)
                        // An existing file is never overwritten, so a copy made on an earlier
                        // launch stays. The copy is written to a temporary file first and only
                        // renamed into place once complete.
                        if (!target.exists()) {
                            val temp = File(extFolder, "$it.tmp")
                            this@LineSelectActivity.assets.open(it).use { input ->
                                FileOutputStream(temp).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            temp.renameTo(target)
                            Log.i("/////", "Copied from apk assets folder to ${target.absolutePath}")
                        }
                    }
            } catch (e: Exception) {
                // Any exception ends the whole loop, so a file after the failing one is not copied
                // on this launch; the error is only logged.
                Log.e("/////", "asset copy failed", e)
            }
        }
    }

    private fun migrateLegacy() {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = AngConfigManager.migrateLegacyConfig(this@LineSelectActivity)
            // A null result means there is nothing to report, so no toast appears.
            if (result != null) {
                // The toast and the server-list reload are moved to the main dispatcher because
                // the outer coroutine runs on IO.
                launch(Dispatchers.Main) {
                    if (result) {
                        toast(getString(R.string.migration_success))
                        mVpnViewModel.reloadServerList()
                    } else {
                        toast(getString(R.string.migration_fail))
                    }
                }
            }
        }
    }

    /**
     * The list goes back under the same key that newIntent uses, so the caller reads it the same
     * way. Like newIntent, it casts the list, so it must already be an ArrayList.
     */
    fun backToHomeAndChangeLine(groupLineList: List<GroupLine>) {
        Timber.d("backToHomeAndChangeLine(), groupLineList = $groupLineList")
        val intent = Intent()
        val b = Bundle()
        b.putParcelableArrayList("current_group_line_list", groupLineList as ArrayList<out Parcelable?>)
        intent.putExtras(b)
        setResult(9, intent)
        finish()
    }

    private fun changeFragment(fragment: Fragment) {
        // The frame layout's id is passed as the container into which each tab's fragment is
        // placed.
        changeFragment(mReplaceFrameLayout.getId(), fragment)
    }
}
