/*
 * Maps each Material 3 date picker color role to a VelvoNexTheme token. Plain text uses
 * textPrimary and disabled text uses textSecondary. Selected days, selected years and days inside
 * a selection range all share the surfaceInvert container with textInvert content, so a range
 * reads as one block together with its ends.
 */
package com.norriria.watts.core.ui.datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Reads VelvoNexTheme, so this must be called during composition. It replaces the Material defaults
 * for the date picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun datePickerColors(): DatePickerColors {
    // Every role gets a theme token except three: the disabled selected day and year containers
    // are passed Color.Unspecified, and dateTextFieldColors is passed null. Today's date differs
    // from other days only by its textFaded border, since its content is textPrimary like any
    // other day.
    return DatePickerDefaults.colors(
        containerColor = VelvoNexTheme.colors.surfaceCard,
        titleContentColor = VelvoNexTheme.colors.textSecondary,
        headlineContentColor = VelvoNexTheme.colors.textPrimary,

        weekdayContentColor = VelvoNexTheme.colors.textPrimary,
        subheadContentColor = VelvoNexTheme.colors.textPrimary,
        navigationContentColor = VelvoNexTheme.colors.textPrimary,
        yearContentColor = VelvoNexTheme.colors.textPrimary,
        disabledYearContentColor = VelvoNexTheme.colors.textSecondary,
        currentYearContentColor = VelvoNexTheme.colors.textPrimary,
        selectedYearContentColor = VelvoNexTheme.colors.textInvert,
        disabledSelectedYearContentColor = VelvoNexTheme.colors.textSecondary,
        selectedYearContainerColor = VelvoNexTheme.colors.surfaceInvert,

        disabledSelectedYearContainerColor = Color.Unspecified,
        dayContentColor = VelvoNexTheme.colors.textPrimary,

        disabledDayContentColor = VelvoNexTheme.colors.textSecondary,
        selectedDayContentColor = VelvoNexTheme.colors.textInvert,
        disabledSelectedDayContentColor = VelvoNexTheme.colors.textSecondary,
        selectedDayContainerColor = VelvoNexTheme.colors.surfaceInvert,
        disabledSelectedDayContainerColor = Color.Unspecified,

        todayContentColor = VelvoNexTheme.colors.textPrimary,
        todayDateBorderColor = VelvoNexTheme.colors.textFaded,
        dayInSelectionRangeContentColor = VelvoNexTheme.colors.textInvert,
        dayInSelectionRangeContainerColor = VelvoNexTheme.colors.surfaceInvert,
        dividerColor = VelvoNexTheme.colors.borderTertiary,
        dateTextFieldColors = null
    )
}
