/*
 * Holds the service limits and feature flags for a user, filled by Gson from snake_case JSON keys
 * and made Parcelable so Android components can pass it between them. writeToParcel flattens every
 * field into the parcel in one fixed order, and Creator.createFromParcel reads the values back in
 * exactly that order before calling the constructor positionally. Adding, removing or reordering a
 * field means changing the constructor, the writer and the reader together, or every later read
 * picks up the wrong value. The companion CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and keys absent
 * from the JSON keep these defaults. The list fields are nullable because an explicit JSON null
 * can still set them to null.
 */
data class UserService(
    @SerializedName("is_bandwidth") val isBandWidth: Boolean = false,
    @SerializedName("bandwidth_up") val bandwidthUp: Int = 0,
    @SerializedName("bandwidth_down") val bandwidthDown: Int = 0,

    @SerializedName("is_flow") val isFlow: Boolean = false,
    @SerializedName("usable_flow") val usableFlow: Int = 0,
    @SerializedName("usable_flow_unit") val usableFlowUnit: Int = 0,
    @SerializedName("usable_flow_period") val usableFlowPeriod: Int = 0,

    @SerializedName("line_release_time") val lineReleaseTime: Long = 0L,
    @SerializedName("line_release_time_unit") val lineReleaseTimeUnit: Int = 0,

    @SerializedName("is_line") val isLine: Boolean = false,
    @SerializedName("line_group") val lineGroup: ArrayList<Int>? = ArrayList(),
    @SerializedName("line_type") val lineType: ArrayList<Int>? = ArrayList(),

    //    IP
    @SerializedName("is_ip") val isIp: Boolean = false,
    @SerializedName("ip_type") val ipType: ArrayList<Int>? = ArrayList(),
    @SerializedName("ip_usage") val ipUsage: ArrayList<Int>? = ArrayList(),
    @SerializedName("num_of_ip") val numOfIp: Int = 0,

    //    端口
    @SerializedName("is_port") val isPort: Boolean = false,
    @SerializedName("port_limit") val portLimit: Int = 0,

    //    DNS
    @SerializedName("is_dns") val isDns: Boolean = false,
    @SerializedName("dns_type") val dnsType: ArrayList<Int>? = ArrayList(),

    @SerializedName("num_of_dns") val numOfDns: Int = 0,

    //    连接和设备
    @SerializedName("is_num_of_devices") val isNumOfDevices: Boolean = false,

    @SerializedName("is_num_of_connections") val isNumOfConnections: Boolean = false,
    @SerializedName("num_of_connections") val numOfConnections: Int = 0,

    //    多跳
    @SerializedName("is_multihop") val isMultihop: Boolean = false,
    @SerializedName("num_of_hops") val numOfHops: Int = 0,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isBandWidth) 1 else 0)
        parcel.writeInt(bandwidthUp)
        parcel.writeInt(bandwidthDown)
        parcel.writeInt(if (isFlow) 1 else 0)
        parcel.writeInt(usableFlow)
        parcel.writeInt(usableFlowUnit)
        parcel.writeInt(usableFlowPeriod)
        // The only Long field is written with writeLong, so the reader must call readLong at the
        // same position or every value after it is misread.
        parcel.writeLong(lineReleaseTime)
        parcel.writeInt(lineReleaseTimeUnit)
        parcel.writeInt(if (isLine) 1 else 0)
        // Lists are written as a presence flag, then the size and the elements
        if (lineGroup == null) {
            // A null list writes only 0 and an empty list writes 1 then 0, so null and empty stay
            // distinct after a round trip. For example, lineGroup [3, 7] writes 1, 2, 3, 7.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineGroup.size)
            for (value in lineGroup) {
                parcel.writeInt(value)
            }
        }
        if (lineType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineType.size)
            for (value in lineType) {
                parcel.writeInt(value)
            }
        }
        // isIp sits between the line lists and the IP lists, and the reader expects it at that
        // same point.
        parcel.writeInt(if (isIp) 1 else 0)
        if (ipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ipType.size)
            for (value in ipType) {
                parcel.writeInt(value)
            }
        }
        if (ipUsage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ipUsage.size)
            for (value in ipUsage) {
                parcel.writeInt(value)
            }
        }
        parcel.writeInt(numOfIp)
        parcel.writeInt(if (isPort) 1 else 0)
        parcel.writeInt(portLimit)
        parcel.writeInt(if (isDns) 1 else 0)
        if (dnsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dnsType.size)
            for (value in dnsType) {
                parcel.writeInt(value)
            }
        }
        parcel.writeInt(numOfDns)
        parcel.writeInt(if (isNumOfDevices) 1 else 0)
        parcel.writeInt(if (isNumOfConnections) 1 else 0)
        parcel.writeInt(numOfConnections)
        parcel.writeInt(if (isMultihop) 1 else 0)
        parcel.writeInt(numOfHops)
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Reads the values written by writeToParcel in the same sequence, so its steps mirror that
    // method one for one.
    class Creator : Parcelable.Creator<UserService> {
        override fun createFromParcel(parcel: Parcel): UserService {
            val isBandWidth = parcel.readInt() != 0
            val bandwidthUp = parcel.readInt()
            val bandwidthDown = parcel.readInt()
            val isFlow = parcel.readInt() != 0
            val usableFlow = parcel.readInt()
            val usableFlowUnit = parcel.readInt()
            val usableFlowPeriod = parcel.readInt()
            val lineReleaseTime = parcel.readLong()
            val lineReleaseTimeUnit = parcel.readInt()
            val isLine = parcel.readInt() != 0
            // A flag of 0 yields null. Otherwise the next int is the element count and that many
            // ints follow. ArrayList(size) only presizes the capacity, and the list still starts
            // empty until repeat fills it.
            val lineGroup: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) { list.add(parcel.readInt()) }
                list
            }
            val lineType: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) { list.add(parcel.readInt()) }
                list
            }
            val isIp = parcel.readInt() != 0
            val ipType: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) { list.add(parcel.readInt()) }
                list
            }
            val ipUsage: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) { list.add(parcel.readInt()) }
                list
            }
            val numOfIp = parcel.readInt()
            val isPort = parcel.readInt() != 0
            val portLimit = parcel.readInt()
            val isDns = parcel.readInt() != 0
            val dnsType: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                repeat(size) { list.add(parcel.readInt()) }
                list
            }
            val numOfDns = parcel.readInt()
            val isNumOfDevices = parcel.readInt() != 0
            val isNumOfConnections = parcel.readInt() != 0
            val numOfConnections = parcel.readInt()
            val isMultihop = parcel.readInt() != 0
            val numOfHops = parcel.readInt()
            // The arguments are positional, so their order must match the primary constructor's
            // parameter order exactly.
            return UserService(
                isBandWidth, bandwidthUp, bandwidthDown, isFlow, usableFlow, usableFlowUnit,
                usableFlowPeriod, lineReleaseTime, lineReleaseTimeUnit, isLine, lineGroup, lineType, isIp, ipType,
                ipUsage, numOfIp, isPort, portLimit, isDns, dnsType, numOfDns, isNumOfDevices, isNumOfConnections,
                numOfConnections, isMultihop, numOfHops
            )
        }

        /**
         * Returns an array of nulls with the requested length, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<UserService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserService> = Creator()
    }
}
