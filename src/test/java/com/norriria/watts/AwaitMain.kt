package com.norriria.watts

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Idles the main looper every 20 ms until [done] holds or [timeoutMs] has passed; the caller asserts what it needs. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) = poll(timeoutMs, 20, { shadowOf(Looper.getMainLooper()).idle() }, done)

/** As [awaitMain], but moves the main looper's clock on by [step] each round, for code that waits on that clock (delays, timers). */
fun awaitMainClock(step: Duration, timeoutMs: Long = 10_000, pauseMs: Long = 20, done: () -> Boolean) =
    poll(timeoutMs, pauseMs, { shadowOf(Looper.getMainLooper()).idleFor(step) }, done)

private inline fun poll(timeoutMs: Long, pauseMs: Long, idle: () -> Unit, done: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < until) {
        idle()
        Thread.sleep(pauseMs)
    }
}
