/*
 * Hosts the intro step of adding a meter and leads to the location selection step. The intro
 * screen's close action pops the back stack, and its setup action navigates to location selection.
 * When the skipIntro argument is true, onCreate navigates on at once and pops the intro.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class ValtaNexSetupIntroFragment : BaseVelvoNexFragment() {
    /**
     * Read lazily on first use; requireArguments() throws if the fragment has no arguments bundle.
     */
    private val skipIntro: Boolean by lazy {
        ValtaNexSetupIntroFragmentArgs.fromBundle(requireArguments()).skipIntro
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    /**
     * With popUpToIntro true, the intro and everything above it are removed, so back from location
     * selection does not return to the intro.
     */
    private fun navigateToSelectLocation(popUpToIntro: Boolean = false) {
        val navOptions = if (popUpToIntro) {
            NavOptions.Builder().setPopUpTo(R.id.valtaNexSetupIntroFragment, true).build()
        } else {
            null
        }
        findNavController().safeNavigate(
            WoAddValtaNexNavigationGraphDirections.actionToSelectLocation(),
            navOptions
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        ValtaNexSetupIntroScreen(
            onCloseClick = ::navigateUp,
            onSetupValtaNexClick = ::navigateToSelectLocation
        )
    }

    /**
     * Entry and return slide on the Y axis, while moving forward and coming back slide on the X
     * axis.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)

        // popUpTo with inclusive true drops the intro from the back stack, so the user never sees
        // or returns to it.
        if (skipIntro) {
            findNavController().safeNavigate(
                WoAddValtaNexNavigationGraphDirections.actionToSelectLocation(),
                NavOptions.Builder().setPopUpTo(R.id.valtaNexSetupIntroFragment, true).build()
            )
        }
    }
}
