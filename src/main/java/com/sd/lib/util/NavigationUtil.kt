/*
 * Lets the user pick a map app and opens route planning to a destination in it.
 * getNavigationAppList checks three package names and returns display names for the dialog. The
 * picked name comes back to startNavigationApp, which matches it by substring and builds that
 * app's URI. A name containing NEED_INSTALL opens a download page instead.
 */
package com.sd.lib.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.sd.lib.dialog.NavigationAppPickDialog

object NavigationUtil {
    /**
     * This suffix is matched with contains, not equality, in startNavigationApp.
     */
    private const val NEED_INSTALL = "（安装）"
    private const val TENCENT_NAME = "腾讯地图"
    private const val GAODE_NAME = "高德地图"
    private const val BAIDU_NAME = "百度地图"

    private const val GAODE_MAP_PACKAGE = "com.autonavi.minimap"//高德地图包名
    private const val BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap"//百度地图包名
    private const val TENCENT_MAP_PACKAGE = "com.tencent.map"//腾讯地图包名

    const val GAODE_DOWNLOAD_URL = "https://wap.amap.com/?from=m&type=m"//高德地图下载地址
    const val BAIDU_DOWNLOAD_URL = "https://map.baidu.com/zt/client/index/?down=android"//百度地图下载地址
    const val TENCENT_DOWNLOAD_URL = "https://3gimg.qq.com/map_site_cms/download/index.html"//腾讯地图下载地址

    /**
     * 调用第三方导航实现路线规划
     *
     * @param address 目的地名称
     * @param latitude 纬度（GCJ02坐标）
     * @param longitude 经度
     */
    fun showNavigationDialog(context: Context, address: String, latitude: String, longitude: String) {
        NavigationAppPickDialog(context, getNavigationAppList()) { appName ->
            startNavigationApp(context, appName, address, latitude, longitude)
        }.show()
    }

    /**
     * 调起选中的地图app程序
     */
    private fun startNavigationApp(
        context: Context, appName: String, address: String, latitude: String, longitude: String,
    ) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"

        var uri: Uri? = null

        //高德地图
        if (appName.contains(GAODE_NAME)) {
            // The GAODE branch is the only one that pins the intent to a package and adds the
            // default category. The other branches rely on their URI scheme resolving.
            uri = if (appName.contains(NEED_INSTALL)) {
                Uri.parse(GAODE_DOWNLOAD_URL)
            } else {
                intent.setPackage(GAODE_MAP_PACKAGE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The address is URI-encoded, but latitude and longitude are inserted as they are,
                // so they must already be plain numeric strings.
                Uri.parse("androidamap://route?sourceApplication=${AppUtils.getAppName()}&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(address)}&dev=0&t=0")
            }
        } else if (appName.contains(BAIDU_NAME)) {//百度地图
            uri = if (appName.contains(NEED_INSTALL)) {
                Uri.parse(BAIDU_DOWNLOAD_URL)
            } else {
                // coord_type=gcj02 tells the app the coordinates are GCJ-02, and mode=driving asks
                // for a driving route.
                Uri.parse("baidumap://map/direction?destination=latlng:${latitude},${longitude}|name:${Uri.encode(address)}&coord_type=gcj02&mode=driving")
            }
        } else if (appName.contains(TENCENT_NAME)) {//腾讯地图
            uri = if (appName.contains(NEED_INSTALL)) {
                Uri.parse(TENCENT_DOWNLOAD_URL)
            } else {
                Uri.parse("qqmap://map/routeplan?to=${Uri.encode(address)}&tocoord=${latitude},${longitude}&policy=1&referer=myapp")
            }
        }

        // If appName matches none of the three names, uri stays null and nothing is launched.
        uri?.let {
            intent.data = it
            context.startActivity(intent)
        }
    }

    /**
     * 获取手机安装了的导航软件中可用的导航地图 -- 高德地图，百度地图，腾讯地图
     */
    private fun getNavigationAppList(): List<String> {
        val list = ArrayList<String>()

        // The apps are checked in a fixed order (GAODE, BAIDU, TENCENT), and only installed ones
        // are added, so the list can be empty.
        if (AppUtils.isAppInstalled(GAODE_MAP_PACKAGE)) {
            list.add(GAODE_NAME)
        }
        if (AppUtils.isAppInstalled(BAIDU_MAP_PACKAGE)) {
            list.add(BAIDU_NAME)
        }
        if (AppUtils.isAppInstalled(TENCENT_MAP_PACKAGE)) {
            list.add(TENCENT_NAME)
        }

        return list
    }
}
