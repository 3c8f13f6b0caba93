/*
 * Declares the Retrofit endpoints the app calls on its own backend. They cover IP location, phone
 * checks, saved addresses, friends and their tracks, location history and upload, emergency
 * contacts, fences, VIP coupons, refunds, IM customer service and friend applications. Each method
 * is a suspend call whose reply is parsed into ApiResponse around the payload.
 * AppNetworkApi.service builds the implementation against the host from HostManager. Every path
 * starts with a slash, so Retrofit resolves it from the host root and drops any path on the base
 * URL.
 */
package com.zendeza.yx.net

import com.sd.lib.net.ApiResponse
import com.sd.lib.net.BaseListData
import com.zendeza.yx.entity.DetectionContactEntity
import com.zendeza.yx.entity.LocationHistoryEntity
import com.zendeza.yx.entity.LocationWebEntity
import com.zendeza.yx.entity.MGCouponEntity
import com.zendeza.yx.entity.MGFrequentlyLocationEntity
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.entity.MGIMUserSign
import com.zendeza.yx.entity.MGIpLocationEntity
import com.zendeza.yx.entity.MGLocationFenceEntity
import com.zendeza.yx.entity.MGNotificationMessageEntity
import com.zendeza.yx.entity.MGOnlineServiceEntity
import com.zendeza.yx.entity.MGRechargeUserEntity
import com.zendeza.yx.entity.MGTrackEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Keeps Kotlin from emitting wildcard types such as Map<String, ? extends Object> for the Map
 * bodies, because Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface AppApiService {
    @GET("/app-api/juice/user/get-location")
    suspend fun getLocationByIp(): ApiResponse<MGIpLocationEntity>

    @GET("/app-api/juice/user/phone-exist")
    suspend fun checkPhone(@Query("phone") phone: String): ApiResponse<Boolean>

    /**
     * The map is serialized by Gson as a JSON object, so the caller chooses every key the server
     * receives.
     */
    @PUT("/app-api/juice/user/update-phone")
    suspend fun updatePhone(@Body params: Map<String, Any>): ApiResponse<Any>


    /**
     * With the defaults, a call without arguments asks for page 1 with up to 100 saved addresses
     * in one reply.
     */
    @GET("/app-api/juice/address/get-list")
    suspend fun getFrequentlyLocationList(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 100,
    ): ApiResponse<MutableList<MGFrequentlyLocationEntity>>

    @POST("/app-api/juice/address/create")
    suspend fun createFrequentlyLocation(
        @Body params: Map<String, Any>
    ): ApiResponse<Any>

    @PUT("/app-api/juice/address/update")
    suspend fun updateFrequentlyLocation(
        @Body params: Map<String, Any>
    ): ApiResponse<Any>

    /**
     * The address id travels as a query parameter, because this DELETE sends no body.
     */
    @DELETE("/app-api/juice/address/delete")
    suspend fun deleteFrequentlyLocation(
        @Query("id") id: Long,
    ): ApiResponse<Any>


    @GET("/app-api/juice/friend/get-list")
    suspend fun getFriendList(): ApiResponse<MutableList<MGFriendEntity>>

    @PUT("/app-api/juice/friend/update")
    suspend fun updateFriend(@Body params: Map<String, Any>): ApiResponse<Any>

    @DELETE("/app-api/juice/friend/delete")
    suspend fun deleteFriend(@Query("friendId") friendId: Long): ApiResponse<Any>

    @GET("/app-api/juice/friend/get")
    suspend fun getFriendDetail(@Query("friendId") friendId: Long): ApiResponse<MGFriendEntity>

    /**
     * The default 0L is still sent as userId=0, because Retrofit leaves out only null query
     * values.
     */
    @GET("/app-api/juice/location/get-track-list")
    suspend fun getLocationDataOnDay(
        @Query("recordDate") queryDate: String,
        @Query("userId") friendId: Long = 0L,
    ): ApiResponse<MutableList<MGTrackEntity>>

    /**
     * Paging here uses pageNo/pageSize rather than page/size. A null phone leaves the parameter
     * out of the query entirely, and the reply is a BaseListData page wrapper.
     */
    @GET("/app-api/juice/location/get-history-page")
    suspend fun getOtherLocationHistory(
        @Query("pageNo") page: Int,
        @Query("phone") phone: String? = null,
        @Query("pageSize") size: Int = 10,
    ): ApiResponse<BaseListData<LocationHistoryEntity>>

    @GET("/app-api/juice/location/get-web")
    suspend fun getWebLocationUrl(
        @Query("phone") phone: String
    ): ApiResponse<LocationWebEntity>

    @POST("/app-api/juice/location/upload")
    suspend fun reportData(@Body params: Map<String, Any>): ApiResponse<Any>

    /**
     * The body carries whatever fields the caller puts in the map and is posted as JSON.
     */
    @POST("/app-api/juice/location/help")
    suspend fun emergency(@Body params: Map<String, Any>): ApiResponse<Any>


    @GET("/app-api/juice/checkin/emergency-contact/list")
    suspend fun getCheckinFriendList(): ApiResponse<MutableList<DetectionContactEntity>>


    @POST("/app-api/juice/checkin/emergency-contact/add")
    suspend fun addDetectionContact(@Body params: Map<String, Any>):ApiResponse<Any>

    /**
     * Contacts are removed by contactUserId, the same key used by remindFriendCheckin below.
     */
    @DELETE("/app-api/juice/checkin/emergency-contact/delete")
    suspend fun deleteDetectionContact(@Query("contactUserId") contactUserId:Long):ApiResponse<Any>

    /**
     * A GET that still triggers a reminder on the server for the given contact.
     */
    @GET("/app-api/juice/checkin/emergency-contact/remind")
    suspend fun remindFriendCheckin(@Query("contactUserId") contactUserId: Long):ApiResponse<Any>

    @POST("/app-api/juice/checkin/notify-setting/save")
    suspend fun saveDetectionNotifySetting(@Body params: Map<String, Any>):ApiResponse<Any>

    /**
     * Same pageNo/pageSize paging as the history endpoint, with 10 fences per page by default.
     */
    @GET("/app-api/juice/friend/get-electronic-fence-page")
    suspend fun getFenceList(
        @Query("pageNo") page: Int,
        @Query("pageSize") size: Int = 10,
    ): ApiResponse<BaseListData<MGLocationFenceEntity>>

    /**
     * By default it fetches the 10 most recent entries from the get-latest-pay-list path.
     */
    @GET("/app-api/juice/vip/get-latest-pay-list")
    suspend fun getRechargeBuyerList(@Query("size") size: Int = 10): ApiResponse<MutableList<MGRechargeUserEntity>>

    @GET("/app-api/juice/vip/get-coupon-list")
    suspend fun getCouponList(): ApiResponse<MutableList<MGCouponEntity>>

    /**
     * Same entity type as getCouponList, but read from the coupon path instead of the vip path.
     */
    @GET("/app-api/juice/coupon/get-list")
    suspend fun getUserCouponList(): ApiResponse<MutableList<MGCouponEntity>>

    @POST("/app-api/juice/order/apply-refund")
    suspend fun applyRefund(@Body params: Map<String, Any>): ApiResponse<Any>

    @GET("/app-api/juice/im/get-online-customer-service")
    suspend fun getServiceRoom(): ApiResponse<MGOnlineServiceEntity>

    /**
     * customerServiceId is a String here, unlike the Long ids used by the friend endpoints, and
     * the reply payload is a String.
     */
    @GET("/app-api/juice/im/add-group")
    suspend fun addServiceRoom(@Query("customerServiceId") customerServiceId: String): ApiResponse<String>

    /**
     * Both the customer service id and the group id are required query values.
     */
    @GET("/app-api/juice/im/chat-over")
    suspend fun chatOver(
        @Query("customerServiceId") customerServiceId: String,
        @Query("groupId") groupId: String
    ): ApiResponse<Any>

    @GET("/app-api/juice/im/get-yunxin-token")
    suspend fun getImSign(): ApiResponse<MGIMUserSign>

    @GET("/app-api/juice/im/get-room-id")
    suspend fun getRoomId(): ApiResponse<String>

    @POST("/app-api/juice/friend/send-apply")
    suspend fun applyFriend(@Body params: Map<String, Any>): ApiResponse<Any>

    /**
     * Read by NotificationViewModel. It returns a read-only List, while most other list endpoints
     * return MutableList.
     */
    @GET("/app-api/juice/friend/get-apply-list")
    suspend fun getNotificationList(): ApiResponse<List<MGNotificationMessageEntity>>

    @POST("/app-api/juice/friend/handle-apply")
    suspend fun dealFriendApply(@Body params: Map<String, Any>): ApiResponse<Any>

    /**
     * The payload is a bare Int count from the friend unread-count path.
     */
    @GET("/app-api/juice/friend/get-unread-count")
    suspend fun getUnreadNotificationCount():ApiResponse<Int>
}
