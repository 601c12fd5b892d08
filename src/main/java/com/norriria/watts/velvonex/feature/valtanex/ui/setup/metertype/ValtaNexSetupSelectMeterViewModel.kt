/*
 * Tracks the meter choices during setup: setting a location drives the list of meter types on
 * offer, and the chosen meter type is exposed read-only. Until setSelectedLocation is called,
 * meterTypes stays an empty list.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class ValtaNexSetupSelectMeterViewModel @Inject constructor(
) : ViewModel() {

    private val selectedLocation = MutableStateFlow<MeterLocation?>(null)

    /**
     * Runs only while collected and stays live 5 seconds after the last collector leaves; a null
     * location or a null meterTypes list yields an empty list.
     */
    val meterTypes: StateFlow<ImmutableList<MeterType>> = selectedLocation
        .mapLatest { meterLocation ->
            meterLocation?.meterTypes?.toImmutableList() ?: persistentListOf()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = persistentListOf()
        )

    private val selectedMeterType = MutableStateFlow<MeterType?>(null)
    val meterType: StateFlow<MeterType?> = selectedMeterType
        .asStateFlow()

    /**
     * Nothing checks that the type is in the current location's list.
     */
    fun selectMeterType(meterType: MeterType) {
        selectedMeterType.value = meterType
    }

    fun setSelectedLocation(meterLocation: MeterLocation) {
        selectedLocation.value = meterLocation
    }
}
