/*
 * Builds AMap marker options and bitmap descriptors for user avatars, direction arrows and stay
 * points, and runs looping animations on markers already on the map. Avatar markers load the image
 * on the IO dispatcher, then inflate and fill a view binding on the main thread. Because that
 * result arrives later, it goes to a callback and is not returned. Stay and direction markers are
 * built synchronously and returned. The animation helpers restart from their end listeners, so
 * each loop keeps repeating.
 */
package com.zendeza.yx.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.AnimationSet
import com.amap.api.maps.model.animation.ScaleAnimation
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.sd.lib.util.SDWebImage
import com.zendeza.yx.R
import com.zendeza.yx.databinding.LayoutMarkerStayBinding
import com.zendeza.yx.databinding.LayoutMarkerUserBinding
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.entity.MGTrackEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MapUtil {
    /**
     * 创建用户头像或好友
     */
    fun getUserAvatarMarker(
        inflater: LayoutInflater,
        friend: MGFriendEntity,
        distance: String,
        onMarker: (MarkerOptions) -> Unit,
    ) {
        // Each call makes a new scope with an empty exception handler, and the scope is tied to no
        // lifecycle; if the load or the coordinate parsing throws, the error is swallowed and
        // onMarker is never called.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val bitmap = withContext(Dispatchers.IO) {
                SDWebImage.getBitmap(friend.avatar)
            }

            // A friendId of 0 marks the current user, so the distance and battery views are hidden
            // and the label reads "我" instead of the stay duration.
            val isMe = friend.friendId == 0L
            val binding = LayoutMarkerUserBinding.inflate(inflater)
            if (bitmap == null) {
                binding.avatarImageView.setImageResource(com.sd.lib.R.mipmap.icon_default_avatar)
            } else {
                binding.avatarImageView.setImageBitmap(bitmap)
            }

            binding.tvDistance.visibility = if (isMe) View.GONE else View.VISIBLE
            binding.batteryView.visibility = if (isMe) View.GONE else View.VISIBLE

            if (isMe) {
                binding.tvStay.text = "我"
            } else {
                binding.tvStay.text = friend.stayDuration
                binding.tvDistance.text = distance
                binding.batteryView.battery = friend.electricity
            }

            // Both coordinates are non-null asserted; a missing value throws here, and through the
            // handler above the marker is dropped silently.
            val latLng = LatLng(friend.lat!!.toDouble(), friend.lng!!.toDouble())

            // An anchor y of 0.8536 puts the map position at that fraction of the rendered view's
            // height, measured from the top. zIndex 2 draws it above the direction marker.
            onMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(binding.root))
                    .anchor(0.5f, 0.8536f)
                    .infoWindowEnable(false)
                    .draggable(false)
                    .zIndex(2f)
            )
        }
    }

    /**
     * 获取用户指向
     */
    fun getUserDirection(
        latLng: LatLng
    ): MarkerOptions {
        val directionIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_user_marker_direction)
        // Anchored at the bottom centre with zIndex 0, so it sits beneath avatar markers drawn at
        // zIndex 2.
        return MarkerOptions()
            .icon(directionIcon)
            .position(latLng)
            .anchor(0.5f, 1.0f)
            .infoWindowEnable(false)
            .draggable(false)
            .zIndex(0f)
    }

    /**
     * 开启背景动画
     */
    fun startBgAnimation(
        marker: Marker
    ) {
        // Fades from opaque to transparent while scaling from 0.2 to full size over 2000 ms,
        // giving an expanding pulse.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(AlphaAnimation(1f, 0f))
        animationSet.addAnimation(ScaleAnimation(0.2f, 1f, 0.2f, 1f))
        animationSet.setDuration(2000)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart() {

            }

            // Restarting the same set on every end makes the pulse repeat indefinitely.
            override fun onAnimationEnd() {
                marker.startAnimation()
            }
        })
        marker.setAnimation(animationSet)
        marker.startAnimation()
    }

    /**
     * 开启头像动画
     */
    fun startAvatarAnimation(
        marker: Marker
    ) {
        // This starts true because growAnimation plays first. The listener flips it before
        // choosing the next scale.
        var isBig = true
        // ScaleAnimation takes fromX, toX, fromY, toY, so only height changes, from 1 to 1.05 over
        // 500 ms.
        val growAnimation = ScaleAnimation(1f, 1f, 1f, 1.05f)
        growAnimation.setDuration(500)
        val shrinkAnimation = ScaleAnimation(1f, 1f, 1.05f, 1f)
        shrinkAnimation.setDuration(500)

        val animationListener = object : Animation.AnimationListener {
            override fun onAnimationStart() {

            }

            override fun onAnimationEnd() {
                // Trace: grow ends, isBig becomes false and shrink plays; shrink ends, isBig
                // becomes true and grow plays, alternating with no stop.
                isBig = !isBig
                if (isBig) {
                    marker.setAnimation(growAnimation)
                    marker.startAnimation()
                } else {
                    marker.setAnimation(shrinkAnimation)
                    marker.startAnimation()
                }
            }
        }
        growAnimation.setAnimationListener(animationListener)
        shrinkAnimation.setAnimationListener(animationListener)

        marker.setAnimation(growAnimation)
        marker.startAnimation()
    }

    /**
     * A null download result is replaced by the default avatar bitmap, so onBitmap is never handed
     * null.
     */
    private fun getBitmapByAvatar(url: String, onBitmap: (Bitmap) -> Unit) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val bitmap = withContext(Dispatchers.IO) {
                SDWebImage.getBitmap(url)
            }
            onBitmap(bitmap ?: ImageUtils.getBitmap(com.sd.lib.R.mipmap.icon_default_avatar))
        }
    }

    /**
     * 获取停留点描述
     */
    fun getStayLocationMarker(
        inflater: LayoutInflater,
        location: MGTrackEntity,
        isEnd: Boolean,
    ): MarkerOptions {
        // The anchor y of 0.6271 and the icon colour chosen by isEnd must match the descriptor
        // below.
        val latLng = location.toLatLng()
        return MarkerOptions()
            .position(latLng)
            .icon(getStayLocationDescriptor(inflater, location.stayLabel, isEnd))
            .anchor(0.5f, 0.6271f)
            .infoWindowEnable(false)
            .draggable(false)
    }

    /**
     * 停留点展示
     */
    fun getStayLocationDescriptor(
        inflater: LayoutInflater,
        name: String,
        isEnd: Boolean,
        isBig: Boolean = false,
    ): BitmapDescriptor {
        val binding = LayoutMarkerStayBinding.inflate(inflater)
        // Example: isEnd false and isBig true selects icon_map_stay_green_big; end points are red
        // and the others are green.
        val res = if (isEnd) {
            if (isBig) R.mipmap.icon_map_stay_red_big else R.mipmap.icon_map_stay_red
        } else {
            if (isBig) R.mipmap.icon_map_stay_green_big else R.mipmap.icon_map_stay_green
        }
        binding.markerImageView.setImageResource(res)

        (binding.locationView.background as? GradientDrawable)?.apply {
            // The ring stroke uses the same orange or green as the icon. If the background is not
            // a GradientDrawable, the safe cast skips this step.
            val color = if (isEnd) {
                "#FF7132"
            } else {
                "#1BCB96"
            }
            // The stroke width is 2 dp, converted to pixels for the current screen density.
            setStroke(SizeUtils.dp2px(2f), Color.parseColor(color))
        }

        binding.nameTextView.text = name

        // fromView renders the view into a bitmap at this moment, so every image and text has to
        // be set before this call.
        return BitmapDescriptorFactory.fromView(binding.root)
    }
}
