/*
 * Carries the outcome of one Alipay payment to EventBus subscribers.
 */
package com.sd.lib.util

class AlipayResultEvent(val success: Boolean)
