/*
 * The states a control plan can take, as plain enum constants.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

enum class ControlPlanState {
    INVERTER_DEFAULT,
    FORCED_CHARGE,
    FORCED_DISCHARGE,
    HOLD,
    PREVENT_CHARGE,
    PREVENT_DISCHARGE,
}
