/*
 * Four ordered period numbers, 1 through 4, one per constant.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

enum class PeriodNumberForUserGroups(val value: Int) {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4)
}
