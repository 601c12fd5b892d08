/*
 * Per-entry callback that sets both shared flags to true, then pops the entry through the
 * controller with the stored saveState flag and the shared popped deque.
 */
package app.navigation2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class PopBackStackAction(
    private val hasPopped: Ref.BooleanRef,
    private val hasSaved: Ref.BooleanRef,
    private val controller: NavControllerImpl,
    private val saveState: Boolean,
    private val popped: ArrayDeque<*>
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        // Ref holders let the caller read both flags after the callback runs.
        hasPopped.element = true
        hasSaved.element = true
        controller.popEntryFromBackStack(entry, saveState, popped)
    }
}
