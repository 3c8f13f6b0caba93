package com.zendeza.yx.entity

/**
 * 灾害预警Bean
 */
data class HFWarningBean(
    var id: String? = null,
    var sender: String? = null,
    var pubTime: String? = null,
    var title: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var status: String? = null,
    var severity: String? = null,
    var severityColor: String? = null,
    var type: String? = null,
    var typeName: String? = null,
    var text: String? = null,
)
