/*
 * Shows the user's message list, where tapping a message marks it read and the footer buttons
 * check all, clear all, or delete the checked messages. In onCreate the activity binds views, sets
 * up the RecyclerView adapter, registers LiveData observers on MessageApiViewModel, then requests
 * the list. Each request shows a loading indicator and each observer, including the error one,
 * hides it. A successful delete triggers a new list request, so the list reloads after deletion.
 * Checked ids are held by the adapter, which both the delete button and the confirm popup read.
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
import com.selmetro.proxy_android.adapter.MessageDataRecyclerViewAdapter
import com.selmetro.proxy_android.api.model.response.MessageData
import com.selmetro.proxy_android.databinding.ActivityMessageBinding
import com.selmetro.proxy_android.dialog.DeleteMessagePopup
import com.selmetro.proxy_android.listener.OnConfirmListener
import com.selmetro.proxy_android.listener.OnListSelectedListener
import com.selmetro.proxy_android.util.NoDoubleClickUtils
import com.selmetro.proxy_android.util.SpacingItemDecoration
import com.selmetro.proxy_android.viewmodel.mine.MessageApiViewModel
import com.yy.baselibrary.BaseActivity
import timber.log.Timber

class MessageActivity : BaseActivity() {
    companion object {
        /**
         * Builds an explicit intent that targets this activity; the caller is responsible for
         * starting it.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, MessageActivity::class.java)
            return intent
        }
    }

    private lateinit var binding: ActivityMessageBinding
    private lateinit var mApiViewModel: MessageApiViewModel
    private lateinit var mSelectAllLayout: LinearLayout
    private lateinit var mCancelLayout: LinearLayout
    private lateinit var mDeleteLayout: LinearLayout
    private lateinit var mMessageRecyclerView: RecyclerView
    /**
     * Nullable but created in initMessageRecyclerView during onCreate; later code reads checkedId
     * through it with !!, so it must be set before any click arrives.
     */
    private var mMessageDataRecyclerViewAdapter: MessageDataRecyclerViewAdapter? = null
    /**
     * Holds the last list delivered by the view model; it is cleared and refilled on each result
     * and passed to the adapter, so adapter positions index into it.
     */
    private var mMessageDataList = mutableListOf<MessageData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mApiViewModel = ViewModelProvider(this).get(MessageApiViewModel::class.java)

        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initMessageRecyclerView()
        setObserver()

        getMessageListRequest()
    }

    override fun onStart() {
        super.onStart()

        // Listeners are attached in onStart, which runs after onCreate has assigned these lateinit
        // fields; each later start replaces them with the same listener.
        mSelectAllLayout.setOnClickListener(mOnClickListener)
        mCancelLayout.setOnClickListener(mOnClickListener)
        mDeleteLayout.setOnClickListener(mOnClickListener)
    }

    private val mOnListSelectedListener = object : OnListSelectedListener {
        override fun onClick(position: Int) { //点击消息，并将消息由未读读改为已读
            // The status update is sent only once a list has loaded; the position comes from the
            // adapter and indexes mMessageDataList.
            if (mMessageDataList.isNotEmpty()) {
                patchUpdateMessageStatusRequest(mMessageDataList[position]?.messageId!!)
            }
        }
    }

    private val mOnConfirmListener = object : OnConfirmListener {
        override fun onConfirm() {
            // Reads the adapter's checked ids at confirm time, not at the moment the popup was
            // opened.
            postDeleteMessageRequest(mMessageDataRecyclerViewAdapter?.checkedId!!)
        }

        override fun onCancel() {
        }
    }

    private val mOnClickListener = View.OnClickListener {
        // Clicks that NoDoubleClickUtils reports as double clicks are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return@OnClickListener
        }

        // Picks the action by comparing the clicked view with the three stored footer layouts.
        when (it) {
            mSelectAllLayout -> {
                mMessageDataRecyclerViewAdapter?.setAllChecked()
            }
            mCancelLayout -> {
                mMessageDataRecyclerViewAdapter?.setAllUnchecked()
            }
            mDeleteLayout -> {
                val checkedIdList = mMessageDataRecyclerViewAdapter?.checkedId!!
                // With nothing checked no popup opens; with, say, 3 checked ids the popup is given
                // 3, and confirming goes through mOnConfirmListener.
                if (checkedIdList.isNotEmpty()) {
                    XPopup.Builder(this@MessageActivity)
                            .isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)
                            .asCustom(DeleteMessagePopup(this@MessageActivity, checkedIdList.size, mOnConfirmListener))
                            .show()
                }
            }
        }
    }

    private fun initView() {
        setTitleBar(binding.titleBar)
        mSelectAllLayout = binding.selectAllLayout
        mCancelLayout = binding.cancelLayout
        mDeleteLayout = binding.deleteLayout
        mMessageRecyclerView = binding.messageRecyclerView
    }

    private fun initMessageRecyclerView() {
        mMessageDataRecyclerViewAdapter = MessageDataRecyclerViewAdapter()
        mMessageRecyclerView.onFlingListener = null
        // Adds the 5dp vertical spacing only when no decoration exists yet, so running this setup
        // again does not stack spacing.
        if (mMessageRecyclerView.itemDecorationCount == 0) {
            mMessageRecyclerView.addItemDecoration(SpacingItemDecoration(
                    SpacingItemDecoration.Orientation.VERTICAL,
                    resources.getDimensionPixelOffset(R.dimen.dp_5),
                    0,
                    0,
                    0))
        }
        mMessageRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mMessageRecyclerView.adapter = mMessageDataRecyclerViewAdapter
    }

    private fun setObserver() {
        // Each list result replaces the whole local list and hands it to the adapter together with
        // the row click listener.
        mApiViewModel.messageList.observe(this, { result ->
            hide()
            mMessageDataList.clear()
            mMessageDataList.addAll(result.data)

            mMessageDataRecyclerViewAdapter?.setList(mMessageDataList, mOnListSelectedListener)
        })
        mApiViewModel.deleteMessage.observe(this, { result ->
            hide()
            // After a delete, the list is fetched again rather than rows being removed locally.
            getMessageListRequest()
        })
        // Marking a message read only hides the loading indicator; the list is not reloaded here.
        mApiViewModel.updateMessageStatus.observe(this, { result ->
            hide()
        })
        // Errors hide the loading indicator and are only logged; nothing is shown to the user.
        mApiViewModel.apiError.observe(this, { apiError ->
            hide()
            Timber.d("mApiViewModel.apiError.observe(), apiError = $apiError")
        })
    }

    private fun getMessageListRequest() {
        // showLoading comes before every request; the matching observer calls hide when a result
        // or error arrives.
        showLoading()
        mApiViewModel.getMessageList(this@MessageActivity)
    }

    private fun postDeleteMessageRequest(deleteIdList: List<Int>) {
        showLoading()
        mApiViewModel.postDeleteMessage(this@MessageActivity, deleteIdList)
    }

    private fun patchUpdateMessageStatusRequest(id: Int) {
        showLoading()
        mApiViewModel.patchUpdateMessageStatus(this@MessageActivity, id)
    }
}
