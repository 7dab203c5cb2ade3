/*
 * Wraps the Retrofit ApiService behind one lazily created singleton whose OkHttp client attaches
 * the current token to every request, records each response's headers, and swaps in a new token
 * when the server sends one. Most request methods start from generateMap(), which seeds device
 * fields, then add their own keys. Many pass the map through DataHandler.encryptParams and
 * toRequestBody into a JSON body; some hand the map straight to ApiService. setToken rebuilds the
 * OkHttp client and ApiService, so requests issued afterwards go through the new instances.
 * ApiInterceptor runs on every call and can itself call setToken and HomeFragment.checkResetDate.
 */
package com.selmetro.proxy_android.api

import com.selmetro.proxy_android.YFApplication
import com.selmetro.proxy_android.activity.home.MainActivity
import com.selmetro.proxy_android.api.model.RequestPurchaseProduct
import com.selmetro.proxy_android.api.model.response.AdSetting
import com.selmetro.proxy_android.api.model.response.Advertisement
import com.selmetro.proxy_android.api.model.response.BindDevice
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryContentData
import com.selmetro.proxy_android.api.model.response.BookmarkCategoryData
import com.selmetro.proxy_android.api.model.response.CommissionLevelData
import com.selmetro.proxy_android.api.model.response.CommonQuestionCategory
import com.selmetro.proxy_android.api.model.response.Coupon
import com.selmetro.proxy_android.api.model.response.Currency
import com.selmetro.proxy_android.api.model.response.CustomerServiceEntity
import com.selmetro.proxy_android.api.model.response.DiscoveryGroupModel
import com.selmetro.proxy_android.api.model.response.FeedbackType
import com.selmetro.proxy_android.api.model.response.GroupLine
import com.selmetro.proxy_android.api.model.response.InviteRecord
import com.selmetro.proxy_android.api.model.response.Login
import com.selmetro.proxy_android.api.model.response.MessageData
import com.selmetro.proxy_android.api.model.response.OrderMainPage
import com.selmetro.proxy_android.api.model.response.PayChannelData
import com.selmetro.proxy_android.api.model.response.PaymentCallbackResult
import com.selmetro.proxy_android.api.model.response.Product
import com.selmetro.proxy_android.api.model.response.ProductCategory
import com.selmetro.proxy_android.api.model.response.Quote
import com.selmetro.proxy_android.api.model.response.SellAchievement
import com.selmetro.proxy_android.api.model.response.ShareToEarnMain
import com.selmetro.proxy_android.api.model.response.SharedQRCode
import com.selmetro.proxy_android.api.model.response.TransactionRecord
import com.selmetro.proxy_android.api.model.response.TrialDetail
import com.selmetro.proxy_android.api.model.response.UserInfo
import com.selmetro.proxy_android.api.model.response.VersionInfo
import com.selmetro.proxy_android.fragment.HomeFragment
import com.selmetro.proxy_android.util.MmkvLoginScopeUtil
import com.selmetro.proxy_android.util.MmkvSystemScopeUtil
import com.selmetro.proxy_android.util.SystemUtil
import com.selmetro.proxy_android.vpn.service.V2RayVpnService
import com.yy.baselibrary.util.DateFormatManager
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber


/**
 * Single shared client for the backend API: the constructor is private and only the lazy instance
 * in the companion creates it, so this@HttpClient inside ApiInterceptor and HttpClient.instance
 * are the same object.
 */
@Suppress("ALL")
class HttpClient private constructor() {

    // 如果token为空，那么应该还不曾登陆
    private var mToken: String = ""

    /**
     * Only the token's length is logged, so the value stays out of the Timber output;
     * ApiInterceptor calls this on every request.
     */
    fun getToken(): String {
        Timber.d("getToken(), mToken length = ${mToken.length}")

        return mToken
    }

    /**
     * ApiInterceptor reads getToken() per request, so later requests carry the new value. The
     * client and ApiService are also replaced, but calls already running keep the client they
     * started on. initOkHttpClient must run before createApi because createApi dereferences
     * mOkHttpClient with !!.
     */
    fun setToken(token: String) {
        mToken = token
        initOkHttpClient()
        mApiService = createApi()
    }

