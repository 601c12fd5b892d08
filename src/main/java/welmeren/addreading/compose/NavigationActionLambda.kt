/*
 * Wraps one of several navigation actions as a no-argument callback, chosen by an integer kind
 * fixed at construction. Kinds 0 to 4 go up one entry, 5 hands the controller to
 * closeHomegridGraph, 6 moves from the TelriTra intro to its pre-consent information screen, and
 * any other kind moves from the ValtaNex setup intro to location selection.
 */
package welmeren.addreading.compose

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.norriria.watts.R
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragmentDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.closeHomegridGraph
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment

/**
 * The type of receiver depends on kind: NavController for 0 to 5, TelriTraIntroFragment for 6, and
 * ValtaNexSetupIntroFragment otherwise. A mismatch throws ClassCastException.
 */
internal class NavigationActionLambda(private val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // All five kinds behave the same, and navigateUp's Boolean result is discarded.
            0, 1, 2, 3, 4 -> {
                (receiver as NavController).navigateUp()
            }
            5 -> closeHomegridGraph((receiver as NavController))
            6 -> {
                // The cast runs on each invoke, so a wrong receiver fails only when the callback
                // fires, not when it is built.
                val fragment = receiver as TelriTraIntroFragment
                // Navigation goes through safeNavigate with the fragment's own controller rather
                // than a NavController passed in.
                fragment.findNavController()
                    .safeNavigate(
                        TelriTraIntroFragmentDirections
                            .actionTelriTraIntroFragmentToTelriTraPreConsentInformationFragment(),
                        navOptions {
                            // Entries above valtaNexSetupNavigation are popped, but that
                            // destination stays because inclusive is false.
                            popUpTo(R.id.valtaNexSetupNavigation) {
                                inclusive = false
                            }
                        }
                    )
            }
            else -> {
                // Mirrors kind 6, but pops to setupNavigation and keeps it, clearing only the
                // entries above it before location selection is shown.
                val fragment = receiver as ValtaNexSetupIntroFragment
                fragment.findNavController()
                    .safeNavigate(
                        WoAddValtaNexNavigationGraphDirections.actionToSelectLocation(),
                        navOptions {
                            popUpTo(R.id.setupNavigation) {
                                this.inclusive = false
                            }
                        }
                    )
            }
        }
    }
}
