package com.selmetro.proxy_android.api

import com.google.gson.annotations.SerializedName

/**
 * One entry of the "message" array of an error body.
 */
data class NewJsonError(
    @SerializedName("message") val message: String = ""
)
