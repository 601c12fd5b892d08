/*
 * Maps an hour to a part of the day: 0–4 and 23 are Night, and any value outside 0–23 also falls
 * to Night.
 */
package com.norriria.watts.feature.dashboard.energystatus.domain

public enum class PartOfDay {
    Morning,
    Noon,
    Evening,
    Night;

    public companion object {

        public fun ofHour(hour: Int): PartOfDay =
            when (hour) {
                in 0..4 -> Night
                in 5..10 -> Morning
                in 11..16 -> Noon
                in 17..22 -> Evening
                else -> Night
            }
    }
}
