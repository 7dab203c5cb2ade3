/*
 * Keeps the VPN's running state and the pending line list for screens to observe.
 * startListenBroadcast registers a receiver on the application for the service's activity
 * broadcasts, at most once, and asks the service to report in. The receiver maps each message code
 * to isRunning and shows a toast on start success or failure. reloadServerList replaces the
 * pending lines with those stored under current_group_line_list. onCleared unregisters the
 * receiver only if it was registered.
 */
package com.selmetro.proxy_android.viewmodel.vpn

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmetro.proxy_android.R
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.vpn.extension.toast
import com.selmetro.proxy_android.vpn.service.V2RayServiceManager

/**
 * The VPN state the screens show. isRunning follows the service's broadcasts once
 * startListenBroadcast has run, and is false until the service says otherwise.
 */
class VpnViewModel(application: Application) : AndroidViewModel(application) {

    val isRunning = MutableLiveData(false)
    val endTimeMillis = MutableLiveData<Long>()
    /** The lines chosen in LineSelectActivity, to connect next (set by MainActivity). */
    val waitingForConnectGroupLineList = MutableLiveData<List<GroupLine>?>()
    val updateUserInfo: LiveData<Any> = MutableLiveData()

    private var mListening = false

    /**
     * The receiver runs on the main thread, so it sets values directly instead of posting them.
     * Codes other than the five handled change nothing.
     */
    private val mMsgReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getIntExtra(V2RayServiceManager.EXTRA_KEY, 0)) {
                V2RayServiceManager.MSG_STATE_RUNNING -> isRunning.value = true
                V2RayServiceManager.MSG_STATE_NOT_RUNNING -> isRunning.value = false
                V2RayServiceManager.MSG_STATE_START_SUCCESS -> {
                    getApplication<Application>().toast(R.string.toast_services_success)
                    isRunning.value = true
                }
                V2RayServiceManager.MSG_STATE_START_FAILURE -> {
                    getApplication<Application>().toast(R.string.toast_services_failure)
                    isRunning.value = false
                }
                V2RayServiceManager.MSG_STATE_STOP_SUCCESS -> isRunning.value = false
            }
        }
    }

    /** Listens to the service and asks it for its state (no answer: not running). */
    fun startListenBroadcast() {
        val app = getApplication<Application>()
        // mListening stops the same receiver from being registered twice on repeated calls. The
        // register-client message below is still sent on every call.
        if (!mListening) {
            mListening = true
            val filter = IntentFilter(V2RayServiceManager.ACTION_ACTIVITY)
            // Android 13 added the export flag, and RECEIVER_NOT_EXPORTED keeps other apps'
            // broadcasts from reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(mMsgReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                app.registerReceiver(mMsgReceiver, filter)
            }
        }
        V2RayServiceManager.sendMsg2Service(app, V2RayServiceManager.MSG_REGISTER_CLIENT)
    }

    /** Reloads the stored line list as the one to connect. */
    fun reloadServerList() {
        // If the stored value is null, Gson returns null and the pending list is cleared.
        waitingForConnectGroupLineList.value = Gson().fromJson(
            MmkvSystemScopeUtil.getString("current_group_line_list"),
            object : TypeToken<List<GroupLine>>() {}.type
        )
    }

    override fun onCleared() {
        // The receiver is unregistered only when it was registered, since unregistering an unknown
        // receiver throws IllegalArgumentException.
        if (mListening) getApplication<Application>().unregisterReceiver(mMsgReceiver)
        super.onCleared()
    }
}
