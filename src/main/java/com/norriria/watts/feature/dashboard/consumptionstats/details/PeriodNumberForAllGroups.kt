/*
 * One CURRENT constant whose value is always 5, above the user-group numbers 1–4.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

enum class PeriodNumberForAllGroups {
    CURRENT;

    val value: Int = 5
}
