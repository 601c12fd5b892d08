package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.homegrid.flowscheme.ui.Icons

/**
 * Sizes, icons and colours of the dashboard's flow schemes. Primary is the card background,
 * secondary the centre card, tertiary the empty decorative cards, quaternary and quinary the icon
 * tints of the outer and centre cards.
 */
internal object EnergyAndPowerSchemesTokens {
    val CountIndicatorsHeight: Dp = 12.dp
    val SchemeItemSpacing: Dp = 8.dp
    val PagerContentPaddingPowerNow: Dp = 0.dp
    val PagerContentPaddingEnergyOverview: Dp = 24.dp

    // Same slots as Values: centre, top (pv), right (house), left (battery), bottom (grid)
    val FlowSchemeIcons = Icons(
        iconCenter = R.drawable.ic_homegrid,
        iconTop = R.drawable.ic_sun_power,
        iconRight = R.drawable.ic_property_filled,
        iconLeft = R.drawable.ic_battery,
        iconBottom = R.drawable.ic_grid,
    )

    fun PrimaryColorLive(colors: VelvoNexColors): Color = colors.surfaceCard
    fun PrimaryColorYesterday(colors: VelvoNexColors): Color = colors.surfaceCard
    fun PrimaryColorToday(colors: VelvoNexColors): Color = colors.surfaceCard
    fun PrimaryColorTomorrow(colors: VelvoNexColors): Color = colors.surfaceSecondary
    fun PrimaryColorNotPaired(colors: VelvoNexColors): Color = colors.surfaceSecondary

    fun SecondaryColorLive(colors: VelvoNexColors): Color = colors.surfaceSecondary
    fun SecondaryColorYesterday(colors: VelvoNexColors): Color = colors.surfaceSecondary
    fun SecondaryColorToday(colors: VelvoNexColors): Color = colors.surfaceSecondary
    fun SecondaryColorTomorrow(colors: VelvoNexColors): Color = colors.surfaceTertiary
    fun SecondaryColorNotPaired(colors: VelvoNexColors): Color = colors.surfaceTertiary

    fun TertiaryColor(colors: VelvoNexColors): Color = colors.surfaceTertiary
    fun QuaternaryColor(colors: VelvoNexColors): Color = colors.iconPrimary
    fun QuinaryColor(colors: VelvoNexColors): Color = colors.iconPrimary
}
