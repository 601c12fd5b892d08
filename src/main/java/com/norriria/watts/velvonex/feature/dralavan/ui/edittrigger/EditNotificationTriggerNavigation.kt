package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger

import androidx.navigation.NavController
import com.norriria.watts.R

internal fun NavController.closeEditTrigger() {
    // Pops back to the alerts list, leaving every edit screen; falls back to navigateUp when the
    // list isn't on the back stack.
    if (!popBackStack(R.id.notificationTriggerListFragment, false)) {
        navigateUp()
    }
}
