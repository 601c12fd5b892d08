/*
 * Supplies placeholder values for settings composables: box content that only fills its space with
 * an empty Box, callbacks that do nothing, and fixed preview rows.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings

internal fun SettingsComposableLambda(): @Composable BoxScope.() -> Unit {
    return {
        Box(
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Drops its two strings and the inverter information; its type matches the callback type, so a
 * caller can pass it where no reaction is wanted.
 */
internal val ignoreInverterInformation: (String, String, AllHomegridSettings.InverterInformation) -> Unit =
    { _, _, _ -> }

internal val ignoreSystemSettings: (String, String, SystemSettings) -> Unit =
    { _, _, _ -> }

internal val settingRowPreviewContent: @Composable ColumnScope.() -> Unit = {
    SettingRow(settingLabel(null)) {}
}

/**
 * Shows a fixed fuse label instead of a value read from settings.
 */
internal val fusePreviewContent: @Composable ColumnScope.() -> Unit = {
    Text("Fuse: 25 Amp")
}
