/*
 * Declares the server's HTTP endpoints as Retrofit suspend functions, so they must be called from
 * a coroutine. Each one decodes its body into the HttpResult envelope with a typed data value. A
 * call carries its input in one of three ways: a RequestBody, a LinkedHashMap, or only path and
 * query values. Retrofit throws for a non-2xx status instead of returning an HttpResult, so the
 * envelope's code is only seen on 2xx answers. Some paths are declared more than once, so callers
 * can send them with or without filter parameters.
 */
package com.selmetro.proxy_android.api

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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Server endpoints. "RequestBody" bodies carry DataHandler.encryptParams output; map bodies go as
 * plain JSON.
 */
interface ApiService {
    @GET("user/info")
    suspend fun getUserInfo(): HttpResult<UserInfo>

    /**
     * HttpResult<Any> gives data no declared shape, so callers of such endpoints can rely only on
     * code and message.
     */
    @POST("user/logout")
    suspend fun postLogout(@Body body: RequestBody): HttpResult<Any>

    /**
     * Password, anonymous and phone login, register and register verify all decode to the same
     * Login type, so one handler can store the result of any of them.
     */
    @POST("user/login")
    suspend fun postLogin(@Body body: RequestBody): HttpResult<Login>

    @POST("user/login/anonymous")
    suspend fun postAnonymousLogin(@Body body: RequestBody): HttpResult<Login>

    /**
     * Sending and checking a code are separate calls: a POST to sms/send, then a PUT to
     * sms/verify. The email pair below has the same shape.
     */
    @POST("sms/send")
    suspend fun postSendSms(@Body body: RequestBody): HttpResult<Any>

    @PUT("sms/verify")
    suspend fun putVerifySmsCode(@Body body: RequestBody): HttpResult<Any>

    @POST("user/login/mobile")
    suspend fun postPhoneLogin(@Body body: RequestBody): HttpResult<Login>

    @POST("user/register")
    suspend fun postRegister(@Body body: RequestBody): HttpResult<Login>

    @POST("user/register/verify")
    suspend fun postRegisterVerify(@Body body: RequestBody): HttpResult<Login>

    @POST("user/check")
    suspend fun postCheckType(@Body body: RequestBody): HttpResult<Any>

    @POST("email/send")
    suspend fun postSendEmailCode(@Body body: RequestBody): HttpResult<Any>

    @PUT("email/verify")
    suspend fun putVerifyEmailCode(@Body body: RequestBody): HttpResult<Any>

    /**
     * The id goes into the path as a String. patchChangePassword below PATCHes user/password with
     * no id.
     */
    @PATCH("user/password/{id}")
    suspend fun patchModifyPassword(@Path("id") id: String, @Body body: RequestBody): HttpResult<Any>

    @POST("user/question")
    suspend fun postCheckQuestion(@Body body: RequestBody): HttpResult<Any>

    /**
     * The three getGroupLine overloads share the lines path and differ only in their query
     * parameters: none, group, or group and type. The Int parameters are non-null, so each given
     * value is always sent.
     */
    @GET("lines")
    suspend fun getGroupLine(): HttpResult<List<GroupLine>>

    @GET("lines")
    suspend fun getGroupLine(@Query("group") group: Int, @Query("type") type: Int): HttpResult<List<GroupLine>>

    @GET("lines")
    suspend fun getGroupLine(@Query("group") group: Int): HttpResult<List<GroupLine>>

    /**
     * Returns one GroupLine.GroupLineNodesData, the nested type, not a whole GroupLine.
     */
    @PUT("lines/nodes/{id}/select")
    suspend fun putSelectLineNode(@Path("id") id: Int): HttpResult<GroupLine.GroupLineNodesData>

    /**
     * Adding a favorite POSTs with a body, and deleteFavoriteLine removes it with a DELETE on the
     * same path and no body.
     */
    @POST("lines/favorites/{id}")
    suspend fun postAddFavoriteLine(@Path("id") id: Int, @Body body: RequestBody): HttpResult<Any>

    @DELETE("lines/favorites/{id}")
    suspend fun deleteFavoriteLine(@Path("id") id: Int): HttpResult<Any>

