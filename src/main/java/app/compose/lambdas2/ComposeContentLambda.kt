/*
 * Serves nine composable call sites from one two-argument function class, with kind choosing the
 * call. Kind 0 replays a ComposableLambdaImpl with arg2 and arg3. Kinds 1 to 7 and the fallback
 * each call one fixed Compose composable, casting arg1 to arg3 to its parameter types. Every
 * branch reads the Composer from the first parameter, ignores the second and returns Unit. Kind 0
 * sets bit 0 after updateChangedFlags; the other branches set it on changed before
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.compose.lambdas2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.AlertDialogBaselineLayout
import androidx.compose.material.BackdropValue
import androidx.compose.material.`_access$BackLayerTransition`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density
import android.view.View
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * changed is the one flag word every branch uses; arg1 to arg3 mean different things per kind and
 * are cast only when their branch runs.
 */
class ComposeContentLambda(
    val arg1: Any?,
    val changed: Int,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
            0 -> {
                val composer = p1 as Composer
                // If updateChangedFlags returns 2, 3 is passed; here arg1 is the lambda being
                // called, not one of its arguments.
                val changedFlags = updateChangedFlags(changed) or 1
                (arg1 as ComposableLambdaImpl).invoke(arg2, arg3, composer, changedFlags)
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                // arg2 is cast to String?, so a null value passes; arg3 must be a one-argument
                // function.
                Canvas(
                    arg1 as Modifier,
                    arg2 as String?,
                    arg3 as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                ProvideCommonCompositionLocals(
                    arg1 as Owner,
                    arg2 as UriHandler,
                    arg3 as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                // arg3 is cast to a two-argument function, the shape of a composable content
                // lambda that takes a Composer and flags.
                androidx.compose.foundation.text.a(
                    arg1 as Modifier,
                    arg2 as TextFieldSelectionManager,
                    arg3 as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                // arg2 must be an Array, and a List throws ClassCastException; Arrays.copyOf gives
                // the callee a new array of the same length holding the same elements, so changes
                // to that array do not reach arg2.
                val values = arg2 as Array<Any?>
                (arg1 as TextLinkScope).a(
                    Arrays.copyOf(values, values.size),
                    arg3 as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                // arg1 must be an OffsetProvider and arg2 an Alignment; as in kinds 1 to 7, bit 0
                // is set on changed before updateChangedFlags.
                HandlePopup(
                    arg1 as OffsetProvider,
                    arg2 as Alignment,
                    arg3 as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                // Both content slots are cast nullably, so either may be null without a
                // ClassCastException.
                AlertDialogBaselineLayout(
                    arg1 as ColumnScope,
                    arg2 as Function2<Any?, Any?, Unit>?,
                    arg3 as Function2<Any?, Any?, Unit>?,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                // arg1 must be a BackdropValue; arg2 and arg3 are both two-argument content
                // lambdas, passed in that order.
                `_access$BackLayerTransition`(
                    arg1 as BackdropValue,
                    arg2 as Function2<Any?, Any?, Unit>,
                    arg3 as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            else -> {
                // Any kind outside 0 to 7, negative values included, reaches this call, and arg3
                // must be a no-argument function.
                val composer = p1 as Composer
                androidx.compose.material3.a(
                    arg1 as View,
                    arg2 as Density,
                    arg3 as Function0<Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }
        }
    }
}
