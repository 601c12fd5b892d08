/*
 * Steps of the status-change trigger flow; order gives each step's zero-based position.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

enum class CreateNotificationTriggerStatusChangeStep(val order: Int) {
    STEP_LOCATION(0), STEP_DEVICE(1)
}
