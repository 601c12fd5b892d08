/*
 * Leaves the create-trigger screen by popping its destination inclusively, or navigates up if
 * absent.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger

import androidx.navigation.NavController
import com.norriria.watts.R

fun NavController.closeCreateTrigger() {
    if (!popBackStack(R.id.navigation_create_notification_trigger, inclusive = true)) {
        navigateUp()
    }
}
