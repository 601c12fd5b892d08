/*
 * Three power zone colours, each carrying a fixed integer type code.
 */
package com.norriria.watts.feature.dashboard.powerzones.domain.model

public enum class PowerzoneColor(public val type: Int) {
    GREEN(0),
    YELLOW(1),
    BLACK(2)
}
