/*
 * Routes five composable call sites through one two-argument class selected by kind. Each branch
 * takes the Composer from the first parameter, ignores the second and returns Unit. Kind 0 replays
 * a ComposableLambdaImpl with arg2 to arg4. Kinds 1 and 2 call the accompanist PermissionRequired
 * and PermissionsRequired with three content lambdas. Kind 3 calls the BackdropStack accessor, and
 * the fallback calls ModalBottomSheetDialog. The branches handle changed in three different ways,
 * as noted at each.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.compose.lambdas2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.`_access$BackdropStack`
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.ModalBottomSheetDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionRequired
import com.google.accompanist.permissions.PermissionsRequired
import kotlin.jvm.internal.Lambda

class PermissionContentLambda(
    val changed: Int,
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(kind) {
            0 -> {
                val composer = p1 as Composer
                // updateChangedFlags runs first and bit 0 is set afterwards, so a result of 8
                // becomes 9.
                val changedFlags = updateChangedFlags(changed) or 1
                (arg1 as ComposableLambdaImpl).invoke(
                    arg2,
                    arg3,
                    arg4,
                    composer,
                    changedFlags
                )
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                // Flags are passed as changed or 1 without updateChangedFlags, so changed = 6
                // arrives as 7.
                PermissionRequired(
                    arg1 as PermissionState,
                    arg2 as Function2<Any?, Any?, Unit>,
                    arg3 as Function2<Any?, Any?, Unit>,
                    arg4 as Function2<Any?, Any?, Unit>,
                    composer,
                    changed or 1
                )
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                // Same raw flag handling as kind 1, but arg1 must be a MultiplePermissionsState; a
                // single PermissionState throws ClassCastException.
                PermissionsRequired(
                    arg1 as MultiplePermissionsState,
                    arg2 as Function2<Any?, Any?, Unit>,
                    arg3 as Function2<Any?, Any?, Unit>,
                    arg4 as Function2<Any?, Any?, Unit>,
                    composer,
                    changed or 1
                )
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                // Here bit 0 is set on changed before updateChangedFlags, and arg4 must be a
                // four-argument function.
                `_access$BackdropStack`(
                    arg1 as Modifier,
                    arg2 as Function2<Any?, Any?, Unit>,
                    arg3 as Function1<Any?, Unit>,
                    arg4 as Function4<Any?, Any?, Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }

            else -> {
                val composer = p1 as Composer
                // Any kind other than 0 to 3 reaches this call; the Animatable cast checks only
                // the class, because its type arguments are erased at runtime.
                ModalBottomSheetDialog(
                    arg1 as Function0<Unit>,
                    arg2 as ModalBottomSheetProperties,
                    arg3 as Animatable<Float, AnimationVector1D>,
                    arg4 as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
                Unit
            }
        }
    }
}
