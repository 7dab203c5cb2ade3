/*
 * Holds one product record from an API response, mapping snake_case JSON keys onto Kotlin
 * properties through Gson's SerializedName annotations. Because every constructor parameter has a
 * default, Kotlin emits a no-argument constructor, so Gson starts from these defaults and a key
 * missing from the JSON keeps its default value. The Parcelize plugin generates the Parcelable
 * code so a Product can be passed between Android components in a Bundle or Intent.
 */
package com.selmetro.proxy_android.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reference-typed properties are nullable because an explicit JSON null replaces their default
 * with null, while primitive fields such as Int and Boolean keep their defaults in that case. Many
 * features come as an is_ flag plus its values, for example is_bandwidth with bandwidth_up and
 * bandwidth_down. Nothing here links a flag to its values, so callers must check both. The nested
 * category, VIP level, plan and feature types must be types Parcelize can write for this class to
 * compile.
 */
@Parcelize
data class Product(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("created_at")
    val createdAt: Long = 0,
    @SerializedName("updated_at")
    val updatedAt: Long = 0,
    @SerializedName("deleted_at")
    val deletedAt: Long = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("user_type")
    val userType: Int = 0,
    @SerializedName("category") val category: ProductCategoryData? = ProductCategoryData(),
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("vip_level") val vipLevel: VipLevelData? = VipLevelData(),
    @SerializedName("vip_level_required") val vipLevelRequired: VipLevelData? = VipLevelData(),
    @SerializedName("is_bandwidth")
    val isBandwidth: Boolean = false,
    @SerializedName("bandwidth_up")
    val bandwidthUp: Int = 0,
    @SerializedName("bandwidth_down")
    val bandwidthDown: Int = 0,
    @SerializedName("is_flow")
    val isFlow: Boolean = false,
    @SerializedName("usable_flow")
    val usableFlow: Int = 0,
    @SerializedName("usable_flow_unit")
    val usableFlowUnit: Int = 0,
    @SerializedName("usable_flow_period")
    val usableFlowPeriod: Int = 0,
    @SerializedName("line_release_time")
    val lineReleaseTime: Int = 0,
    @SerializedName("line_release_time_unit")
    val lineReleaseTimeUnit: Int = 0,
    @SerializedName("is_line")
    val isLine: Boolean = false,
    @SerializedName("line_group")
    val lineGroup: List<Int>? = mutableListOf(),
    @SerializedName("line_type")
    val lineType: List<Int>? = mutableListOf(),
    @SerializedName("is_ip")
    val isIp: Boolean = false,
    @SerializedName("ip_type")
    val ipType: List<Int>? = mutableListOf(),
    @SerializedName("ip_usage")
    val ipUsage: List<Int>? = mutableListOf(),
    @SerializedName("is_port")
    val isPort: Boolean = false,
    @SerializedName("port_limit")
    val portLimit: Int = 0,
    @SerializedName("is_dns")
    val isDns: Boolean = false,
    @SerializedName("dns_type")
    val dnsType: List<Int>? = mutableListOf(),
    @SerializedName("is_num_of_devices")
    val isNumOfDevices: Boolean = false,
    @SerializedName("num_of_devices")
    val numOfDevices: Int = 0,
    @SerializedName("is_num_of_connections")
    val isNumOfConnections: Boolean = false,
    @SerializedName("num_of_connections")
    val numOfConnections: Int = 0,
    @SerializedName("is_multihop")
    val isMultihop: Boolean = false,
    @SerializedName("num_of_hops")
    val numOfHops: Int = 0,
    @SerializedName("product_plans") val productPlans: List<ProductPlansData>? = mutableListOf(),
    @SerializedName("is_refundable")
    val isRefundable: Boolean = false,
    @SerializedName("refund_valid_time")
    val refundValidTime: Int = 0,
    @SerializedName("refund_valid_time_unit")
    val refundValidTimeUnit: Long = 0,
    @SerializedName("is_sell")
    val isSell: Boolean = false,
    @SerializedName("product_features") val productFeatures: List<ProductFeaturesData>? = mutableListOf(),
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("user_has_product")
    val userHasProduct: Boolean = false
) : Parcelable
