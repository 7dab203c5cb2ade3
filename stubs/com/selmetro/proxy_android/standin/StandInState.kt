// Stand-in for the app's backend (part of ApiStandIn): the in-memory state it serves from, seeded at
// start with a few records of each kind, and the rules that change it. Times are in seconds unless named
// millis.
package com.selmetro.proxy_android.standin

import com.selmetro.proxy_android.api.model.response.Advertisement
import com.selmetro.proxy_android.api.model.response.CommissionLevelData
import com.selmetro.proxy_android.api.model.response.CommonQuestionCategory
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.DiscoveryGroupModel
import com.selmetro.proxy_android.api.model.response.FeedbackType
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.Items
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.api.model.response.Product
import com.selmetro.proxy_android.api.model.response.ProductCategoryData
import com.selmetro.proxy_android.api.model.response.ProductFeaturesData
import com.selmetro.proxy_android.api.model.response.ProductPlansData
import com.selmetro.proxy_android.api.model.response.TransactionRecord
import com.selmetro.proxy_android.api.model.response.VersionInfo
import com.selmetro.proxy_android.api.model.response.VipLevelData
import java.util.UUID

class ApiError(val code: Int, message: String) : RuntimeException(message)

fun fail(message: String, code: Int = 1): Nothing = throw ApiError(code, message)

fun now() = System.currentTimeMillis() / 1000

const val DAY = 86_400L

class Device(val id: String, var brand: String, var model: String, var lastLogin: Long)
class Message(val id: Int, val title: String, val remark: String, val sendTime: Long, var read: Boolean = false)
class Category(val id: Int, var name: String)
class Bookmark(val id: Int, var categoryId: Int, var name: String, var url: String)
class CouponTemplate(val code: String, val type: Int, val name: String, val desc: String, val value: Float,
                     val minAmount: Float, val stackable: Boolean, val validDays: Long)
class UserCoupon(val id: Int, val t: CouponTemplate, val abortTime: Long, var used: Boolean = false)
class Held(val productId: Int, val planId: Int, val abortTime: Long)
class Order(val id: Int, val userId: Int, val kind: Int, val items: List<Pair<Int, Int>>, val couponIds: List<Int>,
            val payChannelId: Int, val subtotal: Float, val discount: Float, val total: Float, val createdAt: Long,
            var paidAt: Long = 0)
class Feedback(val userId: Int?, val categoryId: Int, val title: String, val content: String, val contact: String,
               val file: String?)
class Pending(val code: String, val expires: Long, val target: String = "")
class Session(val userId: Int, val deviceId: String, val issuedMillis: Long, var rotated: Boolean = false)

/** kind of an order: 1 base product, 2 addon, 3 deposit. User type: 0 anonymous, 1 personal, 2 company. */
class User(val id: Int, var username: String, var password: String, val type: Int) {
    var email = ""
    var mobileCode = ""
    var mobileNumber = ""
    var vipLevel = 0
    var vipExpire = 0L
    var base: Held? = null
    val addons = mutableListOf<Held>()
    var recommender = ""
    val uuid = UUID.randomUUID().toString()
    var balance = 0f
    var nation = "Taiwan"
    var createdAt = now()
    var loginTime = 0L
    var numOfSubAccount = 0
    var trialEndMillis = System.currentTimeMillis() + 3 * DAY * 1000
    var dailyFreeMinutes = 60L
    var adFreeMinutes = 30L
    var adLimit = 3
    var anonymousDevice = ""
    val favourites = mutableSetOf<Int>()
    var selectedNode = 0
    val devices = mutableListOf<Device>()
    val messages = mutableListOf<Message>()
    val categories = mutableListOf<Category>()
    val bookmarks = mutableListOf<Bookmark>()
    val coupons = mutableListOf<UserCoupon>()
    val records = mutableListOf<TransactionRecord>()
    var bindPhone: Pending? = null
    var bindEmail: Pending? = null
}

class StandInState {
    private var nextId = 1000
    fun id() = ++nextId

