/*
 * Sets up process-wide services when the application starts, and keeps crash-reporting and
 * network-watching hooks running for its lifetime. onCreate runs in a fixed order: ad preferences
 * and the ads SDK, MMKV and refresh-layout defaults, Firebase, the RxJava and uncaught-exception
 * handlers, network monitoring, a brand- or process-dependent block for screen adaptation,
 * permissions, popups and the device ID, and finally a connectivity callback. Exceptions from
 * RxJava, from main-thread messages and from threads without their own handler can all end in
 * uncaughtException, which logs them and records them with Crashlytics. When a network is lost, a
 * broadcast asks the VPN service to stop unless the kill-switch preference is on.
 */
package com.selmetro.proxy_android

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.selmetro.proxy_android.custom.DynamicTimeFormat
import com.selmetro.proxy_android.listener.OnExceptionListener
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.util.NetworkMonitoringUtil
import com.yy.baselibrary.util.FunctionUtil
import com.yy.baselibrary.util.Logger
import com.yy.baselibrary.util.SharedPreferencesHelper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.util.Locale
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog
import me.jessyan.autosize.utils.ScreenUtils
import timber.log.Timber

/**
 * Implementing OnExceptionListener gives the looper catch block and the default thread handler one
 * shared reporting method.
 */
class YFApplication : MultiDexApplication(), OnExceptionListener {

    companion object {
        private const val NOTIFICATION_PENDING_INTENT_STOP_V2RAY: Int = 1
        private const val BRAND_HUAWEI: String = "HUAWEI"

        /**
         * Both are lateinit and bound to the private "AD_SETTING" file in onCreate, so reading
         * them before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var profilePreferences: SharedPreferences
        lateinit var profileEditor: SharedPreferences.Editor

        /**
         * Assigned in the init block, so context can be read as soon as the application object
         * exists, even before onCreate.
         */
        private lateinit var mContext: Context
        val context: Context
            get() = mContext

        /**
         * Written only in the main-process branch of onCreate; on BRAND_HUAWEI devices it stays
         * empty and the ID goes only to MmkvSystemScopeUtil.
         */
        var g_deviceId: String = ""
        val ERROR_VALUE = -999
    }

    /**
     * Stores the instance itself, because applicationContext is not yet available while the
     * constructor runs.
     */
    init {
        mContext = this
    }

    /**
     * Only logs and records the throwable and returns; it neither rethrows nor ends the process,
     * so the caller decides what happens next.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("/////UncaughtException", "" + throwable.message)
        //Firebase崩潰記錄
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun onCreate() {
        super.onCreate()
        profilePreferences = getSharedPreferences("AD_SETTING", Context.MODE_PRIVATE)
        profileEditor = profilePreferences.edit()

        // A failure in MobileAds.initialize is caught so the rest of onCreate still runs;
        // setAdTestDeviceId is skipped in that case.
        try {
            MobileAds.initialize(this) { }
            setAdTestDeviceId()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        MMKV.initialize(mContext)
        initLayoutSetting()

        // Firebase errors are only logged, and later Crashlytics calls in uncaughtException depend
        // on this initialization.
        try {
            Firebase.initialize(applicationContext)
        } catch (e: Exception) {
            Log.e("/////", "" + e.message)
        }

        // Both handlers are installed before the later setup steps, so RxJava and thread
        // exceptions raised from here on are reported.
        setRxJavaErrorHandler()
        setupExceptionHandler()

        //檢查網路狀態有無回報
        NetworkMonitoringUtil(applicationContext).apply {
            this.checkNetworkState()
            this.registerNetworkCallbackEvents()
        }
        // The comparison is exact and case-sensitive. Matching devices take this branch in every
        // process and skip Utils.init, the AutoSize setup and g_deviceId. Other devices run the
        // next branch only in the main process, where getProcessName() equals packageName.
        if (Build.BRAND == BRAND_HUAWEI) {
            /**
             * Android Q分区存储下，按照以下代码配置局部Scoped Storage
             */
            XXPermissions.setScopedStorage(true)

            XPopup.setAnimationDuration(300)

