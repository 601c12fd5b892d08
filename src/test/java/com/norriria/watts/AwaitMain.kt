package com.norriria.watts

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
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

/**
 * Compose's main-thread dispatcher is made once per sandbox and outlives each test, but Robolectric empties the main
 * looper after each test: a run of the dispatcher that it had posted then (for work a test left running) is dropped,
 * and its marks say one is still coming, so it never posts again and screens never recompose. Clears the marks and
 * posts anew; call before a screen is shown. The frame work that earlier tests' screens left queued there is dropped:
 * one with an endless animation would otherwise run again and ask for a frame on every frame. Queued coroutine runs
 * stay: among them may be the run of Compose's snapshot manager, made once per sandbox, which passes state changes on
 * to every screen, and without which no later screen would recompose. The main choreographer, also kept, is marked
 * as having no frame scheduled: a frame that another thread (work an earlier test left running) asked for while
 * Robolectric emptied the looper leaves it marked as scheduled with its request dropped, so it never asks for a
 * vsync again and no screen of the test is ever laid out or drawn.
 */
fun restartComposeDispatcher() {
    // The screens that earlier tests showed stay composed (their activities are never destroyed) and their recomposers
    // keep running: one with an endless animation (every VelvoNexButton holds a hidden spinner) asks for a frame on every
    // frame, and where frames are not tied to the clock the next test's idling never ends. They are stopped here.
    Recomposer.runningRecomposers.value.forEach { info ->
        (info.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(info) as Recomposer).cancel()
    }
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(dispatcher)!!) {
        (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }
    val choreographer = Choreographer.getInstance()
    fun choreographerField(name: String) = Choreographer::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(choreographerField("mLock").get(choreographer)!!) { choreographerField("mFrameScheduled").setBoolean(choreographer, false) }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
}

/** The texts the screens in [view] show. */
fun texts(view: View): List<String> = when (view) {
    is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
        .flatten().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
    is ViewGroup -> view.children.flatMap { texts(it) }.toList()
    else -> emptyList()
}
