// Stand-in for the app's backend (part of ApiStandIn): one route per ApiService path, each doing its
// work on StandInState and answering with the app's own model classes.
package com.selmetro.proxy_android.standin

import com.selmetro.proxy_android.api.model.response.AdSetting
import com.selmetro.proxy_android.api.model.response.AddonProductData
import com.selmetro.proxy_android.api.model.response.BaseProductData
import com.selmetro.proxy_android.api.model.response.BindDevice
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryContentData
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.api.model.response.CustomerServiceEntity
import com.selmetro.proxy_android.api.model.response.InviteRecord
import com.selmetro.proxy_android.api.model.response.Login
import com.selmetro.proxy_android.api.model.response.MessageData
import com.selmetro.proxy_android.api.model.response.OrderMainPage
import com.selmetro.proxy_android.api.model.response.PaymentCallbackResult
import com.selmetro.proxy_android.api.model.response.ProductCategory
import com.selmetro.proxy_android.api.model.response.ProductCategoryProducts
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.api.model.response.SellAchievement
import com.selmetro.proxy_android.api.model.response.ShareToEarnMain
import com.selmetro.proxy_android.api.model.response.SharedQRCode
import com.selmetro.proxy_android.api.model.response.TrialDetail
import com.selmetro.proxy_android.api.model.response.UserService
import com.selmetro.proxy_android.api.model.response.VipLevelData
import java.time.YearMonth
import java.time.ZoneId

private val st get() = ApiStandIn.state

private fun vip(u: User) = if (u.vipExpire > now()) u.vipLevel else 0
private fun activeBase(u: User) = u.base?.takeIf { it.abortTime > now() }
private fun activeAddons(u: User) = u.addons.filter { it.abortTime > now() }
private fun owns(u: User?, productId: Int) =
    u != null && (activeBase(u)?.productId == productId || activeAddons(u).any { it.productId == productId })
private fun Float.money() = Math.round(this * 100) / 100f

/** UserInfo's JSON (its names fixed by the model); built as a map so the stand-in does not need that class. */
private fun userInfo(u: User): Map<String, Any?> {
    val base = activeBase(u)
    val p = base?.let { st.product(it.productId) }
    val hops = (p?.numOfHops ?: 1) + activeAddons(u).count { st.product(it.productId)?.category?.id == 2 }
    return linkedMapOf(
        "id" to u.id, "type" to u.type, "num_of_subaccount" to u.numOfSubAccount, "num_of_subaccount_used" to 0, "parent" to null,
        "username" to u.username, "email" to u.email, "mobile_code" to u.mobileCode, "mobile_number" to u.mobileNumber,
        "vip_level" to vip(u), "vip_expire" to u.vipExpire, "has_base_product" to (base != null),
        "base_product" to base?.let { BaseProductData(it.abortTime, p?.name, p?.productFeatures) }, "login_ipv4" to "127.0.0.1",
        "login_time" to u.loginTime, "recommender" to u.recommender, "uuid" to u.uuid, "balance" to u.balance.money(),
        "user_service" to UserService(
            isBandWidth = p?.isBandwidth ?: false, isLine = true, lineGroup = (p?.lineGroup ?: listOf(1)).toCollection(ArrayList()),
            lineType = (p?.lineType ?: listOf(1)).toCollection(ArrayList()), isIp = p?.isIp ?: false, isDns = p?.isDns ?: false,
            isNumOfDevices = p?.isNumOfDevices ?: false, isMultihop = hops > 1, numOfHops = hops
        )
    )
}

private fun login(u: User, r: Req): Login {
    val device = r.s("device_id").ifEmpty { "unknown" }
    st.addDevice(u, device, r.s("device_brand"), r.s("device_model"))
    return Login(ApiStandIn.issueToken(u, device))
}

private fun checkPassword(password: String, confirm: String) {
    if (password.length !in 6..16) fail("The password must be 6 to 16 characters")
    if (password != confirm) fail("The passwords do not match")
}

