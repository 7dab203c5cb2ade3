/*
 * Loads and shows Google Mobile Ads rewarded ads, then applies the reward to the home screen
 * state. The loaded ad is kept in a companion field, so every instance shares it. A successful
 * load fills the field, and a failed load clears it. A show sets full-screen callbacks, and after
 * dismissal or a failure to show, those callbacks clear the field and start a new load. If no ad
 * is ready when show is called, it only starts a load, and the caller must call show again later.
 */
package com.selmetro.proxy_android.vpn.util

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lxj.xpopup.XPopup
import com.selmetro.proxy_android.dialog.AdAwardedPopup
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.proxy_android.fragment.HomeFragment.Companion.advert_free_duration
import com.selmetro.proxy_android.fragment.HomeFragment.Companion.advert_use_limit
import com.selmetro.proxy_android.fragment.HomeFragment.Companion.mHomeApiViewModel
import com.selmetro.proxy_android.fragment.HomeFragment.Companion.remainderTime

import timber.log.Timber

class MyRewardedAds(private val activity: Activity) {
    companion object {
        /**
         * Null means no ad is ready. Only the load callbacks and the full-screen callbacks below
         * write this field.
         */
        private var rewardedAd: RewardedAd? = null
    }

    fun loadRewardedAds(adUnitIdL: String) {
        Timber.d("loadRewardedAds(), adUnitIdL = $adUnitIdL ")
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The load is asynchronous: this call returns at once, and a callback sets the field
        // later.
        RewardedAd.load(activity, adUnitIdL, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(_rewardedAd: RewardedAd) {
                Timber.d("loadRewardedAds(), onAdLoaded()---------")
                rewardedAd = _rewardedAd
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.d("loadRewardedAds(), onAdFailedToLoad()---------")
                rewardedAd = null
            }
        })
    }

    fun showRewardedAds(adUnitIdL: String, afterCodeRewardCoin: (RewardItem) -> Unit) {
        if (rewardedAd != null) {
            // The callback is set before show so that dismissal and a failure to show are both
            // handled.
            rewardedAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Timber.d("showRewardedAds(), onAdShowedFullScreenContent()---------")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        Timber.d("showRewardedAds(), onAdDismissedFullScreenContent()---------")
                        rewardedAd = null
                        loadRewardedAds(adUnitIdL)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Timber.d("showRewardedAds(), onAdFailedToShowFullScreenContent()---------")
                        rewardedAd = null
                        loadRewardedAds(adUnitIdL)
                    }
                }
            // This lambda runs when the user earns the reward. It raises the play count by one,
            // updates the home screen, adds ad time and then opens the award popup.
            rewardedAd!!.show(activity) { rewardItem ->
                mHomeApiViewModel.adPlayCnt.value = mHomeApiViewModel.adPlayCnt.value!! + 1
                Timber.d("showRewardedAds(), adPlayCnt = ${mHomeApiViewModel.adPlayCnt.value.toString()}")

                // This passes the count that was just incremented, so the home screen shows the
                // watch that just finished.
                HomeFragment.showTimesWatched(mHomeApiViewModel.adPlayCnt.value!!)
                HomeFragment.addAdTime()

                // The popup gets remainderTime divided by 1000 and then by 60, which converts
                // milliseconds to minutes. It also gets the free duration twice, the play count
                // and the use limit.
                XPopup.Builder(activity)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isCenterHorizontal(true) //是否与中心对齐
                    .borderRadius(50F)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .isRequestFocus(true)
                    .asCustom(
                        AdAwardedPopup(
                            activity,
                            advert_free_duration,
                            remainderTime / 1000 / 60,
                            advert_free_duration,
                            mHomeApiViewModel.adPlayCnt.value!!,
                            advert_use_limit,
                        )
                    )
                    .show()
            }
        } else {
            // No ad is ready. This starts a load and returns without showing an ad, so the reward
            // code does not run on this call.
            Timber.d("showRewardedAds(), Ads is Loaded---------")
            loadRewardedAds(adUnitIdL)
        }
    }
}
