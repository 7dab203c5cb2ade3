/*
 * One device bound to the account; deviceId is a String, the type deleteBindDevice takes.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class BindDevice(
    @SerializedName("device_id") val deviceId: String? = "",
    @SerializedName("device_brand") val deviceBrand: String? = ""
)
