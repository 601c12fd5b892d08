package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

enum class CreateNotificationTriggerWaterStep(val order: Int) {
    STEP_LOCATION(0), STEP_DEVICE(1);

    companion object {
        fun stepBack(step: CreateNotificationTriggerWaterStep): CreateNotificationTriggerWaterStep? = entries.getOrNull(step.order - 1)

        fun stepForward(step: CreateNotificationTriggerWaterStep): CreateNotificationTriggerWaterStep? = entries.getOrNull(step.order + 1)
    }
}
