/*
 * Supplies a fixed list of three smart control entries made entirely of drawable and string
 * resource ids.
 */
package com.norriria.watts.feature.smartcontrol

import com.norriria.watts.R

object SmartControlItemsProvider {

    /**
     * Builds a new list on each call, ordered ev charger, boiler, battery; only the battery entry
     * has steps, three string ids kept in order, while the other two pass an empty list.
     */
    fun get() = listOf(
        SmartControlItem(
            image = R.drawable.img_smartcontrol_ev,
            label = R.string.smart_control_view_ev_charger_label,
            text = R.string.smart_control_view_ev_charger_text,
            steps = emptyList(),
        ),
        SmartControlItem(
            image = R.drawable.img_smartcontrol_boiler,
            label = R.string.smart_control_view_boiler_label,
            text = R.string.smart_control_view_boiler_text,
            steps = emptyList(),
        ),
        SmartControlItem(
            image = R.drawable.img_smartcontrol_battery,
            label = R.string.smart_control_view_battery_label,
            text = R.string.smart_control_view_battery_text,
            steps = listOf(
                R.string.smart_control_view_battery_step1,
                R.string.smart_control_view_battery_step2,
                R.string.smart_control_view_battery_step3
            ),
        )
    )
}
