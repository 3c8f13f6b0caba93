/*
 * Shows a help request received from a friend. `openActivity` passes the `MGFriendEmergencyEntity`
 * as an extra under "emergencyInfo", and the screen closes at once if that extra is absent. The
 * screen shows the friend's avatar, opens that friend's track by `userId`, and offers a button
 * that dials a fixed number.
 */
package com.zendeza.yx.friend

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.gyf.immersionbar.ImmersionBar
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.display
import com.zendeza.yx.databinding.ActivityHelpFromFriendBinding
import com.zendeza.yx.entity.MGFriendEmergencyEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 好友求助
 */
class HelpFromFriendActivity : BaseActivity<BaseViewModel, ActivityHelpFromFriendBinding>() {

    private var emergencyInfo: MGFriendEmergencyEntity? = null

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.parseColor("#FAFAFA"))
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val parcelableExtra = intent.getParcelableExtra<Parcelable>("emergencyInfo")
        // A type check instead of a cast turns a missing or wrongly typed extra into null rather
        // than a crash.
        val emergencyInfo = if (parcelableExtra is MGFriendEmergencyEntity) parcelableExtra else null

        if (emergencyInfo == null) {
            // The `return` is needed because `finish` does not stop the rest of `initView` from
            // running.
            finish()
            return
        }
        this.emergencyInfo = emergencyInfo

        mDatabind.ivAvatar.display(emergencyInfo.avatar)

        mDatabind.tvWatchLocation.setOnClickListener {
            FriendTrackActivity.openActivity(emergencyInfo.userId)
        }

        mDatabind.tvCall.setOnClickListener {
            try {
                // Any exception from dialing is swallowed, so a failed dial leaves the tap with no
                // visible effect.
                PhoneUtils.dial("110")
            } catch (ignored: Exception) {
            }
        }
    }

    companion object {
        /**
         * The bundle key must match the one `initView` reads.
         */
        fun openActivity(emergencyInfo: MGFriendEmergencyEntity) {
            ActivityUtils.startActivity(
                bundleOf("emergencyInfo" to emergencyInfo),
                HelpFromFriendActivity::class.java
            )
        }
    }
}
