/*
 * A balance transaction from the server. Its type code decides whether it counts as income or
 * outgoing, and which label string resource it shows.
 */
package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName
import com.selmetro.proxy_android.R

/**
 * 交易记录. processedAt is in seconds.
 */
data class TransactionRecord(
    @SerializedName("type") val type: Int = 0, // 1：充值；2：余额支付；3：佣金；4：退款；5：提现
    @SerializedName("amount") val amount: Float = 0f,
    @SerializedName("processed_at") val processedAt: Long = 0L
) {
    /**
     * Types 1, 3 and 4 count as income and 2 and 5 as outgoing; any other code is neither.
     */
    fun isIncome(): Boolean = type == TYPE_DEPOSIT || type == TYPE_COMMISSION || type == TYPE_REFUND

    fun isOutcome(): Boolean = type == TYPE_PAYMENT || type == TYPE_WITHDRAW

    /**
     * Any code outside 1 to 4 gets the withdraw label, so an unknown type 7 or the default 0 reads
     * as withdraw.
     */
    val getTypeName: Int
        get() = when (type) {
            TYPE_DEPOSIT -> R.string.text_deposit
            TYPE_PAYMENT -> R.string.text_balance_payment
            TYPE_COMMISSION -> R.string.text_commission_income
            TYPE_REFUND -> R.string.text_refund
            else -> R.string.text_withdraw
        }

    companion object {
        private const val TYPE_DEPOSIT = 1
        private const val TYPE_PAYMENT = 2
        private const val TYPE_COMMISSION = 3
        private const val TYPE_REFUND = 4
        private const val TYPE_WITHDRAW = 5
    }
}
