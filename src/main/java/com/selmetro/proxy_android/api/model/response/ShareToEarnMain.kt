/*
 * Maps the share-to-earn home response from JSON through Gson into a coupon flag and name plus two
 * nested statistic blocks, one for invited users and one for earned commission. Every field has a
 * default, so an absent key or block leaves zeros, false or an empty string.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 分享赚钱首页响应对象
 */
data class ShareToEarnMain(
    @SerializedName("is_coupon")
    val isCoupon: Boolean = false,
    @SerializedName("coupon_name")
    val couponName: String = "",
    @SerializedName("invite_analytics")
    val inviteAnalytics: InviteAnalytic = InviteAnalytic(),
    @SerializedName("commission_analytics")
    val commissionAnalytics: CommissionAnalytics = CommissionAnalytics(),
) {
    /**
     * 用户分享后的用户统计
     */
    data class InviteAnalytic(
        @SerializedName("num_of_total_users")
        val numOfTotalUsers: Int = 0,
        @SerializedName("num_of_personal_users")
        val numOfPersonalUsers: Int = 0,
        @SerializedName("num_of_company_users")
        val numOfCompanyUsers: Int = 0,
        @SerializedName("num_of_subaccounts")
        val numOfSubAccounts: Int = 0,
    )

    /**
     * 已赚佣金统计
     */
    data class CommissionAnalytics(
        @SerializedName("total_commission")
        val totalCommission: Float = 0f,
        @SerializedName("commission_level")
        val commissionLevel: Int = 0,
        @SerializedName("commission_rate")
        val commissionRate: Int = 0,
        @SerializedName("total_amount")
        val totalAmount: Float = 0f,
    ) {
        /**
         * This hand-written text replaces the generated one, so it must be updated when a field is
         * added or renamed.
         */
        override fun toString(): String {
            return "CommissionAnalytics(totalCommission=$totalCommission, affiliateLevel=$commissionLevel, commissionRate=$commissionRate, totalAmount=$totalAmount)"
        }
    }
}
