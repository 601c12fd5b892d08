/*
 * Loads one meter when created, exposes its fields as LiveData for the edit form, and writes
 * changes back through ManualReadingsRepository. Save and delete both copy the loaded meter, so
 * they change nothing until loading has succeeded; results and failures reach the fragment as
 * Event-wrapped LiveData values.
 */
package com.norriria.watts.feature.meter.presentation.editmeter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class EditMeterViewModel @Inject constructor(
    private val repository: ManualReadingsRepository,
    @Named(EditMeterFragment.KEY_MANUAL_METER_ID) private val meterId: String
) : ViewModel() {
    val meterName = MutableLiveData<String>()
    val unitPrice = MutableLiveData<String>()
    val isBiMeter = MutableLiveData<Boolean>()
    val onError = MutableLiveData<Event<Exception>>()
    val onMeterEdited = MutableLiveData<Event<Unit>>()
    val onMeterDeleted = MutableLiveData<Event<Unit>>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Set only by assignValues; null until the load succeeds.
     */
    private var meter: WelmeRen? = null
    val isActive = MutableLiveData<Boolean>()

    init {
        isLoading.value = false
        // Any result other than Success with non-null data posts InitException instead of filling
        // the fields.
        viewModelScope.launch {
            (repository.getMeter(meterId) as? Result.Success)?.data?.let { meter: WelmeRen ->
                assignValues(meter)
            } ?: run { onError.value = Event(InitException) }
        }
    }

    private fun assignValues(meter: WelmeRen) {
        this.meter = meter
        isActive.value = meter.isActive
        meterName.value = meter.name
        // Price is shown as text, for example 0.25 becomes "0.25", and parsed back in onSave.
        unitPrice.value = meter.price.toString()
        isBiMeter.value = meter.isBiMeter
    }

    fun onDeleteMeter() {
        viewModelScope.launch {
            // Deleting stores a copy with isActive false rather than removing the meter.
            meter?.copy(isActive = false)?.let { repository.updateMeter(it) }
            onMeterDeleted.value = Event(Unit)
        }
    }

    fun onSave() {
        viewModelScope.launch {
            // Parsing "0.25" works; text such as "abc", an empty field or a null value (which
            // becomes "null") throws NumberFormatException, which posts onError and returns
            // without saving or emitting onMeterEdited.
            val newMeter = try {
                meter?.copy(
                    isActive = isActive.value ?: false,
                    name = meterName.value!!,
                    price = unitPrice.value.toString().toBigDecimal(),
                )
            } catch (e: NumberFormatException) {
                onError.value = Event(e)
                return@launch
            }
            if (newMeter != null) {
                repository.updateMeter(newMeter)
            }
            // Emitted after updateMeter returns.
            onMeterEdited.value = Event(Unit)
        }
    }

    /**
     * A single shared instance, so every failed load posts the same object.
     */
    object InitException : java.lang.Exception()
}
