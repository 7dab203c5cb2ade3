// Stand-in for Google Mobile Ads' rewarded ads (com.google.android.gms.ads.rewarded): load() hands
// back a blank ad (an empty ad unit id fails to load); show() covers the activity with a blank
// full-screen dialog, grants one reward after PLAY_MILLIS and closes; Back before then closes it
// without the reward. The FullScreenContentCallback hears shown / dismissed / failed to show.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        if (activity.isFinishing) {
            fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError(1, "The activity is finishing.", DOMAIN))
            return
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(View(activity))
        dialog.setOnDismissListener { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
        dialog.show()
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        Handler(activity.mainLooper).postDelayed({
            if (dialog.isShowing) {
                listener.onUserEarnedReward(RewardItem(1, "reward"))
                dialog.dismiss()
            }
        }, PLAY_MILLIS)
    }

    companion object {
        const val PLAY_MILLIS = 1000L
        private const val DOMAIN = "com.google.android.gms.ads"

        /** Answers on the main thread. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) {
            Handler(context.mainLooper).post {
                if (adUnitId.isBlank()) callback.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit id.", DOMAIN))
                else callback.onAdLoaded(RewardedAd())
            }
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

class RewardItem(val amount: Int, val type: String) {
    override fun toString() = "RewardItem(amount=$amount, type=$type)"
}
