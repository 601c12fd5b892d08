/*
 * Holds the form state for manually adding a meter and turns it into a single create action. Each
 * field sits in a private or internal MutableStateFlow exposed read-only. The on* setters write
 * those fields, and a new category clears type and unit while a new type clears unit, so a child
 * choice never outlives its parent. While they are being collected, supportedTypes and
 * supportedUnits derive option lists from the current category and type, and auto-select the
 * option when there is exactly one. actionCreateMeter takes one snapshot of the fields plus the
 * default location and calls the create use case once.
 */
package com.norriria.watts.velvonex.feature.addmeter.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.usecase.CreateWelmeRenUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

@HiltViewModel
class AddWelmeRenViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    createWelmeRenUseCase: CreateWelmeRenUseCase
) : ViewModel() {

    /**
     * Eagerly starts collecting at construction, so the location can arrive before creation is
     * requested. It stays null until the first emission, and actionCreateMeter filters that null
     * out.
     */
    private val defaultLocation: StateFlow<Location?> =
        observeDefaultLocationUseCase()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutableMeterTitle = MutableStateFlow("")
    val meterTitle: StateFlow<String> = mutableMeterTitle.asStateFlow()

    private val mutableMeterCategory = MutableStateFlow<MeterCategoryModel?>(null)
    val meterCategory: StateFlow<MeterCategoryModel?> = mutableMeterCategory.asStateFlow()

    /**
     * Internal visibility lets module code write the type directly, skipping the unit reset that
     * onUpdateType performs.
     */
    internal val mutableMeterType = MutableStateFlow<MeterTypeModel?>(null)
    val meterType: StateFlow<MeterTypeModel?> = mutableMeterType.asStateFlow()

    internal val mutableMeterUnit = MutableStateFlow<MeterUnitModel?>(null)
    val meterUnit: StateFlow<MeterUnitModel?> = mutableMeterUnit.asStateFlow()

    private val mutableUnitPrice = MutableStateFlow<Double?>(null)
    val unitPrice: StateFlow<Double?> = mutableUnitPrice.asStateFlow()

    private val mutableIsSubMeter = MutableStateFlow(false)
    val isSubMeter: StateFlow<Boolean> = mutableIsSubMeter.asStateFlow()

    fun onUpdateTitle(title: String) {
        mutableMeterTitle.value = title
    }

    fun onSelectMeterCategory(category: MeterCategoryModel) {
        // Reselecting the current category returns early, so the chosen type and unit survive.
        if(category == mutableMeterCategory.value) {
            return
        }
        mutableMeterCategory.value = category
        // For example, switching from one category to another after choosing a type and unit
        // clears both, so the user must pick again from the new category's options.
        mutableMeterType.value = null
        mutableMeterUnit.value = null
    }

    fun onUpdateType(type: MeterTypeModel) {
        // Same early return as for category: reselecting the current type keeps the chosen unit.
        if(type == mutableMeterType.value) {
            return
        }
        mutableMeterType.value = type
        mutableMeterUnit.value = null
    }

    fun onUpdateUnit(unit: MeterUnitModel) {
        mutableMeterUnit.value = unit
    }

    /**
     * A null price clears the field, and creation waits until a non-null price is set.
     */
    fun onUpdateUnitPrice(price: Double?) {
        mutableUnitPrice.value = price
    }

    fun onSetIsSubMeter(isSubMeter: Boolean) {
        mutableIsSubMeter.value = isSubMeter
    }

    /**
     * Each source contributes only its first qualifying value, so combine fires once with a fixed
     * snapshot. Title and isSubMeter take their current value as is, even an empty string or
     * false. Values arrive as an array, so each cast depends on the argument order. The use case's
     * flow is flattened and limited to one result before byAction binds it to viewModelScope.
     */
    val actionCreateMeter: Action<String> = combine(
            defaultLocation.filterNotNull().take(1),
            meterTitle.take(1),
            meterCategory.filterNotNull().take(1),
            meterType.filterNotNull().take(1),
            meterUnit.filterNotNull().take(1),
            unitPrice.filterNotNull().take(1),
            isSubMeter.take(1)
        ) { values ->
            createWelmeRenUseCase.invoke(
                (values[0] as Location).id.id,
                values[1] as String,
                values[2] as MeterCategoryModel,
                values[3] as MeterTypeModel,
                values[4] as MeterUnitModel,
                values[5] as Double,
                values[6] as Boolean
            )
        }.flattenConcat().take(1).byAction(viewModelScope)

    // Pre-selects the only available option
    val supportedTypes: Flow<ImmutableList<MeterTypeModel>> = meterCategory
        .map { it?.types?.toImmutableList() ?: persistentListOf() }
        .onEach { types -> if (types.size == 1) onUpdateType(types.first()) }

    // Pre-selects the only available option
    val supportedUnits: Flow<ImmutableList<MeterUnitModel>> = meterType
        .map { it?.units?.toImmutableList() ?: persistentListOf() }
        .onEach { units -> if (units.size == 1) onUpdateUnit(units.first()) }
}
