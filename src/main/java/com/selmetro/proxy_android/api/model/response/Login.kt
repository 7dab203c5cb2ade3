/*
 * Login response carrying the token string read from JSON key token.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("token") val token: String? = ""
)
