/*
 * Steps of the water trigger flow; order gives each step's zero-based position.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

enum class CreateNotificationTriggerWaterStep(val order: Int) {
    STEP_LOCATION(0), STEP_DEVICE(1)
}
