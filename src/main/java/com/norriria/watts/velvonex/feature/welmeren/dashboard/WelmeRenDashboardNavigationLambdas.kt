/*
 * A zero-argument function whose index picks the action. Index 0 navigates to the settings screen
 * and index 1 to the add-reading screen. Both pass the current welmeRenId and return Unit. Any
 * other index performs no navigation and returns the fragment's viewModelFactory.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.navigation.safeNavigate

/**
 * Lambda class
 */
class WelmeRenDashboardNavigationLambdas(
    private val fragment: WelmeRenDashboardFragment,
    private val i: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (i) {
            0 -> {
                // welmeRenId is read from the view model at the moment of the call.
                fragment.findNavController().safeNavigate(
                    directions = WelmeRenDashboardFragmentDirections.actionWelmeRenDashboardFragmentToWelmeRenSettingsFragment(
                        welmeRenId = fragment.viewModel.value.welmeRenId,
                    )
                )
                return Unit
            }
            1 -> {
                // As in branch 0, the id is read when invoke runs.
                fragment.findNavController().safeNavigate(
                    directions = WelmeRenDashboardFragmentDirections.actionWelmeRenDashboardFragmentToAddWelmeRenReadingFragment(
                        welmeRenId = fragment.viewModel.value.welmeRenId
                    )
                )
                return Unit
            }
            else -> {
                // Every i other than 0 or 1, including a negative one, ends here.
                return fragment.viewModelFactory
            }
        }
    }
}
