/*
 * Three steps of the overrun trigger flow, with order running from 0 to 2.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

enum class CreateNotificationTriggerOverrunStep(val order: Int) {
    STEP_LOCATION(0), STEP_DEVICE(1), STEP_THRESHOLD(2)
}
