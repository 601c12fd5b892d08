/*
 * Replays one of many composable calls from two stored arguments and an int, choosing the call by
 * caseId. Each branch casts primary and primary2 to the types its target expects. Most pass the
 * composer with changedFlags, its lowest bit set, through updateChangedFlags. Some branches
 * instead use changedFlags as an index or a count. Cases 7 and 13 run a skippable body: they check
 * the incoming p2 bits, may skip to the group end, and wrap the call in trace events while tracing
 * is active. Any caseId other than 0 to 18 falls to the drawer back handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.chart.ui

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.FlowLineInfo
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DrawerState
import androidx.compose.material3.WeekDays
import androidx.compose.material3.DrawerPredictiveBackHandler
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.Inspectable
import androidx.compose.ui.window.PopupTestTag
import com.patrykandpatrick.vico.compose.chart.ChartBox

/**
 * primary and primary2 are untyped, and their real types depend entirely on caseId. A mismatched
 * pair fails with a ClassCastException when invoked.
 */
class ComposeRecomposeLambda(
    val primary: Any?,
    val primary2: Any?,
    val changedFlags: Int,
    val caseId: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes changedFlags before primary2 and reorders the arguments for the primary constructor,
     * so both orders build the same object.
     */
    constructor(primary: Any?, changedFlags: Int, primary2: Any?, caseId: Int) :
        this(primary, primary2, changedFlags, caseId)

    /**
     * The unchecked casts of primary2 to generic function types cannot be checked at runtime, and
     * a wrong lambda arity fails only when called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is read only by cases 7 and 13. Every other case relies on the stored changedFlags.
        when (caseId) {
            // The lowest bit is set before updateChangedFlags, for example 6 becomes 7.
            0 -> ChartBox(
                primary as Modifier,
                primary2 as Function3<Any?, Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            1 -> PopupTestTag(
                primary as String,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // Unlike the other cases, the lowest bit is set after updateChangedFlags rather than
            // before.
            2 -> (primary as ComposableLambdaImpl).invoke(
                primary2,
                p1,
                updateChangedFlags(changedFlags) or 1
            )

            3 -> {
                // Layout: arguments, composer placeholder, changed flags, further changed flags.
                val primary = primary as Array<Any?>
                // Here changedFlags is the number of arguments, not a flag mask. With changedFlags
                // = 2 and a 5-element array, the arguments are elements 0 and 1, element 2 is
                // skipped, element 3 is the changed mask, and element 4 is the one extra mask.
                val arguments = primary.slice(0 until changedFlags).toTypedArray()
                val changed = updateChangedFlags(primary[changedFlags + 1] as Int)
                // The count is size minus arguments minus 2 (placeholder and main mask), so the
                // 5-element example gives 5 − 2 − 2 = 1 extra mask. Each extra mask goes through
                // updateChangedFlags but does not get bit 1.
                val restChanged = Array(primary.size - changedFlags - 2) { index ->
                    updateChangedFlags(primary[changedFlags + 2 + index] as Int)
                }
                (primary2 as ComposableLambdaNImpl).invoke(
                    *arguments,
                    p1,
                    changed or 1,
                    *restChanged
                )
            }

            // primary2 is the target state, which the transition animates toward.
            4 -> (primary as Transition<Any?>).animateTo(
                primary2,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            5 -> Canvas(
                primary as Modifier,
                primary2 as Function1<Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // primary is the receiver and primary2 the colors, so this is a member call on the
            // scope.
            6 -> (primary as ContextMenuScope).Content(
                primary2 as ContextMenuColors,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // The item index comes from changedFlags and the key from primary2.
            7 -> {
                // (p2 and 3) != 2 is passed as whether to execute, and p2's lowest bit as the
                // force flag. If the composer declines, the body is skipped.
                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    // The trace calls are made only while tracing is in progress, so their begin
                    // and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            980966366,
                            p2,
                            -1,
                            "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:129)"
                        )
                    }
                    (primary as LazyLayoutItemProvider).Item(changedFlags, primary2, p1, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the composition's group structure intact when the item is not
                    // recomposed.
                    p1.skipToGroupEnd()
                }
            }

            // An array of provided values is spread as varargs. Case 9 below takes a single value
            // instead.
            8 -> {
                val primary = primary as Array<ProvidedValue<*>>
                CompositionLocalProvider(
                    *primary,
                    primary2 as Function2<Any?, Any?, Unit>,
                    p1,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            9 -> CompositionLocalProvider(
                primary as ProvidedValue<*>,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // Provides a whole captured local context rather than individual values.
            10 -> CompositionLocalProvider(
                primary as CompositionLocalContext,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            11 -> ProvideAndroidCompositionLocals(
                primary as AndroidComposeView,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            12 -> InterceptPlatformTextInput(
                primary as PlatformTextInputInterceptor,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // Uses the same skip check and tracing pattern as case 7, but calls the l field's
            // function. changedFlags is its first argument and primary2, as FlowLineInfo, is its
            // second.
            13 -> {
                // With p2 = 2 the low bits equal 2, so the first argument is false and the call
                // may be skipped. With p2 = 3 it is true.
                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -195060736,
                            p2,
                            -1,
                            "androidx.compose.foundation.layout.FlowMeasureLazyPolicy.measure.<anonymous>.<anonymous> (ContextualFlowLayout.kt:496)"
                        )
                    }
                    (primary as P_2).l.invoke(
                        changedFlags,
                        primary2 as FlowLineInfo,
                        p1,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }

            // Cases 14 and 15 call overloads of the same function, chosen by whether primary is a
            // text-field or a general selection manager.
            14 -> ContextMenuArea(
                primary as TextFieldSelectionManager,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            15 -> ContextMenuArea(
                primary as SelectionManager,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // primary is the adapter receiver, and primary2 is the content it wraps.
            16 -> (primary as ComposeViewAdapter).WrapPreview(
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            17 -> Inspectable(
                primary as CompositionDataRecord,
                primary2 as Function2<Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            // Here primary2 is a CalendarModel rather than a lambda, so this case has no content
            // lambda.
            18 -> WeekDays(
                primary as DatePickerColors,
                primary2 as CalendarModel,
                p1,
                updateChangedFlags(changedFlags or 1)
            )

            else -> DrawerPredictiveBackHandler(
                primary as DrawerState,
                primary2 as Function3<Any?, Any?, Any?, Unit>,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
