/*
 * Builds AddLocationViewModel from the SavedStateHandle passed to create and the four use cases
 * injected into this factory. The handle comes in with each create call, while the use cases are
 * fixed when the factory itself is constructed.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.ViewModelAssistedFactory
import com.norriria.watts.feature.location.domain.usecase.CheckIfLocationNameAvailableUseCase
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import javax.inject.Inject

class AddLocationViewModelFactory @Inject constructor(
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase,
    private val checkIfLocationNameAvailableUseCase: CheckIfLocationNameAvailableUseCase,
    private val createLocationUseCase: CreateLocationUseCase,
    private val observeAllLocationsUseCase: ObserveAllLocationsUseCase
): ViewModelAssistedFactory<AddLocationViewModel> {

    /**
     * Each call returns a new ViewModel, and every ViewModel it makes receives the same four use
     * case objects held by this factory.
     */
    override fun create(handle: SavedStateHandle): AddLocationViewModel {
        return AddLocationViewModel(
            handle,
            getAddressSuggestionsUseCase,
            checkIfLocationNameAvailableUseCase,
            createLocationUseCase,
            observeAllLocationsUseCase
        )
    }

}
