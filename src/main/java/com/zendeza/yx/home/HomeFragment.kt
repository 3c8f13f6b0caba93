package com.zendeza.yx.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.sd.lib.base.BaseFragment
import com.sd.lib.event.LoginEvent
import com.sd.lib.event.UserInfoRefreshEvent
import com.sd.lib.ui.CommonRechargeActivity
import com.sd.lib.util.ConfigUtil
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.registerEvent
import com.sd.lib.util.unregisterEvent
import com.sd.lib.widget.load
import com.zendeza.yx.R
import com.zendeza.yx.databinding.FragmentHomeBinding
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.entity.MGHomeEventEntity
import com.zendeza.yx.event.FriendAddEvent
import com.zendeza.yx.event.FriendDeleteEvent
import com.zendeza.yx.event.LocationPermissionOpenEvent
import com.zendeza.yx.friend.AddFriendActivity
import com.zendeza.yx.friend.FriendTrackActivity
import com.zendeza.yx.friend.Help2FriendActivity
import com.zendeza.yx.msg.MessageActivity
import com.zendeza.yx.msg.MessageOperationEvent
import com.zendeza.yx.net.AppNetworkApi
import com.zendeza.yx.permission.PermissionOpenGuideActivity
import com.zendeza.yx.permission.PermissionSettingActivity
import com.zendeza.yx.recharge.AdRechargeActivity
import com.zendeza.yx.start.GreenApp
import com.zendeza.yx.user.UserMainActivity
import com.zendeza.yx.util.CompassOrientationUtil
import com.zendeza.yx.util.GPSUtil
import com.zendeza.yx.util.IpUtils
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.util.MapUtil
import com.zendeza.yx.util.PermissionStateUtils
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), View.OnClickListener {
    private val friendAdapter = HomeFriendAdapter()
    private val noticeAdapter =
        HomeNoticeAdapter {
            // Runs when a notice is handled. The badge hides once the count reaches 0.
            unreadCount--
            mDatabind.tvMessage.isVisible = unreadCount > 0
            mDatabind.tvMessage.text = unreadCount.toString()
        }

    private lateinit var aMap: AMap
    private var selfLatLng: LatLng? = null
    private var unreadCount: Int = 0
    private var autoMoveCenter = true

    /**
     * 用户定位标记
     */
    private val markerMap = mutableMapOf<Long, Marker>()

    /**
     * 用户朝向标记
     */
    private val orientationMarkerMap = mutableMapOf<Long, Marker>()

    /**
     * 用户点坐标列表
     */
    private val latLngList = mutableListOf<LatLng>()

    /**
     * 方向传感器
     */
    private val orientationUtil = CompassOrientationUtil()

    override fun createObserver() {
        mViewModel.friendListResult.observe(this) {
            // The add button is shown only when the friend list is null or empty.
            mDatabind.ivAdd.isVisible = it.isNullOrEmpty()
            friendAdapter.setList(it)

            // 添加自己
            selfLatLng?.also { latLng -> friendAdapter.addData(0, MGFriendEntity.getSelf(latLng.latitude, latLng.longitude)) } ?:
                friendAdapter.addData(0, MGFriendEntity.getSelf())

            //体验用户
            if (UserInfoManager.isNotVip()) {
                // The experience friend is inserted at index 0 after the self entry, so it ends up
                // ahead of self.
                friendAdapter.addData(0, MGFriendEntity.getExperienceFriend())
            }

            // Id 0 is the user's own marker throughout this class. Every other avatar and
            // direction marker is removed from the map here, but the self pair survives the
            // refresh.
            markerMap.forEach { (id, marker) ->
                if (id != 0L) {
                    marker.remove()
                }
            }
            orientationMarkerMap.forEach { (id, marker) ->
                if (id != 0L) {
                    marker.remove()
                }
            }

            // The self markers are saved before the maps are cleared and put back afterwards. The
            // maps then hold only id 0 until showMarker re-adds the friends.
            val selfMarker = markerMap[0L]
            val selfOrientationMarker = orientationMarkerMap[0L]
            markerMap.clear()
            orientationMarkerMap.clear()
            if (selfMarker != null) {
                markerMap[0] = selfMarker
            }
            if (selfOrientationMarker != null) {
                orientationMarkerMap[0] = selfOrientationMarker
            }
            latLngList.clear()
            // Friends are drawn only once the own position is known, because each avatar label
            // shows the distance from it. latLngList always starts with the user's own point.
            selfLatLng?.let { me ->
                latLngList.add(me)
                it?.forEach { friend ->
                    showMarker(friend, me)
                }
            }

            // autoMoveCenter is cleared the first time the camera is moved, so later list
            // refreshes leave the user's panning alone.
            if (autoMoveCenter && ConfigUtil.isNormalMode()) {
                moveFriendCenter()
            }
        }
        mViewModel.notificationUnreadCountResult.observe(this) {
            unreadCount = it
            mDatabind.tvMessage.isVisible = it > 0
            mDatabind.tvMessage.text = it.toString()
        }
        mViewModel.selfInfoResult.observe(this) {
            val selfLatLng = it.toLatLng()
            // A position with neither coordinate above zero, such as 0,0, is treated as unknown
            // and falls back to the IP lookup.
            if (selfLatLng.latitude > 0 || selfLatLng.longitude > 0) {
                moveCurrentPoint(selfLatLng)
                this.selfLatLng = selfLatLng

                if (markerMap[0L] == null) {
                    showSelfMarker()
                    // A friend list that answered before the position drew no friends.
                    mViewModel.getFriendList()
                } else {
                    // Both self entries are written by the same showMarker call. The direction
                    // marker is set synchronously, so it exists whenever the avatar marker does.
                    markerMap[0L]!!.position = this.selfLatLng
                    orientationMarkerMap[0L]!!.position = this.selfLatLng
                }
            } else {
                locationByIp()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()

        // The map view needs every fragment lifecycle step forwarded: create, resume, pause, save
        // state and destroy.
        mDatabind.homeMapView.onCreate(savedInstanceState)
        initMap()
        mDatabind.addPagView.load("首页按钮动态.pag")

        // 绑定点击事件
        initListener()
        loadOrShowGuide(HomeViewModel.isFirstOpenApp())
    }

    private fun initMap() {
        aMap = mDatabind.homeMapView.map
        aMap.uiSettings.apply {
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
            // A negative margin moves the map logo 15 dp further down.
            setLogoBottomMargin(-SizeUtils.dp2px(15f))
        }

        // 关闭在建道路显示
        aMap.setConstructingRoadEnable(false)
        aMap.setRoadArrowEnable(false)
        // 不用于导航
        aMap.setUseForNavi(false)
    }

    private fun initListener() {
        // 列表点击事件
        friendAdapter.setOnItemClickListener { _, _, position ->
            FriendTrackActivity.openActivity(friendAdapter.getItem(position).friendId)
        }

        mDatabind.noticeRecyclerView.adapter = noticeAdapter

        mDatabind.ivMessage.setOnClickListener(this)
        mDatabind.ivUser.setOnClickListener(this)
        mDatabind.ivSos.setOnClickListener(this)
        mDatabind.ivAdd.setOnClickListener(this)
        mDatabind.ivStyle.setOnClickListener(this)
        mDatabind.ivLocation.setOnClickListener(this)
        mDatabind.addLayout.setOnClickListener(this)

        // Only the self direction marker turns with the device. The azimuth is negated because the
        // marker rotates counter to the compass heading.
        orientationUtil.init(requireContext()) { azimuth, pitch, roll ->
            orientationMarkerMap[0L]?.rotateAngle = -azimuth.toFloat()
        }
    }

    /**
     * 地图上显示标记
     */
    private fun showMarker(friend: MGFriendEntity, meLatLng: LatLng?) {
        if (!friend.lat.isNullOrEmpty() && !friend.lng.isNullOrEmpty()) {
            val latitude = friend.lat!!.toDouble()
            val longitude = friend.lng!!.toDouble()
            val friendLatLng =
                LatLng(latitude, longitude)
            val friendId = friend.friendId
            latLngList.add(friendLatLng)
            // 添加标记
            val distance =
                LocationUtil.getDistance(friendLatLng, meLatLng, "km", "m")

            // The avatar marker arrives through a callback. The old marker for this id is removed
            // only after its replacement has been added.
            MapUtil.getUserAvatarMarker(layoutInflater, friend, distance) { markerOption ->
                aMap.addMarker(markerOption)?.apply {
                    markerMap[friendId]?.remove()
                    markerMap[friendId] = this
                    `object` = friend
                }
            }

            // The direction marker is created synchronously. Friends take their rotation from
            // friend.direction, while the self marker follows the compass.
            val orientationMarker = aMap.addMarker(MapUtil.getUserDirection(friendLatLng))
            orientationMarkerMap[friendId]?.remove()
            orientationMarkerMap[friendId] = orientationMarker
            orientationMarker.rotateAngle = friend.direction
        }
    }

    /**
     * 地图移动到朋友中心点
     */
    private fun moveFriendCenter() {
        // Bounds need at least two points. With only the user's own point, or none, the camera
        // centres on the self marker, or on a fresh fix if location permission is granted.
        if (latLngList.size < 2) {
            markerMap[0L]?.also {
                autoMoveCenter = false
                val position = it.position
                moveCurrentPoint(position)
            } ?: run {
                // 已有前台定位权限
                if (PermissionStateUtils.hasForegroundPermission()) {
                    LocationUtil.getLocation(requireContext(), {location->
                        onLocationChanged(location)

                        // 普通模式下开始上报
                        if (ConfigUtil.isNormalMode()) {
                            startReportData()
                        }

                        moveCurrentPoint(LatLng(location.latitude, location.longitude))
                    }, true)
                }
            }
        } else {
            autoMoveCenter = false
            // 缩放地图，使所有点都显示在视野范围
            val boundsBuilder = LatLngBounds.Builder()
            latLngList.forEach { point ->
                boundsBuilder.include(point)
            }
            // The padding is left and right 100 px, top the status bar plus 64 dp, and bottom 100
            // px plus 66 dp. At density 3 that makes the top 192 px plus the status bar and the
            // bottom 298 px, which keeps markers clear of the overlaid controls.
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    boundsBuilder.build(), 100, 100, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(64f),
                    100 + SizeUtils.dp2px(66f)
                )
            )
        }
    }

    private fun locationByIp() {
        IpUtils.getLocation {
            moveCurrentPoint(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
        }
    }

    @Subscribe
    fun onLocationChanged(location: AMapLocation) {
        selfLatLng = LatLng(location.latitude, location.longitude)
        if (markerMap[0L] == null) {
            showSelfMarker()
        } else {
            markerMap[0L]!!.position = selfLatLng
            orientationMarkerMap[0L]!!.position = selfLatLng
        }

        mViewModel.getFriendList()
    }

    @Subscribe
    fun onNewFriendApply(friend: MGHomeEventEntity) {
        mViewModel.getUnreadNotificationCount()

        // 延迟后拉取通知列表，显示第一条未处理的通知
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                delay(300.milliseconds)
                AppNetworkApi.service.getNotificationList()
            }
            // Comparing with true also rejects a null result.
            if (response.isSucces() == true) {
                response.data.firstOrNull {
                    it.status == 0
                }?.also {
                    noticeAdapter.addData(0, it)
                }
            }
        }
    }

    @Subscribe
    fun onFriendAdd(event: FriendAddEvent) {
        mViewModel.getFriendList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendDelete(event: FriendDeleteEvent) {
        removeUser(event.userId)
        mViewModel.getFriendList()
    }

    private fun removeUser(userId: Long) {
        markerMap[userId]?.remove()
        markerMap.remove(userId)

        // 删除方向标记
        orientationMarkerMap[userId]?.remove()
        orientationMarkerMap.remove(userId)
    }

    @Subscribe
    fun onMessageDeal(event: MessageOperationEvent) {
        noticeAdapter.data.firstOrNull { it.id == event.msgId }?.also {
            noticeAdapter.remove(it)
        }
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        // Login can change the own avatar, so the self markers are dropped and redrawn before the
        // list reloads.
        removeUser(0L)
        showSelfMarker()

        mViewModel.getFriendList()
    }

    @Subscribe
    fun onUserInfoRefresh(event: UserInfoRefreshEvent) {
        // 先删除自身标记
        removeUser(0L)
        // 再重新绘制新的自身头像
        showSelfMarker()

        mViewModel.getFriendList()
    }

    @Subscribe
    fun onLocationPermissionOpen(event: LocationPermissionOpenEvent) {
        // No location is requested while the app is in audit mode.
        if (!ConfigUtil.isAppAudit()) {
            LocationUtil.getLocation(requireContext(), {
                onLocationChanged(it)
            }, true)
        }
    }

    /**
     * 地图上显示自身的标记
     */
    private fun showSelfMarker() {
        selfLatLng?.also {
            showMarker(MGFriendEntity.getSelf(it.latitude, it.longitude), null)
        }
    }

    /**
     * 地图飞到坐标点
     */
    private fun moveCurrentPoint(latLng: LatLng) {
        // Waits 100 ms before flying to zoom 16, with no tilt or bearing, over 300 ms.
        mDatabind.homeMapView.postDelayed({
            aMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 0f, 0f)),
                300,
                object : AMap.CancelableCallback {
                    override fun onFinish() {

                    }

                    override fun onCancel() {

                    }
                }
            )
        }, 100)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_message -> {
                // 消息列表
                ActivityUtils.startActivity(bundleOf("unreadCount" to unreadCount), MessageActivity::class.java)
            }
            R.id.iv_user -> {
                // 我的
                ActivityUtils.startActivity(UserMainActivity::class.java)
            }
            R.id.iv_sos -> {
                // 求助
                ActivityUtils.startActivity(Help2FriendActivity::class.java)
            }
            R.id.iv_add -> {
                // 添加好友
                AddFriendActivity.openActivity()
            }
            R.id.iv_style -> {
                // 地图样式
                styleDialog.show()
            }
            R.id.iv_location -> {
                //定位
                if (!GPSUtil.isGPSOpen()) {
                    Guide2GPSSettingDialog(requireContext()).show()
                } else {
                    if (PermissionStateUtils.hasForegroundPermission()) {
                        val markerLatLng = markerMap[0L]?.position
                        if (markerLatLng != null) {
                            moveCurrentPoint(markerLatLng)
                        } else {
                            LocationUtil.getLocation(requireContext(), {
                                onLocationChanged(it)

                                // 普通模式下开始上报
                                if (ConfigUtil.isNormalMode()) {
                                    startReportData()
                                }

                                moveCurrentPoint(LatLng(it.latitude, it.longitude))
                            }, true)
                        }
                    } else {
                        // 没有定位权限，跳转到指引界面
                        ActivityUtils.startActivity(PermissionOpenGuideActivity::class.java)
                    }
                }
            }
            R.id.add_layout -> {
                // 添加好友
                AddFriendActivity.openActivity()
            }
            R.id.iv_permission_guide -> {
                // 跳转权限开启指引界面
                ActivityUtils.startActivity(PermissionSettingActivity::class.java)
            }
        }
    }

    /**
     * Highlights the add area, the message button and the location button in that order. Closing
     * it runs loadData(true).
     */
    private val newGuideDialog by lazy {
        HomeNewGuideMaskDialog(
            requireContext(),
            layoutInflater,
            listOf({ mDatabind.addLayout }, { mDatabind.ivMessage }, { mDatabind.ivLocation }),
            { loadData(true) }
        )
    }

    /**
     * 首次加载或显示指引
     */
    private fun loadOrShowGuide(isFirstOpenApp: Boolean) {
        if (isFirstOpenApp) {
            //首次启动按IP定位
            locationByIp()
            //首次启动添加假数据
            friendAdapter.setList(
                listOf(
                    MGFriendEntity.createFriend(1L, "", "file:///android_asset/icon_demo_avatar_1.png", 0.0, 0.0),
                    MGFriendEntity.createFriend(2L, "", "file:///android_asset/icon_demo_avatar_2.png", 0.0, 0.0),
                    MGFriendEntity.createFriend(3L, "", "file:///android_asset/icon_demo_avatar_3.png", 0.0, 0.0)
                )
            )

            //等布局完成后再显示指引
            mDatabind.addLayout.post {
                newGuideDialog.showGuide()
            }
        } else {
            // 非首次，直接加载数据
            loadData(false)
        }
    }

    /**
     * 开始上报数据
     */
    private fun startReportData() {
        requireContext().applicationContext.also {
            if(it is GreenApp){
                // Runs only when the application object is GreenApp, and 100 ms later on the UI
                // thread.
                ThreadUtils.runOnUiThreadDelayed({
                    it.recordSelfUse()
                    it.startCollectInfo()
                },100)
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadData(isFirstOpenApp: Boolean) {
        // 广告页
        if (!UserInfoManager.isVip()) {
            // On a later launch, non-VIP users see the recharge page after 1 s and the guide
            // dialog 0.5 s after that. On the first launch the dialog shows at once.
            if (!isFirstOpenApp) {
                // 非首次打开，自动弹出广告页
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1.seconds)

                    CommonRechargeActivity.openActivity("首页自动打开付费", AdRechargeActivity::class.java)

                    //之后显示无VIP引导弹窗
                    delay(500.milliseconds)
                    NoVip2AddGuideDialog(requireContext()) {
                    }.show()
                }
            } else {
                //非VIP首次进入展示无VIP窗口
                NoVip2AddGuideDialog(requireContext()) {
                }.show()
            }
        }

        // Both loads run on every path, VIP or not.
        mViewModel.getFriendList()
        mViewModel.getSelfInfo()
    }

    // region  地图样式
    private val styleDialog by lazy {
        MapStyleDialog(requireContext()) {
            when (it) {
                // The style dialog returns 1 for default, 2 for satellite and 3 for 3D buildings.
                // Traffic stays off in every style.
                MapStyleDialog.MAP_TYPE_NORMAL -> {
                    // 默认
                    aMap.mapType = AMap.MAP_TYPE_NORMAL
                    aMap.showBuildings(false)
                    aMap.isTrafficEnabled = false
                }
                MapStyleDialog.MAP_TYPE_SATELLITE -> {
                    // 卫星
                    aMap.mapType = AMap.MAP_TYPE_SATELLITE
                    aMap.isTrafficEnabled = false
                }
                MapStyleDialog.MAP_TYPE_3D -> {
                    // 建筑
                    aMap.mapType = AMap.MAP_TYPE_NORMAL
                    aMap.showBuildings(true)
                    aMap.isTrafficEnabled = false
                }
            }
        }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so it runs ahead of any map or location use in this
        // fragment.
        LocationUtil.agreePrivacy()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mDatabind.homeMapView.onResume()
        //获取未读消息数量
        mViewModel.getUnreadNotificationCount()
        //打开旋转指南器
        orientationUtil.register()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.homeMapView.onPause()
        //关闭旋转指南器
        orientationUtil.unRegister()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDatabind.homeMapView.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The map is destroyed before the base class tears the view down.
        mDatabind.homeMapView.onDestroy()
        super.onDestroyView()
        unregisterEvent()
    }
}
