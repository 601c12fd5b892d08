/*
 * Defines a closed set of meter categories, each a singleton carrying the meter types it groups,
 * with None standing for no choice. Equality and hashing are based on a fixed code per category.
 * Ordering follows sortOrder, and fromString reverses toString, returning None for unknown text.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import java.io.Serializable

sealed class MeterCategoryModel(val types: List<MeterTypeModel>) :
    Comparable<MeterCategoryModel>, Serializable {

    /**
     * Equality compares hash codes rather than references, so a deserialized copy of a category
     * still equals its singleton.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return hashCode() == other.hashCode()
    }

    override fun hashCode(): Int {
        // Uses type checks rather than equality, because equals itself calls hashCode and
        // comparing here would recurse.
        return when (this) {
            is None -> 0
            is Electricity -> 1
            is Water -> 2
            is Heating -> 3
        }
    }

    override fun toString(): String {
        return when (this) {
            None -> "None"
            Electricity -> "Electricity"
            Water -> "Water"
            Heating -> "Heating"
        }
    }

    /**
     * Ascending sort gives Water (1), Heating (2), Electricity (3), then None (4).
     */
    override fun compareTo(other: MeterCategoryModel): Int {
        return sortOrder().compareTo(other.sortOrder())
    }

    // Rank used for ordering categories; higher values sort later.
    fun sortOrder(): Int {
        return when (this) {
            None -> 4
            Electricity -> 3
            Heating -> 2
            Water -> 1
        }
    }

    // None is the "not chosen" state and is never a valid choice
    fun isValid(): Boolean = this != None

    companion object {
        // The selectable categories, in sort order
        val itemList: List<MeterCategoryModel>
            get() = listOf(Water, Heating, Electricity)

        /**
         * Matching is exact and case-sensitive; any other text, including "None", yields None.
         */
        fun fromString(string: String): MeterCategoryModel {
            return when (string) {
                "Electricity" -> Electricity
                "Water" -> Water
                "Heating" -> Heating
                else -> None
            }
        }
    }

    /**
     * None holds no meter types, so it offers nothing to pick.
     */
    object None : MeterCategoryModel(emptyList())
    object Electricity : MeterCategoryModel(
        listOf(
            MeterTypeModel.ElectricCar,
            MeterTypeModel.ElectricityMeter,
            MeterTypeModel.ElectricityProductionMeter,
        )
    )
    object Water : MeterCategoryModel(
        listOf(
            MeterTypeModel.Water
        )
    )
    object Heating : MeterCategoryModel(
        listOf(
            MeterTypeModel.Gas,
            MeterTypeModel.WoodPellets,
            MeterTypeModel.Wood,
            MeterTypeModel.Oil,
            MeterTypeModel.DistrictHeating,
            MeterTypeModel.LocalDistributedHeating,
            MeterTypeModel.Geothermal,
            MeterTypeModel.ElectricHeating,
            MeterTypeModel.HeatPump
        )
    )
}
