/*
 * Watches Wi-Fi and VPN networks through a ConnectivityManager callback and passes each change to
 * the shared NetworkStateManager and to HomeFragment's UI. The constructor builds the request and
 * looks up both managers. registerNetworkCallbackEvents must then be called before onAvailable or
 * onLost can fire. Each callback first fetches the public IP from an external plain-text service,
 * which blocks the callback thread. It then posts the IP and VPN state to the UI thread and
 * reports the connectivity flag. The companion offers stateless checks on the active network.
 */
package com.selmetro.proxy_android.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.selmetro.proxy_android.fragment.HomeFragment
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import timber.log.Timber

class NetworkMonitoringUtil(context: Context) :
    ConnectivityManager.NetworkCallback() {
    val TAG = "NetworkMonitoringUtil"
    /**
     * Written by the worker thread in getIpAddress and read after join; a failed request leaves
     * the previous value in place, so the last known address is returned.
     */
    var ipAddr = ""

    /**
     * The request runs on a new thread but is joined at once, so the caller still waits for the
     * full round trip; the service answers with the public address as one line.
     */
    fun getIpAddress(): String  {
        // Create a thread to run the network operation
        val thread =
            Thread {
                try {
                    val url = URL("http://checkip.amazonaws.com/")
                    BufferedReader(InputStreamReader(url.openStream())).use { br ->
                        ipAddr = br.readLine()
                    }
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
     * Fires for each network matching mNetworkRequest, so a device with both Wi-Fi and a VPN up
     * can get two calls in a row.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.d(TAG, "onAvailable() called: Connected to network")

        val ipAddress = getIpAddress()
        ThreadUtils.runOnUiThread {
            //update UI
            HomeFragment.mHomeApiViewModel.myIP.value = ipAddress
            if (HomeFragment.hasView()) HomeFragment.setVpnState(true, HomeFragment.binding)
        }
        // NetworkStateManager picks setValue or postValue itself based on the current thread, so
        // this can be called from the callback thread.
        mNetworkStateManager.setNetworkConnectivityStatus( /* connectivityStatus = */true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Log.e(TAG, "onLost() called: with: Lost network connection")

        // The request is made after the network is gone; if it fails, the address from the
        // previous fetch is shown again.
        val ipAddress = getIpAddress()
        ThreadUtils.runOnUiThread {
            //update UI
            HomeFragment.mHomeApiViewModel.myIP.value = ipAddress
            if (HomeFragment.hasView()) HomeFragment.setVpnState(false, HomeFragment.binding)
        }
        mNetworkStateManager.setNetworkConnectivityStatus( /* connectivityStatus = */false)
    }

    fun registerNetworkCallbackEvents() {
        Log.d(TAG, "registerNetworkCallbackEvents() called")
        // Callbacks only start after this call, and ConnectivityManager rejects registering the
        // same callback object twice.
        mConnectivityManager.registerNetworkCallback(mNetworkRequest, this)
    }

    fun checkNetworkState() {
        try {
            // One-shot check: true only when an active network exists and reports connected; an
            // exception leaves the last reported status unchanged.
            val activeNetwork = mConnectivityManager.activeNetworkInfo
            mNetworkStateManager.setNetworkConnectivityStatus(
                activeNetwork != null && activeNetwork.isConnected
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val TAG: String = NetworkMonitoringUtil::class.java.simpleName

        fun getVPNNetworkInfo(context: Context): NetworkInfo? {
            val connMgr =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connMgr.getNetworkInfo(ConnectivityManager.TYPE_VPN)
        }

        fun isVPNNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }

        /**
         * Accepts VPN, Wi-Fi or cellular transports; an active Ethernet-only network, for example,
         * returns false.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities: NetworkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }

        /**
         * Unlike the instance method, this runs on the calling thread and returns an empty string
         * on any failure instead of a cached value.
         */
        fun getIpAddress(): String {
            val url = URL("http://checkip.amazonaws.com")
            var bufferedReader: BufferedReader? = null
            return try {
                bufferedReader = BufferedReader(
                    InputStreamReader(
                        url.openStream()
                    )
                )
                bufferedReader.readLine() // you get the IP as a String
            } catch (e: Exception) {
                ""
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                bufferedReader?.close()
            }
        }
    }


    private val mNetworkRequest: NetworkRequest
    private val mConnectivityManager: ConnectivityManager
    private val mNetworkStateManager: NetworkStateManager

    init {
        // Removing NET_CAPABILITY_NOT_VPN lets VPN networks match, and the two transport types are
        // alternatives, so any Wi-Fi or VPN network satisfies the request.
        mNetworkRequest = NetworkRequest.Builder()
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .build()
        mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getInstance creates the singleton on first use, so the !! cannot fail here.
        mNetworkStateManager = NetworkStateManager.getInstance()!!
    }
}
