/*
 * A feedback category from the server: its numeric id and name.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class FeedbackType(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = ""
)
