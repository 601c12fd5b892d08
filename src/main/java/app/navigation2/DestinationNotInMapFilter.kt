package app.navigation2

import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

class DestinationNotInMapFilter(
    private val controller: NavControllerImpl,
    // Tells the call sites apart; every mode filters the same way.
    private val mode: Int
) : (NavDestination) -> Boolean {
    /**
     * Passes a destination only when its id is not a key of m.
     */
    override fun invoke(destination: NavDestination): Boolean {
        return !controller.m.containsKey(destination.id)
    }
}
