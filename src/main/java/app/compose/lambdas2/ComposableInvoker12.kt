/*
 * Keeps a ComposableLambdaImpl, eleven arguments and two change-flag words, and replays the call
 * when invoked with the Composer as the first parameter. The second parameter is ignored and Unit
 * is returned. Both flag words go through updateChangedFlags before they are forwarded, and only
 * the first gets its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableInvoker12(
    val content: ComposableLambdaImpl,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?,
    val arg10: Any?,
    val arg11: Any?,
    val changed: Int,
    val changed1: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The or 1 comes after updateChangedFlags, so bit 0 is set whatever that call returns; a
        // result of 6 is passed as 7.
        val changedFlags = updateChangedFlags(changed) or 1
        val changedFlags1 = updateChangedFlags(changed1)
        content.invoke(
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            arg7,
            arg8,
            arg9,
            arg10,
            arg11,
            composer,
            changedFlags,
            changedFlags1
        )
        return Unit
    }
}
