/*
 * Backs two composable call sites with one two-argument class chosen by kind. Kind 0 replays a
 * ComposableLambdaImpl held in content with nine captured arguments and a single flag word. Every
 * other kind calls material3's a, with content as a LazyListState and arg1 to arg9 cast to
 * date-picker types. Both branches read the Composer from the first parameter, ignore the second
 * and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.a
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

/**
 * content holds either the lambda to replay or the LazyListState, depending on kind, so it is
 * typed Any? and cast only in the branch that runs.
 */
class ComposeItemLambda(
    val content: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?,
    val changed: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Only one flag word is forwarded, and bit 0 is set after updateChangedFlags, the
                // reverse of the order in the else branch; a result of 6 is passed as 7.
                val changedFlags = updateChangedFlags(changed) or 1
                (content as ComposableLambdaImpl).invoke(
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    arg5,
                    arg6,
                    arg7,
                    arg8,
                    arg9,
                    composer,
                    changedFlags
                )
                Unit
            }
            else -> {
                val composer = p1 as Composer
                // arg1 and arg2 are cast to Long?, so either may be null; arg6 must be an
                // IntRange, and arg3 and arg4 are functions of two and one arguments.
                a(
                    content as LazyListState,
                    arg1 as Long?,
                    arg2 as Long?,
                    arg3 as Function2<Any?, Any?, Unit>,
                    arg4 as Function1<Any?, Unit>,
                    arg5 as CalendarModel,
                    arg6 as IntRange,
                    arg7 as DatePickerFormatter,
                    arg8 as SelectableDates,
                    arg9 as DatePickerColors,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }
        }
    }
}
