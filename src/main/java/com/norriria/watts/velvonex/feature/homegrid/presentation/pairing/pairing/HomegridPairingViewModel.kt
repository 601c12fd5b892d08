/*
 * Drives the pairing screen for one homegrid, identified by a serial number and a location taken
 * from the navigation arguments. When created, one chain checks that set-up is complete, then that
 * the addresses match, then pairs the device. Its results are shared with replay, so the screen
 * state and the later follow-up actions read the latest outcome. A location mismatch offers an
 * address-change request or picking another location, and a device that is not set up offers
 * informing support. Events from all five actions merge into one stream, while only unexpected
 * connect failures go to the error channel.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.interaction.byEvent
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInformSupportHomegridNotOnboardedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridRequestAddressChangeUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridValidateOnboardingCompletedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase
import com.norriria.watts.velvonex.interactions.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

class HomegridPairingViewModel @Inject constructor(
    internal val pairDeviceUseCase: HomegridPairDeviceUseCase,
    private val requestAddressChangeUseCase: HomegridRequestAddressChangeUseCase,
    private val getUserUseCase: GetUserUseCase,
    homegridValidateOnboardingCompletedUseCase: HomegridValidateOnboardingCompletedUseCase,
    addressesMatchingUseCase: RequireAddressesMatchUseCase,
    informHomegridNotOnboardedUseCase: HomegridInformSupportHomegridNotOnboardedUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : ViewModel() {

    /**
     * Read once at construction, so serialNo and locationId stay fixed for the life of the view
     * model.
     */
    private val navArgs = HomegridPairingNavArgs(savedStateHandle, stringDecoder)
    val serialNo = navArgs.serialNo
    internal val locationId = navArgs.locationId

    // Starts connecting as soon as the view model is created.
    val actionConnect: Action<PairingEvent.Paired> = flow {
        // The serial number seeds the chain. Each flatMapConcat starts the next step only from the
        // previous step's emissions, so an error in one step ends the chain before the later steps
        // run.
        emit(serialNo)
    }.flatMapConcat {
        homegridValidateOnboardingCompletedUseCase(it)
    }.flatMapConcat {
        addressesMatchingUseCase(it)
    }.flatMapConcat {
        // Pairing ignores the previous step's value and uses the navigation arguments directly.
        pairDeviceUseCase(serialNo, locationId)
    }.map {
        PairingEvent.Paired
    }.byAction(viewModelScope).apply { invoke() }

    // The action keeps no result for later collectors; the screen state and the mismatch actions,
    // run on a later click, read its latest result from here.
    private val connectResult = actionConnect.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Pairs again without repeating the set-up and address checks. Unlike actionConnect, it is not
     * started here and runs only when invoked.
     */
    val actionCreateSubscription: Action<PairingEvent> = pairDeviceUseCase(
        serialNo,
        locationId,
    ).map<Unit, PairingEvent> {
        PairingEvent.Paired
    }.byAction(viewModelScope)

    val actionRequestAddressChange: Action<PairingEvent> =
        connectResult.requireError().flatMapConcat {
            flow {
                when (it) {
                    is RequireAddressesMatchUseCase.AddressMismatch -> {
                        emitAll(
                            requestAddressChangeUseCase(it.currentLocationAddress).map {
                                // The user name comes from the first value of getUserUseCase, read
                                // each time the address-change request emits, so each of its
                                // emissions yields one event.
                                PairingEvent.AddressChangeTicketRaised(serialNo, getUserUseCase().first().name)
                            }
                        )
                    }
                    else -> throw IllegalStateException("Switch case not expected")
                }
            }
        }.byAction(viewModelScope)

    /**
     * The homegrid address passed on comes only from a stored mismatch; any other stored error
     * fails this action.
     */
    val actionPickAnotherLocation: Action<PairingEvent> = connectResult.requireError().transform {
        if (it !is RequireAddressesMatchUseCase.AddressMismatch) {
            throw Exception("No Location Mismatch to send a support ticket about.")
        }
        emit(PairingEvent.PickAnotherLocationClicked(it.homegridAddress))
    }.byAction(viewModelScope)

    /**
     * combine emits only after both flows have emitted at least once, and again whenever either
     * emits, each time pairing the serial number with the latest user name.
     */
    val actionInformHomegridNotOnboarded: Action<PairingEvent> =
        combine(
            informHomegridNotOnboardedUseCase(serialNo),
            getUserUseCase().asResult().requireSuccess()
        ) { _, user ->
            PairingEvent.SupportInformedHomegridNotOnboarded(serialNumber = serialNo, username = user.name)
        }.byAction(viewModelScope)

    /**
     * Reports only failures of actionConnect, not of the other actions, and not the location
     * mismatch or the set-up check's failure, which the screen state shows with their own choices.
     */
    val error: Error by lazy {
        // Non-error results pass too, because their exception reads as null and null is neither
        // excluded type. For example, a Result.Error holding AddressMismatch is dropped, while one
        // holding any other exception is kept.
        Error(viewModelScope, actionConnect.filter {
            val exception = (it as? Result.Error)?.exception
            exception !is RequireAddressesMatchUseCase.AddressMismatch && exception !is HomegridValidateOnboardingCompletedUseCase.HomegridNotOnboarded
        })
    }
    /**
     * Built on first access from all five actions, so the events of each one reach a single
     * collector.
     */
    val pairingEvent: Event<PairingEvent> by lazy {
        byEvent(
            actionConnect,
            actionCreateSubscription,
            actionRequestAddressChange,
            actionPickAnotherLocation,
            actionInformHomegridNotOnboarded
        )
    }

    /**
     * A success still maps to Loading; the Paired outcome reaches the UI only through
     * pairingEvent. The action's starting null (no result yet) is Loading too. Read from the
     * replayed share, as the screen collects it only after the connect action has started.
     */
    internal val screenState: Flow<PairingScreenState> = connectResult.mapLatest { result ->
        when (result) {
            is Result.Error -> when (val error = result.exception) {
                is RequireAddressesMatchUseCase.AddressMismatch ->
                    PairingScreenState.LocationMismatch(error.homegridAddress, error.currentLocationAddress)
                is HomegridValidateOnboardingCompletedUseCase.HomegridNotOnboarded -> PairingScreenState.HomegridNotConfigured
                else -> PairingScreenState.Error(error)
            }
            is Result.Success, Result.Loading, null -> PairingScreenState.Loading
        }
    }

    // Passes on the error of each failed result; a success is not expected here.
    private inline fun <T> Flow<Result<T>>.requireError(): Flow<Throwable> = transform { result ->
        when (result) {
            is Result.Success -> throw Exception("Error was expected, but Success was found")
            is Result.Error -> emit(result.exception ?: Exception("Unknown error"))
            // Loading carries no error, so nothing is emitted and the stream waits for the next
            // result.
            Result.Loading -> Unit
        }
    }
}
