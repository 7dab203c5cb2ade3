/*
 * Invite records from the server, grouped into pending, completed and expired lists of invited
 * users. Each list may be null when the JSON sends null. Each user carries contact fields, a type
 * and a sub-account count.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 邀请记录, split by state.
 */
data class InviteRecord(
    @SerializedName("pending_users") val pendingUserList: List<InviteRecordUser>? = mutableListOf(),
    @SerializedName("completed_users") val completedUserList: List<InviteRecordUser>? = mutableListOf(),
    @SerializedName("expired_users") val expiredUserList: List<InviteRecordUser>? = mutableListOf()
) {
    data class InviteRecordUser(
        @SerializedName("username") val username: String? = "",
        @SerializedName("mobile") val mobile: String? = "",
        @SerializedName("email") val email: String? = "",
        @SerializedName("type") val type: Int = 0, // 用户类型，2：工业用户
        @SerializedName("num_of_subaccount") val numOfSubAccount: Int = 0
    ) {
        /**
         * True only for type 2; any other value, including the default 0, is not industry.
         */
        val isIndustry: Boolean
            get() = type == TYPE_INDUSTRY

        companion object {
            private const val TYPE_INDUSTRY = 2
        }
    }
}
