/*
 * Maps each HouseType to its label string resource and icon drawable resource for
 * HousingConfigurationAdapter. Both when expressions must be exhaustive over the enum, so a new
 * constant needs a branch in each.
 */
package com.norriria.watts.feature.location.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.norriria.watts.R
import com.norriria.watts.core.type.location.HouseType

object HousingConfigHelper {

    @StringRes
    fun getText(item: HouseType) = when (item) {
        HouseType.APARTMENT   -> R.string.housingTypeChooser_apartment
        HouseType.HOUSE       -> R.string.housingTypeChooser_house
        HouseType.SUMMER_HOUSE -> R.string.housingTypeChooser_summerHouse
    }

    @DrawableRes
    fun getIcon(item: HouseType) = when (item) {
        HouseType.APARTMENT-> R.drawable.ic_apartment
        HouseType.HOUSE-> R.drawable.ic_house
        HouseType.SUMMER_HOUSE-> R.drawable.ic_summer_house
    }
}
