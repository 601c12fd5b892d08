/*
 * Two-case outcome of an address check; the mismatch case carries both compared address strings.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

sealed class AddressMatch {
    object Matching: AddressMatch()
    data class NotMatching(
        val homegridAddress: String,
        val currentLocationAddress: String,
    ) : AddressMatch()
}
