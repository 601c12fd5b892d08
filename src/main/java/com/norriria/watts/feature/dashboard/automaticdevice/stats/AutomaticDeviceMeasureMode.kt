/*
 * Two ways automatic device stats can be measured: units or currency.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

enum class AutomaticDeviceMeasureMode {
    UNIT,
    CURRENCY
}
