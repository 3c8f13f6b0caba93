/*
 * Holds one daily entry as nullable strings that default to null.
 */
package com.zendeza.yx.entity

data class HFLifestyleDailyBean(
    var date: String? = null,
    var type: String? = null,
    var name: String? = null,
    var level: String? = null,
    var category: String? = null,
    var text: String? = null,
)
