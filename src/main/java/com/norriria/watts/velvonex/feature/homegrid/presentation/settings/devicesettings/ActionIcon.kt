package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

/** The trailing icon of a settings row with its click handler; onClick may be null. */
data class ActionIcon(
    val type: Type,
    val onClick: (() -> Unit)?
) {
    enum class Type {
        EditSetting,
        ContactSupport
    }
}
