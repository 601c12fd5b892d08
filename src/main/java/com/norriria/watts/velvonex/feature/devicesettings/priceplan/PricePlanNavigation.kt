package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import androidx.navigation.NavController
import com.norriria.watts.R

/**
 * Handle price plan nested graph navigation
 */
fun NavController.closePricePlanSettings() {
    // Pops the price settings destination from the back stack, or navigates up if it isn't there
    if (!popBackStack(R.id.priceSettingsFragment, true)) {
        // The pop above is inclusive (true), so it removes priceSettingsFragment as well as any
        // screens above it.
        navigateUp()
    }
}
