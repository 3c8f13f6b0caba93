/*
 * Queries the shared adList ad configuration for startup, per-position display and preloading, and
 * each query returns an empty list while adList is null.
 */
package com.sd.ad.gromore

object AdDataUtil {
    /**
     * 将appId重复的广告平台过滤掉
     * @return List<AdParamEntity>
     */
    @JvmStatic
    fun getInitPlatformList(): List<AdParamEntity> {
        val list = adList?:return emptyList()
        val linkedHashMap = mutableMapOf<String?, AdParamEntity>()
        // Entries are keyed by appId, so a later entry replaces an earlier one's value while the
        // key keeps its first slot: A(app1), B(app2), C(app1) gives [C, B]. All null appIds share
        // one key.
        list.forEach { linkedHashMap[it.appId] = it }
        return linkedHashMap.values.toList()
    }

    /**
     * 根据广告位置获取广告列表，并且按照sort从小到大排列
     * AdPosition:广告位置
     * @return List<AdParamEntity>
     */
    @JvmStatic
    fun getAdListByPosition(position: AdPosition): List<AdParamEntity> {
        val list = adList ?: return emptyList()
        // sortedBy is stable, so entries with equal sort values keep their adList order.
        return list.filter { it.positionId == position.position }.sortedBy { it.sort }
    }

    /**
     * 获取需要预加载的激励广告，返回List<AdParamEntity>
     * @return List<AdParamEntity>
     */
    fun getPreloadAdList(): List<AdParamEntity> {
        return adList?.filter {
            it.positionId == AdPosition.零元购激励视频.position
                    || it.positionId == AdPosition.福利中心激励视频.position
        }?:return emptyList()
    }

    @JvmField
    var adList : List<AdParamEntity>? = null
}
