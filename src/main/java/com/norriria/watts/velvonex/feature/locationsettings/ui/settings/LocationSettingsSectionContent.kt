/*
 * Renders one of two groups of setting rows into a column, chosen by variant: zero shows the
 * inventory rows (meter count, homegrid, ValtaNex connection), and any other value shows the
 * additional-detail rows (primary heating, obbeLia, area, residents). Each row reads from the
 * nullable state, shows its loading state while the result is Loading, and reports taps through
 * onSettingClick with the matching LocationSetting. Missing values fall back to a "no" label or
 * zero, while set values generally take the resolved secondary colour.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexSettingRow
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import theming.ThemeColorResolver

/**
 * Holds the inputs for one section; state and result may be null, and variant selects which rows
 * Content draws.
 */
private class LocationSettingsSectionContent(
    private val state: LocationSettingUiState?,
    private val result: Result<*>?,
    private val onSettingClick: (LocationSetting) -> Unit,
    private val variant: Int,
) {
    /**
     * Draws the rows straight into the caller's ColumnScope so they stack in the parent column,
     * which means it must be called from a composable inside that column.
     */
    @Composable
    fun ColumnScope.Content() {
        // Only Loading counts as loading; Success, Error or a null result all show the rows
        // without the loading state.
        val isLoading = result is Result.Loading
        // One full-width modifier is shared, and each row adds its own test tag.
        val modifier = Modifier.fillMaxWidth()
        // Variant zero draws the inventory rows and returns early; every other value, negatives
        // included, falls through to the additional-detail rows.
        if (variant == 0) {
            // A null state shows 0, yet the plain secondary colour applies only when the count is
            // exactly zero, so a null state, which compares unequal to 0, gets the resolved
            // colour.
            VelvoNexSettingRow(
                label = stringResource(R.string.settings_parameter_label_meter),
                callback = { onSettingClick(LocationSetting.Meter) },
                modifier = modifier.testTag("settings_location_parameterList_section_inventory_parameterName_meter"),
                isLoading = isLoading,
                value = state?.meterCount?.toString() ?: "0",
                valueColor = if (state?.meterCount == 0) VelvoNexTheme.colors.textSecondary else ThemeColorResolver.resolveTextSecondary(VelvoNexTheme),
            )
            // Shows yes whenever homegridData is non-null, and passes the whole state, possibly
            // null, to the HomeGrid setting.
            VelvoNexSettingRow(
                label = stringResource(R.string.settings_parameter_label_homegrid),
                callback = { onSettingClick(LocationSetting.HomeGrid(state)) },
                modifier = modifier.testTag("settings_location_parameterList_section_inventory_parameterName_homegrid"),
                isLoading = isLoading,
                value = if (state?.homegridData != null) stringResource(R.string.generic_yes) else stringResource(R.string.generic_no),
                valueColor = if (state?.homegridData != null) ThemeColorResolver.resolveTextSecondary(VelvoNexTheme) else VelvoNexTheme.colors.textSecondary,
            )
            // Keyed on the count, so it is recomputed only when valtaNexCount changes; a null
            // state counts as none, so a count of 2 gives yes and 0 gives no.
            val hasValtaNex = remember(state?.valtaNexCount) { state != null && state.valtaNexCount > 0 }
            // The tap passes the remembered flag; as with the meter row, a null state shows no but
            // still takes the resolved colour, since only a count of exactly 0 selects the plain
            // colour.
            VelvoNexSettingRow(
                label = stringResource(R.string.settings_parameter_label_valtanex_connection),
                callback = { onSettingClick(LocationSetting.ValtaNexConnection(hasValtaNex)) },
                modifier = modifier.testTag("settings_location_parameterList_section_inventory_parameterName_valtaNex"),
                isLoading = isLoading,
                value = if (hasValtaNex) stringResource(R.string.generic_yes) else stringResource(R.string.generic_no),
                valueColor = if (state?.valtaNexCount == 0) VelvoNexTheme.colors.textSecondary else ThemeColorResolver.resolveTextSecondary(VelvoNexTheme),
            )
            // Stops here so the additional-detail rows are not drawn below the inventory ones.
            return
        }
        // Primary heating is labelled through heatingTypeLabel when set; otherwise it shows no in
        // the plain colour.
        VelvoNexSettingRow(
            label = stringResource(R.string.home_details_primaryHeating_label),
            callback = { onSettingClick(LocationSetting.PrimaryHeatingSetting) },
            modifier = modifier.testTag("settings_location_parameterList_section_additionalDetails_parameterName_primaryHeating"),
            isLoading = isLoading,
            value = state?.primaryHeating?.let { heatingTypeLabel(it) }
                ?: stringResource(R.string.generic_no),
            valueColor = if (state?.primaryHeating == null) VelvoNexTheme.colors.textSecondary else ThemeColorResolver.resolveTextSecondary(VelvoNexTheme),
        )
        // obbeLia uses the same heatingTypeLabel lookup as primary heating, with the same no
        // fallback and colour rule.
        VelvoNexSettingRow(
            label = stringResource(R.string.location_landingPage_parameterName_obbeLia),
            callback = { onSettingClick(LocationSetting.ObbeLiaSetting) },
            modifier = modifier.testTag("settings_location_parameterList_section_additionalDetails_parameterName_obbeLia"),
            isLoading = isLoading,
            value = state?.obbeLia?.let { heatingTypeLabel(it) }
                ?: stringResource(R.string.generic_no),
            valueColor = if (state?.obbeLia == null) VelvoNexTheme.colors.textSecondary else ThemeColorResolver.resolveTextSecondary(VelvoNexTheme),
        )
        // Area is shown as the raw number via toString with no unit appended here, and null shows
        // no.
        VelvoNexSettingRow(
            label = stringResource(R.string.settings_parameter_label_areainqm),
            callback = { onSettingClick(LocationSetting.AreaSetting) },
            modifier = modifier.testTag("settings_location_parameterList_section_additionalDetails_parameterName_area"),
            isLoading = isLoading,
            value = state?.areaInSquareMeters?.toString() ?: stringResource(R.string.generic_no),
            valueColor = if (state?.areaInSquareMeters == null) VelvoNexTheme.colors.textSecondary else ThemeColorResolver.resolveTextSecondary(VelvoNexTheme),
        )
        // Residents count follows the same pattern: the raw number when set, and no with the plain
        // colour when it or the whole state is null.
        VelvoNexSettingRow(
            label = stringResource(R.string.location_inventory_appliances_countOfResidents_title),
            callback = { onSettingClick(LocationSetting.ResidentsCount) },
            modifier = modifier.testTag("settings_location_parameterList_section_additionalDetails_parameterName_residentsCount"),
            isLoading = isLoading,
            value = state?.countOfResidents?.toString() ?: stringResource(R.string.generic_no),
            valueColor = if (state?.countOfResidents == null) VelvoNexTheme.colors.textSecondary else ThemeColorResolver.resolveTextSecondary(VelvoNexTheme),
        )
    }
}
