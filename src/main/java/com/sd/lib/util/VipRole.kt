package com.sd.lib.util

/**
 * 会员范围
 */
enum class VipRole(val role: Int) {
    /**非会员 */
    非会员(1),

    /** 季度会员 */
    季度会员(2),

    /** 年度会员 */
    年度会员(4),

    /** 永久会员 */
    永久会员(3),

    /** 月度会员 */
    月度会员(5)
}
