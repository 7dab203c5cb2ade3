package com.selmetro.proxy_android.api

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every answer: code 0 is success, any other code is an error whose text is message.
 */
data class HttpResult<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T
)
