/*
 * Maps each ControlPlanState to the drawable and title string used for dashboard plan items, and
 * formats a ZonedDateTime as a 24-hour "HH:mm" clock string. All three are read-only composables,
 * so they can read resources during composition without writing any state. Both mappings are
 * `when` expressions over the enum and must cover every constant, so adding a state will not
 * compile until each mapping has a branch for it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@ReadOnlyComposable
@Composable
fun ZonedDateTime.formatToHourMinutesString(): String {
    val formatter = DateTimeFormatter.ofPattern("HH:mm")
    // Only the hour and minute are copied into a LocalTime, so seconds and the zone offset are
    // dropped without any conversion: 14:05:59 at +02:00 gives "14:05", the clock time as stored
    // in that zone.
    val localTime = LocalTime.of(this.hour, this.minute)
    return localTime.format(formatter)
}

@Composable
@ReadOnlyComposable
fun homegridPlanStateIconResId(controlPlan: ControlPlanState): Int {
    return when (controlPlan) {
        ControlPlanState.INVERTER_DEFAULT -> R.drawable.ic_grid_state_default
        ControlPlanState.FORCED_CHARGE -> R.drawable.ic_grid_state_forced_charge
        ControlPlanState.FORCED_DISCHARGE -> R.drawable.ic_grid_state_forced_discharge
        ControlPlanState.HOLD -> R.drawable.ic_grid_state_hold
        ControlPlanState.PREVENT_CHARGE -> R.drawable.ic_grid_state_prevent_charge
        ControlPlanState.PREVENT_DISCHARGE -> R.drawable.ic_grid_state_prevent_discharge
    }
}

@ReadOnlyComposable
@Composable
fun homegridPlanStateTitleString(controlPlan: ControlPlanState): String {
    // stringResource resolves against the current composition's configuration, which is why this
    // lookup must run inside a composable.
    return when (controlPlan) {
        ControlPlanState.INVERTER_DEFAULT -> stringResource(id = R.string.homegrid_dashboard_plan_item_title_default)
        ControlPlanState.FORCED_CHARGE -> stringResource(id = R.string.homegrid_dashboard_plan_item_title_forced_charge)
        ControlPlanState.FORCED_DISCHARGE -> stringResource(id = R.string.homegrid_dashboard_plan_item_title_forced_discharge)
        ControlPlanState.HOLD -> stringResource(id = R.string.homegrid_dashboard_plan_item_title_hold)
        ControlPlanState.PREVENT_CHARGE -> stringResource(id = R.string.homegrid_dashboard_plan_item_title_prevent_charge)
        ControlPlanState.PREVENT_DISCHARGE -> stringResource(id = R.string.homegrid_dashboard_plan_item_title_prevent_discharge)
    }
}
