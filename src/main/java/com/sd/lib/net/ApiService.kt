package com.sd.lib.net

import com.sd.lib.entity.SDAppInitConfig
import com.sd.lib.entity.SDAppVersionEntity
import com.sd.lib.entity.SDLoginEntity
import com.sd.lib.entity.SDOrderPayEntity
import com.sd.lib.entity.SDOrderStatusEntity
import com.sd.lib.entity.SDRechargePriceEntity
import com.sd.lib.entity.UserInfoEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/** The app server's account, config and VIP calls. */
@JvmSuppressWildcards
interface ApiService {
    /** scene 1 is login, 2 is changing the phone number */
    @POST("/app-api/member/auth/send-sms-code")
    suspend fun sendSms(@Body params: Map<String, Any>): ApiResponse<Any>

    /** {phone, code}, or {loginType: "weixin", weixin: {code}} */
    @POST("/app-api/member/auth/login")
    suspend fun login(@Body params: Map<String, Any>): ApiResponse<SDLoginEntity>

    @POST("/app-api/member/auth/one-key-login")
    suspend fun oneKeyLogin(@Body params: Map<String, Any>): ApiResponse<SDLoginEntity>

    @POST("/app-api/member/auth/tourist-login")
    suspend fun touristLogin(): ApiResponse<SDLoginEntity>

    @GET("/app-api/member/user/get")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    @PUT("/app-api/member/user/update")
    suspend fun userEdit(@Body params: Map<String, String>): ApiResponse<Any>

    @POST("/app-api/member/auth/logout")
    suspend fun logout(): ApiResponse<Any>

    /** 注销账号 */
    @POST("/app-api/member/user/close")
    suspend fun closeAccount(): ApiResponse<Any>

    /** {name, content: the file's bytes in Base64}; answers the file's URL */
    @POST("/app-api/infra/file/upload")
    suspend fun uploadFile(@Body params: Map<String, String>): ApiResponse<String>

    @GET("/app-api/juice/config/get")
    suspend fun appConfig(@Query("oaid") oaid: String, @Query("version") version: String): ApiResponse<SDAppInitConfig>

    /** The newest version when it is above the one in the version header; an empty answer (no url) otherwise */
    @GET("/app-api/juice/version/check")
    suspend fun checkVersion(): ApiResponse<SDAppVersionEntity>

    @GET("/app-api/juice/vip/get-price-list")
    suspend fun getVipRechargeList(): ApiResponse<MutableList<SDRechargePriceEntity>>

    /** {id: goods id, couponId?}; the order comes back unpaid */
    @POST("/app-api/juice/order/create-alipay")
    suspend fun getVipOrder(@Body params: Map<String, Any>): ApiResponse<SDOrderPayEntity>

    @POST("/app-api/juice/order/create-wechat")
    suspend fun getVipOrderWechat(@Body params: Map<String, Any>): ApiResponse<SDOrderPayEntity>

    /** status 1 is paid */
    @GET("/app-api/juice/order/get-status")
    suspend fun searchOrder(@Query("orderNo") orderNo: String): ApiResponse<SDOrderStatusEntity>
}
