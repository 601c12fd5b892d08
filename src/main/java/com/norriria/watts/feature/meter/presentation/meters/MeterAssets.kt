/*
 * Maps each meter type and meter category to Android resources: drawable icons, string labels,
 * category background layers and fixed colours. Each function is a `when` expression with no else
 * branch, so adding a subtype to MeterTypeModel or MeterCategoryModel stops these expressions
 * compiling until a mapping is added here. The object holds no state, so its functions can be
 * called in any order from any screen. MetersAdapter uses getTypeIcon and getTypeString for rows,
 * and getBackground for the category layer behind installation rows.
 */
package com.norriria.watts.feature.meter.presentation.meters

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel

object MeterAssets {

    /**
     * Icons are not unique per type: ElectricHeating, ElectricityMeter and
     * ElectricityProductionMeter all return ic_zap, so the icon alone cannot tell these three
     * apart.
     */
    @DrawableRes
    fun getTypeIcon(typeModel: MeterTypeModel): Int {
        return when (typeModel) {
            is MeterTypeModel.Gas -> R.drawable.ic_gas_meter
            is MeterTypeModel.Geothermal -> R.drawable.ic_geothermal
            is MeterTypeModel.DistrictHeating -> R.drawable.ic_fjernvarme
            is MeterTypeModel.HeatPump -> R.drawable.ic_varmepumpe
            is MeterTypeModel.Oil -> R.drawable.ic_oil
            is MeterTypeModel.Wood -> R.drawable.ic_type_room
            is MeterTypeModel.WoodPellets -> R.drawable.ic_room
            is MeterTypeModel.Water -> R.drawable.watter_meter
            is MeterTypeModel.LocalDistributedHeating -> R.drawable.ic_electric
            is MeterTypeModel.None -> R.drawable.ic_noicon
            is MeterTypeModel.ElectricCar -> R.drawable.ic_ev
            is MeterTypeModel.ElectricHeating -> R.drawable.ic_zap
            is MeterTypeModel.ElectricityMeter -> R.drawable.ic_zap
            is MeterTypeModel.ElectricityProductionMeter -> R.drawable.ic_zap
        }
    }

    /**
     * Unlike getTypeIcon, each type here gets its own string resource, so the label is what tells
     * the types that share an icon apart.
     */
    @StringRes
    fun getTypeString(type: MeterTypeModel): Int {
        return when (type) {
            is MeterTypeModel.Gas -> R.string.family_meters_add_meter_type_gas
            is MeterTypeModel.Geothermal -> R.string.family_meters_add_meter_type_geothermal
            is MeterTypeModel.DistrictHeating -> R.string.family_meters_add_meter_type_district_heating
            is MeterTypeModel.HeatPump -> R.string.family_meters_add_meter_type_heat_pump
            is MeterTypeModel.Oil -> R.string.family_meters_add_meter_type_oil
            is MeterTypeModel.Wood -> R.string.family_meters_add_meter_type_wood
            is MeterTypeModel.WoodPellets -> R.string.family_meters_add_meter_type_wood_pellets
            is MeterTypeModel.Water -> R.string.family_meters_add_meter_type_water
            is MeterTypeModel.LocalDistributedHeating -> R.string.family_meters_add_meter_type_local_distributed_heating
            is MeterTypeModel.None -> R.string.family_meters_add_meter_type_none
            is MeterTypeModel.ElectricCar -> R.string.family_meters_add_meter_type_electric_car
            is MeterTypeModel.ElectricHeating -> R.string.family_meters_add_meter_type_electric
            is MeterTypeModel.ElectricityMeter -> R.string.family_meters_add_meter_type_electricity
            is MeterTypeModel.ElectricityProductionMeter -> R.string.family_meters_add_meter_type_electricity_production
        }
    }

    /**
     * Returns a layer drawable resource id, not a Drawable; MetersViewHolder.bind resolves it with
     * ResourcesCompat.getDrawable against the row's resources.
     */
    @DrawableRes
    fun getBackground(categoryModel: MeterCategoryModel): Int {
        return when (categoryModel) {
            is MeterCategoryModel.Electricity -> R.drawable.layer_meter_category_electricity
            is MeterCategoryModel.Heating -> R.drawable.layer_meter_category_heating
            is MeterCategoryModel.None -> R.drawable.layer_meter_category_none
            is MeterCategoryModel.Water -> R.drawable.layer_meter_category_water

        }
    }

    /**
     * Returns a packed colour int rather than a resource id, so callers use the value directly
     * without resolving it. Color.rgb sets alpha to 255, so every colour here is fully opaque.
     */
    @ColorInt
    fun getBackgroundColor(category: MeterCategoryModel): Int {
        return when (category) {
            is MeterCategoryModel.Electricity -> Color.rgb(100, 135, 95)
            is MeterCategoryModel.Heating -> Color.rgb(236, 138, 40)
            is MeterCategoryModel.None -> Color.rgb(83, 83, 83)
            is MeterCategoryModel.Water -> Color.rgb(86, 154, 187)
        }
    }

    /**
     * Category icons reuse type drawables: Electricity shares ic_zap with the three electric
     * types, and Water shares watter_meter with the Water type.
     */
    @DrawableRes
    fun getCategoryIcon(categoryModel: MeterCategoryModel): Int {
        return when (categoryModel) {
            is MeterCategoryModel.Electricity -> R.drawable.ic_zap
            is MeterCategoryModel.Heating -> R.drawable.ic_heating
            is MeterCategoryModel.None -> R.drawable.ic_noicon
            is MeterCategoryModel.Water -> R.drawable.watter_meter
        }
    }

    /**
     * Category labels come from a separate family of strings from the type labels in
     * getTypeString, even where a category and a type have the same name, as with Water.
     */
    @StringRes
    fun getCategoryString(categoryModel: MeterCategoryModel): Int {
        return when (categoryModel) {
            is MeterCategoryModel.Electricity -> R.string.family_meters_add_meter_category_electricity
            is MeterCategoryModel.Heating -> R.string.family_meters_add_meter_category_heating
            is MeterCategoryModel.None -> R.string.family_meters_add_meter_category_none
            is MeterCategoryModel.Water -> R.string.family_meters_add_meter_category_water
        }
    }
}
