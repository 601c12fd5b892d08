/*
 * One Function1 whose three stored fields are read differently depending on kind. Kinds 0 and 2
 * build an AnimatedContent slide transition, using the Int field as the tween duration and
 * urlValue as the easing. Kind 1 inserts ContentValues into a SupportSQLiteDatabase table and
 * passes the Int field as the conflict algorithm. Any other kind, including the 3 set by the
 * secondary constructor, passes a slice of a char sequence to a callback. The casts throw
 * ClassCastException if the argument or the fields do not fit the kind.
 */
package app.ui.compose3

import android.content.ContentValues

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.sqlite.db.SupportSQLiteDatabase

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType

/**
 * Shared function body; [kind] selects which behaviour [invoke] runs.
 */
class ComposeItemLambda(
    val minBatteryConsumptionPeriodStart: Any?,
    val maxBatteryConsumptionPeriodEnd: Int,
    val urlValue: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Stores the sequence, the chunk length and the callback in the general fields and fixes kind
     * 3, so invoke takes the chunking branch.
     */
    constructor(
        sequence: CharSequence,
        chunkLength: Int,
        onChunk: (CharSequence) -> Any?
    ) : this(sequence, chunkLength, onChunk, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // Slide transition between enum states
                val current = minBatteryConsumptionPeriodStart as Enum<*>
                val easing = urlValue as Easing
                val scope = it as AnimatedContentTransitionScope<Enum<*>>
                val enter = scope.slideIntoContainer(
                    slideDirection(scope, current),
                    tween(durationMillis = maxBatteryConsumptionPeriodEnd, easing = easing)
                )
                // Enter and exit share one direction and one tween, so the old and new content
                // move side by side.
                enter togetherWith scope.slideOutOfContainer(
                    slideDirection(scope, current),
                    tween(durationMillis = maxBatteryConsumptionPeriodEnd, easing = easing)
                )
            }
            1 -> {
                // Inserts a row into the given table
                val table = minBatteryConsumptionPeriodStart as String
                val values = urlValue as ContentValues
                val db = it as SupportSQLiteDatabase
                // The Int field is passed here as the conflict algorithm, and the insert's result
                // becomes the function's return value.
                db.insert(table, maxBatteryConsumptionPeriodEnd, values)
            }
            2 -> {
                // Slide transition between battery chart types
                val type = minBatteryConsumptionPeriodStart as BatteryChartType
                val easing = urlValue as CubicBezierEasing
                val scope = it as AnimatedContentTransitionScope<*>
                val stateOfCharge = BatteryChartType.STATE_OF_CHARGE
                // Direction depends on the captured type, not on the scope's states:
                // STATE_OF_CHARGE slides End and every other chart type slides Start.
                scope.slideIntoContainer(
                    if (type == stateOfCharge) AnimatedContentTransitionScope.SlideDirection.End
                    else AnimatedContentTransitionScope.SlideDirection.Start,
                    tween(durationMillis = maxBatteryConsumptionPeriodEnd, easing = easing)
                ) togetherWith scope.slideOutOfContainer(
                    if (type == stateOfCharge) AnimatedContentTransitionScope.SlideDirection.End
                    else AnimatedContentTransitionScope.SlideDirection.Start,
                    tween(durationMillis = maxBatteryConsumptionPeriodEnd, easing = easing)
                )
            }
            else -> {
                // Passes the chunk starting at the given index to the callback, clamped to the sequence end
                val sequence = minBatteryConsumptionPeriodStart as CharSequence
                val onChunk = urlValue as (CharSequence) -> Any?
                val start = it as Int
                // Example: with start 8 and chunk length 5 on a 10-character sequence, end is 13,
                // which is past the length, so the slice is 8 to 10. An end that overflows to a
                // negative number is also clamped to the length. start itself is not clamped.
                val end = maxBatteryConsumptionPeriodEnd + start
                onChunk(
                    sequence.subSequence(
                        start,
                        if (end < 0 || end > sequence.length) sequence.length else end
                    )
                )
            }
        }
    }

    // First state slides in from the end, last state from the start, others by direction of travel
    private fun slideDirection(
        scope: AnimatedContentTransitionScope<Enum<*>>,
        current: Enum<*>
    ): AnimatedContentTransitionScope.SlideDirection {
        // Example with four constants: target 0 gives End, target 3 gives Start, going from 2 to 1
        // gives End and going from 1 to 2 gives Start. current is used only to find how many
        // constants the enum has.
        val ordinal = scope.targetState.ordinal
        return if (ordinal == 0) {
            AnimatedContentTransitionScope.SlideDirection.End
        } else if (ordinal == current.javaClass.enumConstants!!.lastIndex) {
            AnimatedContentTransitionScope.SlideDirection.Start
        } else if (scope.initialState.ordinal > scope.targetState.ordinal) {
            AnimatedContentTransitionScope.SlideDirection.End
        } else {
            AnimatedContentTransitionScope.SlideDirection.Start
        }
    }
}
