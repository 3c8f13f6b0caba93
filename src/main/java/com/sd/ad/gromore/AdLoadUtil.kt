/*
 * Shows an ad by walking a waterfall of configurations. The first entry goes to SplashAdUtil,
 * RewardedVideoAdUtil, InteractionAdUtil or BannerAdUtil, chosen by its positionId. Each load
 * failure drops that entry and retries with the next one. The working adList and the last chosen
 * currentPosition persist on the instance across these retries.
 */
package com.sd.ad.gromore

import android.app.Activity
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils

class AdLoadUtil {

    /**
     * Only the public showAd sets this, so the private overload must run after it or the
     * uninitialized lateinit read throws.
     */
    private lateinit var adList:MutableList<AdParamEntity>
    /**
     * Lets the empty-list branch tell rewarded positions from the rest, and stays null until an
     * entry is first dispatched.
     */
    private var currentPosition : AdPosition? = null

    /**
     * 广告展示,这是唯一对外公开的方法
     */
    fun showAd(
        activity: Activity,
        container: ViewGroup?,
        adList: List<AdParamEntity>,
        width: Int? = 0,
        height: Int? = 0,
        onComplete: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        timeoutUtil: TimeoutUtil? = null,
        onEnd:((showAd:Boolean)->Unit)? = null
    ) {
        // A mutable copy is used, so removing failed entries leaves the caller's list untouched.
        this.adList = adList.toMutableList()
        showAd(activity,container,width, height,onComplete,onFail,timeoutUtil,onEnd)
    }

    private fun showAd(
        activity: Activity,
        container: ViewGroup? = null,
        width: Int? = 0,
        height: Int? = 0,
        onComplete: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        timeoutUtil: TimeoutUtil? = null,
        onEnd:((showAd:Boolean)->Unit)? = null
    ) {
        // This branch is reached when no entries are passed or every entry has failed. On a fresh
        // instance with an empty list, currentPosition is still null, so onFail runs.
        if (adList.isEmpty()){
            if (currentPosition == AdPosition.福利中心激励视频||currentPosition == AdPosition.零元购激励视频){
                onEnd?.invoke(false)
            }else{
                onFail?.invoke()
            }
            return
        }
        val loadListener = object : OnAdLoadListener {
            override fun onLoad() {
                onComplete?.invoke()
            }

            override fun onFail(code: Int) {
                LogUtils.e("zz","广告加载失败：code="+code)

                // Drops the entry that just failed and recurses, so with three entries the helpers
                // see entries 1, 2 and 3 in turn. A third failure then reaches the empty-list
                // branch.
                if (adList.isNotEmpty()) adList.removeAt(0)
                //递归
                showAd(activity,container,width, height,onComplete,onFail,timeoutUtil,onEnd)
            }

            override fun onClose() {
                super.onClose()
            }
        }
        val adParamEntity = adList[0]
        val platformId = adParamEntity.adId
        val positionId = adParamEntity.positionId
        if (positionId == AdPosition.启动页.position) {
            currentPosition = AdPosition.启动页
            SplashAdUtil.loadSplash(
                activity,
                platformId,
                container,
                width ?: 750,
                height ?: 1334,
                timeoutUtil,
                onEnd,
                loadListener
            )
            return
        }
        if (positionId == AdPosition.福利中心激励视频.position || positionId == AdPosition.零元购激励视频.position) {
            currentPosition = if (adParamEntity.positionId == AdPosition.福利中心激励视频.position){
                AdPosition.福利中心激励视频
            }else{
                AdPosition.零元购激励视频
            }
            // A shown rewarded ad reports onEnd(true), while running out of entries for these
            // positions reports onEnd(false) instead of onFail.
            RewardedVideoAdUtil.showRewardedAd(activity,platformId,{
                onEnd?.invoke(true)
            },{
                onFail?.invoke()
            },loadListener)
            return
        }

        if (positionId == AdPosition.插屏.position) {
            currentPosition = AdPosition.插屏
            InteractionAdUtil().showInteraction(activity, platformId, loadListener)
            return
        }

        if (positionId == AdPosition.投票红包BANNER.position) {
            currentPosition = AdPosition.投票红包BANNER
            // Width, height and container are force-unwrapped, so banner positions need all three
            // to be non-null or this throws.
            BannerAdUtil.showBanner(
                activity, platformId, width!!, height!!, container!!, loadListener
            )
            return
        }

        if (positionId == AdPosition.我的任务BANNER.position) {
            currentPosition = AdPosition.我的任务BANNER
            BannerAdUtil.showBanner(
                activity, platformId, width!!, height!!, container!!, loadListener
            )
            return
        }

        if (positionId == AdPosition.我的订单BANNER.position) {
            currentPosition = AdPosition.我的订单BANNER
            BannerAdUtil.showBanner(
                activity, platformId, width!!, height!!, container!!, loadListener
            )
            return
        }

        // A positionId that matches no branch ends the call without invoking any callback.
        if (positionId == AdPosition.订单详情BANNER.position) {
            currentPosition = AdPosition.订单详情BANNER
            BannerAdUtil.showBanner(
                activity, platformId, width!!, height!!, container!!, loadListener
            )
        }
    }

}
