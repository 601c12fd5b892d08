/*
 * Exposes the default location to the settings screen as a StateFlow that the observe use case
 * feeds, tied to the ViewModel's lifetime.
 */
package com.norriria.watts.velvonex.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SettingsVelvoNexViewModel @Inject constructor(
   observeDefaultLocationUseCase: ObserveDefaultLocationUseCase
) : ViewModel() {

    /**
     * Holds null until the first emission, and upstream collection stops 5,000 ms after the last
     * subscriber leaves, so a brief gap such as a rotation keeps it running.
     */
    val location: StateFlow<Location?> = observeDefaultLocationUseCase()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
