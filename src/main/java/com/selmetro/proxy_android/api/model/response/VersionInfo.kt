/*
 * Describes a release entry from the API, parsed by Gson, with defaults when keys are missing.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class VersionInfo (
    @SerializedName("platform_id") private val platformId: Int = 0, // 平台id 1:android
    @SerializedName("version") val version: String = "", // 版本号
    @SerializedName("download_url") val downloadUrl: String = "", // 下载链接
    @SerializedName("force_update") val forceUpdate: Boolean = false // 是否强制更新
) {

    /**
     * True only when platformId is 1; since platformId is private, this flag is the way callers
     * check the platform.
     */
    val isAndroidVersion: Boolean
        get() = platformId == VERSION_ANDROID

    override fun toString(): String {
        return "VersionInfo(platformId=$platformId, version='$version', downloadUrl='$downloadUrl', forceUpdate=$forceUpdate)"
    }

    companion object {
        private const val VERSION_ANDROID = 1
    }
}
