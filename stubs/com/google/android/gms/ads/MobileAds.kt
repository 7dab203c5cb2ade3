// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad service is rebuilt. Ads
// "initialise" at once, and rewarded/RewardedAd.kt serves a blank ad, so the app's reward code runs.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler

object MobileAds {
    /** Kept as set; the blank ads of this stand-in are the same for test devices. */
    private var requestConfiguration = RequestConfiguration.Builder().build()

    /** Calls the listener on the main thread once "initialised". */
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(context.mainLooper).post { listener.onInitializationComplete() }
    }

    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }
        fun build() = RequestConfiguration(testDeviceIds)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "${javaClass.simpleName}(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

