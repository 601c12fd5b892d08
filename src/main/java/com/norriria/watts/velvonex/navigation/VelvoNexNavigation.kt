/*
 * Navigation helpers for fragments that look through the NavController back stack for the newest
 * entry whose destination is one of the top-level screens. One helper returns that id, falling
 * back to the previous entry's destination. The other pops back to it, or navigates to the insight
 * screen as single top when none is on the stack.
 */
package com.norriria.watts.velvonex.navigation

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate

/**
 * Only membership is checked against this list, so the order of the ids has no effect.
 */
private val topLevelDestinationIds: List<Int> = listOf(
    R.id.insight_fragment,
    R.id.more_fragment,
    R.id.profile_fragment,
    R.id.polling_settings_fragment
)

@SuppressLint("RestrictedApi")
fun Fragment.findClosestTopLevelDestinationIdInBackStack(): Int? {
    fun NavController.findClosestToCurrentDestinationId(): Int? {
        // findLast picks the entry nearest the top of the stack, so the most recently opened
        // top-level screen wins.
        return currentBackStack.value.findLast {
            it.destination.id in topLevelDestinationIds
        }?.destination?.id ?: previousBackStackEntry?.destination?.id
    }

    return  findNavController().findClosestToCurrentDestinationId()
}

@SuppressLint("RestrictedApi")
fun Fragment.popBackStackToLastTopLevelScreen() {
    fun NavController.findViewIdToPopBackstackTo(): Int? {
        return currentBackStack.value.findLast {
            it.destination.id in topLevelDestinationIds
        }?.destination?.id
    }

    // Set before popping so that leaving this fragment plays a vertical shared-axis transition.
    returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)

    val closestScreen = findNavController().findViewIdToPopBackstackTo()
    if (closestScreen != null) {
        // Passing false keeps the target entry on the stack and removes only the entries above it.
        findNavController().popBackStack(closestScreen, false)
    } else {
        findNavController().apply {
            safeNavigate(
                NavigationDashboardDirections.actionGlobalInsightFragment(),
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .build()
            )
        }
    }
}
