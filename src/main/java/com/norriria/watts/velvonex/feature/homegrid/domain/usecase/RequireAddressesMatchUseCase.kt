/*
 * Gates a homegrid pairing on address equality. The invoke flow takes the user's default location
 * once, fetches the homegrid's location for the serial number, and compares the two full address
 * strings. A match re-emits the serial number, so this check chains with other (SerialNumber) ->
 * Flow<SerialNumber> checks. A mismatch fails the flow with AddressMismatch, which carries both
 * strings.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.getFullAddressString
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridPairingDefaultLocationNotFoundException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class RequireAddressesMatchUseCase @Inject constructor(
    private val observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    private val getHomegridLocationUseCase: HomegridGetLocationUseCase,
) : (SerialNumber) -> Flow<SerialNumber> {
    override fun invoke(serialNumber: SerialNumber): Flow<SerialNumber> {
        // take(1) keeps only the first default location, so a later change of default cannot
        // trigger a second comparison.
        val defaultLocation = observeDefaultLocationUseCase()
            .take(1)
            .map {
                // A null default location fails the flow before the homegrid location is ever
                // requested.
                it ?: throw HomegridPairingDefaultLocationNotFoundException("Could not get currently set location.")
            }

        // flatMapConcat starts the homegrid lookup only after the default location arrives, and
        // compares each homegrid location in the order it is emitted.
        val addressEqualityRelay = defaultLocation
            .flatMapConcat { location ->
                getHomegridLocationUseCase(serialNumber).map { compareAddresses(location, it) }
            }

        return addressEqualityRelay
            .map {
                when (it) {
                    is AddressMatch.NotMatching -> throw AddressMismatch(
                        homegridAddress = it.homegridAddress,
                        currentLocationAddress = it.currentLocationAddress,
                    )
                    AddressMatch.Matching -> serialNumber
                }
            }
    }

    private fun compareAddresses(currentLocation: Location, homegridLocation: HomegridGeoLocation): AddressMatch {
        val currentLocationAddress = currentLocation.address.getFullAddressString()
        val homegridAddress = homegridLocation.getFullAddressString()
        // Comparison is exact string equality, so any difference in case, spacing or punctuation
        // counts as a mismatch.
        return if (currentLocationAddress == homegridAddress) {
            AddressMatch.Matching
        } else
            AddressMatch.NotMatching(
                homegridAddress = homegridAddress,
                currentLocationAddress = currentLocationAddress,
            )
    }

    class AddressMismatch(val homegridAddress: String, val currentLocationAddress: String) : Exception()
}
