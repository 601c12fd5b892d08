/*
 * Pairs an icon kind with an optional click callback, which may be null.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

data class ActionIcon(
    val type: Type,
    val onClick: (() -> Unit)?
) {
    enum class Type {
        EditSetting,
        ContactSupport
    }
}