private fun phoneKey(r: Req): String {
    if (r.s("mobile_number").isEmpty() || !r.s("mobile_number").all { it.isDigit() }) fail("Enter a valid phone number")
    return (r.s("mobile_code") + r.s("mobile_number")).replace(" ", "").lowercase()
}

private fun emailKey(r: Req): String {
    val email = r.s("email").lowercase()
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail("Enter a valid e-mail address")
    return email
}

private fun sendCode(key: String, via: String) { st.smsCodes[key] = ApiStandIn.newCode(key, via) }

private fun verifyCode(key: String, code: String) {
    val p = st.smsCodes[key]
    if (p == null || p.expires < now() || p.code != code) fail("The verification code is wrong or has expired", 1002)
    st.smsCodes.remove(key)
    st.verified[key] = now()
}

private fun takeVerified(key: String) {
    if ((st.verified.remove(key) ?: 0) < now() - 600) fail("Verify the code first", 1002)
}

private fun bindCode(r: Req, target: String, via: String) = ApiStandIn.newCode(target, via).let { Pending(it.code, it.expires, target) }

private fun checkBindCode(p: Pending?, r: Req): String {
    if (p == null || p.expires < now() || p.code != r.s("verification_code")) fail("The verification code is wrong or has expired", 1002)
    return p.target
}

private fun monthRange(r: Req): LongRange {
    val ym = r.query["month"]?.let { runCatching { YearMonth.parse(it) }.getOrNull() } ?: return 0..Long.MAX_VALUE
    val zone = ZoneId.systemDefault()
    return ym.atDay(1).atStartOfDay(zone).toEpochSecond() until ym.plusMonths(1).atDay(1).atStartOfDay(zone).toEpochSecond()
}

private fun invitees(u: User) = st.users.filter { it.recommender.equals(u.username, true) && it.type > 0 }
private fun paidOrders(users: List<User>, range: LongRange) =
    st.orders.filter { o -> o.kind != 3 && o.paidAt > 0 && o.paidAt in range && users.any { it.id == o.userId } }

/** Items, subtotal and discount of a base (kind 1) or addon (kind 2) order body, checked against the state. */
private fun quote(r: Req, kind: Int): Triple<List<Pair<Int, Int>>, Float, Float> {
    val u = r.me
    // A quote may come before a channel is chosen (0); an order needs one.
    if (r.i("pay_channel_id") != 0 && st.payChannels[1]!!.none { it.id == r.i("pay_channel_id") }) fail("Choose a payment method")
    val items = (if (kind == 1) listOfNotNull(r.body.get("product")?.takeIf { it.isJsonObject }?.asJsonObject) else r.objs("products"))
        .map { it.get("product_id").asInt to it.get("product_plan_id").asInt }
    if (items.isEmpty()) fail("Choose a product")
    var subtotal = 0f
    for ((productId, planId) in items) {
        val p = st.product(productId)?.takeIf { it.type == kind } ?: fail("Unknown product $productId")
        val plan = st.plan(productId, planId) ?: fail("Unknown plan $planId")
        if (vip(u) < (p.vipLevelRequired?.level ?: 0)) fail("${p.name} needs a higher membership level")
        subtotal += plan.price * (if (kind == 1 && r.b("is_company")) 1 + r.i("num_of_subaccount") else 1)
    }
    val coupons = r.ints("coupons").map { id -> u.coupons.firstOrNull { it.id == id && !it.used && it.abortTime >= now() } ?: fail("Coupon $id cannot be used") }
    if (coupons.any { it.t.type == 3 }) fail("A redeem coupon is redeemed in the wallet")
    if (coupons.groupBy { it.t.type }.any { it.value.size > 1 }) fail("Only one coupon of each kind")
    if (coupons.size > 1 && coupons.any { !it.t.stackable }) fail("This coupon cannot be combined with others")
    var discount = 0f
    coupons.firstOrNull { it.t.type == 2 }?.let {
        if (subtotal < it.t.minAmount) fail("${it.t.name} needs an order of ${it.t.minAmount} or more")
        discount += it.t.value
    }
    coupons.firstOrNull { it.t.type == 1 }?.let { discount += (subtotal - discount) * it.t.value / 100 }
    return Triple(items, subtotal.money(), minOf(discount, subtotal).money())
}

