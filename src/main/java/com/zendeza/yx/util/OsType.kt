package com.zendeza.yx.util

/**
 * Operating system category that OsDetector.getOsType reports.
 */
enum class OsType {
    ANDROID,
    HARMONY_OS,
    HARMONY_NEXT,
    UNKNOWN
}
