/*
 * Implements ProviderRepository by forwarding each call unchanged to the injected
 * ProviderRemoteDataSource and returning that data source's Flow as is. No caching, mapping or
 * error handling happens here, so any failure or retry behaviour is whatever the data source's
 * Flows do. Because the Flows are returned rather than collected, no remote work starts until a
 * caller collects them, and each collection may trigger its own request.
 */
package com.norriria.watts.velvonex.feature.utility.data

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.velvonex.feature.utility.domain.ProviderRepository
import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDevice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import java.net.URL
import javax.inject.Inject

class ProviderRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProviderRemoteDataSource,
) : ProviderRepository {

    /**
     * postalCode is passed through as received, null included.
     */
    override fun fetchProviders(postalCode: String?): Flow<ImmutableList<Provider>> {
        return remoteDataSource.fetchProviders(postalCode)
    }

    override fun fetchProviderLogoUrl(providerId: String): Flow<URL> {
        return remoteDataSource.fetchProviderLogoUrl(providerId)
    }

    override fun fetchProviderDevices(
        providerId: String,
        customerNumber: String,
        customerPassword: String
    ): Flow<ImmutableList<ProviderDevice>> {
        // The customer credentials go to the data source exactly as received, with no checks here.
        return remoteDataSource.fetchProviderDevices(providerId, customerNumber, customerPassword)
    }

    override fun fetchAddProviderUiData(provider: String): Flow<AddProviderUiData> {
        return remoteDataSource.fetchAddProviderUiData(provider)
    }

    override fun addProvider(
        providerId: String,
        providerDeviceId: String,
        customerNumber: String,
        customerPassword: String,
        locationId: String
    ): Flow<SubscriptionId>
    {
        // The argument order matches the data source signature; since every argument is a String,
        // swapping two would still compile, so keep the order in step with both interfaces.
        return remoteDataSource.addProvider(providerId, providerDeviceId, customerNumber, customerPassword, locationId)
    }

    /**
     * The repository method name differs in word order from the data source method it calls,
     * fetchProviderBottomLogoUrl.
     */
    override fun fetchBottomProviderLogoUrl(providerId: String): Flow<String> {
        return remoteDataSource.fetchProviderBottomLogoUrl(providerId)
    }

    /**
     * The result is the full ProviderDetails from the data source, not a bare URL.
     */
    override fun fetchInvoiceUrl(providerId: String): Flow<ProviderDetails> {
        return remoteDataSource.fetchInvoiceUrl(providerId)
    }
}
