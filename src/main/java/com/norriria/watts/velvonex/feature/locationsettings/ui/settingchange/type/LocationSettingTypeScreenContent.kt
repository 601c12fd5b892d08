/*
 * Shows every house type as a selectable list, pairing each with a localized label and a test tag,
 * and sends taps to the view model. The view model's type state decides which item is marked as
 * selected and whether the list shows loading.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type

import com.norriria.watts.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeItemData
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeSelectionList

import kotlinx.collections.immutable.toImmutableList

@Composable
fun LocationSettingTypeScreenContent(viewModel: LocationSettingTypeViewModel) {
    val typeState = viewModel.type.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The list is built once and kept across recompositions, so the labels are read from the
    // context only on first composition.
    val items = remember {
        HouseType.entries.map { type ->
            TypeItemData(
                id = type.name,
                name = when (type) {
                    // The when has no else branch, so adding a HouseType entry fails to compile
                    // here and in the test tag block until both are handled.
                    HouseType.APARTMENT -> context.getString(R.string.onboarding_houseType_appartment)
                    HouseType.HOUSE -> context.getString(R.string.onboarding_HouseType_house)
                    HouseType.SUMMER_HOUSE -> context.getString(R.string.onboarding_houseType_summerHouse)
                },
                associatedValue = type,
                testTag =  when (type) {
                    HouseType.APARTMENT -> "settings_location_parameterList_parameterName_locationType_apartment"
                    HouseType.HOUSE -> "settings_location_parameterList_parameterName_locationType_house"
                    HouseType.SUMMER_HOUSE -> "settings_location_parameterList_parameterName_locationType_summerHouse"
                }
            )
        }.toImmutableList()
    }

    // Only Success gives a selected value and only Loading sets isLoading; any other result state
    // shows no selection and no loading.
    TypeSelectionList(
        list = items,
        onItemClick = { viewModel.onTypeSelected(it) },
        selectedValue = (typeState.value as? Result.Success)?.value,
        isLoading = typeState.value is Result.Loading
    )
}
