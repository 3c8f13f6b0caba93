/*
 * Shows one user's movement track for a chosen day on an AMap map, with a bottom sheet holding a
 * stay-list fragment. Opened with a userId extra, it loads that user's detail and track; opened
 * without one (-1), it loads a friend list whose selection sets userId and reloads. Every date
 * change, from the picker or the previous/next arrows, goes through showDate, which updates
 * currentDate and the arrow states, then calls loadTrack. The view model's track result drives the
 * map markers, the line and the stay fragment, while marker taps and clickMarker share
 * currentMarker so one stay is selected at a time. The activity forwards its lifecycle calls to
 * the map view.
 */
package com.zendeza.yx.friend

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sd.lib.base.BaseActivity
import com.sd.lib.base.getFragment
import com.sd.lib.dialog.DatePickerDialog
import com.sd.lib.dialog.OnDatePickListener
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.display
import com.zendeza.yx.R
import com.zendeza.yx.databinding.ActivityFriendTrackBinding
import com.zendeza.yx.entity.MGTrackEntity
import com.zendeza.yx.util.DemonstrateUtil
import com.zendeza.yx.util.MapUtil
import com.zendeza.yx.util.TrackUtils
import java.util.Calendar

class FriendTrackActivity : BaseActivity<FriendViewModel, ActivityFriendTrackBinding>() {
    /**
     * -1 means no user was passed, so initView shows the friend list instead of loading a track
     * directly.
     */
    private var userId: Long = -1

    lateinit var aMap: AMap
    lateinit var behavior: BottomSheetBehavior<View>
    private var currentDate = DateEntity.today()

    /**
     * Tapping a friend switches userId and reloads that friend's detail and the track for the date
     * currently shown.
     */
    private val friendAdapter: TrackFriendAdapter by lazy { TrackFriendAdapter { _, item ->
        userId = item.friendId
        mViewModel.getFriendDetail(userId)
        loadTrack()
    } }

    private val datePicker: DatePickerDialog by lazy {
        // The picker range runs from one year before now up to today.
        DatePickerDialog(this, DateEntity.target(Calendar.getInstance().also { it.add(Calendar.YEAR, -1) }), DateEntity.today()).apply {
            datePickListener = (object : OnDatePickListener{
                override fun onDate(year: Int, month: Int, day: Int) {
                    val entity = DateEntity.target(year, month, day)
                    showDate(entity)
                }
            })
        }
    }

    private var currentItem = 0
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Created lazily, so its bundle carries whatever userId holds at first access; addFragments
     * touches it in initView after userId is read from the intent.
     */
    private val stayFragment: TrackStayFragment by lazy {
        getFragment(supportFragmentManager,
            TrackStayFragment::class.java,
            bundleOf("userId" to userId)) as TrackStayFragment
    }

    /**
     * Last track list received; markerClick compares against its last element to choose the
     * end-point icon.
     */
    private var trackList: List<MGTrackEntity>? = null
    /**
     * Holds only the stay markers, so clickMarker can find one by track id.
     */
    private val stayMarkers: MutableList<Marker> = ArrayList()
    /**
     * Marker currently drawn as selected, or null when none is.
     */
    private var currentMarker: Marker? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must get onCreate with the saved state before initMap reads its map.
        mDatabind.trackMapView.onCreate(savedInstanceState)
        userId = intent.getLongExtra("userId", userId)

