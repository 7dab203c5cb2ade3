/*
 * Holds one line record that Gson fills from API JSON using the SerializedName keys, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes every field into a
 * Parcel and CREATOR reads them back in the same order and with the same types. The nested
 * GroupLineNodesData entries use their own writeToParcel and CREATOR pair inside that same stream.
 * Computed properties turn the raw type and area code into Android resource ids, and each node
 * maps its numeric protocol code to a protocol name. name, isFavourite, isAllowConnection and
 * latency are vars, so a shared instance can change after parsing.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selmetro.proxy_android.R
import java.util.Locale

/**
 * Every constructor parameter has a default, so the class can also be built with no arguments.
 * latency has no SerializedName, so Gson matches it by its field name "latency"; it is also the
 * last value in the Parcel layout.
 */
data class GroupLine(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("created_at")
    val createdAt: Long =  0,
    @SerializedName("deleted_at")
    val deletedAt: Long = 0,
    @SerializedName("group")
    val group: Int = 0,
    @SerializedName("type")
    private val type: Int =0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("lang")
    val lang: String? = "",
    @SerializedName("area_code")
    val areaCode: String? = "",
    @SerializedName("addr")
    val serverAddress: String? = "",
    @SerializedName("chg_ore_frq")
    val changeIpFrequency: Int = 0,
    @SerializedName("out_type")
    val outType: Int = 0,
    @SerializedName("vip_level")
    val vipLevelList: List<Int> = ArrayList(),
    @SerializedName("is_personal")
    val isPersonal: Boolean = false,
    @SerializedName("is_company")
    val isCompany: Boolean = false,
    @SerializedName("bandwidth_up")
    val bandwidthUp: Int = 0,
    @SerializedName("bandwidth_down")
    val bandwidthDown: Int = 0,
    @SerializedName("bandwidth_up_load")
    val bandwidthUpLoad: Int = 0,
    @SerializedName("bandwidth_down_load")
    val bandwidthDownLoad: Int = 0,
    @SerializedName("up_speed")
    val upSpeed: Int = 0,
    @SerializedName("down_speed")
    val downSpeed: Int = 0,
    @SerializedName("used_flow")
    val usedFlow: Long = 0,
    @SerializedName("usable_flow")
    val usableFlow: Long = 0,
    @SerializedName("is_multihop")
    val isMultihop: Boolean = false,
    @SerializedName("num_of_hops")
    val numOfHops: Int = 0,
    @SerializedName("active_time")
    val activeTime: Long = 0,
    @SerializedName("active")
    val isActive: Boolean = false,
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("nodes")
    val nodeList: List<GroupLineNodesData>? = ArrayList(),
    @SerializedName("is_favourite")
    var isFavourite: Boolean = false,
    @SerializedName("allow_connection")
    var isAllowConnection: Boolean = false,
    var latency:Int = 0,
) : Parcelable {
    companion object {
        // 正常线路
        const val TYPE_NORMAL_LINE = 1
        // 高速线路
        const val TYPE_SPEED_LINE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<GroupLine> = object : Parcelable.Creator<GroupLine> {
            // Reads fields in exactly the order writeToParcel writes them. A Parcel carries no
            // field names, so adding, removing or reordering a field on one side only shifts every
            // later read. Booleans come back as 0 != int, so any nonzero int reads as true.
            override fun createFromParcel(source: Parcel): GroupLine = GroupLine(
                id = source.readInt(),
                createdAt = source.readLong(),
                deletedAt = source.readLong(),
                group = source.readInt(),
                type = source.readInt(),
                name = source.readString(),
                lang = source.readString(),
                areaCode = source.readString(),
                serverAddress = source.readString(),
                changeIpFrequency = source.readInt(),
                outType = source.readInt(),
                vipLevelList = source.let {
                    // The list is prefixed by its size. For example, [1, 3] was written as 2, 1,
                    // 3, so three ints are consumed here and the next read starts at isPersonal.
                    val size = it.readInt()
                    val list = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        list.add(it.readInt())
                    }
                    list
                },
                isPersonal = 0 != source.readInt(),
                isCompany = 0 != source.readInt(),
                bandwidthUp = source.readInt(),
                bandwidthDown = source.readInt(),
                bandwidthUpLoad = source.readInt(),
                bandwidthDownLoad = source.readInt(),
                upSpeed = source.readInt(),
                downSpeed = source.readInt(),
                usedFlow = source.readLong(),
                usableFlow = source.readLong(),
                isMultihop = 0 != source.readInt(),
                numOfHops = source.readInt(),
                activeTime = source.readLong(),
                isActive = 0 != source.readInt(),
                status = 0 != source.readInt(),
                nodeList = when (source.readInt()) {
                    // A leading 0 marks a null nodeList. Otherwise a 1 is followed by the count
                    // and then each node in its own writeToParcel layout, so an empty list
                    // (written as 1, 0) comes back empty rather than null.
                    0 -> null
                    else -> source.let {
                        val size = it.readInt()
                        val list = ArrayList<GroupLineNodesData>(size)
                        for (i in 0 until size) {
                            list.add(GroupLineNodesData.CREATOR.createFromParcel(it))
                        }
                        list
                    }
                },
                isFavourite = 0 != source.readInt(),
                isAllowConnection = 0 != source.readInt(),
                latency = source.readInt()
            )

            // Used by the framework to build typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<GroupLine?> = arrayOfNulls(size)
        }
    }

    // Keeps the value from construction; assigning it updates isFavourite
    var setFavorite: Boolean = isFavourite
        set(value) {
            isFavourite = value
        }

    // Returns a string resource id. Only type 1 gives the normal-line title; every other value,
    // including 2 and the default 0, gives the high-speed title.
    val getLineTypeId: Int
        get() {
            return when (type) {
                TYPE_NORMAL_LINE -> R.string.title_normal_line
                else -> R.string.title_high_speed_line
            }
        }

    // Returns a flag drawable id for the area code, with the earth icon as the fallback.
    val getAreaFlag: Int
        get() {
            // Uppercasing with Locale.ROOT makes "us" and "US" match alike, whatever the device
            // locale. A null areaCode makes the subject null, which matches no branch, so it gets
            // the earth icon, as do an empty string and any unlisted code.
            return when (areaCode?.uppercase(Locale.ROOT)) {
                "US" -> R.mipmap.ic_flag_us
                "EG" -> R.mipmap.ic_flag_eg
                "PT" -> R.mipmap.ic_flag_pt
                "VN" -> R.mipmap.ic_flag_vn
                "GL" -> R.mipmap.ic_flag_gl
                "TH" -> R.mipmap.ic_flag_th
                "PH" -> R.mipmap.ic_flag_ph
                "HK" -> R.mipmap.ic_flag_hk
                "RU" -> R.mipmap.ic_flag_ru
                "BR" -> R.mipmap.ic_flag_br
                "PL" -> R.mipmap.ic_flag_pl
                "KR" -> R.mipmap.ic_flag_kr
                "MY" -> R.mipmap.ic_flag_my
                "CN" -> R.mipmap.ic_flag_cn
                "IE" -> R.mipmap.ic_flag_ie
                "UY" -> R.mipmap.ic_flag_uy
                "FR" -> R.mipmap.ic_flag_fr
                "JP" -> R.mipmap.ic_flag_jp
                "GR" -> R.mipmap.ic_flag_gr
                "DK" -> R.mipmap.ic_flag_dk
                "GB" -> R.mipmap.ic_flag_gb
                "CA" -> R.mipmap.ic_flag_ca
                "IN" -> R.mipmap.ic_flag_in
                "TW" -> R.mipmap.ic_flag_tw
                "MO" -> R.mipmap.ic_flag_mo
                "AU" -> R.mipmap.ic_flag_au
                "FI" -> R.mipmap.ic_flag_ie
                else -> R.mipmap.ic_earth
            }
        }

    // Written by hand in place of the data class default. latency is not printed, and setFavorite
    // is printed from its own backing field rather than from isFavourite.
    override fun toString(): String {
        return "GroupLine(id=$id, createdAt=$createdAt, deletedAt=$deletedAt, group=$group, type=$type, " +
                "name=$name, lang=$lang, areaCode=$areaCode, serverAddress=$serverAddress, " +
                "changeIpFrequency=$changeIpFrequency, outType=$outType, vipLevelList=$vipLevelList, " +
                "isPersonal=$isPersonal, isCompany=$isCompany, bandwidthUp=$bandwidthUp, " +
                "bandwidthDown=$bandwidthDown, bandwidthUpLoad=$bandwidthUpLoad, " +
                "bandwidthDownLoad=$bandwidthDownLoad, upSpeed=$upSpeed, downSpeed=$downSpeed, " +
                "usedFlow=$usedFlow, usableFlow=$usableFlow, isMultihop=$isMultihop, numOfHops=$numOfHops, " +
                "activeTime=$activeTime, isActive=$isActive, status=$status, nodeList=$nodeList, " +
                "isFavourite=$isFavourite, isAllowConnection=$isAllowConnection, setFavorite=$setFavorite)"
    }

    // A single node of a line. Gson fills it from each entry of the "nodes" array, and GroupLine
    // parcels it inline through this class's writeToParcel and CREATOR. protocolType defaults to
    // 1.
    data class GroupLineNodesData(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("host")
        val host: String? = "",
        @SerializedName("host_domain_name")
        val hostDomainName: String? = "",
        @SerializedName("sni")
        val sni: String = "",
        @SerializedName("port")
        val port: Int = 0,
        @SerializedName("protocol_type")
        private val protocolType: Int = 1,
    ) : Parcelable {
        companion object {
            /**
             * GroupLine's CREATOR calls this once per node when it reads nodeList.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<GroupLineNodesData> = object : Parcelable.Creator<GroupLineNodesData> {
                override fun createFromParcel(source: Parcel): GroupLineNodesData? {
                    // readString can return null at any string position. name, host and
                    // hostDomainName accept null, but sni is non-null, so the !! throws
                    // NullPointerException if the parcel held a null there.
                    return GroupLineNodesData(
                        id = source.readInt(),
                        name = source.readString(),
                        host = source.readString(),
                        hostDomainName = source.readString(),
                        sni = source.readString()!!,
                        port = source.readInt(),
                        protocolType = source.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<GroupLineNodesData?>? {
                    return arrayOfNulls<GroupLineNodesData>(size)
                }
            }

            /**
             * Protocol names returned by getProtocol; PROTOCOL_VMESS is also its fallback.
             */
            private const val PROTOCOL_VMESS = "vmess"
            private const val PROTOCOL_VLESS = "vless"
            private const val PROTOCOL_TROJAN = "trojan"
            private const val PROTOCOL_CUSTOM = ""
            private const val PROTOCOL_SOCKS = "socks"
            private const val PROTOCOL_SHADOWSOCKS = "ss"
            /**
             * Numeric protocolType codes from the API data, which getProtocol and isTrojanType
             * switch on.
             */
            private const val PROTOCOL_TYPE_VMESS = 1
            private const val PROTOCOL_TYPE_CUSTOM = 2
            private const val PROTOCOL_TYPE_SHADOWSOCKS = 3
            private const val PROTOCOL_TYPE_SOCKS = 4
            private const val PROTOCOL_TYPE_VLESS = 5
            private const val PROTOCOL_TYPE_TROJAN = 6
        }

        /**
         * Maps protocolType to a name. Code 1 gives "vless", codes 2 and 6 give "trojan", 3 gives
         * "ss", and 4 gives "socks". Any code without its own branch falls to else and gives
         * "vmess".
         */
        fun getProtocol(): String {
            return when (protocolType) {
                PROTOCOL_TYPE_VMESS -> PROTOCOL_VLESS
                // type 2 nodes are trojan as well, see isTrojanType
                PROTOCOL_TYPE_CUSTOM -> PROTOCOL_TROJAN
                PROTOCOL_TYPE_SHADOWSOCKS -> PROTOCOL_SHADOWSOCKS
                PROTOCOL_TYPE_TROJAN -> PROTOCOL_TROJAN
                PROTOCOL_TYPE_SOCKS -> PROTOCOL_SOCKS
                else -> PROTOCOL_VMESS
            }
        }

        /**
         * Checks code 2 only, so a node with code 6 gets "trojan" from getProtocol yet returns
         * false here.
         */
        fun isTrojanType(): Boolean {
            return protocolType == PROTOCOL_TYPE_CUSTOM
        }

        override fun toString(): String {
            return "GroupLineNodesData(id=$id, name=$name, host=$host, hostDomainName=$hostDomainName, " +
                    "sni='$sni', port=$port, protocolType=$protocolType)"
        }

        /**
         * 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here must match the nested CREATOR.createFromParcel field by field.
         * GroupLine.writeToParcel calls this for each node, so the node layout sits inside the
         * parent's stream.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(host)
            dest.writeString(hostDomainName)
            dest.writeString(sni)
            dest.writeInt(port)
            dest.writeInt(protocolType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Defines the layout that CREATOR.createFromParcel reads back, one write per field in
    // declaration order. setFavorite is not written, so after a round trip it starts again from
    // the restored isFavourite.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(createdAt)
        dest.writeLong(deletedAt)
        dest.writeInt(group)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(lang)
        dest.writeString(areaCode)
        dest.writeString(serverAddress)
        dest.writeInt(changeIpFrequency)
        dest.writeInt(outType)
        // The size goes first so the reader knows how many ints follow. An empty list writes just
        // 0.
        dest.writeInt(vipLevelList.size)
        vipLevelList.forEach {
            dest.writeInt(it)
        }
        // Each Boolean goes as a 1 or 0 int, and the reader treats any nonzero value as true.
        dest.writeInt(if(isPersonal)1 else 0)
        dest.writeInt(if(isCompany) 1 else 0)
        dest.writeInt(bandwidthUp)
        dest.writeInt(bandwidthDown)
        dest.writeInt(bandwidthUpLoad)
        dest.writeInt(bandwidthDownLoad)
        dest.writeInt(upSpeed)
        dest.writeInt(downSpeed)
        dest.writeLong(usedFlow)
        dest.writeLong(usableFlow)
        dest.writeInt(if (isMultihop)1 else 0)
        dest.writeInt(numOfHops)
        dest.writeLong(activeTime)
        dest.writeInt(if (isActive)1 else 0)
        dest.writeInt(if (status)1 else 0)
        // Writes a presence flag first: 0 for null, or 1 followed by the size and then the nodes.
        // nodeList is a val, so the smart cast lets size and forEach run without further null
        // checks.
        when (nodeList == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(nodeList.size)
                nodeList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // These two flags and latency follow the node block, so a change in the node layout would
        // misread all three.
        dest.writeInt(if (isFavourite)1 else 0)
        dest.writeInt(if (isAllowConnection)1 else 0)
        // latency is written last, matching the final readInt in CREATOR.
        dest.writeInt(latency)
    }
}
