package com.selmetro.proxy_android.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 父账号信息. UserInfo writes it inline and reads it back through CREATOR, so the Parcelable code
 * is written out here.
 */
data class ParentAccountInfo(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("username") val username: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(username)
    }

    class Creator : Parcelable.Creator<ParentAccountInfo> {
        override fun createFromParcel(parcel: Parcel): ParentAccountInfo =
            ParentAccountInfo(parcel.readLong(), parcel.readString())

        override fun newArray(size: Int): Array<ParentAccountInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentAccountInfo> = Creator()
    }
}
