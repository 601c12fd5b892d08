/*
 * Drives one horizontal drag across the chart pager of a History screen composed in a Robolectric
 * activity. It writes a zero animator duration scale, composes the content in the app theme and
 * finds the pager as the only unmerged semantics node with a positive horizontal scroll range. It
 * then waits on the main clock until that pager exists and the caller's condition holds. Last, it
 * sends raw touch events to the Compose root: one down, twelve moves 16 ms apart, and one up.
 */
package com.norriria.watts.velvonex.feature.history

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows a History screen; once its chart's pager is there and [ready] holds, the user drags the chart one page to the right, to the period before. */
fun showAndSwipeChartToThePeriodBefore(ready: () -> Boolean, content: @Composable () -> Unit) {
    Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    restartComposeDispatcher()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = ComposeView(activity).apply { setContent { VelvoNexTheme { content() } } }
    activity.setContentView(view)
    // Returns null until exactly one node has a positive range. Its bounds are in root
    // coordinates, which the touch events also use.
    val pager = { (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
        ?.singleOrNull { (it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)?.maxValue?.invoke() ?: 0f) > 0f }?.boundsInRoot }
    // ready() runs on every check, so it can act as well as test. The callers use it to select a
    // bar.
    awaitMainClock(Duration.ofMillis(16), timeoutMs = 30_000) { pager() != null && ready() }
    // The latest period is at the pager's trailing end
    val bounds = pager()!!
    fun touch(action: Int, time: Long, x: Float) =
        view.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, time, action, bounds.left + x, bounds.top + bounds.height / 3, 0))
    touch(MotionEvent.ACTION_DOWN, 0, 20f)
    (1..12).forEach { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); touch(MotionEvent.ACTION_MOVE, 16L * it, 20f + it * bounds.width / 12) }
    touch(MotionEvent.ACTION_UP, 208, 20f + bounds.width)
}
