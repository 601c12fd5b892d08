package com.norriria.watts.velvonex.feature.welmeren.settings

import androidx.navigation.fragment.findNavController

import com.norriria.watts.core.navigation.safeNavigate

// branch 0 supplies the view model factory, 1 opens the rename screen, any other value opens the unit price screen
internal class WelmeRenSettingsLambda(
    private val fragment: WelmeRenSettingsFragment,
    private val branch: Int
) : Function0<Any?> {
    /**
     * Navigation branches return Unit so that every branch yields a non-null Any.
     */
    override fun invoke(): Any =
        when (branch) {
            0 -> fragment.viewModelFactory
            1 -> {
                // The id is read again each time invoke runs.
                val vm = fragment.viewModel
                fragment.findNavController().safeNavigate(
                    WelmeRenSettingsFragmentDirections.actionWelmeRenSettingsFragmentToWelmeRenChangeNameFragment(vm.welmeRenId)
                )
                Unit
            }
            else -> {
                val vm = fragment.viewModel
                fragment.findNavController().safeNavigate(
                    WelmeRenSettingsFragmentDirections.actionWelmeRenSettingsFragmentToWelmeRenChangeUnitPriceFragment(vm.welmeRenId)
                )
                Unit
            }
        }
}
