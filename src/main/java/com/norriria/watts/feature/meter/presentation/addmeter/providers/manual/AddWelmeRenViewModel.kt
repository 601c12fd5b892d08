/*
 * Backs a form for manually adding a meter at a location: the view binds to the LiveData fields,
 * picks a category, then a type, then a unit, and enters a name and a unit price. Type and unit
 * lists are rebuilt on demand from the current selection, and spinner positions are mapped back
 * through the same list builders. setLocation is expected to run first; it stores the id and loads
 * the location's devices in the background. saveMeter checks the fields in a fixed order and posts
 * at most one validation error. Only when all checks pass does it build the request and report the
 * new meter id or the failure as events.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.CreateWelmeRen
import com.norriria.watts.feature.meter.domain.usecase.GetLocationDevicesUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddWelmeRenViewModel @Inject constructor(
    private val repository: ManualReadingsRepository,
    private val getLocationDevicesUseCase: GetLocationDevicesUseCase
) : ViewModel() {

    private var currentLocationId: String? = null
    /**
     * Throws until setLocation has stored an id.
     */
    val locationId: String
        get() = currentLocationId ?: throw Exception("Must call setLocationFirst")
    /**
     * Set only by a successful device load in setLocation; it stays null after an error or before
     * the load finishes.
     */
    private var meterItems: List<*>? = null

    val meterName = MutableLiveData<String>()
    /**
     * Seeded once with MeterCategoryModel.itemList and not changed again by this class.
     */
    val meterCategories: LiveData<List<MeterCategoryModel>> =
        MutableLiveData<List<MeterCategoryModel>>().apply { value = MeterCategoryModel.itemList }
    val selectedCategory = MutableLiveData<MeterCategoryModel>()
    val selectedType = MutableLiveData<AddMeterTypeItem>()
    val selectedUnit = MutableLiveData<AddMeterUnitItem>()
    val unitPrice = MutableLiveData<String>()
    /**
     * Starts as false, so the non-null assertion in createMeter holds unless the view writes null.
     */
    val biMeter = MutableLiveData<Boolean>().apply { value = false }
    val isLoading = MutableLiveData<Boolean>()
    val onMeterCreated = MutableLiveData<Event<String>>()
    val onValidationError = MutableLiveData<Event<AddMeterValidationError>>()
    val onError = MutableLiveData<Event<Exception>>()
    /**
     * The type and unit choices the spinners offer, filled when their list is opened.
     */
    val typeItems = MutableLiveData<List<AddMeterTypeItem>>()
    val unitItems = MutableLiveData<List<AddMeterUnitItem>>()

    /**
     * Only the first failing check in hasProvidedError is reported, so each save attempt posts at
     * most one of these.
     */
    sealed class AddMeterValidationError {
        object NameEmpty: AddMeterValidationError()
        object CategoryNotSelected: AddMeterValidationError()
        object TypeNotSelected: AddMeterValidationError()
        object UnitNotSelected: AddMeterValidationError()
        object UnitPriceEmpty: AddMeterValidationError()
        object UnitPriceInvalid: AddMeterValidationError()
    }

    fun getTypesForCategory(category: MeterCategoryModel): List<AddMeterTypeItem> {
        // A default type item comes first unless the category has exactly one type
        return if (category.types.size != 1) {
            // Example: a category with three types gives four items with Default at index 0, so
            // spinner position 1 is the first real type; a category with no types gives only
            // Default.
            listOf(AddMeterTypeItem.Default) + category.types.map { AddMeterTypeItem.Selectable(type = it) }
        } else {
            category.types.map { AddMeterTypeItem.Selectable(type = it) }
        }
    }

    fun getUnitsForType(typeModel: AddMeterTypeItem): List<AddMeterUnitItem> {
        // A Default type yields only a Default unit, so saving then fails with UnitNotSelected.
        return when (typeModel) {
            is AddMeterTypeItem.Default -> listOf(AddMeterUnitItem.Default)

            // A default unit item comes first unless the type has exactly one unit
            is AddMeterTypeItem.Selectable -> if (typeModel.type.units.size != 1) {
                // Example: a type with two units gives Default, first, second; position 0 still
                // counts as no unit during validation.
                listOf(AddMeterUnitItem.Default) + typeModel.type.units.map { AddMeterUnitItem.Selectable(unit = it) }
            } else {
                typeModel.type.units.map { AddMeterUnitItem.Selectable(unit = it) }
            }
        }
    }

    fun onCategorySelect(category: MeterCategoryModel) {
        selectedCategory.value = category
    }

    /**
     * The position must index the list getTypesForCategory builds for the current category, which
     * is the same list typeListClicked offered. A position out of range throws, and nothing
     * happens while no category is set.
     */
    fun onTypeSelect(position: Int) {
        selectedCategory.value?.let { category ->
            selectedType.value = getTypesForCategory(category)[position]
        }
    }

    /**
     * The same rule as in onTypeSelect applies, checked against the list built for the currently
     * selected type item.
     */
    fun onUnitSelect(position: Int) {
        selectedType.value?.let { typeItem ->
            selectedUnit.value = getUnitsForType(typeItem)[position]
        }
    }

    /**
     * Opening the type list offers the selected category's types, as the live AddWelmeRen screen's
     * type sheet does; nothing is offered while no category is selected.
     */
    fun typeListClicked() {
        selectedCategory.value?.let { category ->
            typeItems.value = getTypesForCategory(category)
        }
    }

    /**
     * Opening the unit list offers the selected type's units, as the live unit sheet does.
     */
    fun unitListClicked() {
        selectedType.value?.let { typeItem ->
            unitItems.value = getUnitsForType(typeItem)
        }
    }

    fun setLocation(locationId: String) {
        currentLocationId = locationId

        // viewModelScope dispatches on the main thread, so the LiveData values are set directly
        // rather than posted.
        viewModelScope.launch {
            isLoading.value = true
            when (val result = getLocationDevicesUseCase(locationId)) {
                is Result.Error -> onError.value = Event(result.exception)
                is Result.Success -> this@AddWelmeRenViewModel.meterItems = result.data
            }
            // Runs after either branch, so loading ends on success and on error alike.
            isLoading.value = false
        }
    }

    fun saveMeter(locationId: String) {
        viewModelScope.launch {
            // If a field is invalid, the save stops there and nothing is sent to the repository.
            if (!hasProvidedError()) {
                createMeter(locationId)
            }
        }
    }

    // Posts the first validation error found and returns true if there was one
    private fun hasProvidedError(): Boolean {
        // Checks run top to bottom: with an empty name and no category, only NameEmpty is posted.
        when {
            meterName.value.isNullOrEmpty() ->
                onValidationError.value = Event(AddMeterValidationError.NameEmpty)
            selectedCategory.value?.isValid() != true ->
                onValidationError.value = Event(AddMeterValidationError.CategoryNotSelected)
            selectedType.value !is AddMeterTypeItem.Selectable ->
                onValidationError.value = Event(AddMeterValidationError.TypeNotSelected)
            selectedUnit.value !is AddMeterUnitItem.Selectable ->
                onValidationError.value = Event(AddMeterValidationError.UnitNotSelected)
            unitPrice.value.isNullOrEmpty() ->
                onValidationError.value = Event(AddMeterValidationError.UnitPriceEmpty)
            // toBigDecimalOrNull accepts "0.15" or "12" but rejects "12,5" or "abc", which post
            // UnitPriceInvalid.
            unitPrice.value?.toBigDecimalOrNull() == null ->
                onValidationError.value = Event(AddMeterValidationError.UnitPriceInvalid)
            else -> return false
        }
        return true
    }

    private suspend fun createMeter(locationId: String) {
        // isLoading is raised before the repository call and lowered after the success or failure
        // result has been handled.
        isLoading.value = true
        // The casts and the BigDecimal parse rely on hasProvidedError having rejected
        // non-Selectable items and unparsable prices.
        val meter = CreateWelmeRen(
            meterName.value ?: "",
            selectedCategory.value ?: MeterCategoryModel.None,
            (selectedType.value as AddMeterTypeItem.Selectable).type,
            (selectedUnit.value as AddMeterUnitItem.Selectable).unit,
            BigDecimal(unitPrice.value ?: "0"),
            true,
            biMeter.value!!
        )
        // mapCatching turns an exception thrown while reading the id into a failure, and a failure
        // that is not an Exception is wrapped in one, so onError always carries an Exception.
        repository.createMeter(locationId, meter)
            .mapCatching { it.id }
            .fold(
                onSuccess = { meterId ->
                    onMeterCreated.value = Event(meterId)
                },
                onFailure = { throwable ->
                    onError.value = Event(throwable as? Exception ?: Exception(throwable))
                }
            )
        isLoading.value = false
    }
}
