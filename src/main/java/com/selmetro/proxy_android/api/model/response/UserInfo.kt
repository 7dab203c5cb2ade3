/*
 * Holds the account profile the API returns, parsed by Gson through the SerializedName keys, with
 * defaults so missing keys give zeros, empty strings or default nested objects. Private nullable
 * strings are read through getters that turn null into an empty string, while type and vip_level
 * are mapped to a member flag and a string resource. Parcelable support depends on writeToParcel
 * and Creator.createFromParcel handling the same fields in the same order, with an int marker
 * before each nullable nested object written inline.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selmetro.proxy_android.R
import com.yy.baselibrary.util.DateFormatManager
import java.io.Serializable

data class UserInfo(
    @SerializedName("id") val id: Long = 0L, // 用户id
    @SerializedName("type") var type: Int = 0, // 用户类型，2：工业用户
    @SerializedName("num_of_subaccount") val numOfSubAccount: Int = 0, // 子账号最大数量
    @SerializedName("num_of_subaccount_used") val numOfSubAccountUsed: Int = 0, // 已经使用的子账号数量
    @SerializedName("parent") val parent: ParentAccountInfo? = ParentAccountInfo(), // 父账号信息
    @SerializedName("username") private val username: String? = "", // 用户名
    @SerializedName("email") private val email: String? = "", // 邮箱
    @SerializedName("mobile_code") private var mobile_code: String? = "", // 电话号码国家编码
    @SerializedName("mobile_number") private var mobile_number: String? = "", // 电话号码
    @SerializedName("vip_level") val vip_level: Int = 0, // vip等级
    @SerializedName("vip_expire") val vip_expire: Long = 0L, // vip到期时间
    @SerializedName("has_base_product") private val hasBaseProduct: Boolean = false, // 是否有基础产品规格（基础套餐）
    @SerializedName("base_product") val baseProduct: BaseProductData? = BaseProductData(), // 基础套餐信息
    @SerializedName("login_ipv4") private val login_ipv4: String? = "", // 上一次登录IP
    @SerializedName("login_time") val login_time: Long = 0L, // 上一次登录时间
    @SerializedName("recommender") val recommender: String? = "", // 推荐人
    @SerializedName("uuid") val uuid: String? = "", // uuid
    @SerializedName("balance") val balance: Float = 0f, // 钱包余额
    @SerializedName("user_service") val userService: UserService? = UserService() // 用户服务信息
) : Parcelable, Serializable {

    // True only when type equals 2; setting it writes 2 for true and 1 for false, so any other
    // type value is replaced once this is assigned.
    var isIndustrialMember: Boolean
        get() = type == TYPE_INDUSTRIAL_MEMBER // 是否是工业用户
        set(value) {
            type = if (value) TYPE_INDUSTRIAL_MEMBER else TYPE_PERSONAL_MEMBER
        }

    val isHasBaseProduct: Boolean
        get() = hasBaseProduct


    // A null username becomes an empty string; getEmail, getMobileCode, getMobileNumber and
    // getLoginIpv4 follow the same rule.
    val getUsername: String
        get() = username ?: ""

    val getEmail: String
        get() = email ?: ""

    var getMobileCode: String
        get() = mobile_code ?: ""
        set(value) {
            mobile_code = value
        }

    var getMobileNumber: String
        get() = mobile_number ?: ""
        set(value) {
            mobile_number = value
        }


    // vip等级
    val getVipLevelTextId: Int
        get() = when (vip_level) {
            // Any level outside 1 to 3, including the default 0, falls back to
            // text_vip_level_zero; for example vip_level 2 gives text_vip_level_two.
            VIP_LEVEL_COMMON_MEMBER -> R.string.text_vip_level_one // vip等级 1:普通会员；2：高级会员；3：VIP会员；
            VIP_LEVEL_PREMIUM_MEMBER -> R.string.text_vip_level_two
            VIP_LEVEL_VIP_MEMBER -> R.string.text_vip_level_three
            else -> R.string.text_vip_level_zero
        }

    // Gives an empty string when baseProduct or its abortTime is null; otherwise abortTime is
    // multiplied by 1000 before formatting, so 5 is passed as 5000.
    val getAbortTime: String
        get() = baseProduct?.abortTime?.let { DateFormatManager.getSlashDateWithoutTimeText(it * 1000) } ?: ""

    val getLoginIpv4: String
        get() = login_ipv4 ?: ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeInt(numOfSubAccount)
        parcel.writeInt(numOfSubAccountUsed)
        // The 0 or 1 marker tells createFromParcel whether ParentAccountInfo fields follow, since
        // parent is written inline without its class name.
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        }
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(mobile_code)
        parcel.writeString(mobile_number)
        parcel.writeInt(vip_level)
        parcel.writeLong(vip_expire)
        // Stored as an int; createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (hasBaseProduct) 1 else 0)
        // Unlike parent and userService, baseProduct goes through writeParcelable, so it is read
        // back with readParcelable rather than a CREATOR.
        parcel.writeParcelable(baseProduct, flags)
        parcel.writeString(login_ipv4)
        parcel.writeLong(login_time)
        parcel.writeString(recommender)
        parcel.writeString(uuid)
        parcel.writeFloat(balance)
        if (userService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userService?.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments are read positionally in writeToParcel's order; changing a field on one
            // side only shifts every later read.
            return UserInfo(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ParentAccountInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readParcelable(UserInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() != 0) UserService.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()

        private const val TYPE_PERSONAL_MEMBER = 1 // 用户类型，1：个人用户
        private const val TYPE_INDUSTRIAL_MEMBER = 2 // 用户类型，2：工业用户

        private const val VIP_LEVEL_COMMON_MEMBER = 1 // vip等级 1:普通会员
        private const val VIP_LEVEL_PREMIUM_MEMBER = 2 // 2：高级会员
        private const val VIP_LEVEL_VIP_MEMBER = 3 // 3：VIP会员

    }
}
