/*
 * Resumes a suspended auto-scroll: it stores the delivered result, marks label and calls
 * spec.performAutoScroll again with null arguments and itself, and ContinuationImpl hands any
 * non-suspended return on to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chart.scroll

import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollSpec
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class AutoScrollContinuation(
    private val spec: ChartScrollSpec,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var scrollState: ChartScrollState? = null
    var scrollSpec: ChartScrollSpec? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit and keeps the lower bits, so label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return spec.performAutoScroll(null, null, null, this)
    }
}
