/*
 * Steps of the operational-status trigger flow; order gives each step's zero-based position.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating

enum class CreateNotificationTriggerOperationalStatusStep(val order: Int) {
    STEP_LOCATION(0), STEP_DEVICE(1)
}
