package com.zendeza.yx.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sd.lib.base.BaseActivity
import com.sd.lib.base.BaseListViewModel
import com.sd.lib.databinding.ActivityNormalRecyclerWithRefreshBinding
import com.sd.lib.ui.BaseLoadMoreAdapter
import com.sd.lib.util.SDToast
import com.sd.lib.util.setEmptyView
import com.zendeza.yx.R
import com.zendeza.yx.databinding.LayoutLocationHistoryHeaderBinding
import com.zendeza.yx.entity.LocationHistoryEntity
import com.zendeza.yx.net.AppNetworkApi
import me.hgj.jetpackmvvm.ext.request
import kotlin.math.roundToInt

/**
 * 历史定位记录: the recorded locations, newest first and paged; a phone number searched in the
 * header lists that person's records instead of the user's own.
 */
class SmsLocationActivity : BaseActivity<LocationHistoryViewModel, ActivityNormalRecyclerWithRefreshBinding>() {

    private val historyAdapter = LocationHistoryAdapter()

    /** The searched phone as request parameter; null for the user's own records. */
    private var params: Map<String, Any>? = null

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            mDatabind.listRefreshLayout.finishRefresh()
            // key 1 replaces the list, other keys append
            for ((page, list) in it) {
                if (page == 1) historyAdapter.setList(list) else historyAdapter.addData(list)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "历史定位记录"

        val header = LayoutLocationHistoryHeaderBinding.inflate(layoutInflater)
        header.searchTextView.setOnClickListener {
            val phone = header.phoneEditText.text.toString()
            if (phone.isNotEmpty() && !RegexUtils.isMobileSimple(phone)) {
                SDToast.showInfo("请输入正确的手机号")
                return@setOnClickListener
            }
            params = if (phone.isEmpty()) null else mapOf("phone" to phone)
            mViewModel.refresh(params)
        }
        historyAdapter.addHeaderView(header.root)
        historyAdapter.headerWithEmptyEnable = true
        historyAdapter.setEmptyView("暂无定位记录")
        historyAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore(params) }

        mDatabind.listRecyclerView.layoutManager = LinearLayoutManager(this)
        mDatabind.listRecyclerView.adapter = historyAdapter
        mDatabind.listRefreshLayout.setOnRefreshListener { mViewModel.refresh(params) }
        mViewModel.refresh()
    }
}

class LocationHistoryViewModel : BaseListViewModel<LocationHistoryEntity>() {
    override fun getDataList(page: Int, params: Map<String, Any>?, isShowLoading: Boolean) {
        // A failed request posts an empty page.
        request(
            { AppNetworkApi.service.getOtherLocationHistory(page, params?.get("phone") as String?) },
            { postValue(it.list) },
            { postValue(null) },
        )
    }
}

class LocationHistoryAdapter : BaseLoadMoreAdapter<LocationHistoryEntity>(R.layout.item_location_history) {
    override fun convert(holder: BaseViewHolder, item: LocationHistoryEntity) {
        holder.setText(R.id.tv_phone, item.phone)
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm"))
        holder.setText(R.id.tv_address, item.address)
        holder.setText(R.id.tv_latLng, "经纬度：${item.lng}, ${item.lat}")
        holder.setText(R.id.tv_accuracy, "精度：${item.accuracy.roundToInt()}米")
    }
}
