/*
 * One advertisement, an image file reference and the URL it links to, parcelable for passing
 * between screens.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Advertisement(
    @SerializedName("img_file") val imgFile: String? = "",
    @SerializedName("url") val url: String = ""
) : Parcelable