private fun createOrder(r: Req, kind: Int): Int {
    val (items, subtotal, discount) = quote(r, kind)
    val total = (subtotal - discount).money()
    val channel = st.payChannels[1]!!.firstOrNull { it.id == r.i("pay_channel_id") } ?: fail("Choose a payment method")
    if (channel.isByBalancePay && r.me.balance < total) fail("Insufficient balance")
    return Order(st.id(), r.me.id, kind, items, r.ints("coupons"), channel.id, subtotal, discount, total, now()).also { st.orders += it }.id
}

private fun order(r: Req) = st.orders.firstOrNull { it.id == r.vi("id") && it.userId == r.me.id } ?: fail("Order not found")

private fun category(r: Req, id: Int) = r.me.categories.firstOrNull { it.id == id } ?: fail("Category not found")

private fun bookmark(r: Req): Bookmark {
    val b = r.me.bookmarks.firstOrNull { it.id == r.vi("id") } ?: fail("Bookmark not found")
    category(r, r.i("category_id"))
    if (r.s("name").length !in 1..16 || r.s("url").isEmpty()) fail("Enter a name of up to 16 characters and a URL")
    return b
}

private fun <T> byLocale(m: Map<String, T>, locale: String) =
    m[locale] ?: m.entries.firstOrNull { it.key.substringBefore('-') == locale.substringBefore('-') }?.value ?: m["en-US"]!!

