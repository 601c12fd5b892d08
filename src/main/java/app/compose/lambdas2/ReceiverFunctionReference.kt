/*
 * Turns bound function references into one two-argument function, with kind choosing where the
 * stored receiver is sent. Kind 0 calls a ComposableLambdaImpl receiver with a Composer and a
 * numeric flag. Kinds 1 to 3 and the fallback call suspend helpers with the receiver, an unboxed
 * or converted first parameter and a Continuation as the second. The SuspendFunction marker fits
 * those suspend branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.compose.lambdas2

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.`access$pullRefresh$onRelease`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.unit.Velocity
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.eventhandlers.UpdateDevice
import com.norriria.watts.feature.event.eventhandlers.UpdateLocation
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * arity, receiver, owner, name, signature and flags go unchanged to AdaptedFunctionReference,
 * whose receiver property the branches read; only kind is kept by this class.
 */
class ReceiverFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int
) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?>,
    SuspendFunction {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Any Number is accepted and narrowed with toInt, so a Long 5 becomes the Int 5.
                val changed = (p2 as Number).toInt()
                (receiver as ComposableLambdaImpl).invoke(composer, changed)
                Unit
            }
            1 -> {
                // The helper's result is returned as is rather than replaced with Unit, so a
                // suspension marker or a completed value reaches the caller.
                UpdateDevice.`access$handle$syncLocation`(
                    receiver as ProvisioningSyncRepositoryImpl,
                    (p1 as LocationId).unbox_impl(),
                    p2 as Continuation<Unit>
                )
            }
            2 -> {
                // Works like kind 1 but goes through UpdateLocation; p1 must be a LocationId,
                // whose underlying value is unboxed before the call.
                UpdateLocation.`access$handle$syncLocation`(
                    receiver as ProvisioningSyncRepositoryImpl,
                    (p1 as LocationId).unbox_impl(),
                    p2 as Continuation<Unit>
                )
            }
            3 -> {
                // p1 must be a boxed Velocity; it is unboxed so the helper gets the raw value, and
                // its result is returned unchanged.
                ScrollableNode.`_access$ensureMouseWheelScrollNodeInitialized$onWheelScrollStopped`(
                    receiver as ScrollableNode,
                    (p1 as Velocity).unbox_impl(),
                    p2 as Continuation<Unit>
                )
            }
            else -> {
                // p1 may be any Number and is converted with toFloat, so an Int 3 is passed as
                // 3.0f.
                `access$pullRefresh$onRelease`(
                    receiver as PullRefreshState,
                    (p1 as Number).toFloat(),
                    p2 as Continuation<Unit>
                )
            }
        }
    }
}
