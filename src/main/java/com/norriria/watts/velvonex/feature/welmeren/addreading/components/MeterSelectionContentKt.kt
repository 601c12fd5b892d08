/*
 * Shows a user's meters so one can be picked for a new reading, with a button below the list for a
 * meter that isn't listed. MeterSelectionContent puts a weighted LazyColumn above the button, so
 * the list takes whatever height is left and the button stays at the bottom. Each meter becomes a
 * MetersListItem, which fills the shared MeterListItemContainer card with a round type icon, the
 * meter name and a "type / unit" line. The icon and the type name come from two `when` mappings
 * over MeterTypeModel with no else branch, so a new type won't compile until both are updated.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import com.norriria.watts.velvonex.feature.welmeren.label

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Fixed sample data: an electricity meter in kWh and a water meter in cubic meters, with empty
 * lists and null for the other MeterItem arguments.
 */
internal val previewMeterItems: PersistentList<AddWelmeRenReadingViewModel.MeterItem> = persistentListOf(
    AddWelmeRenReadingViewModel.MeterItem(
        WelmeRen("1", "1", "My Electricity Meter", MeterCategoryModel.Electricity, MeterTypeModel.ElectricityMeter, MeterUnitModel.KWh, BigDecimal(1.0), true, false),
        persistentListOf(), 123.45, null, persistentListOf()
    ),
    AddWelmeRenReadingViewModel.MeterItem(
        WelmeRen("2", "1", "My Water Meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal(1.0), true, false),
        persistentListOf(), 2367.89, null, persistentListOf()
    )
)

@Composable
fun MeterSelectionContent(
    meters: ImmutableList<AddWelmeRenReadingViewModel.MeterItem>,
    isModal: Boolean,
    onMeterClick: (meter: AddWelmeRenReadingViewModel.MeterItem) -> Unit,
    onAddNewMeterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // weight(1f) lets the button be measured first and gives the list only the remaining
        // height; without it the list could push the button out of view. clip comes before
        // background so the tertiary surface gets ListShape's rounded corners.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(ListShape)
                .background(VelvoNexTheme.colors.surfaceTertiary),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each row gets its own lambda that captures its meter, so onMeterClick reports the
            // tapped item. No key is given, so animateItem follows rows by their position in the
            // list.
            items(meters) { meter ->
                MetersListItem(
                    meter,
                    { onMeterClick(meter) },
                    Modifier.fillMaxWidth().animateItem()
                )
            }
        }

        // The label comes from a string resource, and the click goes straight to
        // onAddNewMeterClick.
        VelvoNexButton(
            text = stringResource(R.string.manual_meter_add_meter_not_listed_button),
            onClick = onAddNewMeterClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 18.dp)
        )
    }
}

@Composable
private fun MeterListItemContainer(
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    mainContent: @Composable RowScope.() -> Unit
) {
    // Modifier order matters here. heightIn sets a 52dp minimum height, and the clip before
    // background rounds the card. clickable is applied before padding, so taps on the padded edge
    // also count. When onClick is null, the remembered empty lambda keeps the same no-op instance
    // across recompositions.
    Row(
        modifier = modifier
            .heightIn(52.dp)
            .clip(ListItemShape)
            .background(VelvoNexTheme.colors.surfaceCard)
            // Without a click handler the item is shown but not clickable
            .clickable(enabled = onClick != null, onClick = onClick ?: remember { {} })
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = mainContent
    )
}

/**
 * Always passes a non-null onClick, so every meter row is clickable.
 */
@Composable
private fun MetersListItem(
    meter: AddWelmeRenReadingViewModel.MeterItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MeterListItemContainer(
        onClick = onClick,
        modifier = modifier
    ) {
        // The icon depends only on meter.meter.type.
        MeterTypeRound(Modifier.align(Alignment.CenterVertically), meter.meter.type)
        // An 8dp horizontal gap with zero height, so it doesn't affect the row's height.
        Spacer(Modifier.size(8.dp, 0.dp))
        // weight(1f) gives the text column all the width the icon and spacer leave.
        Column(Modifier.weight(1f)) {
            Text(text = meter.meter.name, style = VelvoNexTheme.typography.label3)

            // Resolved through nameRes. For example, a Water meter in cubic meters shows the
            // meter_type_water string, then " / ", then the unit's label.
            val meterType = stringResource(id = meter.meter.type.nameRes)
            Text(
                text = "$meterType / ${meter.meter.unit.uiValue}",
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textSecondary
            )
        }
    }
}

private val ListItemShape: Shape
    @Composable
    get() = VelvoNexTheme.shapes.radiusM

private val ListShape: Shape
    @Composable
    get() = VelvoNexTheme.shapes.radiusL

// The meter type's icon in a filled circle, grouped the way the meters list groups types.
@Composable
private fun MeterTypeRound(modifier: Modifier, type: MeterTypeModel) {
    // Four electric types get the lightning bolt, including ElectricHeating. Eight heating-fuel
    // types get the temperature icon, Water gets its own icon and None gets the fire icon.
    val icon = when (type) {
        MeterTypeModel.ElectricCar,
        MeterTypeModel.ElectricHeating,
        MeterTypeModel.ElectricityMeter,
        MeterTypeModel.ElectricityProductionMeter -> R.drawable.ic_lightning_bolt
        MeterTypeModel.DistrictHeating,
        MeterTypeModel.Gas,
        MeterTypeModel.Wood,
        MeterTypeModel.Oil,
        MeterTypeModel.HeatPump,
        MeterTypeModel.Geothermal,
        MeterTypeModel.LocalDistributedHeating,
        MeterTypeModel.WoodPellets -> R.drawable.ic_circle_temperature
        MeterTypeModel.Water -> R.drawable.ic_water_pure
        MeterTypeModel.None -> R.drawable.ic_fire
    }
    // A 36dp circle with the 20dp icon centered. The icon has no content description, and the type
    // is given as text in the same row.
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(VelvoNexTheme.colors.surfaceSecondary),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = VelvoNexTheme.colors.iconPrimary
        )
    }
}

/**
 * One string resource per type. It must list every MeterTypeModel value, because the `when` has no
 * else branch.
 */
private val MeterTypeModel.nameRes: Int
    get() = when (this) {
        MeterTypeModel.ElectricityMeter -> R.string.meter_type_electricityMeter
        MeterTypeModel.ElectricityProductionMeter -> R.string.meter_type_electricityProductionMeter
        MeterTypeModel.ElectricCar -> R.string.meter_type_electricCar
        MeterTypeModel.DistrictHeating -> R.string.meter_type_districtHeating
        MeterTypeModel.Wood -> R.string.meter_type_wood
        MeterTypeModel.WoodPellets -> R.string.meter_type_woodPellets
        MeterTypeModel.Gas -> R.string.meter_type_gas
        MeterTypeModel.Geothermal -> R.string.meter_type_geothermal
        MeterTypeModel.Oil -> R.string.meter_type_oil
        MeterTypeModel.ElectricHeating -> R.string.meter_type_electricHeating
        MeterTypeModel.HeatPump -> R.string.meter_type_heatPump
        MeterTypeModel.LocalDistributedHeating -> R.string.meter_type_localDistributedHeating
        MeterTypeModel.Water -> R.string.meter_type_water
        MeterTypeModel.None -> R.string.meter_type_none
    }

private val MeterUnitModel.uiValue: String
    @Composable get() = label()
