/*
 * Trial state: the is_trial flag and the time the trial ends.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class TrialDetail(
    @SerializedName("end_time") val endTime: Long = 0L, // 试用结束时间（毫秒）
    @SerializedName("is_trial") val isTrial: Boolean = false
)