            // 初始化 MMKV屬於 K/V 儲存，類似於SP/DataStore
            MmkvLoginScopeUtil.init(mContext)
            MmkvSystemScopeUtil.init(mContext)

            //取得装置ID
            val id = if (FunctionUtil.getDeviceId(mContext).isNullOrEmpty()) {
                //裝置ID為空時改用ANDROID_ID
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            } else {
                //取得裝置ID
                FunctionUtil.getDeviceId(mContext)
            }
            MmkvSystemScopeUtil.setDeviceID(id)
        } else if (packageName == getProcessName()) {
            Utils.init(this)
            // Scales layouts by width against a 375 x 812 dp design, so a view declared 375dp wide
            // spans the full screen width on any device.
            AutoSizeConfig.getInstance()
                .setBaseOnWidth(true)
                .setDesignWidthInDp(375) // 设置 BaseSize
                .setDesignHeightInDp(812)
                .setOnAdaptListener(object: onAdaptListener {
                    override fun onAdaptBefore(target: Any, activity: Activity?) {
                        // Screen size is re-read from the activity before each adaptation, so
                        // width and height follow rotation instead of keeping the startup values.
                        AutoSizeConfig.getInstance().screenWidth =
                            ScreenUtils.getScreenSize(activity)[0]
                        AutoSizeConfig.getInstance().screenHeight =
                            ScreenUtils.getScreenSize(activity)[1]
                        AutoSizeLog.d(
                            String.format(
                                Locale.ENGLISH,
                                "%s onAdaptBefore!",
                                target.javaClass.name
                            )
                        )
                    }

                    override fun onAdaptAfter(target: Any, activity: Activity?) {
                        AutoSizeLog.d(
                            String.format(
                                Locale.ENGLISH,
                                "%s onAdaptAfter!",
                                target.javaClass.name
                            )
                        )
                    }
                })

            /**
             * Android Q分区存储下，按照以下代码配置局部Scoped Storage
             */
            XXPermissions.setScopedStorage(true)

            XPopup.setAnimationDuration(300)

            // 初始化 MMKV屬於 K/V 儲存，類似於SP/DataStore
            MmkvLoginScopeUtil.init(mContext)
            MmkvSystemScopeUtil.init(mContext)

            //取得装置ID
            val id: String = if (FunctionUtil.getDeviceId(mContext).isNullOrEmpty()) {
                //裝置ID為空時改用ANDROID_ID
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).also {
                    Timber.d("onCreate(), id1 = $it")
                }
            } else {
                //取得裝置ID
                FunctionUtil.getDeviceId(mContext).also {
                    Timber.d("onCreate(), id2 = $it")
                }
            }
            g_deviceId = id
            MmkvSystemScopeUtil.setDeviceID(id)
        }

        // Runs on every device and in every process after the branch above.
        registerNetworkDetector()
    }

    private fun setAdTestDeviceId() {
        // Ad requests from the listed device are served as test ads; the configuration applies to
        // every later request made through MobileAds.
        val testDeviceIds = listOf("2ED0BFBE2EF6FB99AB399ADB31C32D19")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
    }

    private fun initLayoutSetting() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        //配置刷新组件
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableAutoLoadMore(true)//是否启用列表惯性滑动到底部时自动加载更多
            layout.setEnableOverScrollDrag(true)//是否启用越界拖动（仿苹果效果）
            layout.setEnableOverScrollBounce(true)//是否启用越界回弹
            layout.setDisableContentWhenLoading(false)//是否在加载的时候禁止内容的一切手势操作
            layout.setDisableContentWhenRefresh(false)//是否在刷新的时候禁止内容的一切手势操作
            layout.setEnableLoadMoreWhenContentNotFull(false)//是否在列表不满一页时候开启上拉加载功能
            layout.setEnableFooterFollowWhenNoMoreData(true)//是否在全部加载结束之后Footer跟随内容
            layout.setEnableScrollContentWhenRefreshed(true)
            layout.setEnableScrollContentWhenLoaded(true)//是否在加载更多完成之后滚动内容显示新数据
            layout.setEnableFooterTranslationContent(true)//拖动Footer时是否平移内容
            layout.setEnableHeaderTranslationContent(true)//拖动Header时是否平移内容

            layout.setPrimaryColorsId(
                android.R.color.transparent,
                R.color.color666666,
                android.R.color.transparent
            )
            // A drag rate of 0.7 moves content 0.7 px per px of finger travel. A max drag rate of
            // 4 lets the 50dp header be pulled to 200dp and the 45dp footer to 180dp.
            layout.setDragRate(0.7f)
                .setReboundDuration(500)
                .setHeaderMaxDragRate(4f)//Header最大拖动比率
                .setHeaderHeight(50f)
                .setFooterMaxDragRate(4f)//Footer最大拖动比率
                .setFooterHeight(45f) //Footer高度
        }
        //全局设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).setTimeFormat(DynamicTimeFormat("更新于 %s"))
        }

        //全局设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    private fun setRxJavaErrorHandler() {
        // Receives errors that RxJava cannot deliver to a subscriber. For example, an
        // UndeliverableException wrapping an IOException from a disposed network call is unwrapped
        // and then dropped. NullPointerException, IllegalArgumentException and
        // IllegalStateException are passed to the current thread's handler; on a thread with no
        // handler of its own, that reaches the default handler set in setupExceptionHandler.
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            var throwable = e
            // An UndeliverableException is unwrapped first, and the types below are checked on
            // its cause.
            if (throwable is UndeliverableException) {
                throwable = throwable.cause!!
                Log.d("/////RxJavaError", "UndeliverableException=$throwable")
            }
            if (throwable is IOException) {
                // fine, irrelevant network problem or API that throws on cancellation
                return@setErrorHandler
            } else if (throwable is InterruptedException) {
                // fine, some blocking code was interrupted by a dispose call
                return@setErrorHandler
            } else if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                // that's likely a bug in the application
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), throwable)
            } else if (throwable is IllegalStateException) {
                // that's a bug in RxJava or in a custom operator
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), throwable)
            }
            // Reached by every type not returned above, including those already passed to the
            // thread's handler.
            Log.d("/////RxJavaError", "Unknown exception=$throwable")
        }
    }

    //監聽VPN/Wi-Fi/行動網路的連線狀態, 斷線時停止VPN服務
    private fun registerNetworkDetector() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A request with several transport types matches a network that has any one of them, so
        // VPN, Wi-Fi and cellular networks are all tracked.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Logger.d("網路連上")
                }

                // Fires for each matching network that goes away. Losing Wi-Fi while cellular
                // stays up still calls stopVPNService.
                override fun onLost(network: Network) {
                    Logger.d("網路斷了")
                    stopVPNService(applicationContext)
                }
            })
    }

    private fun stopVPNService(context: Context) {
        // Acts only while a VPN network is still reported connected; when the kill-switch
        // preference is true, the service is left running.
        if (NetworkMonitoringUtil.isVPNNetworkConnected(context)) {
            //is_kill_switch_open 是否開啟killSwitch功能
            val isKillSwitchOpen = SharedPreferencesHelper.getInstance()
                .getSPBoolean(context, "is_kill_switch_open")
            if (isKillSwitchOpen) {
                return
            }
            // Setting the package limits the broadcast to this app's receivers. The receiver reads
            // the "key" extra. Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent
            // across calls.
            val intent = Intent("com.selmetro.proxy_android.action.service")
            intent.setPackage("com.selmetro.proxy_android")
            intent.putExtra("key", 4)
            PendingIntent.getBroadcast(
                context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
                .send()
        }
    }

    //全域監聽App異常
    private fun setupExceptionHandler() {
        // The posted runnable takes over the main thread's message loop. Looper.loop() runs inside
        // try, so an exception from any main-thread message is caught and reported, and the while
        // loop resumes dispatching instead of ending the process. Because it is posted, it starts
        // only after onCreate finishes.
        Handler(Looper.getMainLooper()).post {
            while (true) {
                try {
                    Looper.loop()
                } catch (throwable: Throwable) {
                    val currentThread = Looper.getMainLooper().thread
                    uncaughtException(currentThread, throwable)
                }
            }
        }

        //未捕捉異常的最後一道防線
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            uncaughtException(
                t,
                e
            )
        }
    }
}
