/*
 * The three utilities history shows; DeviceWithNotConsumptionsBox gives each one a label.
 */
package com.norriria.watts.velvonex.feature.history.model

enum class HistoryUtility {
    ELECTRICITY, HEATING, WATER
}
