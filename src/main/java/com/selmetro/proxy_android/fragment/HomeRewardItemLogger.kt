/*
 * Logs each rewarded-ad RewardItem it receives at debug level through Timber, as a reusable
 * function object.
 */
package com.selmetro.proxy_android.fragment

import com.google.android.gms.ads.rewarded.RewardItem
import timber.log.Timber

internal object HomeRewardItemLogger : (RewardItem) -> Unit {
    override fun invoke(it: RewardItem) {
        Timber.d("tvTimesWatched, Click()" + ", it =" + it)
    }
}