val routes: List<Route> = listOf(
    Route("GET", "", 0) { Html("<html><body><h1>Home</h1><p>Service home (local stand-in).</p></body></html>") },
    Route("GET", "pay/{id}", 0) { r ->
        val o = st.orders.firstOrNull { it.id == r.vi("id") } ?: fail("Order not found")
        Html("<html><body><h1>Order ${o.id}</h1><p>Total ${o.total}</p><p>Status: ${if (o.paidAt > 0) "paid" else "unpaid"}</p>" +
            "<p>Online payment is not available here.</p></body></html>")
    },

    // accounts
    Route("GET", "user/info", 1) { userInfo(it.me) },
    Route("POST", "user/logout", 0) { r -> st.sessions.remove(r.token.ifEmpty { r.s("Authorization") }); null },
    Route("POST", "user/login", 0) { r ->
        val u = st.user(r.s("username"))?.takeIf { it.password == r.s("password") } ?: fail("Incorrect account or password", 1001)
        login(u, r)
    },
    Route("POST", "user/login/anonymous", 0) { r ->
        val device = r.s("device_id").ifEmpty { "unknown" }
        val u = st.users.firstOrNull { it.type == 0 && it.anonymousDevice == device }
            ?: st.newUser("guest_${st.id()}", "", 0).also { it.anonymousDevice = device }
        login(u, r)
    },
    Route("POST", "sms/send", 0) { r -> sendCode(phoneKey(r), "SMS"); null },
    Route("PUT", "sms/verify", 0) { r -> verifyCode(phoneKey(r), r.s("verification_code")); null },
    Route("POST", "user/login/mobile", 0) { r ->
        takeVerified(phoneKey(r))
        val u = st.byPhone(r.s("mobile_code"), r.s("mobile_number"))
            ?: st.newUser("m_${r.s("mobile_number")}", "", 1).also { it.mobileCode = r.s("mobile_code"); it.mobileNumber = r.s("mobile_number") }
        login(u, r)
    },
    Route("POST", "user/register", 0) { r ->
        val name = r.s("username")
        if (name.length !in 6..20) fail("The account must be 6 to 20 characters")
        checkPassword(r.s("password"), r.s("confirm_password"))
        if (st.users.any { it.username.equals(name, true) }) fail("This account is already registered", 1005)
        val rec = r.s("recommender").takeIf { it.isNotEmpty() }?.let { st.user(it) ?: fail("The recommender does not exist") }
        login(st.newUser(name, r.s("password"), 1).also { it.recommender = rec?.username ?: "" }, r)
    },
    Route("POST", "user/register/verify", 0) { r ->
        val email = emailKey(r)
        if (st.byEmail(email) != null) fail("This e-mail is already registered", 1005)
        takeVerified(email)
        login(st.newUser(email, "", 1).also { it.email = email }, r)
    },
    Route("POST", "user/check", 0) { r ->
        when (r.i("type")) {
            1 -> st.user(r.s("username"))
            2 -> st.byPhone(r.s("mobile_code"), r.s("mobile_number"))
            else -> st.byEmail(r.s("email"))
        } ?: fail("No account is registered with this", 1003)
        null
    },
    Route("POST", "email/send", 0) { r -> sendCode(emailKey(r), "E-mail"); null },
    Route("PUT", "email/verify", 0) { r -> verifyCode(emailKey(r), r.s("verification_code")); null },
    Route("PATCH", "user/password/{id}", 0) { r ->
        val u = when (r.v("id")) {
            "password" -> st.user(r.s("username"))?.also { if ((st.questionPassed.remove(it.username) ?: 0) < now() - 600) fail("Answer the questions first") }
            "mobile" -> st.byPhone(r.s("mobile_code"), r.s("mobile_number"))?.also { takeVerified(phoneKey(r)) }
            else -> st.byEmail(r.s("email"))?.also { takeVerified(emailKey(r)) }
        } ?: fail("No account is registered with this", 1003)
        checkPassword(r.s("password"), r.s("confirm_password"))
        u.password = r.s("password")
        null
    },
    Route("POST", "user/question", 0) { r ->
        val u = st.user(r.s("username")) ?: fail("No account is registered with this", 1003)
        if (!u.nation.equals(r.s("login_nation"), true) || (r.i("device_count") > 0 && r.i("device_count") != u.devices.size))
            fail("The answers do not match", 1004)
        st.questionPassed[u.username] = now()
        null
    },
    Route("POST", "user/bind/mobile/send", 1) { r ->
        val key = phoneKey(r)
        if (st.byPhone(r.s("mobile_code"), r.s("mobile_number")).let { it != null && it !== r.me }) fail("This phone is bound to another account")
        r.me.bindPhone = bindCode(r, key, "Bind SMS").let { Pending(it.code, it.expires, r.s("mobile_code") + "\n" + r.s("mobile_number")) }
        null
    },
    Route("PATCH", "user/bind/mobile/verify", 1) { r ->
        val (code, number) = checkBindCode(r.me.bindPhone, r).split("\n")
        r.me.mobileCode = code; r.me.mobileNumber = number; r.me.bindPhone = null
        null
    },
    Route("POST", "user/bind/email/send", 1) { r ->
        val email = emailKey(r)
        if (st.byEmail(email).let { it != null && it !== r.me }) fail("This e-mail is bound to another account")
        r.me.bindEmail = bindCode(r, email, "Bind e-mail")
        null
    },
    Route("PATCH", "user/bind/email/verify", 1) { r -> r.me.email = checkBindCode(r.me.bindEmail, r); r.me.bindEmail = null; null },
    Route("PATCH", "user/password", 1) { r ->
        if (r.me.password != r.s("old_password")) fail("The old password is wrong")
        checkPassword(r.s("new_password"), r.s("confirm_new_password"))
        r.me.password = r.s("new_password")
        null
    },
    Route("GET", "user/trial", 1) { r -> TrialDetail(r.me.trialEndMillis, vip(r.me) == 0 && System.currentTimeMillis() < r.me.trialEndMillis) },
    Route("GET", "ad-setting", 1) { r ->
        AdSetting("ca-app-pub-0000000000000000/0000000000", r.me.dailyFreeMinutes, r.me.adFreeMinutes, r.me.adLimit)
    },

    // lines
    Route("GET", "lines", 1) { r ->
        st.lines.filter { l ->
            r.query["group"]?.let { it.toIntOrNull() == l.group } ?: true && r.query["type"]?.let { it.toIntOrNull() == st.lineTypes[l.id] } ?: true
        }.map { it.copy(isFavourite = it.id in r.me.favourites, isAllowConnection = vip(r.me) >= (it.vipLevelList.minOrNull() ?: 0)) }
    },
    Route("PUT", "lines/nodes/{id}/select", 1) { r ->
        val line = st.lines.firstOrNull { l -> l.nodeList.orEmpty().any { it.id == r.vi("id") } } ?: fail("Node not found")
        if (vip(r.me) < (line.vipLevelList.minOrNull() ?: 0)) fail("Upgrade your membership to use this line")
        r.me.selectedNode = r.vi("id")
        line.nodeList!!.first { it.id == r.vi("id") }
    },
    Route("POST", "lines/favorites/{id}", 1) { r ->
        if (st.lines.none { it.id == r.vi("id") }) fail("Line not found")
        r.me.favourites += r.vi("id"); null
    },
    Route("DELETE", "lines/favorites/{id}", 1) { r -> if (!r.me.favourites.remove(r.vi("id"))) fail("The line is not a favourite"); null },

    // coupons
    Route("GET", "coupons", 1) { r ->
        fun view(c: UserCoupon) = Coupon.CouponsData(c.id, c.t.type, c.t.name, c.t.desc, c.abortTime, c.t.stackable)
        val open = r.me.coupons.filter { !it.used }
        Coupon(usableCoupons = open.filter { it.abortTime >= now() }.map(::view), expiredCoupons = open.filter { it.abortTime < now() }.map(::view))
    },
    Route("POST", "coupons", 1) { r ->
        val t = st.templates.firstOrNull { it.code.equals(r.s("code"), true) } ?: fail("This redeem code is not valid")
        if (r.me.coupons.any { it.t === t }) fail("This code has already been used")
        r.me.coupons += UserCoupon(st.id(), t, now() + t.validDays * DAY); null
    },
    Route("POST", "coupons/redeem", 1) { r ->
        val c = r.me.coupons.firstOrNull { it.id == r.i("coupon_id") && !it.used && it.abortTime >= now() && it.t.type == 3 }
            ?: fail("This coupon cannot be redeemed")
        c.used = true
        r.me.vipLevel = maxOf(vip(r.me), 1)
        r.me.vipExpire = maxOf(r.me.vipExpire, now()) + c.t.value.toLong() * DAY
        null
    },

    // buying
    Route("GET", "currencies", 0) { st.currencies },
    Route("GET", "pay-channels", 0) { r -> st.payChannels[r.query["type"]?.toIntOrNull()].orEmpty() },
    Route("GET", "products/base", 2) { r ->
        st.products.filter { it.type == (r.query["type"]?.toIntOrNull() ?: 1) }.map { it.copy(userHasProduct = owns(r.user, it.id)) }
    },
    Route("GET", "products/categories", 2) { r ->
        st.products.filter { it.type == r.query["type"]?.toIntOrNull() }.groupBy { it.category!!.id }.map { (id, ps) ->
            ProductCategory(id, ps[0].category!!.name, st.categoryDesc[id], ps.any { owns(r.user, it.id) }, ps.map {
                ProductCategoryProducts(it.id, it.name, it.level, owns(r.user, it.id), it.vipLevelRequired ?: VipLevelData(), it.productPlans, it.productFeatures)
            })
        }
    },
    Route("GET", "orders/main-page", 1) { r ->
        OrderMainPage(activeAddons(r.me).map { h ->
            val p = st.product(h.productId)!!
            val plan = st.plan(h.productId, h.planId)!!
            AddonProductData(p.category!!.id, p.category.name, st.categoryDesc[p.category.id], p.level, p.name, plan.period,
                plan.periodUnit, plan.priceUnit, plan.price, p.productFeatures.orEmpty().toMutableList())
        })
    },
    Route("POST", "orders/base/quote", 1) { r -> quote(r, 1).let { Quote(it.third, (it.second - it.third).money()) } },
    Route("POST", "orders/addon/quote", 1) { r -> quote(r, 2).let { Quote(it.third, (it.second - it.third).money()) } },
    Route("POST", "orders/base", 1) { r -> createOrder(r, 1) },
    Route("POST", "orders/addon", 1) { r -> createOrder(r, 2) },
    Route("POST", "orders/deposit", 1) { r ->
        val channel = st.payChannels[2]!!.firstOrNull { it.id == r.i("pay_channel_id") } ?: fail("Choose a payment method")
        val amount = r.f("amount").money()
        if (amount < channel.min || amount > channel.max) fail("The amount must be between ${channel.min} and ${channel.max}")
        Order(st.id(), r.me.id, 3, emptyList(), emptyList(), channel.id, amount, 0f, amount, now()).also { st.orders += it }.id
    },
    Route("POST", "orders/{id}/fake-pay", 1) { r -> order(r); fail("Payment is not available: the order stays unpaid", 2) },
    Route("GET", "orders/{id}/result", 1) { r -> if (order(r).paidAt > 0) PaymentCallbackResult() else fail("The order is not paid", 3) },
    Route("GET", "transactions", 1) { r ->
        r.me.records.filter { rec -> r.query["type"]?.let { it.toIntOrNull() == rec.type } ?: true }.sortedByDescending { it.processedAt }
    },

    // devices, messages, bookmarks
    Route("GET", "devices", 1) { r -> r.me.devices.sortedByDescending { it.lastLogin }.map { BindDevice(it.id, it.brand) } },
    Route("DELETE", "devices/{id}", 1) { r -> if (!r.me.devices.removeAll { it.id == r.v("id") }) fail("Device not found"); null },
    Route("GET", "messages", 1) { r ->
        r.me.messages.sortedByDescending { it.sendTime }.map { MessageData(it.id, it.title, it.remark, it.sendTime, "").apply { isRead = it.read } }
    },
    Route("PATCH", "messages/{id}", 1) { r -> (r.me.messages.firstOrNull { it.id == r.vi("id") } ?: fail("Message not found")).read = true; null },
    Route("POST", "messages/delete", 1) { r -> if (!r.me.messages.removeAll { it.id in r.ints("message_ids") }) fail("Message not found"); null },
    Route("GET", "bookmarks/categories", 1) { r -> r.me.categories.map { BookmarkCategoryData(it.id, it.name) } },
    Route("GET", "bookmarks/categories/{id}", 1) { r ->
        category(r, r.vi("id"))
        r.me.bookmarks.filter { it.categoryId == r.vi("id") }.map { BookmarkCategoryContentData(it.id, it.name, it.url) }
    },
    Route("PUT", "bookmarks/categories", 1) { r ->
        for (c in r.objs("categories")) {
            val name = c.get("name")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
            if (name.isEmpty()) fail("A category needs a name")
            val id = c.get("id")?.asInt ?: 0
            r.me.categories.firstOrNull { it.id == id }?.let { it.name = name } ?: run { r.me.categories += Category(st.id(), name) }
        }
        null
    },
    Route("POST", "bookmarks", 1) { r ->
        category(r, r.i("category_id"))
        if (r.s("name").length !in 1..16 || r.s("url").isEmpty()) fail("Enter a name of up to 16 characters and a URL")
        r.me.bookmarks += Bookmark(st.id(), r.i("category_id"), r.s("name"), r.s("url")); null
    },
    Route("PUT", "bookmarks/{id}", 1) { r -> bookmark(r).apply { categoryId = r.i("category_id"); name = r.s("name"); url = r.s("url") }; null },
    Route("DELETE", "bookmarks/{id}", 1) { r -> if (!r.me.bookmarks.removeAll { it.id == r.vi("id") }) fail("Bookmark not found"); null },

    // help, feedback, app data
    Route("GET", "feedback/types", 0) { r -> byLocale(st.feedbackTypes, r.query["locale"] ?: "") },
    Route("GET", "questions", 0) { r -> byLocale(st.faqs, r.query["locale"] ?: "") },
    Route("GET", "customer-service", 0) { r ->
        val type = st.feedbackTypes["en-US"]!!.firstOrNull { it.id == r.query["category_id"]?.toIntOrNull() } ?: fail("Unknown category")
        CustomerServiceEntity("https://support.example.com/chat/${type.name!!.lowercase()}")
    },
    Route("POST", "upload", 2) { r ->
        val file = r.parts["file"]?.takeIf { it.bytes.isNotEmpty() } ?: fail("Choose a file")
        "${st.id()}_${file.filename ?: "upload"}".also { st.uploads[it] = file.bytes }
    },
    Route("POST", "feedback", 2) { r ->
        if (st.feedbackTypes.values.flatten().none { it.id == r.i("category_id") }) fail("Choose a feedback type")
        if (r.s("title").isEmpty() || r.s("content").isEmpty()) fail("Enter a subject and the details")
        val file = r.s("img_file").ifEmpty { null }?.also { if (it !in st.uploads) fail("The uploaded file was not found") }
        st.feedbacks += Feedback(r.user?.id, r.i("category_id"), r.s("title"), r.s("content"), r.s("contact_detail"), file)
        null
    },
    Route("GET", "versions", 0) { st.versions },
    Route("GET", "advertisements", 0) { st.ads },
    Route("GET", "discovery", 0) { st.discovery },

    // share to earn
    Route("GET", "share/main", 1) { r ->
        val range = monthRange(r)
        val joined = invitees(r.me).filter { it.createdAt in range }
        val level = st.commissionLevel(r.me)
        val amount = paidOrders(invitees(r.me), range).sumOf { it.total.toDouble() }.toFloat()
        ShareToEarnMain(true, st.templates[0].name,
            ShareToEarnMain.InviteAnalytic(joined.size, joined.count { it.type == 1 }, joined.count { it.type == 2 }, joined.sumOf { it.numOfSubAccount }),
            ShareToEarnMain.CommissionAnalytics((amount * level.commissionRate / 100).money(), level.level, level.commissionRate.toInt(), amount.money()))
    },
    Route("GET", "share/invites", 1) { r ->
        fun view(u: User) = InviteRecord.InviteRecordUser(u.username, u.mobileCode + u.mobileNumber, u.email, u.type, u.numOfSubAccount)
        val all = invitees(r.me)
        val (done, open) = all.partition { u -> paidOrders(listOf(u), 0..Long.MAX_VALUE).isNotEmpty() }
        InviteRecord(open.filter { it.createdAt > now() - 30 * DAY }.map(::view), done.map(::view), open.filter { it.createdAt <= now() - 30 * DAY }.map(::view))
    },
    Route("GET", "share/qrcode", 1) { r -> SharedQRCode("qr_${r.me.uuid}.png", "${st.host}/register?recommender=${r.me.username}") },
    Route("GET", "share/commission-levels", 0) { st.commissionLevels },
    Route("GET", "share/achievement", 1) { r ->
        val rate = st.commissionLevel(r.me).commissionRate
        val users = invitees(r.me)
        val orders = paidOrders(users, monthRange(r))
        val buyers = users.filter { u -> orders.any { it.userId == u.id } }
        fun total(type: Int) = orders.filter { o -> users.first { it.id == o.userId }.type == type }.sumOf { it.total.toDouble() }.toFloat().money()
        SellAchievement(
            SellAchievement.SellAchievementAnalytics((orders.sumOf { it.total.toDouble() }.toFloat() * rate / 100).money(),
                buyers.count { it.type == 1 }, buyers.count { it.type == 2 }, buyers.sumOf { it.numOfSubAccount }, total(1), total(2)),
            orders.map { o -> users.first { it.id == o.userId }.let { SellAchievement.SellAchievementOrders(it.username, it.type, o.paidAt, o.total, rate) } }
        )
    },
)
