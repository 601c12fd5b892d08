package com.norriria.watts

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper every 20 ms until [done] holds or [timeoutMs] has passed; the caller asserts what it needs. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
