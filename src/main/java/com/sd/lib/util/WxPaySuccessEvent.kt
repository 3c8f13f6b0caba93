/*
 * Holds the error code reported for a WeChat payment result.
 */
package com.sd.lib.util

class WxPaySuccessEvent(
    val errorCode: Int
)
