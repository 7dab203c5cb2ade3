package com.selmetro.proxy_android.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * 消息. The adapter marks a message read locally through isRead.
 */
data class MessageData(
    @SerializedName("message_id") val messageId: Int = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("remark") val remark: String? = "",
    @SerializedName("send_time") private val sendTime: Long? = 0L, // 发送时间（秒）
    @SerializedName("img_file") val imgFile: String? = ""
) {
    /** Not part of equals / hashCode: a message is a key of the adapter's check map while it is marked read. */
    @SerializedName("is_read") var isRead: Boolean? = false

    val getSendTime: Long?
        get() = sendTime?.times(1000)
}
