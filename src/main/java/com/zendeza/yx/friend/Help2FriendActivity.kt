/*
 * Lists the user's emergency contacts and sends a help request to them. `onResume` reloads the
 * list through the view model. The `contactList` observer fills the adapter and chooses
 * `emergencyFriend`: the nearest contact when foreground location permission is granted, otherwise
 * the first one. The SOS button asks the view model to send the request only once a contact is
 * chosen. When `helpResult` reports true, that contact goes to `HelpSuccessActivity` and this
 * screen closes.
 */
package com.zendeza.yx.friend

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.sd.lib.base.BaseActivity
import com.sd.lib.util.SDDialogUtil
import com.zendeza.yx.databinding.ActivityHelp2FriendBinding
import com.zendeza.yx.databinding.LayoutEmergencyContactEmptyBinding
import com.zendeza.yx.entity.DetectionContactEntity
import com.zendeza.yx.home.HomeViewModel
import com.zendeza.yx.msg.MessageActivity
import com.zendeza.yx.util.FriendUtil
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.util.PermissionStateUtils

/**
 * 一键求助
 */
class Help2FriendActivity : BaseActivity<HomeViewModel, ActivityHelp2FriendBinding>() {

    private val contactAdapter = ContactAdapter()
    private var emergencyFriend: DetectionContactEntity? = null

    override fun onBeforeInit() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColorInt(Color.parseColor("#FAFAFA"))
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "一键求助"

        mDatabind.tvSos.setOnClickListener {
            // `emergencyFriend` is null before the first list arrives and whenever the list is
            // empty, so a tap at those times also shows this prompt.
            if (emergencyFriend == null) {
                SDDialogUtil.showMessageDialog(this, "温馨提示", "一键求助需要添加紧急联系人后才能使用", "确认", {
                    // After confirming, a user who already has friends goes to the message screen,
                    // and anyone else goes to add a friend.
                    FriendUtil.checkFriend { isFriend ->
                        if (isFriend) {
                            ActivityUtils.startActivity(MessageActivity::class.java)
                        } else {
                            AddFriendActivity.openActivity()
                        }
                    }
                }, "取消")
                return@setOnClickListener
            }
            // `HelpSuccessActivity` makes the same view-model call with false when it stops.
            mViewModel.emergency2Friends(true)
        }

        mDatabind.contactRecyclerView.adapter = contactAdapter
        val emptyViewDatabind = LayoutEmergencyContactEmptyBinding.inflate(layoutInflater).apply {
            root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = SizeUtils.dp2px(8f)
                marginEnd = SizeUtils.dp2px(8f)
            }
            root.setOnClickListener {
                ActivityUtils.startActivity(MessageActivity::class.java)
            }
        }
        contactAdapter.setEmptyView(emptyViewDatabind.root)
        // The delete request and the local removal both run only after the user confirms in the
        // dialog, using the position captured at tap time.
        contactAdapter.setOnItemClickListener { _, _, position ->
            ContactDeleteDialog(this) {
                contactAdapter.getItem(position).let {
                    mViewModel.deleteEmergencyContact(it.contactUserId)
                }
                // Removing the row locally updates the list without a reload; `emergencyFriend` is
                // recomputed only on the next reload in `onResume`.
                contactAdapter.removeAt(position)
            }.show()
        }
    }

    override fun createObserver() {
        mViewModel.contactList.observe(this) { list ->
            if (list?.isNotEmpty() == true) {
                // With location permission, the first contact is the target until the location
                // callback fires and picks the closest one.
                if (PermissionStateUtils.hasForegroundPermission()) {
                    // Setting the first contact right away lets SOS work before the location
                    // callback arrives. The callback then replaces it, so with contacts 3 km and 1
                    // km away the 1 km one wins.
                    emergencyFriend = list[0]
                    // Pick the contact closest to the current location
                    LocationUtil.getLocation(this, { location ->
                        emergencyFriend = list.minBy { contact ->
                            LocationUtil.getDistanceAbs(
                                contact.toLatLng(),
                                LatLng(location.latitude, location.longitude)
                            )
                        }
                    }, true)
                } else {
                    if (list.isNotEmpty()) {
                        emergencyFriend = list[0]
                    }
                }
            } else {
                emergencyFriend = null
            }
            contactAdapter.setList(list)
        }

        mViewModel.helpResult.observe(this) {
            if (it) {
                // Navigation happens only when a contact is set, and `finish` keeps this screen
                // out of the back stack behind the success screen.
                emergencyFriend?.let { friend ->
                    HelpSuccessActivity.openActivity(friend)
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings in contacts added on the message or add-friend screens
        // once the user returns.
        mViewModel.getEmergencyContactList()
    }
}
