/*
 * Eight page positions, ids 1 to 8; SplashAdActivity passes 启动页 when fetching its slots.
 */
package com.sd.ad.gromore

/** The pages an ad can fill; position is the id the server's ad list uses. */
enum class AdPosition(val position: Int) {
    启动页(1),
    福利中心激励视频(2),
    零元购激励视频(3),
    插屏(4),
    投票红包BANNER(5),
    我的任务BANNER(6),
    我的订单BANNER(7),
    订单详情BANNER(8),
}
