/*
 * Response holding the customer service target_url, empty unless the server sends one.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class CustomerServiceEntity(
    @SerializedName("target_url") val target_url: String? = ""
)