    @GET("coupons")
    suspend fun getCoupon(): HttpResult<Coupon>

    @POST("coupons")
    suspend fun postAddCoupon(@Body body: RequestBody): HttpResult<Any>

    /**
     * Quote and create endpoints come in pairs, one for base orders and one for add-on orders, and
     * each takes a LinkedHashMap body whose keys are iterated in insertion order.
     */
    @POST("orders/base/quote")
    suspend fun postGetQuoteBase(@Body params: LinkedHashMap<String, Any?>): HttpResult<Quote>

    @GET("pay-channels")
    suspend fun getPayChannelType(@Query("type") type: Int): HttpResult<List<PayChannelData>>

    /**
     * Returns an Int, the same type as the order id that postFakePay and getPaymentCallbackResult
     * put in their paths.
     */
    @POST("orders/base")
    suspend fun postCreateOrderBase(@Body params: LinkedHashMap<String, Any?>): HttpResult<Int>

    @POST("orders/addon/quote")
    suspend fun postGetQuoteAddon(@Body params: LinkedHashMap<String, Any?>): HttpResult<Quote>

    @POST("orders/addon")
    suspend fun postCreateOrderAddon(@Body params: LinkedHashMap<String, Any?>): HttpResult<Int>

    /**
     * Sends no body; the order is named only by the id in the path.
     */
    @POST("orders/{id}/fake-pay")
    suspend fun postFakePay(@Path("id") fakeOrderId: Int): HttpResult<Any>

    @GET("currencies")
    suspend fun getCurrency(): HttpResult<List<Currency>>

    @GET("products/base")
    suspend fun getBaseProduct(@Query("type") type: Int): HttpResult<List<Product>>

    @GET("products/categories")
    suspend fun getProductCategory(@Query("type") type: Int): HttpResult<List<ProductCategory>>

    /**
     * Binding a phone or an email is a send followed by a verify. Here the verify step is a PATCH,
     * not the PUT used by sms/verify and email/verify.
     */
    @POST("user/bind/mobile/send")
    suspend fun postSendBindSmsCode(@Body body: RequestBody): HttpResult<Any>

    @PATCH("user/bind/mobile/verify")
    suspend fun patchVerifyBindSmsCode(@Body body: RequestBody): HttpResult<Any>

    @POST("user/bind/email/send")
    suspend fun postSendBindEmailCode(@Body body: RequestBody): HttpResult<Any>

    @PATCH("user/bind/email/verify")
    suspend fun patchVerifyBindEmailCode(@Body body: RequestBody): HttpResult<Any>

    @PATCH("user/password")
    suspend fun patchChangePassword(@Body body: RequestBody): HttpResult<Any>

    @GET("bookmarks/categories")
    suspend fun getBookmarkCategory(): HttpResult<List<BookmarkCategoryData>>

    @GET("bookmarks/categories/{id}")
    suspend fun getBookmarkCategoryContent(@Path("id") id: Int): HttpResult<List<BookmarkCategoryContentData>>

    /**
     * PUT on the collection path with a map body. Single bookmarks below are created by POST and
     * are changed or removed by id in the path.
     */
    @PUT("bookmarks/categories")
    suspend fun putUpdateBookmarkCategory(@Body params: LinkedHashMap<String, Any?>): HttpResult<Any>

    @POST("bookmarks")
    suspend fun postCreateBookmarkCategoryContent(@Body body: RequestBody): HttpResult<Any>

    @PUT("bookmarks/{id}")
    suspend fun putUpdateBookmarkCategoryContent(@Path("id") categoryContentId: Int, @Body body: RequestBody): HttpResult<Any>

    @DELETE("bookmarks/{id}")
    suspend fun deleteBookmarkCategoryContent(@Path("id") categoryContentId: Int): HttpResult<Any>

    @GET("feedback/types")
    suspend fun getFeedbackType(@Query("locale") locale: String): HttpResult<List<FeedbackType>>

    @Multipart
    @POST("upload")
    suspend fun postUpload(@Part("description") description: RequestBody, @Part body: MultipartBody.Part): HttpResult<String>

