package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger

import androidx.navigation.NavController
import com.norriria.watts.R

internal fun NavController.closeEditTrigger() {
    // Pops the settings screen itself too; falls back to navigateUp when it isn't on the back
    // stack.
    if (!popBackStack(R.id.consumptionNotificationSettingsFragment, true)) {
        navigateUp()
    }
}
