/*
 * Four grades of a main value against its forecast, ordered from below to critically above.
 */
package com.norriria.watts.velvonex.feature.history.model

enum class MainValueStatus {
    BELOW_FORECAST, WITHIN_FORECAST, ABOVE_FORECAST, CRITICALLY_ABOVE_FORECAST
}