    @POST("feedback")
    suspend fun postAddFeedback(@Body body: RequestBody): HttpResult<Any>

    /**
     * Takes the locale as a query string, like getFeedbackType.
     */
    @GET("questions")
    suspend fun getCommonQuestion(@Query("locale") locale: String): HttpResult<List<CommonQuestionCategory>>

    @GET("messages")
    suspend fun getMessageList(): HttpResult<List<MessageData>>

    /**
     * Deletion is a POST with a map body. patchUpdateMessageStatus, by contrast, names one message
     * in its path and sends no body.
     */
    @POST("messages/delete")
    suspend fun postDeleteMessage(@Body params: LinkedHashMap<String, Any?>): HttpResult<Any>

    @PATCH("messages/{id}")
    suspend fun patchUpdateMessageStatus(@Path("id") id: Int): HttpResult<Any>

    @GET("user/trial")
    suspend fun getTrialDetail(): HttpResult<TrialDetail>

    @GET("orders/main-page")
    suspend fun getOrderMainPage(): HttpResult<OrderMainPage>

    @GET("orders/{id}/result")
    suspend fun getPaymentCallbackResult(@Path("id") orderId: Int): HttpResult<PaymentCallbackResult>

    /**
     * Returns an Int, like postCreateOrderBase and postCreateOrderAddon.
     */
    @POST("orders/deposit")
    suspend fun postCreateOrderDeposit(@Body params: LinkedHashMap<String, Any?>): HttpResult<Int>

    /**
     * getSpecificTransactionRecord uses the same transactions path and adds a type filter.
     */
    @GET("transactions")
    suspend fun getAllTransactionRecord(): HttpResult<List<TransactionRecord>>

    @GET("transactions")
    suspend fun getSpecificTransactionRecord(@Query("type") type: Int): HttpResult<List<TransactionRecord>>

    @GET("devices")
    suspend fun getBindDeviceList(): HttpResult<List<BindDevice>>

    /**
     * Device ids go into the path as Strings, unlike the Int ids of the other endpoints.
     */
    @DELETE("devices/{id}")
    suspend fun deleteBindDevice(@Path("id") deviceId: String): HttpResult<Any>

    /**
     * yearAndMonth is sent under the query key month; its format is not set here.
     */
    @GET("share/main")
    suspend fun getShareToEarnMain(@Query("month") yearAndMonth: String): HttpResult<ShareToEarnMain>

    @GET("share/invites")
    suspend fun getInviteRecord(): HttpResult<InviteRecord>

    @GET("share/qrcode")
    suspend fun getSharedQRCode(): HttpResult<SharedQRCode>

    @GET("share/commission-levels")
    suspend fun getCommissionLevelList(): HttpResult<List<CommissionLevelData>>

    /**
     * Both achievement calls use the same path: with month for a single month, without it for the
     * total.
     */
    @GET("share/achievement")
    suspend fun getMonthSellAchievement(@Query("month") yearAndMonth: String): HttpResult<SellAchievement>

    @GET("share/achievement")
    suspend fun getTotalSellAchievement(): HttpResult<SellAchievement>

    @GET("versions")
    suspend fun getVersion(): HttpResult<List<VersionInfo>>

    @GET("advertisements")
    suspend fun getAdvertisementList(): HttpResult<List<Advertisement>>

    /**
     * Redeeming goes to coupons/redeem with a map body, while postAddCoupon POSTs a RequestBody to
     * coupons.
     */
    @POST("coupons/redeem")
    suspend fun postRedeemCoupon(@Body params: LinkedHashMap<String, Any?>): HttpResult<Any>

    /**
     * Sends category_id as a query value and returns a CustomerServiceEntity.
     */
    @GET("customer-service")
    suspend fun getCustomerServiceUrl(@Query("category_id") category_id: Int): HttpResult<CustomerServiceEntity>

    @GET("ad-setting")
    suspend fun getAdSetting(): HttpResult<AdSetting>

    @GET("discovery")
    suspend fun getDiscoveryGroup(): HttpResult<List<DiscoveryGroupModel>>
}
