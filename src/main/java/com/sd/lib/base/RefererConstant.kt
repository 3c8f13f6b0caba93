/*
 * Holds a fixed user-agent string and several site root URLs as compile-time constants.
 */
package com.sd.lib.base

object RefererConstant {
    const val LOCAL_UA = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36"

    const val 小红书 = "https://www.xiaohongshu.com/"
    const val 哔哩哔哩 = "https://www.bilibili.com/"
    const val 抖音 = "https://www.douyin.com/"
    const val 快手 = "https://www.kuaishou.com/"
}
