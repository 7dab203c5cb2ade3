/*
 * Maps a sales-commission response from JSON through Gson into a summary block plus a private list
 * of commission records. Callers reach the records only through three computed properties: the
 * whole list, or the records filtered by user type code 1 or 2. The filtered properties rebuild a
 * new list on every access, so each read costs a full scan.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON keep these values.
 */
data class SellAchievement(
    @SerializedName("analytics")
    val analytics: SellAchievementAnalytics = SellAchievementAnalytics(),
    @SerializedName("commission_records")
    private val commissionRecordList: List<SellAchievementOrders> = arrayListOf(),
) {

    data class SellAchievementAnalytics(
        @SerializedName("total_commission")
        val totalCommission: Float = 0f,
        @SerializedName("num_of_personal_users")
        val numOfPersonalUsers: Int = 0,
        @SerializedName("num_of_company_users")
        val numOfCompanyUsers: Int = 0,
        @SerializedName("num_of_subaccounts")
        val numOfSubAccounts: Int = 0,
        @SerializedName("personal_users_total_amount")
        val personalCostTotal: Float = 0f,
        @SerializedName("company_users_total_amount")
        val industryCosTotal: Float = 0f,
    )

    /**
     * One commission record; its userType decides which filtered list it lands in.
     */
    data class SellAchievementOrders(
        @SerializedName("user_name")
        val username: String = "",
        @SerializedName("user_type")
        val userType: Int = 0,
        @SerializedName("paid_at")
        val paidAt: Long = 0,
        @SerializedName("amount")
        val amount: Float = 0f,
        @SerializedName("rate")
        val rate: Float = 0f,
    ) {
        /**
         * This hand-written text replaces the generated one, so it must be updated when a field is
         * added.
         */
        override fun toString(): String {
            return "SellAchievementOrders(username='$username', userType=$userType, paidAt=$paidAt, amount=$amount, rate=$rate)"
        }
    }

    companion object {
        /**
         * These codes are compared against userType; a record with any other code is left out of
         * both filtered lists but still appears in getAllOrderList.
         */
        private const val USER_TYPE_PERSONAL = 1
        private const val USER_TYPE_INDUSTRY = 2
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    val getAllOrderList: List<SellAchievementOrders>
        get() {
            return commissionRecordList
        }

    val getPersonalList: List<SellAchievementOrders>
        get() {
            val personalList = arrayListOf<SellAchievementOrders>()
            // For types [1, 2, 1, 3], this getter yields two records, the industry getter yields
            // one, and the type-3 record is in neither.
            commissionRecordList.forEach {
                if (it.userType == USER_TYPE_PERSONAL)
                    personalList.add(it)
            }

            return personalList
        }

    val getIndustryOrderList: List<SellAchievementOrders>
        get() {
            val industryList = arrayListOf<SellAchievementOrders>()
            commissionRecordList.forEach {
                if (it.userType == USER_TYPE_INDUSTRY)
                    industryList.add(it)
            }

            return industryList
        }
}
