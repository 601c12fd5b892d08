/*
 * Contract for reading utility provider data from a remote source and for subscribing a provider
 * device, with each call returning a Flow that the caller collects to get the result. It covers
 * listing providers, reading logo, onboarding screen and detail data, and looking up a customer's
 * devices with their number and password. Subscribing a device yields the new SubscriptionId.
 */
package com.norriria.watts.velvonex.feature.utility.data

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDevice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import java.net.URL

interface ProviderRemoteDataSource {
    /**
     * postalCode defaults to null, so callers may omit it.
     */
    fun fetchProviders(postalCode: String? = null): Flow<ImmutableList<Provider>>
    fun fetchProviderLogoUrl(providerId: String): Flow<URL>
    fun fetchProviderDevices(providerId: String, customerNumber: String, customerPassword: String): Flow<ImmutableList<ProviderDevice>>
    fun fetchAddProviderUiData(provider: String): Flow<AddProviderUiData>
    /**
     * All five parameters are Strings, so implementations and callers must keep this exact order.
     */
    fun addProvider(providerId: String, providerDeviceId: String, customerNumber: String, customerPassword: String, locationId: String): Flow<SubscriptionId>
    fun fetchProviderBottomLogoUrl(providerId: String): Flow<String>
    fun fetchInvoiceUrl(providerId: String): Flow<ProviderDetails>
}
