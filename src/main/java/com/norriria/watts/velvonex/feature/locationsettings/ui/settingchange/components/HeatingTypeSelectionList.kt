/*
 * Shows every HeatingType as a selectable row by giving each entry a localized label and a fixed
 * test tag and passing the list to TypeSelectionList. The Result wrapper decides the state:
 * Success supplies the selected value, Loading sets the loading flag, and any other result shows
 * no selection and no loading.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import kotlinx.collections.immutable.toImmutableList

@Composable
fun HeatingTypeSelectionList(
    selectedType: Result<HeatingType?>,
    onItemClick: (HeatingType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // With no keys, remember builds the list on first composition and reuses it on every
    // recomposition, so labels are read from the context only once.
    val items = remember {
        // Rows follow the enum's declaration order, and the enum name serves as each row's stable
        // id.
        HeatingType.entries.map {
            TypeItemData(
                id = it.name,
                name = when (it) {
                    // Both whens are exhaustive over the enum, so a new HeatingType entry stops
                    // compilation until it gets a label here and a tag below.
                    HeatingType.WOOD_STOVE -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_woodstove)
                    HeatingType.ELECTRICITY -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_electricity)
                    HeatingType.DISTRICT_HEATING -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_districtHeating)
                    HeatingType.GAS -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_gas)
                    HeatingType.OIL -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_oil)
                    HeatingType.PELLETS -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_pellets)
                    HeatingType.HEAT_PUMP -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_heatPump)
                    HeatingType.LOCAL_HEAT_DISTRIBUTION -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_localHeatDistribution)
                    HeatingType.GEOTHERMAL_HEATING -> context.getString(core.core_type_location.R.string.feature_core_type_location_heatingType_geothermalHeating)
                },
                associatedValue = it,
                testTag = when (it) {
                    // Tags do not always follow the enum names, for example ELECTRICITY maps to
                    // electricalHeating and PELLETS to woodPellets, so anything matching these
                    // strings must use them exactly.
                    HeatingType.WOOD_STOVE -> "settings_location_parameterList_additionalDetails_parameterName_heating_woodStove"
                    HeatingType.ELECTRICITY -> "settings_location_parameterList_additionalDetails_parameterName_heating_electricalHeating"
                    HeatingType.DISTRICT_HEATING -> "settings_location_parameterList_additionalDetails_parameterName_heating_districtHeating"
                    HeatingType.GAS -> "settings_location_parameterList_additionalDetails_parameterName_heating_gas"
                    HeatingType.OIL -> "settings_location_parameterList_additionalDetails_parameterName_heating_oil"
                    HeatingType.PELLETS -> "settings_location_parameterList_additionalDetails_parameterName_heating_woodPellets"
                    HeatingType.HEAT_PUMP -> "settings_location_parameterList_additionalDetails_parameterName_heating_heatingPump"
                    HeatingType.LOCAL_HEAT_DISTRIBUTION -> "settings_location_parameterList_additionalDetails_parameterName_heating_localDistribution"
                    HeatingType.GEOTHERMAL_HEATING -> "settings_location_parameterList_additionalDetails_parameterName_heating_geothermal"
                },
            )
        }.toImmutableList()
    }

    // The safe cast turns any non-Success result into a null selection.
    TypeSelectionList(
        list = items,
        onItemClick = onItemClick,
        selectedValue = (selectedType as? Result.Success<HeatingType?>)?.value,
        isLoading = selectedType is Result.Loading,
        modifier = modifier
    )
}
