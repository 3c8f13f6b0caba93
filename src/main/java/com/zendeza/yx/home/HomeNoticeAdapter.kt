/*
 * Lists friend requests as notices, each showing the requester's phone and two buttons. Agree
 * sends the acceptance request, calls onProcess and removes the row at once, without waiting for
 * the server's reply. Ignore only removes the row locally and sends nothing. A successful
 * acceptance posts FriendAddEvent so other screens can react.
 */
package com.zendeza.yx.home

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.util.SDToast
import com.sd.lib.util.postEvent
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGNotificationMessageEntity
import com.zendeza.yx.event.FriendAddEvent
import com.zendeza.yx.net.AppNetworkApi

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.AppException

class HomeNoticeAdapter(
    private val onProcess: () -> Unit
) : BaseQuickAdapter<MGNotificationMessageEntity, BaseViewHolder>(R.layout.item_home_notice) {

    override fun convert(holder: BaseViewHolder, item: MGNotificationMessageEntity) {
        holder.setText(
            R.id.tv_notice,
            "${item.phone} 请求添加你为好友"
        )

        // The row is removed as soon as it is tapped; if the request then fails, the row stays
        // gone and only an error toast appears.
        holder.getView<View>(R.id.tv_agree).setOnClickListener {
            dealFriendApply(item.id)
            onProcess()
            remove(item)
        }

        holder.getView<View>(R.id.tv_ignore).setOnClickListener {
            remove(item)
        }
    }

    /**
     * msgId is the notice's id, sent as "id"; nothing is returned, and the outcome shows only as
     * an event or a toast.
     */
    private fun dealFriendApply(msgId: Int) {
        // The request runs in its own scope; an exception or a refusal shows its reason.
        CoroutineScope(CoroutineExceptionHandler { _, e -> SDToast.showError(AppException(e).errorMsg) }).launch {
            val res = AppNetworkApi.service.dealFriendApply(mapOf(
                "id" to msgId,  // 消息id
                "status" to 1   // 1：同意
            ))
            if (res.isSucces()) {
                postEvent(FriendAddEvent())
            } else {
                SDToast.showError(res.msg)
            }
        }
    }
}
