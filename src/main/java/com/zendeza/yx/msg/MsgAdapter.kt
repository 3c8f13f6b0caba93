package com.zendeza.yx.msg

import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.dialog.SDDialog
import com.sd.lib.util.SDToast
import com.sd.lib.util.SDWebImage
import com.sd.lib.util.postEvent
import com.zendeza.yx.R
import com.zendeza.yx.entity.MGNotificationMessageEntity
import com.zendeza.yx.event.FriendAddEvent
import com.zendeza.yx.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.AppException

class MsgAdapter :
    BaseQuickAdapter<MGNotificationMessageEntity, BaseViewHolder>(R.layout.item_msg_apply) {
    private val tipsDialog by lazy {
        SDDialog(recyclerView.context).apply {
            setShowInfo(
                "温馨提示",
                "您同意申请添加该用户为您的好友，视为您同意平台合法收集储存和使用您的信息，并同意把位置、轨迹等其他信息分享给该好友。",
                "我知道了",
                {
                    onAgree?.invoke()
                }, "", null, 0
            )
        }
    }

    private var onAgree: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MGNotificationMessageEntity) {
        SDWebImage.display(holder.getView(R.id.avatar_imageView), item.avatar)
        holder.setText(R.id.name_textView, item.nickname)
        holder.setText(R.id.phone_textView, item.phone)

        when (item.status) {
            0 -> {
                holder.setGone(R.id.agree_textView, false)
                holder.setGone(R.id.refuse_textView, false)
                holder.setGone(R.id.status_textView, true)

                holder.getView<View>(R.id.agree_textView).setOnClickListener {
                    onAgree = {
                        dealFriendApply(item.id, 1)
                        item.status = 1
                        holder.setGone(R.id.agree_textView, true)
                        holder.setGone(R.id.refuse_textView, true)
                        holder.setGone(R.id.status_textView, false)
                        holder.setText(R.id.status_textView, "已同意")
                    }
                    tipsDialog.show()
                }
                holder.getView<View>(R.id.refuse_textView).setOnClickListener {
                    dealFriendApply(item.id, 2)
                    item.status = 2
                    holder.setGone(R.id.agree_textView, true)
                    holder.setGone(R.id.refuse_textView, true)
                    holder.setGone(R.id.status_textView, false)
                    holder.setText(R.id.status_textView, "已拒绝")
                }
            }
            1 -> {
                holder.setGone(R.id.agree_textView, true)
                holder.setGone(R.id.refuse_textView, true)
                holder.setGone(R.id.status_textView, false)
                holder.setText(R.id.status_textView, "已同意")
            }
            2 -> {
                holder.setGone(R.id.agree_textView, true)
                holder.setGone(R.id.refuse_textView, true)
                holder.setGone(R.id.status_textView, false)
                holder.setText(R.id.status_textView, "已拒绝")
            }
        }
    }

    private fun dealFriendApply(id: Int, status: Int) {
        CoroutineScope(CoroutineExceptionHandler { _, e ->
            undo(id, AppException(e).errorMsg)
        }).launch {
            val result =
                AppNetworkApi.service.dealFriendApply(mapOf("id" to id, "status" to status))
            postEvent(MessageOperationEvent(id))
            if (result.isSucces()) {
                if (status == 1) {
                    postEvent(FriendAddEvent())
                }
            } else {
                undo(id, result.msg)
            }
        }
    }

    /** A request that failed puts its row back to undecided and shows why. */
    private fun undo(id: Int, msg: String) = ThreadUtils.runOnUiThread {
        SDToast.showError(msg)
        val index = data.indexOfFirst { it.id == id }
        if (index >= 0) {
            data[index].status = 0
            notifyItemChanged(index + headerLayoutCount)
        }
    }
}