    var host = ""
    val users = mutableListOf<User>()
    val lineTypes = HashMap<Int, Int>()
    val sessions = HashMap<String, Session>()
    val lines = mutableListOf<GroupLine>()
    val products = mutableListOf<Product>()
    val categoryDesc = HashMap<Int, String>()
    val currencies = listOf(Currency(1, "$"), Currency(2, "NT$"))
    val payChannels = HashMap<Int, List<PayChannelData>>()
    val templates = mutableListOf<CouponTemplate>()
    val orders = mutableListOf<Order>()
    val versions = mutableListOf<VersionInfo>()
    val ads = mutableListOf<Advertisement>()
    val discovery = mutableListOf<DiscoveryGroupModel>()
    val faqs = HashMap<String, List<CommonQuestionCategory>>()
    val feedbackTypes = HashMap<String, List<FeedbackType>>()
    val feedbacks = mutableListOf<Feedback>()
    val uploads = HashMap<String, ByteArray>()
    val smsCodes = HashMap<String, Pending>()
    val verified = HashMap<String, Long>()
    val questionPassed = HashMap<String, Long>()
    val commissionLevels = listOf(
        CommissionLevelData(1, true, 0, 9.0, 10f),
        CommissionLevelData(2, true, 10, 49.0, 15f),
        CommissionLevelData(3, false, 50, 0.0, 20f)
    )

    fun user(name: String) = users.firstOrNull { it.username.equals(name, true) && it.type > 0 }
    fun byPhone(code: String, number: String) = users.firstOrNull { it.mobileNumber == number && it.mobileCode == code }
    fun byEmail(email: String) = users.firstOrNull { it.email.equals(email, true) }
    fun product(id: Int) = products.firstOrNull { it.id == id }
    fun plan(productId: Int, planId: Int) = product(productId)?.productPlans?.firstOrNull { it.id == planId }

    fun newUser(username: String, password: String, type: Int): User = User(id(), username, password, type).also { u ->
        users += u
        listOf("Common", "Work", "News", "Video", "Other").forEach { u.categories += Category(id(), it) }
        u.messages += Message(id(), "Welcome", "Welcome, ${username.ifEmpty { "guest" }}! Pick a line on the home page to connect.", now())
    }

    fun addDevice(u: User, id: String, brand: String, model: String) {
        val d = u.devices.firstOrNull { it.id == id } ?: Device(id, brand, model, 0).also { u.devices += it }
        d.brand = brand; d.model = model; d.lastLogin = now(); u.loginTime = now()
    }

    fun commissionLevel(u: User): CommissionLevelData {
        val n = users.count { it.recommender.equals(u.username, true) && it.type > 0 }
        return commissionLevels.last { n >= it.minReferrals }
    }

    fun periodSeconds(p: ProductPlansData): Long =
        p.period * DAY * when (p.periodUnit) { 2 -> 7; 3 -> 30; 4 -> 90; 5 -> 365; else -> 1 }

    /** Marks an order paid and applies it, as the billing side would; only tests call it. */
    fun markPaid(orderId: Int) {
        val o = orders.firstOrNull { it.id == orderId } ?: fail("order not found")
        if (o.paidAt > 0) return
        o.paidAt = now()
        val u = users.first { it.id == o.userId }
        o.items.forEach { (productId, planId) ->
            val end = now() + periodSeconds(plan(productId, planId)!!)
            val p = product(productId)!!
            if (o.kind == 1) {
                u.base = Held(productId, planId, end)
                u.vipLevel = p.vipLevel?.level ?: 1
                u.vipExpire = end
            } else u.addons += Held(productId, planId, end)
        }
        u.coupons.filter { it.id in o.couponIds }.forEach { it.used = true }
        if (o.kind == 3) {
            u.balance += o.total
            u.records += TransactionRecord(1, o.total, o.paidAt)
        } else if (payChannels.values.flatten().any { it.id == o.payChannelId && it.isByBalancePay }) {
            u.balance -= o.total
            u.records += TransactionRecord(2, o.total, o.paidAt)
        }
    }

