/*
 * Share data from the server: an image name and a shared URL.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class SharedQRCode(
    @SerializedName("image_name") val imageName: String? = "",
    @SerializedName("shared_url") val sharedUrl: String? = ""
)
