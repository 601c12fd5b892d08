/*
 * WelmeRenAdded logs under one fixed event name and, while it is being built, adds meter_name and
 * unit to the inherited parameter list.
 */
package com.norriria.watts.core.analytics

/**
 * Events of the manual meter form.
 */
sealed class AddWelmeRenEvent(name: String) : Event(name) {
    class WelmeRenAdded(meterName: String, unit: String) : AddWelmeRenEvent("watts_welmeren_added") {
        init {
            _parameters.add("meter_name" to meterName)
            _parameters.add("unit" to unit)
        }
    }
}
