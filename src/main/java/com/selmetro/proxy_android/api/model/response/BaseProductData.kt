package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 基础套餐信息
 */
@Parcelize
data class BaseProductData(
    @SerializedName("abort_time") val abortTime: Long? = 0L // 到期时间（秒）
) : Parcelable
