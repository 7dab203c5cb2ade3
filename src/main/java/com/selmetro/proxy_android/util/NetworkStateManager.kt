package com.selmetro.proxy_android.util

import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.selmetro.proxy_android.fragment.HomeFragment
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import timber.log.Timber

/**
 * Process-wide holder of the connectivity flag. Get it through getInstance().
 */
class NetworkStateManager private constructor() {
    var ipAddr = ""

    @Throws(InterruptedException::class)
    fun getIpAddress(): String {
        // Create a thread to run the network operation
        val thread =
            Thread {
                try {
                    val url = URL("http://checkip.amazonaws.com/")
                    val br = BufferedReader(InputStreamReader(url.openStream()))
                    ipAddr = br.use { it.readLine() }
                } catch (e: Exception) {
                    Timber.d("getIpAddress(), Exception = " + e.message)
                }
            }

        // Start the thread
        thread.start()

        // Wait for the thread to finish
        thread.join()
        Timber.d("getIpAddress(), ipAddr = $ipAddr")
        return ipAddr
    }

    /**
     * This method is called from NetworkMonitoringUtil (network callback)
     * depending on the connectivity state either TRUE or FALSE would be passed to this method
     *
     * @param connectivityStatus - boolean
     */
    fun setNetworkConnectivityStatus(connectivityStatus: Boolean) {
        Log.d(TAG, "setNetworkConnectivityStatus() called with: connectivityStatus = [$connectivityStatus]")
        // Posted on every call, whatever the status, to re-enable the connect button and hide the
        // loading dialog.
        ThreadUtils.runOnUiThread(Runnable {
            if (HomeFragment.hasView()) HomeFragment.mConnectLayout.setClickable(true)
            Tool.dismissLoading()
        })
        // Check if it's running on the main thread or not
        // so we don't get crash when we use this from
        // a non-main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activeNetworkStatusMLD.value = connectivityStatus
        } else {
            // postValue hands the value to the main thread. If several values are posted before it
            // runs, observers only see the last one.
            activeNetworkStatusMLD.postValue(connectivityStatus)
        }
    }

    fun getNetworkConnectivityStatus(): LiveData<Boolean> {
        Log.d(TAG, "getNetworkConnectivityStatus() called")
        return activeNetworkStatusMLD
    }

    companion object {
        val TAG = "NetworkStateManager"
        private var instance: NetworkStateManager? = null

        /**
         * Synchronized so that concurrent first calls still create a single instance.
         */
        @Synchronized
        fun getInstance(): NetworkStateManager? {
            if (instance == null) {
                Log.d(TAG, "getInstance() called: Creating new instance")
                instance = NetworkStateManager()
            }
            return instance
        }

        /**
         * Holds no value until the first status is set, so observers get nothing before then.
         */
        private val activeNetworkStatusMLD: MutableLiveData<Boolean> = MutableLiveData()
    }
}
