/*
 * Shows the contact list and keeps it in step with FriendViewModel. A refresh, started by the
 * view-pager lazy load or by friend add and delete events, delivers a map whose key-1 list
 * rebuilds the rows and whose other lists are appended. Row taps open the track screen or a
 * settings dialog whose callbacks send updates through the view model and patch local rows. The
 * row count goes to the host when it is a MessageActivity.
 */
package com.zendeza.yx.msg

import android.os.Bundle
import android.view.View
import com.sd.lib.base.BaseFragment
import com.sd.lib.util.SDDialogUtil
import com.sd.lib.util.UserInfoManager
import com.sd.lib.util.postEvent
import com.sd.lib.util.registerEvent
import com.sd.lib.util.setEmptyView
import com.sd.lib.util.unregisterEvent
import com.zendeza.yx.R
import com.zendeza.yx.databinding.FooterEmptyFriendBinding
import com.zendeza.yx.databinding.FragmentFriendListBinding
import com.zendeza.yx.entity.MGFriendEntity
import com.zendeza.yx.event.FriendAddEvent
import com.zendeza.yx.event.FriendDeleteEvent
import com.zendeza.yx.friend.AddFriendActivity
import com.zendeza.yx.friend.FriendTrackActivity
import com.zendeza.yx.friend.FriendViewModel
import com.zendeza.yx.friend.LockFriendSettingDialog
import com.zendeza.yx.util.GPSUtil
import com.zendeza.yx.util.LocationUtil
import com.zendeza.yx.util.PermissionStateUtils
import org.greenrobot.eventbus.Subscribe

class FriendListFragment : BaseFragment<FriendViewModel, FragmentFriendListBinding>() {
    private val contactAdapter = ContactAdapter()

    override fun createObserver() {
        // Key 1 replaces the whole list and any other key's list is appended, so the outcome
        // depends on the map's iteration order.
        mViewModel.dataListResult.observe(this) { map ->
            for (entry in map.entries) {
                when (entry.key) {
                    1 -> {
                        contactAdapter.setList(entry.value)

                        // Position at which the user's own entry is inserted
                        var headIndex = 0

                        // Example: a non-VIP with friends A and B ends with experience, self, A,
                        // B; a VIP gets self, A, B.
                        if (UserInfoManager.isNotVip()) {
                            contactAdapter.addData(0, MGFriendEntity.getExperienceFriend())
                            headIndex++
                        }

                        if (PermissionStateUtils.hasForegroundPermission() &&
                            GPSUtil.isGPSOpen()
                        ) {
                            // The self row is added only when the location callback fires, so the
                            // count after the loop leaves it out and the callback reports again: a
                            // non-VIP with two friends sees 3, then 4.
                            LocationUtil.getLocation(requireContext(), { result ->
                                contactAdapter.addData(
                                    headIndex,
                                    MGFriendEntity.getSelf(
                                        result.latitude,
                                        result.longitude,
                                        result.address
                                    )
                                )
                                // activity is nullable here because the callback may arrive after
                                // the fragment detaches, where requireActivity would throw.
                                val act = activity
                                if (act is MessageActivity) {
                                    act.showContactCount(contactAdapter.data.size)
                                }
                            }, true)
                        } else {
                            contactAdapter.addData(headIndex, MGFriendEntity.getSelf())
                        }

                        // Both visibilities follow the fetched list, not the adapter, which by now
                        // also holds the self row; with no friends the footer offers adding one,
                        // otherwise the top add button shows.
                        contactAdapter.footerLayout?.visibility =
                            if (entry.value.isEmpty()) View.VISIBLE else View.GONE

                        mDatabind.tvAdd.visibility =
                            if (entry.value.isEmpty()) View.GONE else View.VISIBLE
                    }

                    else -> contactAdapter.addData(entry.value)
                }
            }

            val act = requireActivity()
            if (act is MessageActivity) {
                act.showContactCount(contactAdapter.data.size)
            }
            // The empty view stays off until the first result arrives, so it isn't shown before
            // loading.
            contactAdapter.isUseEmpty = true
        }

        // The confirm handler removes the row right after requesting the delete, so this count
        // reflects it; the posted event also reaches this fragment's own subscriber and reloads
        // the list.
        mViewModel.deleteFriendResult.observe(this) { friendId ->
            val act = requireActivity()
            if (act is MessageActivity) {
                act.showContactCount(contactAdapter.data.size)
            }
            postEvent(FriendDeleteEvent(friendId))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so the subscribers below live as long as
        // the view.
        registerEvent(this)

        mDatabind.contactRecyclerView.adapter = contactAdapter
        contactAdapter.setEmptyView("暂无关心的人")
        contactAdapter.isUseEmpty = false

        mDatabind.tvAdd.setOnClickListener {
            AddFriendActivity.openActivity()
        }

        contactAdapter.apply {
            setFooterView(FooterEmptyFriendBinding.inflate(layoutInflater).apply {
                tvAdd.setOnClickListener {
                    AddFriendActivity.openActivity()
                }
            }.root)

            // Keeps the footer hidden while the empty view is showing.
            footerWithEmptyEnable = false

            addChildClickViewIds(R.id.iv_edit, R.id.iv_track)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)

                if (view.id == R.id.iv_track) {
                    FriendTrackActivity.openActivity(item.friendId)
                } else if (view.id == R.id.iv_edit) {
                    showLockFriendSettingDialog(item)
                }
            }
        }
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
    }

    @Subscribe
    fun onFriendRefresh(event: FriendDeleteEvent) {
        mViewModel.refresh()
    }

    @Subscribe
    fun onFriendAdd(event: FriendAddEvent) {
        mViewModel.refresh()
    }

    /**
     * The dialog reports a type code and a value: 1 renames, 2 sets block, 3 asks to confirm
     * deletion, 4 sets emergency. The local item changes right after each request is sent, without
     * waiting for its result.
     */
    private fun showLockFriendSettingDialog(item: MGFriendEntity) {
        LockFriendSettingDialog(requireContext()) { type, value ->
            when (type) {
                1 -> {
                    mViewModel.updateFriend(mapOf("friendId" to item.friendId, "nickname" to value))
                    item.nickname = value.toString()
                    // Only the rename rebinds the row, since the nickname is the one changed field
                    // this row displays.
                    contactAdapter.setData(contactAdapter.getItemPosition(item), item)
                }
                2 -> {
                    mViewModel.updateFriend(mapOf("friendId" to item.friendId, "block" to value))
                    // Types 2 and 4 expect a Boolean value; the cast throws otherwise.
                    item.block = value as Boolean
                }
                3 -> {
                    SDDialogUtil.showMessageDialog(requireContext(),
                        title = "删除好友",
                        message = "确定要解除与 ${item.nickname} 的好友关系吗？",
                        ok = "删除好友",
                        onOk = {
                            mViewModel.deleteFriend(item.friendId)
                            contactAdapter.remove(item)
                        },
                        cancel = "取消"
                    )
                }
                4 -> {
                    mViewModel.updateFriend(mapOf("friendId" to item.friendId, "emergency" to value))
                    item.emergency = value as Boolean
                }
            }
        }.apply {
            // Prefills the dialog with the item's current settings before showing it.
            updateFriendInfo(item.nickname, item.block, item.emergency)
        }.show()
    }
}