    fun seed(port: Int, host: String) {
        this.host = host
        val areas = listOf("JP", "HK", "US", "HK", "JP", "GB", "KR", "FR", "TW")
        val names = listOf("Tokyo", "Hong Kong", "Los Angeles", "Hong Kong", "Tokyo", "London", "Seoul", "Paris", "Taipei")
        val levels = listOf("Experience", "Normal", "High-speed", "VIP")
        for (i in 0 until 9) {
            val level = if (i == 8) 3 else i / 2
            val nodes = (1..2).map { k ->
                GroupLine.GroupLineNodesData(
                    id = (i + 1) * 100 + k, name = "${names[i]} $k", host = if (k == 1) "127.0.0.1" else "localhost",
                    hostDomainName = "localhost:$port", sni = "localhost", port = port, protocolType = listOf(1, 5, 6, 3)[(i + k) % 4]
                )
            }
            lineTypes[i + 1] = if (level < 2) 1 else 2
            lines += GroupLine(
                id = i + 1, createdAt = now() - 90 * DAY, group = if (i == 8) 2 else 1, type = if (level < 2) 1 else 2,
                name = "${if (i == 8) "Exclusive" else levels[level]} - ${names[i]}", lang = "en", areaCode = areas[i],
                serverAddress = "127.0.0.1", vipLevelList = listOf(level), isPersonal = i == 8, bandwidthUp = 100 * (level + 1),
                bandwidthDown = 100 * (level + 1), upSpeed = 50 * (level + 1), downSpeed = 50 * (level + 1), usableFlow = 1L shl 40,
                isMultihop = i == 8, numOfHops = if (i == 8) 2 else 1, activeTime = now() - 30 * DAY, isActive = true,
                status = true, nodeList = nodes
            )
        }

        fun features(vararg n: String) = n.map { ProductFeaturesData("feature_${it.lowercase().replace(' ', '_')}.png", it, "$it included") }
        fun plans(base: Int, vararg p: Triple<Int, Int, Float>) =
            p.mapIndexed { k, (period, unit, price) -> ProductPlansData(base * 10 + k + 1, 1, price, period, unit, if (k > 0) 10 else 0) }
        val membership = ProductCategoryData(1, "Membership")
        products += Product(id = 1, name = "Personal Basic", type = 1, userType = 1, category = membership, level = 1,
            vipLevel = VipLevelData(1), vipLevelRequired = VipLevelData(0), isLine = true, lineGroup = listOf(1), lineType = listOf(1),
            isNumOfDevices = true, numOfDevices = 3, numOfHops = 1, productPlans = plans(1, Triple(1, 3, 4.99f), Triple(1, 5, 49.9f)),
            productFeatures = features("Normal lines", "3 devices"), isSell = true, status = true)
        products += Product(id = 2, name = "Personal Premium", type = 1, userType = 1, category = membership, level = 2,
            vipLevel = VipLevelData(2), vipLevelRequired = VipLevelData(0), isLine = true, lineGroup = listOf(1), lineType = listOf(1, 2),
            isNumOfDevices = true, numOfDevices = 5, numOfHops = 2, isMultihop = true,
            productPlans = plans(2, Triple(1, 3, 9.99f), Triple(1, 4, 27.99f)), productFeatures = features("High-speed lines", "Double hop"),
            isSell = true, status = true)
        products += Product(id = 3, name = "Company Business", type = 1, userType = 2, category = membership, level = 3,
            vipLevel = VipLevelData(3), vipLevelRequired = VipLevelData(0), isLine = true, lineGroup = listOf(1, 2), lineType = listOf(1, 2),
            isNumOfDevices = true, numOfDevices = 20, numOfHops = 3, isMultihop = true, isIp = true, isDns = true,
            productPlans = plans(3, Triple(1, 3, 29.99f)), productFeatures = features("VIP lines", "Sub-accounts"), isSell = true, status = true)
        categoryDesc[1] = "Base membership plans"
        listOf(Triple(2, "Multi-hop", 1), Triple(3, "Dedicated IP", 2), Triple(4, "Dedicated DNS", 1)).forEachIndexed { k, (cat, name, req) ->
            categoryDesc[cat] = "$name for your account"
            products += Product(id = 101 + k, name = "$name x1", type = 2, userType = 1, category = ProductCategoryData(cat, name),
                level = 1, vipLevelRequired = VipLevelData(req), productPlans = plans(101 + k, Triple(1, 3, 2.99f + k * 2), Triple(1, 5, 29.9f + k * 20)),
                productFeatures = features(name), isSell = true, status = true)
        }

        payChannels[1] = listOf(PayChannelData(1, "Balance", true, 0f, 100000f), PayChannelData(2, "Credit card", false, 1f, 5000f),
            PayChannelData(3, "USDT", false, 5f, 10000f))
        payChannels[2] = listOf(PayChannelData(4, "Credit card", false, 10f, 5000f, listOf(10, 50, 100, 200)),
            PayChannelData(5, "USDT", false, 20f, 10000f))

        templates += CouponTemplate("WELCOME10", 1, "10% off", "10% off any order", 10f, 0f, true, 30)
        templates += CouponTemplate("SAVE5", 2, "5 off 20", "5 off orders of 20 or more", 5f, 20f, false, 30)
        templates += CouponTemplate("VIP7DAYS", 3, "7 VIP days", "Redeem for 7 days of VIP", 7f, 0f, false, 14)
        templates += CouponTemplate("SPRING20", 1, "20% off", "Spring sale, 20% off", 20f, 0f, false, 60)

        versions += VersionInfo(1, "1.2.58", "$host/download/app-1.2.58.apk", false)
        versions += VersionInfo(2, "1.2.60", "$host/download/ios", false)
        ads += Advertisement("ad_new_lines.png", "$host/promo/new-lines")
        ads += Advertisement("ad_vip_sale.png", "$host/promo/vip-sale")
        fun items(vararg n: String) = n.map { Items(it, "https://${it.lowercase()}.example.com", "d_${it.lowercase()}.png") }
        discovery += DiscoveryGroupModel("Popular", 1, 4, ArrayList(items("News", "Video", "Music")))
        discovery += DiscoveryGroupModel("Tools", 2, 2, ArrayList(items("Speedtest", "Whois")))
        discovery += DiscoveryGroupModel("Free apps", 3, 4, ArrayList(items("Notes", "Maps", "Mail", "Drive")))
        fun faq(cat: Long, vararg qa: String) = qa.toList().chunked(2).mapIndexed { k, (q, a) ->
            CommonQuestionCategory.CommonQuestionCategoryData(cat * 10 + k, now(), now(), 0, cat, q, a, "admin", true) }.toMutableList()
        faqs["zh-CN"] = listOf(CommonQuestionCategory(1, now(), 0, 0, "账号", "admin", true, faq(1, "如何找回密码？", "在登录页点“忘记密码”。")),
            CommonQuestionCategory(2, now(), 0, 0, "连线", "admin", true, faq(2, "连不上怎么办？", "换一条线路再试。", "什么是多跳？", "流量依次经过多条线路。")))
        faqs["en-US"] = listOf(CommonQuestionCategory(1, now(), 0, 0, "Account", "admin", true, faq(1, "How do I reset my password?", "Tap \"Forgot password\".")),
            CommonQuestionCategory(2, now(), 0, 0, "Connection", "admin", true, faq(2, "I cannot connect", "Try another line.", "What is multi-hop?", "Traffic passes several lines.")))
        feedbackTypes["zh-CN"] = listOf("账号问题", "连线问题", "付款问题", "其他").mapIndexed { k, n -> FeedbackType(k + 1, n) }
        feedbackTypes["en-US"] = listOf("Account", "Connection", "Payment", "Other").mapIndexed { k, n -> FeedbackType(k + 1, n) }

        val demo = newUser("demo_user", "demo123", 1).apply {
            email = "demo@example.com"; mobileCode = "+886"; mobileNumber = "912345678"; balance = 120.5f; createdAt = now() - 60 * DAY
            favourites += 3
            devices += Device("seed-demo-phone", "Google", "Pixel 7", now() - DAY)
            devices += Device("seed-demo-tablet", "Samsung", "Galaxy Tab S8", now() - 5 * DAY)
            messages += Message(id(), "Maintenance", "Line Tokyo 1 is under maintenance tonight.", now() - 2 * DAY)
            messages += Message(id(), "New lines", "Two new high-speed lines are online.", now() - 7 * DAY, true)
            bookmarks += Bookmark(id(), categories[0].id, "Search", "https://www.example.com")
            bookmarks += Bookmark(id(), categories[1].id, "Mail", "https://mail.example.com")
            templates.forEach { coupons += UserCoupon(id(), it, now() + it.validDays * DAY) }
            coupons += UserCoupon(id(), templates[0], now() - DAY)
            records += TransactionRecord(1, 100f, now() - 20 * DAY)
            records += TransactionRecord(2, 4.99f, now() - 19 * DAY)
            records += TransactionRecord(3, 3f, now() - 3 * DAY)
        }
        newUser("vip_member", "vip12345", 1).apply {
            email = "vip@example.com"; vipLevel = 3; vipExpire = now() + 200 * DAY; base = Held(2, 22, vipExpire)
            addons += Held(101, 1011, now() + 25 * DAY); balance = 35f
            devices += Device("seed-vip-phone", "Apple", "iPhone 15", now() - DAY)
        }
        val company = newUser("company_acct", "company1", 2).apply {
            numOfSubAccount = 5; vipLevel = 3; vipExpire = now() + 20 * DAY; base = Held(3, 31, vipExpire); recommender = demo.username
            createdAt = now() - 40 * DAY
        }
        newUser("invited_01", "invite01", 1).apply { recommender = demo.username; createdAt = now() - 5 * DAY }
        newUser("invited_02", "invite02", 1).apply { recommender = demo.username; createdAt = now() - 45 * DAY }
        orders += Order(id(), company.id, 1, listOf(3 to 31), emptyList(), 2, 29.99f, 0f, 29.99f, now() - 20 * DAY, now() - 20 * DAY)
        demo.base = Held(1, 11, now() + 20 * DAY); demo.vipLevel = 1; demo.vipExpire = demo.base!!.abortTime
    }
}
