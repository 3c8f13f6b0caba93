/*
 * Fixed Int codes under Chinese names, ranging 2 to 6, not in declaration order.
 */
package com.sd.lib.entity

object PictureType {
    /**
     * 周卡
     */
    val 周卡: Int = 6

    /**
     * 月度
     */
    val 月度: Int = 5

    /**
     * 季度
     */
    val 季度: Int = 2

    /**
     * 终身
     */
    val 终身: Int = 3

    /**
     * 年度
     */
    val 年度: Int = 4
}
