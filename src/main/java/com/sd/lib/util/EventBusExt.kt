/*
 * Thin wrappers over the default EventBus, written as extensions on Any so any class can call them
 * without naming the bus.
 */
package com.sd.lib.util

import android.os.Handler
import android.os.Looper
import org.greenrobot.eventbus.EventBus
import kotlin.time.Duration

/**
 * EventBus helpers. Each takes the receiver itself when no argument is given, so both
 * `SomeEvent().postEvent()` and `postEvent(SomeEvent())` post the event.
 */
fun Any.postEvent(event: Any = this) {
    EventBus.getDefault().post(event)
}

fun Any.postSticky(event: Any = this) {
    EventBus.getDefault().postSticky(event)
}

/** Posts event on the main thread after delay. */
fun Any.postEventDelay(event: Any, delay: Duration) {
    // Posts on the main looper whatever thread calls it; the delay is cut to whole milliseconds,
    // so 1.5 s becomes 1500 ms.
    Handler(Looper.getMainLooper()).postDelayed({ EventBus.getDefault().post(event) }, delay.inWholeMilliseconds)
}

fun Any.registerEvent(subscriber: Any = this) {
    // The check makes a second registration a no-op, since EventBus throws for a subscriber
    // registered twice.
    if (!EventBus.getDefault().isRegistered(subscriber)) {
        EventBus.getDefault().register(subscriber)
    }
}

fun Any.unregisterEvent(subscriber: Any = this) {
    EventBus.getDefault().unregister(subscriber)
}
