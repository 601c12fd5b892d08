/*
 * Navigates only when the requested action or destination id can be resolved from the current
 * position in the graph; otherwise the call silently does nothing. An IllegalStateException thrown
 * by navigate is logged through Timber instead of propagating.
 */
package com.norriria.watts.core.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import timber.log.Timber

fun NavController.safeNavigate(directions: NavDirections, navOptions: NavOptions? = null) {
    val action = directions.actionId
    // With an empty back stack, the graph itself is treated as the current destination.
    val currentDestination = currentBackStackEntry?.destination ?: graph
    val currentAction = currentDestination.getAction(action)
    // A graph searches itself, while a plain destination searches its parent graph; a null parent
    // skips navigation entirely.
    val ancestorDestination = ((currentDestination as? NavGraph) ?: currentDestination.parent)

    if (ancestorDestination != null && (currentAction != null || ancestorDestination.findNode(action) != null)) {
        try {
            navigate(directions, navOptions)
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
        }
    }
}

/**
 * Similar to [NavController.safeNavigate] just for when you don't have [NavDirections].
 */
fun NavController.safeNavigate(@IdRes directions: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    val currentDestination = currentBackStackEntry?.destination ?: graph
    val currentAction = currentDestination.getAction(directions)
    val ancestorDestination = ((currentDestination as? NavGraph) ?: currentDestination.parent)

    if (ancestorDestination != null && (currentAction != null || ancestorDestination.findNode(directions) != null)) {
        try {
            navigate(directions, args, navOptions)
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
        }
    }
}