    /**
     * Reassigned on every setToken; every suspend method below reads it at call time, so it always
     * uses the latest instance.
     */
    private var mApiService: ApiService
    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * top to bottom, so if this `= null` came after init it would wipe the client that init
     * builds.
     */
    private var mOkHttpClient: OkHttpClient? = null

    /**
     * Builds the first client and ApiService with an empty token, before any login.
     */
    init {
        if (mToken.isEmpty()) mToken = ""
        initOkHttpClient()
        mApiService = createApi()
    }

    companion object {
        private const val TYPE_ID_ACCOUNT = "password"
        private const val TYPE_ID_EMAIL = "email"
        private const val TYPE_ID_MOBILE = "mobile"

        /**
         * Overwritten by ApiInterceptor after every response, so it holds the headers of whichever
         * response finished last, across all threads. Reading it before any response has arrived
         * throws UninitializedPropertyAccessException.
         */
        lateinit var responseHeaders: Headers

        /**
         * Without the JvmName, the property getter would compile to getInstance() and clash with
         * the explicit getInstance() function below; this renames the JVM getter to instance().
         * SYNCHRONIZED makes concurrent first accesses create only one HttpClient.
         */
        @get:JvmName("instance")
        val instance: HttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpClient()
        }

        fun getInstance(): HttpClient = instance
    }

    /**
     * Application interceptors run in the order they are added. The logging interceptor is first,
     * so it logs the request before ApiInterceptor adds the Authorization header, and it sees the
     * response after the later interceptors return. The authenticator is the hook OkHttp calls
     * when a response comes back as 401.
     */
    private fun initOkHttpClient() {
        val interceptor = HttpLoggingInterceptor()

        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Keeps the token out of the HEADERS-level log output; request and response bodies are not
        // logged.
        interceptor.redactHeader("Authorization")

        mOkHttpClient =
            OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(ApiInterceptor())
                .addInterceptor(BaseUrlChangingInterceptor.get())
                .authenticator(RefreshTokenAuthenticator())
                .build()
    }


    /**
     * Inner class so it can read the token of the enclosing HttpClient; it is recreated with each
     * client build.
     */
    private inner class ApiInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val oldRequest = chain.request()
            val token = this@HttpClient.getToken()
            Timber.d("intercept(), token length=${token.length}")

            // The token is sent as-is in the Authorization header, with no scheme prefix; header()
            // replaces any Authorization value already on the request.
            var newRequest = oldRequest.newBuilder()
                .header("Authorization", token)
                .method(oldRequest.method, oldRequest.body)
                .build()

            // Everything after proceed works on the real response, including any retry that
            // RefreshTokenAuthenticator produced further down the chain.
            val response = chain.proceed(newRequest)
            val headers = response.headers
            // Shared static state: concurrent requests overwrite each other here.
            responseHeaders = headers
            Timber.d("intercept(), responseHeaders = ${responseHeaders.names()}")
            Timber.d("intercept(), --------------------------------")
            Timber.d("intercept(), responseHeaders.name(0) = " + responseHeaders.name(0))
            Timber.d("intercept(), responseHeaders.name(1) = " + responseHeaders.name(1))
            Timber.d("intercept(), responseHeaders.get(\"Connection\") = " + responseHeaders.get("Connection"))

            // 服务器返回新的token时更换本地token
            if (headers.toString().contains("Authorization-Expires-In")) {
                // The check above searches the whole header dump as text, so it also matches if
                // that string appears inside a header value. If Authorization is absent, get()
                // returns null and toString() gives the four-character "null", which the length
                // check below rejects.
                var token2 = headers.get("Authorization").toString()
                Timber.d("intercept(), Authorization,111111111, token2 length = " + token2.length)

                // Example: a missing header gives "null" (length 4) and is skipped; a real token
                // longer than 5 characters is stored.
                if (token2.length > 5) {
                    Timber.d("intercept(),更換token")
                    MmkvLoginScopeUtil.setToken(token2)
                    // The token is persisted first, then applied in memory. setToken rebuilds the
                    // client from inside its own interceptor; the current response is still
                    // returned through the old chain, and only later calls use the new client.
                    HttpClient.instance.setToken(token2)
                }
            }

            // This runs after every response, on the OkHttp thread, whenever
            // MainActivity.g_VipLevel is 0.
            if (MainActivity.g_VipLevel == 0) {
                HomeFragment.checkResetDate()
            }

            return response
        }
    }


    /**
     * The base URL is fixed here; BaseUrlChangingInterceptor in the client sits later in the
     * chain. The Gson converter decodes every HttpResult response and encodes the map bodies that
     * are passed without toRequestBody.
     */
    private fun createApi(): ApiService {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://client.example")
            .client(mOkHttpClient!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(ApiService::class.java)
    }

    /**
     * 获取用户数据
     */
    suspend fun getUserInfo(): HttpResult<UserInfo> {
        Timber.d("getUserInfo() --------------------")

        return mApiService.getUserInfo()
    }


    suspend fun postLogout(): HttpResult<Any> {
        Timber.d("postLogout() ------------")

        // Before logging out, and only when MainActivity.g_VipLevel is 0 and usedTime is non-zero,
        // usedTime and adPlayCnt are saved to profilePreferences under USED_TIME and
        // AD_PLAY_COUNT.
        if (MainActivity.g_VipLevel == 0 && HomeFragment.mHomeApiViewModel.usedTime != 0L) {
            YFApplication.profilePreferences.edit()
                .putLong("USED_TIME", HomeFragment.mHomeApiViewModel.usedTime).apply()
            YFApplication.profilePreferences.edit()
                .putInt("AD_PLAY_COUNT", HomeFragment.mHomeApiViewModel.adPlayCnt.value!!)
                .apply()
        }

        val params = generateMap()
        // The body carries the token stored by MmkvLoginScopeUtil, which is not necessarily the
        // same as mToken.
        params["Authorization"] = MmkvLoginScopeUtil.getToken()
        val requestBody = toRequestBody(DataHandler.encryptParams(params))

        val result = mApiService.postLogout(requestBody)
        // The timer is cleared only after the call returns. If postLogout throws, the exception
        // propagates and this line is skipped.
        V2RayVpnService.mTimerTimeMillis = 0L
        return result
    }

    /**
     * 帐号名登录
     */
    suspend fun postLogin(
        account: String,
        password: String
    ): HttpResult<Login> {
        // Shared request pattern: device fields come first from generateMap, the call's own keys
        // are appended, and the map goes through DataHandler.encryptParams and then toRequestBody
        // to become a JSON body.
        val params = generateMap()
        params["username"] = account
        params["password"] = password

        return mApiService.postLogin(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 匿名登录
     */
    suspend fun postAnonymousLogin(): HttpResult<Login> {
        // The body holds only the three device fields from generateMap.
        val params = generateMap()

        return mApiService.postAnonymousLogin(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * mobileCode --> 國碼
     * mobileNumber --> 手機號碼
     */
    suspend fun postSendSms(
        mobileCode: String,
        mobileNumber: String
    ): HttpResult<Any> {
        val params = generateMap()
        params["mobile_code"] = mobileCode
        params["mobile_number"] = mobileNumber

        return mApiService.postSendSms(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * verifyCode --> 驗證碼
     * mobileCode -->  國碼
     * mobileNumber --> 手機號碼
     */
    suspend fun putVerifySmsCode(
        verifyCode: String?,
        mobileCode: String,
        mobileNumber: String
    ): HttpResult<Any> {
        val params = generateMap()
        params["verification_code"] = verifyCode
        params["mobile_code"] = mobileCode
        params["mobile_number"] = mobileNumber

        return mApiService.putVerifySmsCode(toRequestBody(DataHandler.encryptParams(params)))
    }


    /**
     * 登录并获得相对应的token
     * mobileCode --> 国码
     * mobileNumber --> 手机号码
     */
    suspend fun postPhoneLogin(
        mobileCode: String,
        mobileNumber: String
    ): HttpResult<Login> {
        val params = generateMap()

        params["mobile_code"] = mobileCode
        params["mobile_number"] = mobileNumber

        return mApiService.postPhoneLogin(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 账号注册
     */
    suspend fun postRegister(
        username: String,
        password: String,
        confirmPassword: String,
        deviceId: String,
        recommender: String,
    ): HttpResult<Login> {
        val params = generateMap()

        params["username"] = username
        params["password"] = password
        params["confirm_password"] = confirmPassword
        // Reassigning an existing LinkedHashMap key keeps its original position, so the caller's
        // deviceId replaces the generated device_id but still comes first in the JSON.
        params["device_id"] = deviceId
        params["recommender"] = recommender

        return mApiService.postRegister(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 邮箱注册
     */
    suspend fun postRegisterVerify(email: String): HttpResult<Login> {
        val params = generateMap()
        params["email"] = email

        return mApiService.postRegisterVerify(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 检查帐号或者电邮或手机是否已被注册
     * 空字串的参数不会提交
     * username --> 帳號
     * email --> 電郵
     * mobileCode --> 國碼
     * mobileNumber --> 手機號碼
     */
    suspend fun postCheckType(
        type: Int,
        username: String = "",
        mobileCode: String = "",
        mobileNumber: String = "",
        email: String = "",
    ): HttpResult<Any> {
        val params = generateMap()
        // type is always sent. Example: postCheckType(type, email = "a@b") yields device_id,
        // device_model, device_brand, type, email.
        params["type"] = type

        if (username.isNotEmpty()) {
            params["username"] = username
        }
        if (mobileCode.isNotEmpty()) {
            params["mobile_code"] = mobileCode
        }
        if (mobileNumber.isNotEmpty()) {
            params["mobile_number"] = mobileNumber
        }
        if (email.isNotEmpty()) {
            params["email"] = email
        }

        return mApiService.postCheckType(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 给邮箱发送验证码
     * email --> 電郵
     */
    suspend fun postSendEmailCode(email: String?): HttpResult<Any> {
        val params = generateMap()
        params["email"] = email

        return mApiService.postSendEmailCode(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 邮箱验证码的验证
     * verifyCode --> 驗證碼
     * email --> 電郵
     */
    suspend fun putVerifyEmailCode(
        verifyCode: String?,
        email: String,
    ): HttpResult<Any> {
        val params = generateMap()
        params["verification_code"] = verifyCode
        params["email"] = email

        return mApiService.putVerifyEmailCode(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 忘记密码，更新密碼
     * id --> password:帳號, mobile:手機, 其他:信箱
     * mobileCode  --> 國碼
     * mobileNumber --> 手機號碼
     * account --> 帳號
     * password --> 新密碼
     * confirmPassword --> 確認新密碼
     */
    suspend fun patchModifyPassword(
        id: String,
        account: String = "",
        mobileCode: String = "",
        mobileNumber: String = "",
        email: String = "",
        password: String,
        confirmPassword: String,
    ): HttpResult<Any> {
        val params = generateMap()

        // Only "password" and "mobile" get their own branch; every other id, including "email" or
        // an unknown string, sends the email field. The same id is also passed to ApiService as
        // the first argument.
        if (id == TYPE_ID_ACCOUNT) {
            params["username"] = account
        } else if (id == TYPE_ID_MOBILE) {
            params["mobile_code"] = mobileCode
            params["mobile_number"] = mobileNumber
        } else {
            params["email"] = email
        }

        params["password"] = password
        params["confirm_password"] = confirmPassword

        return mApiService.patchModifyPassword(id, toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 提交表单问题
     * username --> 姓名
     * nation --> 地区
     */
    suspend fun postCheckQuestion(
        username: String,
        nation: String,
        vipLevel: Int,
        deviceCount: Int
    ): HttpResult<Any> {
        val params = generateMap()
        params["username"] = username
        params["login_nation"] = nation
        params["vip_level"] = vipLevel
        params["device_count"] = deviceCount

        return mApiService.postCheckQuestion(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 獲取節點
     */
    suspend fun getGroupLine(): HttpResult<List<GroupLine>> {
        return mApiService.getGroupLine()
    }

    /**
     * group --> 線路類型ID
     */
    suspend fun getGroupLine(
        group: Int,
        type: Int
    ): HttpResult<List<GroupLine>> {
        return mApiService.getGroupLine(group, type)
    }

    suspend fun getGroupLine(group: Int): HttpResult<List<GroupLine>> {
        return mApiService.getGroupLine(group)
    }

    /**
     * 更新選擇綫路
     * id --> 線路節點id
     */
    suspend fun putSelectLineNode(id: Int): HttpResult<GroupLine.GroupLineNodesData> {
        return mApiService.putSelectLineNode(id)
    }

    /**
     * id --> 線路節點ID
     */
    suspend fun postAddFavoriteLine(id: Int): HttpResult<Any> {
        val params = generateMap()
        // The body has only the device fields; the line node id travels as a separate argument.
        return mApiService.postAddFavoriteLine(id, toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 刪除收藏
     * id --> 要刪除的線路收藏ID
     */
    suspend fun deleteFavorite(id: Int): HttpResult<Any> {
        return mApiService.deleteFavoriteLine(id)
    }

    /**
     * 獲取優惠券
     */
    suspend fun getCoupon(): HttpResult<Coupon> {
        return mApiService.getCoupon()
    }


    /**
     * 註冊優惠碼
     * redeemCode --> 優惠碼
     */
    suspend fun postAddCoupon(redeemCode: String): HttpResult<Any> {
        val params = generateMap()
        params["code"] = redeemCode

        return mApiService.postAddCoupon(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 提交訂單詢價
     * payChannelId --> 支付渠道id
     * products --> 產品
     */
    suspend fun postGetQuoteBase(
        payChannelId: Int,
        products: RequestPurchaseProduct,
        isCompany: Boolean,
        numOfSubAccount: Int,
        couponIdList: List<Int>,
    ): HttpResult<Quote> {
        // Unlike the encrypted calls, the nested RequestPurchaseProduct and the coupon id list go
        // into a plain map handed to ApiService as-is, so its conversion is left to Retrofit and
        // the Gson converter factory.
        val params = generateMap()
        params["pay_channel_id"] = payChannelId
        params["product"] = products
        params["is_company"] = isCompany
        params["num_of_subaccount"] = numOfSubAccount
        params["coupons"] = couponIdList

        return mApiService.postGetQuoteBase(params)
    }

    /**
     * 获取支付渠道
     */
    suspend fun getPayChannelType(type: Int): HttpResult<List<PayChannelData>> {
        return mApiService.getPayChannelType(type)
    }

    /**
     * 提交訂單
     * payChannelId --> 支付渠道id
     * product  --> 產品
     * isCompany  --> 是否選擇公司抬頭
     */
    suspend fun postCreateOrderBase(
        payChannelId: Int,
        product: RequestPurchaseProduct,
        isCompany: Boolean,
        numOfSubAccount: Int,
        couponIdList: List<Int>,
    ): HttpResult<Int> {
        // Same keys and plain-map path as postGetQuoteBase, so a quote and the order created from
        // it are built from identical fields.
        val params = generateMap()
        params["pay_channel_id"] = payChannelId
        params["product"] = product
        params["is_company"] = isCompany
        params["num_of_subaccount"] = numOfSubAccount
        params["coupons"] = couponIdList

        return mApiService.postCreateOrderBase(params)
    }

    /**
     * 提交訂單詢價，追加訂單
     * payChannelId --> 支付渠道id
     * products  --> 產品清單
     */
    suspend fun postGetQuoteAddon(
        payChannelId: Int,
        products: List<RequestPurchaseProduct>,
        couponIdList: List<Int>,
    ): HttpResult<Quote> {
        // The add-on variant sends a list under "products" (plural) and omits is_company and
        // num_of_subaccount.
        val params = generateMap()
        params["pay_channel_id"] = payChannelId
        params["products"] = products
        params["coupons"] = couponIdList

        return mApiService.postGetQuoteAddon(params)
    }

    /**
     * 提交訂單，追加訂單
     * payChannelId --> 支付渠道id
     * products --> 產品清單
     * couponIdList --> 優惠券清單
     */
    suspend fun postCreateOrderAddon(
        payChannelId: Int,
        products: List<RequestPurchaseProduct>,
        couponIdList: List<Int>,
    ): HttpResult<Int> {
        val params = generateMap()
        params["pay_channel_id"] = payChannelId
        params["products"] = products
        params["coupons"] = couponIdList

        return mApiService.postCreateOrderAddon(params)
    }

    /**
     * 模拟付款
     */
    suspend fun postFakePay(fakeOrderId: Int): HttpResult<Any> {
        return mApiService.postFakePay(fakeOrderId)
    }

    /**
     * 獲取支持的幣種
     */
    suspend fun getCurrency(): HttpResult<List<Currency>> {
        return mApiService.getCurrency()
    }

    /**
     * 獲取基礎商品
     * type --> 會員等級
     */
    suspend fun getBaseProduct(type: Int): HttpResult<List<Product>> {
        return mApiService.getBaseProduct(type)
    }

    /**
     * 獲取產品分類
     * type --> 等級ID
     */
    suspend fun getProductCategory(type: Int): HttpResult<List<ProductCategory>> {
        return mApiService.getProductCategory(type)
    }

    /**
     * 綁定手機帳號發送驗證碼
     * mobileCode --> 國碼
     * mobileNumber --> 手機號碼
     */
    suspend fun postSendBindSmsCode(mobileCode: String?, mobileNumber: String?): HttpResult<Any> {
        // Null arguments are allowed here and stay in the map as null values before encryption.
        val params = generateMap()
        params["mobile_code"] = mobileCode
        params["mobile_number"] = mobileNumber

        return mApiService.postSendBindSmsCode(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 綁定手機帳號驗證碼驗證
     * verificationCode --> 驗證碼
     */
    suspend fun patchVerifyBindSmsCode(verificationCode: String?): HttpResult<Any> {
        val params = generateMap()
        params["verification_code"] = verificationCode

        return mApiService.patchVerifyBindSmsCode(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 綁定信箱帳號發送驗證碼
     * email --> 電郵
     */
    suspend fun postSendBindEmailCode(email: String?): HttpResult<Any> {
        val params = generateMap()
        params["email"] = email

        return mApiService.postSendBindEmailCode(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     *  綁定信箱驗證碼驗證
     *  verificationCode --> 驗證碼
     */
    suspend fun patchVerifyBindEmailCode(verificationCode: String?): HttpResult<Any> {
        val params = generateMap()
        params["verification_code"] = verificationCode

        return mApiService.patchVerifyBindEmailCode(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 更改密碼
     * oldPassword --> 舊密碼
     * newPassword --> 新密碼
     * confirmPassword --> 確認密碼
     */
    suspend fun patchChangePassword(
        oldPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): HttpResult<Any> {
        val params = generateMap()
        params["old_password"] = oldPassword
        params["new_password"] = newPassword
        params["confirm_new_password"] = confirmPassword

        return mApiService.patchChangePassword(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 獲取書籤類表
     */
    suspend fun getBookmarkCategory(): HttpResult<List<BookmarkCategoryData>> {
        return mApiService.getBookmarkCategory()
    }

    /**
     * 獲取書籤類表內容
     * id --> 書籤ID
     */
    suspend fun getBookmarkCategoryContent(id: Int): HttpResult<List<BookmarkCategoryContentData>> {
        return mApiService.getBookmarkCategoryContent(id)
    }

    /**
     * 新增或更新分類
     */
    suspend fun putUpdateBookmarkCategory(categories: List<BookmarkCategoryData>): HttpResult<Any> {
        val params = generateMap()
        // Plain map, not encrypted: the whole category list is sent as one nested value.
        params["categories"] = categories

        return mApiService.putUpdateBookmarkCategory(params)
    }

    /**
     * 新增書籤
     * categoryId --> 目的分類ID
     * name --> 書籤名稱
     * url --> 書籤網址
     */
    suspend fun postCreateBookmarkCategoryContent(
        categoryId: Int, name: String, url: String
    ): HttpResult<Any> {
        val params = generateMap()
        params["category_id"] = categoryId
        params["name"] = name
        params["url"] = url

        return mApiService.postCreateBookmarkCategoryContent(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * 更新書籤
     * newCategoryId --> 分類ID
     * name --> 書籤名稱
     * url --> 書籤網址
     */
    suspend fun putUpdateBookmarkCategoryContent(
        categoryContentId: Int,
        newCategoryId: Int,
        name: String,
        url: String
    ): HttpResult<Any> {
        val params = generateMap()
        params["category_id"] = newCategoryId
        params["name"] = name
        params["url"] = url

        return mApiService.putUpdateBookmarkCategoryContent(
            categoryContentId,
            toRequestBody(DataHandler.encryptParams(params))
        )
    }

    suspend fun deleteBookmarkCategoryContent(categoryContentId: Int): HttpResult<Any> {
        return mApiService.deleteBookmarkCategoryContent(categoryContentId)
    }

    /**
     * 獲取反饋類型
     * locale --> 語系
     */
    suspend fun getFeedbackType(locale: String): HttpResult<List<FeedbackType>> {
        return mApiService.getFeedbackType(locale)
    }

    /**
     * 上傳圖片
     */
    suspend fun postUpload(description: RequestBody, body: MultipartBody.Part): HttpResult<String> {
        // Multipart upload with no generateMap device fields; the caller builds both parts.
        return mApiService.postUpload(description, body)
    }

    /**
     * categoryId --> 反饋類型ID
     * title --> 反饋標題
     * content --> 反饋內容
     * phoneOrEmail --> 聯繫方式
     */
    suspend fun postAddFeedback(
        categoryId: Int,
        title: String,
        content: String,
        phoneOrEmail: String,
        filename: String = "",
    ): HttpResult<Any> {
        val params = generateMap()
        params["category_id"] = categoryId
        params["title"] = title
        params["content"] = content
        params["contact_detail"] = phoneOrEmail

        // img_file is left out entirely when filename is empty, which is the default.
        if (filename.isNotEmpty()) {
            params["img_file"] = filename
        }

        return mApiService.postAddFeedback(toRequestBody(DataHandler.encryptParams(params)))
    }

    /**
     * locale --> 語系
     */
    suspend fun getCommonQuestion(locale: String): HttpResult<List<CommonQuestionCategory>> {
        return mApiService.getCommonQuestion(locale)
    }

    /**
     * 列表拉取
     */
    suspend fun getMessageList(): HttpResult<List<MessageData>> {
        return mApiService.getMessageList()
    }

    /**
     * 刪除消息
     */
    suspend fun postDeleteMessage(deleteIdList: List<Int>): HttpResult<Any> {
        val params = generateMap()
        // Plain map passed to ApiService without encryption; an empty list is still sent under
        // message_ids.
        params["message_ids"] = deleteIdList

        return mApiService.postDeleteMessage(params)
    }

    suspend fun patchUpdateMessageStatus(id: Int): HttpResult<Any> {
        return mApiService.patchUpdateMessageStatus(id)
    }

    /**
     * 測試帳號查詢
     */
    suspend fun getTrialDetail(): HttpResult<TrialDetail> {
        return mApiService.getTrialDetail()
    }

    /**
     * 订单支付顶部文案
     */
    suspend fun getOrderMainPage(): HttpResult<OrderMainPage> {
        return mApiService.getOrderMainPage()
    }

    /**
     * 查詢交易結果
     */
    suspend fun getPaymentCallbackResult(orderId: Int): HttpResult<PaymentCallbackResult> {
        return mApiService.getPaymentCallbackResult(orderId)
    }

    /**
     * 建立充值訂單
     * amount --> 充值金額
     * payChannelId --> 付款渠道ID
     */
    suspend fun postCreateOrderDeposit(amount: Float, payChannelId: Int): HttpResult<Int> {
        val params = generateMap()
        // amount is a Float and goes, unencrypted, through the plain-map path.
        params["amount"] = amount
        params["pay_channel_id"] = payChannelId

        return mApiService.postCreateOrderDeposit(params)
    }

    /**
     * 獲取交易記錄
     */
    suspend fun getAllTransactionRecord(): HttpResult<List<TransactionRecord>> {
        return mApiService.getAllTransactionRecord()
    }

    suspend fun getSpecificTransactionRecord(type: Int): HttpResult<List<TransactionRecord>> {
        return mApiService.getSpecificTransactionRecord(type)
    }

    /**
     * 獲取綁定設備
     */
    suspend fun getBindDeviceList(): HttpResult<List<BindDevice>> {
        return mApiService.getBindDeviceList()
    }

    /**
     * 解綁設備
     */
    suspend fun deleteBindDevice(deviceId: String): HttpResult<Any> {
        return mApiService.deleteBindDevice(deviceId)
    }

    /**
     * 邀請好友首頁
     */
    suspend fun getShareToEarnMain(yearAndMonth: String): HttpResult<ShareToEarnMain> {
        return mApiService.getShareToEarnMain(yearAndMonth)
    }

    suspend fun getInviteRecord(): HttpResult<InviteRecord> {
        return mApiService.getInviteRecord()
    }

    suspend fun getSharedQRCode(): HttpResult<SharedQRCode> {
        return mApiService.getSharedQRCode()
    }

    suspend fun getCommissionLevelList(): HttpResult<List<CommissionLevelData>> {
        return mApiService.getCommissionLevelList()
    }

    /**
     * timeMillis 大于0时查询该月业绩，否则查询总业绩
     */
    suspend fun getSellAchievement(timeMillis: Long = 0): HttpResult<SellAchievement> {
        return when {
            // The month key is produced by DateFormatManager.getYearAndMonthWithDash from
            // timeMillis; the default of 0 goes to the total endpoint.
            timeMillis > 0 -> mApiService.getMonthSellAchievement(DateFormatManager.getYearAndMonthWithDash(timeMillis))
            else -> mApiService.getTotalSellAchievement()
        }
    }

    suspend fun getVersion(): HttpResult<List<VersionInfo>> {
        return mApiService.getVersion()
    }

    suspend fun getAdvertisementList(): HttpResult<List<Advertisement>> {
        return mApiService.getAdvertisementList()
    }

    suspend fun postRedeemCoupon(couponId: Int): HttpResult<Any> {
        val params = generateMap()
        // Plain map path: the coupon id is sent beside the device fields without encryptParams.
        params["coupon_id"] = couponId

        return mApiService.postRedeemCoupon(params)
    }

    /**
     * Builds the base map for every request that has a body. Insertion order is kept, so
     * device_id, device_model and device_brand always come first.
     */
    private fun generateMap(): LinkedHashMap<String, Any?> {
        val params = linkedMapOf<String, Any?>()
        var randomID: String? = null
        var deviceId: String?

        if (MmkvSystemScopeUtil.getDeviceId().isNullOrEmpty()) {
            randomID = "xxx"

            Timber.d("generateMap(), randomID = $randomID")
            deviceId = randomID
        } else {
            deviceId = MmkvSystemScopeUtil.getDeviceId()
        }

        // This override runs after the stored-id branch, so it replaces both the stored id and the
        // fallback.
        if (YFApplication.g_deviceId != "") {
            deviceId = YFApplication.g_deviceId
        }

        Timber.d("generateMap(), deviceId = $deviceId")
        params["device_id"] = deviceId
        params["device_model"] = SystemUtil.getSystemModel()
        params["device_brand"] = SystemUtil.getDeviceBrand()

        return params
    }

    private fun toRequestBody(params: Map<String, Any?>): RequestBody {
        // org.json serializes the map, so values must be types JSONObject can wrap. The media type
        // sets the charset to UTF-8.
        return JSONObject(params).toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * category_id is passed straight through; there is no request body and no device fields.
     */
    suspend fun getCustomerServiceUrl(category_id: Int): HttpResult<CustomerServiceEntity> {
        return mApiService.getCustomerServiceUrl(category_id)
    }

    /**
     * 广告相关api规划
     **/
    suspend fun getAdSetting(): HttpResult<AdSetting> {
        // No parameters; like the other plain GET wrappers, the only request state added is the
        // Authorization header from ApiInterceptor.
        return mApiService.getAdSetting()
    }

    suspend fun getDiscoveryGroup(): HttpResult<List<DiscoveryGroupModel>> {
        return mApiService.getDiscoveryGroup()
    }
}
