/*
 * Loads notification entries from the friend apply-list endpoint and hands them to the inherited
 * list state through postValue.
 */
package com.zendeza.yx.msg

import com.sd.lib.base.BaseListViewModel
import com.zendeza.yx.entity.MGNotificationMessageEntity
import com.zendeza.yx.net.AppNetworkApi
import me.hgj.jetpackmvvm.ext.request

class NotificationViewModel : BaseListViewModel<MGNotificationMessageEntity>() {

    override fun getDataList(page: Int, params: Map<String, Any>?, isShowLoading: Boolean) {
        // A successful request posts the server list, and any request error posts null.
        request<List<MGNotificationMessageEntity>>(
            { AppNetworkApi.service.getNotificationList() },
            { postValue(it) },
            { postValue(null) },
        )
    }
}
