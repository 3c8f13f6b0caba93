/*
 * Shows a bottom dialog that lists three map types. Picking an item passes its typeId to the
 * onType callback. Picking does not close the dialog; only the close button dismisses it.
 */
package com.zendeza.yx.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.sd.lib.R
import com.sd.lib.entity.SDNormalItemEntity
import com.zendeza.yx.databinding.DialogMapStyleBinding

/**
 * onType receives one of the MAP_TYPE constants, taken from the typeId of the chosen item.
 */
class MapStyleDialog(context: Context, private val onType: (type: Int) -> Unit) :
    Dialog(context, R.style.Translucent_NoTitle_Dialog) {

    companion object {
        //默认地图
        const val MAP_TYPE_NORMAL = 1

        //卫星地图
        const val MAP_TYPE_SATELLITE = 2

        //3D地图
        const val MAP_TYPE_3D = 3
    }

    private lateinit var mDatabind: DialogMapStyleBinding

    private val typeAdapter = MapTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogMapStyleBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.attributes = window?.attributes?.apply {
            // Sets the width to about 67.73% of the screen. For example, a 1080px screen gives
            // 731px after truncation.
            width = (ScreenUtils.getScreenWidth() * 0.6773f).toInt()
            // With bottom gravity, y lifts the dialog 136dp above the bottom edge.
            y = SizeUtils.dp2px(136f)
        }

        // initView uses mDatabind, so it must run after the binding is inflated above.
        initView()
    }

    private fun initView() {
        mDatabind.typeRecyclerView.adapter = typeAdapter
        typeAdapter.setOnSelected { _, item ->
            onType(item.typeId!!)
        }
        val data = listOf(
            SDNormalItemEntity("默认地图", com.zendeza.yx.R.mipmap.icon_map_type_normal, typeId = MAP_TYPE_NORMAL),
            SDNormalItemEntity("卫星地图", com.zendeza.yx.R.mipmap.icon_map_type_satellite, typeId = MAP_TYPE_SATELLITE),
            SDNormalItemEntity("3D地图", com.zendeza.yx.R.mipmap.icon_map_type_3d, typeId = MAP_TYPE_3D),
        )
        typeAdapter.setList(data)
        // Marks index 0, the default map, as selected each time the dialog is created.
        typeAdapter.selectItem(0)
        mDatabind.ivClose.setOnClickListener { dismiss() }
    }
}