        initMap()
        // Sheet sizes depend on the laid-out height, so they are set in a post; for example, a
        // 1600 px content area gives an 800 px peek height.
        behavior = BottomSheetBehavior.from<View>(mDatabind.behaviorLayout).apply {
            mDatabind.contentCoord.post {
                peekHeight = mDatabind.contentCoord.height / 2
                halfExpandedRatio = 0.5f
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
        initListener()

        mDatabind.tvDate.text = SpanUtils().append(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年M月d日"))).append("（今天）")
            .setFontSize(11, true).setForegroundColor(Color.parseColor("#B1B1B1")).create()
        // Today is the starting date, so there is no later day to step to.
        showDateChangeBtn(mDatabind.ivNext, false)

        addFragments()
        showFragments(0)
        if(userId == -1L){
            mDatabind.friendRecyclerView.adapter = friendAdapter
            mViewModel.refresh()
        }else{
            mViewModel.getFriendDetail(userId)
            loadTrack()
        }
    }

    override fun onResume() {
        super.onResume()
        mDatabind.trackMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.trackMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDatabind.trackMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.trackMapView.onDestroy()
    }

    private fun initListener() {
        mDatabind.ivCollapse.setOnClickListener {
            // From expanded, the button steps down to half-expanded; from any other state it hides
            // the sheet, and tvExpand brings it back to half.
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        mDatabind.tvDate.setOnClickListener {
            datePicker.show()
        }

        //前推一天
        mDatabind.ivPrevious.setOnClickListener {
            // Stepping through Calendar handles month and year rollovers, e.g. 1 March minus one
            // day gives the last day of February.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentDate.toTimeInMillis()
            calendar.add(Calendar.DATE, -1)
            val dateEntity = DateEntity.target(calendar)
            showDate(dateEntity)
        }
        //后推一天
        mDatabind.ivNext.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentDate.toTimeInMillis()
            calendar.add(Calendar.DATE, 1)
            val dateEntity = DateEntity.target(calendar)
            showDate(dateEntity)
        }
        //展开
        mDatabind.tvExpand.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    private fun addFragments() {
        fragmentList.clear()
        fragmentList.add(stayFragment)

        // Each fragment is added hidden; the isAdded check stops it from being added twice if this
        // runs again.
        for (fragment in fragmentList) {
            if (!fragment.isAdded) {
                supportFragmentManager.beginTransaction().add(
                    R.id.content_layout, fragment, fragment.javaClass.name
                ).hide(fragment).commit()
            }
        }
    }

    private fun showFragments(index: Int) {
        currentItem = index
        val size = fragmentList.size
        // Uses one transaction per fragment, and an index outside the list hides every fragment.
        for (i in 0 until size) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = fragmentList[i]

            if (i == currentItem) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
            transaction.commit()
        }
    }

    private fun showDate(date: DateEntity) {
        val year = date.year
        val month = date.month
        val day = date.day
        val spanUtils = SpanUtils()
        spanUtils.append("$year").append("年").append("$month").append("月").append("$day").append("日")
        // currentDate is replaced before loadTrack at the end, so the request uses the new day.
        currentDate = DateEntity.target(year, month, day)
        // Next is disabled only when today is shown, which keeps dates from going past today.
        if (currentDate == DateEntity.today()) {
            spanUtils.append("（今天）").setFontSize(11, true).setForegroundColor(Color.parseColor("#B1B1B1"))
            showDateChangeBtn(mDatabind.ivNext, false)
        } else {
            showDateChangeBtn(mDatabind.ivNext, true)
        }

        // Previous is disabled only when the shown date equals exactly 29 days before today, so
        // counting today as day 0 the arrows span 30 days.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -29)
        val afterDate = DateEntity.target(calendar)
        if (currentDate == afterDate) {
            showDateChangeBtn(mDatabind.ivPrevious, false)
        } else {
            showDateChangeBtn(mDatabind.ivPrevious, true)
        }

        mDatabind.tvDate.text = spanUtils.create()
        loadTrack()
    }

    private fun showDateChangeBtn(view: View, enable: Boolean) {
        view.isEnabled = enable
        // Disabled arrows are drawn at 30% opacity.
        view.alpha = if (enable) 1f else 0.3f
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // Uses the list at index 1 of the result and selects its first entry.
            friendAdapter.setList(it[1])
            friendAdapter.selectItem(0, true)
        }

        mViewModel.trackListResult.observe(this){
            trackList = it
            if(!it.isNullOrEmpty()){
                // Marking the first and last points with status 1 makes them drawn as stay
                // markers, showing where the track starts and ends.
                it.first().status = 1
                it.last().status = 1
                //没有开通会员不显示轨迹
                if(userId != 0L || UserInfoManager.isVip()){
                    showMapTrack(it)
                }
            }else{
                // A null or empty list removes the markers and line of the previous track.
                aMap.clear()
            }
            stayFragment.setData(it!!)
            // Tip text is chosen in order: demonstration account first, then non-VIP, otherwise
            // empty.
            mDatabind.tvDataTips.text = if(DemonstrateUtil.isDemonstrateAccount(userId)){ //展示账号
                "此为页面为展示数据 请点击下方按钮查看TA的数据"
            }else if(!UserInfoManager.isVip()){
                "当前为展示数据"
            }else{
                ""
            }
        }

        mViewModel.friendDetailResult.observe(this){
            mDatabind.ivAvatar.display(it.avatar)
            mDatabind.tvName.text = "${it.nickname}的轨迹"
        }
    }

    /**
     * 将好友地图轨迹展示到页面中
     */
    private fun showMapTrack(trackList: List<MGTrackEntity>) {
        aMap.clear()
        stayMarkers.clear()
        // Stays are added in reverse order, so the last stay's marker is the one built with the
        // index-0 flag.
        trackList.filter { it.status == 1 }.asReversed().forEachIndexed { index, item ->
            val marker = aMap.addMarker(MapUtil.getStayLocationMarker(layoutInflater, item, index == 0))
            marker.`object` = item
            stayMarkers.add(marker)
        }

        // The line and the camera bounds use every point, not only stays.
        val latLngList = trackList.map { it.toLatLng() }
        TrackUtils.addNavigationPlanData(aMap, latLngList)
        move2MapCenter(latLngList)
    }

    /**
     * 计算地图线的矩形中心点，移动地图到那个位置
     */
    private fun move2MapCenter(latLngList: List<LatLng>) {
        // The bounds enclose all points, and the camera fits them with 100 px padding.
        val builder = LatLngBounds.Builder()
        for (latLng in latLngList) {
            builder.include(latLng)
        }
        val bounds = builder.build()
        val padding = 100  // 边距
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        aMap.moveCamera(cameraUpdate)
    }

    private fun loadTrack(){
        // The request date is currentDate formatted as yyyy-MM-dd.
        val date = TimeUtils.millis2String(currentDate.toTimeInMillis(), "yyyy-MM-dd")
        mViewModel.getTrackList(userId, date)
    }

    private fun initMap() {
        aMap = mDatabind.trackMapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = false
        // Returning true consumes the click, so the map's default marker handling does not run.
        aMap.setOnMarkerClickListener { marker ->
            markerClick(marker)
            true
        }
        //隐藏高德logo
        aMap.uiSettings.setLogoBottomMargin(SizeUtils.dp2px(-30f))
    }

    private fun markerClick(marker: Marker) {
        // Markers without a track object are ignored.
        val track = marker.`object` as? MGTrackEntity ?: return
        // The end point has its own icon, so the same flag is passed whenever its icon is rebuilt
        // for selected or unselected.
        val isLast = track == trackList?.last()
        if (currentMarker == marker) { //再次点击取消选中状态
            marker.setIcon(MapUtil.getStayLocationDescriptor(layoutInflater, track.stayLabel, isLast, false))
            currentMarker = null
            stayFragment.unSelectStay()
            return
        }

        // The new marker gets the selected icon and the stay fragment highlights the same track id
        // before the old marker is reset.
        marker.setIcon(MapUtil.getStayLocationDescriptor(layoutInflater, track.stayLabel, isLast, true))
        stayFragment.selectStay(track.id)

        //将上一条取消选中状态
        this.currentMarker?.let { currentMarker ->
            val previousTrack = currentMarker.`object` as? MGTrackEntity ?: return
            val isPreviousLast = previousTrack == trackList?.last()
            this.currentMarker?.let {
                it.setIcon(MapUtil.getStayLocationDescriptor(layoutInflater, previousTrack.stayLabel, isPreviousLast, false))
            }
        }
        this.currentMarker = marker
    }

    //根据id在地图中选中
    fun clickMarker(id: Long) {
        // Matches by track id among stay markers; an unknown id does nothing, and the already
        // selected id is toggled off through markerClick.
        stayMarkers.find { (it.`object` as? MGTrackEntity)?.id == id }
            ?.let { markerClick(it) }
    }

    /**
     * Both switch the shown fragment and make the collapse button visible again.
     */
    fun showStay(){
        showFragments(0)
        mDatabind.ivCollapse.visibility = View.VISIBLE
    }

    fun showDynamic(){
        showFragments(2)
        mDatabind.ivCollapse.visibility = View.VISIBLE
    }

    companion object{
        /**
         * The default of -1 opens the friend-list mode.
         */
        fun openActivity(userId: Long = -1L){
            ActivityUtils.startActivity(bundleOf("userId" to userId), FriendTrackActivity::class.java)
        }
    }
}
