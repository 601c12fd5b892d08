/*
 * Puts five Compose bodies and two coroutine-context operations behind a single two-argument
 * function selected by kind. Each composable branch takes a Composer and a changed-flags Int. When
 * nothing changed it skips, and otherwise it opens a trace section, renders a screen with fixed
 * actions held in remembered slots, and closes the section. The two context branches take an
 * accumulator and an element, which fits the shape of CoroutineContext.fold. Callers must pass
 * argument types that match the kind, or the casts throw ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package velvonex.ui.lambdas

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.DraleRoIntroScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedScreen
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroScreen
import previewactions.PreviewAction
import screenactions.ScreenActionLambda
import screencallbacks.ScreenCallback
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kind is fixed at construction; 0 to 5 each pick a branch, and every other value, negatives
 * included, falls through to the setup intro screen.
 */
class ScreenLambda(val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // The masked bits equal 0b0010 when the caller reports no change. For example,
                // changed = 2 gives 2 and 11 = 2, so the body may be skipped, while changed = 3
                // gives 3 and the body runs; the low bit goes in as the flags argument.
                if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                    // A trace section opens only while tracing is active, and the matching check
                    // after rendering closes it, so start and end stay paired.
                    if (isTraceInProgress()) traceEventStart(
                        423475081, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.ComposableSingletons${'$'}DraleRoBluetoothScreenKt.lambda${'$'}423475081.<anonymous> (DraleRoBluetoothScreen.kt:330)"
                    )
                    // The step is a constant, so this branch shows the NotFound state on every
                    // pass.
                    val step = DraleRoBluetoothViewModel.Step.NotFound
                    // Each rememberedValue call reads the next slot, so the four reads here must
                    // keep their order across recompositions. Composer.Empty marks a new slot,
                    // where the action is created once and stored; later passes get back the same
                    // instance.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = PreviewAction(22)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRestartFlow = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = PreviewAction(23)
                        composer.updateRememberedValue(remembered)
                    }
                    val onCancel = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = PreviewAction(24)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = PreviewAction(25)
                        composer.updateRememberedValue(remembered)
                    }
                    // The fourth action is cast inline from the last slot read, and the remaining
                    // arguments are passed as given.
                    DraleRoBluetoothContent(
                        step,
                        null,
                        onRestartFlow,
                        onCancel,
                        onConfirm,
                        remembered as () -> Unit,
                        null,
                        composer,
                        224694,
                        64
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // Skipping must still move past this group so that later slot reads stay
                    // aligned.
                    composer.skipToGroupEnd()
                }
                // Composable branches return Unit; only the two context branches return a computed
                // value.
                return Unit
            }

            1 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(
                        1831168172, changed, -1,
                        "com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ComposableSingletons${'$'}ValtaNexSetupFinishedScreenKt.lambda${'$'}1831168172.<anonymous> (ValtaNexSetupFinishedScreen.kt:82)"
                    )
                    // A single remembered slot holds the one action the finished screen takes.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = PreviewAction(29)
                        composer.updateRememberedValue(remembered)
                    }
                    ValtaNexSetupFinishedScreen(remembered as () -> Unit, composer, 0b0110)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Joins the elements of a context into a comma-separated text.
                var acc: String = arg1 as String
                val element: CoroutineContext.Element = arg2 as CoroutineContext.Element
                // Example: folding elements A and then B from "" gives "A" and then "A, B"; the
                // empty check prevents a leading comma.
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            3 -> {
                // Adds an element to a context, keeping the continuation interceptor last.
                val context: CoroutineContext = arg1 as CoroutineContext
                val element: CoroutineContext.Element = arg2 as CoroutineContext.Element
                // Dropping any element with the same key first lets the new one replace it rather
                // than sit beside it.
                val removed = context.minusKey(element.key)
                // If the context held only that key, the result is the element alone.
                if (removed === EmptyCoroutineContext) return element

                // With no interceptor left, plain concatenation is enough. This path also covers
                // an element that is itself an interceptor, because minusKey has already removed
                // the old one.
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) return removed + element
                val left = removed.minusKey(ContinuationInterceptor)
                // Example: Job + Dispatcher plus Name gives Job + Name + Dispatcher. If Dispatcher
                // is the only other entry, the result is Name + Dispatcher.
                return if (left === EmptyCoroutineContext) {
                    element + interceptor
                } else {
                    left + element + interceptor
                }
            }

            4 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(
                        753465960, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.ComposableSingletons${'$'}DraleRoIntroScreenKt.lambda${'$'}753465960.<anonymous> (DraleRoIntroScreen.kt:196)"
                    )
                    // Five slots are read in this order: four screen actions and then one callback
                    // that takes an argument, each created only on first composition.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onHowToFindMe = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onStandardSetup = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onAutomaticSetup = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(7)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ScreenCallback(25)
                        composer.updateRememberedValue(remembered)
                    }
                    // The last remembered value is cast to a one-argument function for the
                    // screen's final parameter.
                    DraleRoIntroScreen(
                        onHowToFindMe,
                        onStandardSetup,
                        onAutomaticSetup,
                        onBack,
                        remembered as (Any?) -> Unit,
                        composer,
                        28086
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(
                        2113648549, changed, -1,
                        "com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.ComposableSingletons${'$'}DraleRoManualScreenKt.lambda${'$'}2113648549.<anonymous> (DraleRoManualScreen.kt:176)"
                    )
                    // The text comes from a fixed string resource, and its style is the theme's
                    // body typography with the secondary text color.
                    val text = stringResource(2131952427, composer, 6)
                    val theme = VelvoNexTheme
                    val stable = VelvoNexTheme.`$stable`
                    // The theme's stable marker is passed to both the typography and color
                    // lookups.
                    val body: TextStyle = theme.getTypography(composer, stable).body
                    Text(
                        text, null, theme.getColors(composer, stable).textSecondary, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any kind outside 0 to 5 renders the setup intro screen with two remembered
                // actions.
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 0b1011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(
                        -959067879, changed, -1,
                        "com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ComposableSingletons${'$'}ValtaNexSetupIntroScreenKt.lambda${'$'}-959067879.<anonymous> (ValtaNexSetupIntroScreen.kt:229)"
                    )
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(10)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSetupLater = remembered as () -> Unit
                    remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ScreenActionLambda(11)
                        composer.updateRememberedValue(remembered)
                    }
                    // The second action is the last slot read, cast inline.
                    ValtaNexSetupIntroScreen(onSetupLater, remembered as () -> Unit, composer, 0b00110110)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
