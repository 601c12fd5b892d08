/*
 * Adapts the provider endpoints of the injected ProviderApi into the utility feature's domain
 * types, implementing ProviderRemoteDataSource. Each method passes its arguments to exactly one
 * api call and maps every emitted response into a domain model. The class holds no state besides
 * the api, so its methods don't depend on one another or on call order.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.velvonex.feature.utility.data.ProviderRemoteDataSource
import com.norriria.watts.velvonex.feature.utility.data.source.remote.request.LocationIdBody
import com.norriria.watts.velvonex.feature.utility.data.source.remote.response.toDomain
import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDevice
import java.net.URL
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProviderRemoteDataSourceImpl @Inject constructor(
    private val api: ProviderApi
) : ProviderRemoteDataSource {

    override fun fetchProviders(
        postalCode: String?
    ): Flow<ImmutableList<Provider>> {
        return api.getProviders(postalCode).map { providers ->
            providers.toDomain().toImmutableList()
        }
    }

    override fun fetchProviderLogoUrl(
        providerId: String
    ): Flow<URL> {
        // The URL constructor throws MalformedURLException for a string it cannot parse, and that
        // exception surfaces to whoever collects this flow.
        return api.getProviderLogoUrl(providerId).map { logoUrl ->
            URL(logoUrl.logoUrl)
        }
    }

    override fun fetchProviderBottomLogoUrl(
        providerId: String
    ): Flow<String> {
        // Uses the same logo endpoint as fetchProviderLogoUrl but keeps the raw string, so an
        // unparseable value is passed through rather than thrown.
        return api.getProviderLogoUrl(providerId).map { it.logoUrl }
    }

    override fun fetchInvoiceUrl(
        providerId: String
    ): Flow<ProviderDetails> {
        // The invoice response supplies both the invoice URL and the flag for the heating m3
        // toggle, which together form ProviderDetails.
        return api.getProviderInvoiceUrl(providerId).map { ProviderDetails(it.invoiceUrl, it.allowM3ToggleForHeating) }
    }

    override fun fetchProviderDevices(
        providerId: String,
        customerNumber: String,
        customerPassword: String
    ): Flow<ImmutableList<ProviderDevice>> {
        // Unlike fetchProviders, each device is converted one at a time before the list is made
        // immutable.
        return api.getProviderDevices(providerId, customerNumber, customerPassword)
            .map { it.map { device -> device.toDomain() }.toImmutableList() }
    }

    override fun addProvider(
        providerId: String,
        providerDeviceId: String,
        customerNumber: String,
        customerPassword: String,
        locationId: String
    ): Flow<SubscriptionId> {
        // Only locationId is sent wrapped in a LocationIdBody; the other values are passed to the
        // api as separate arguments.
        return api.addProvider(
            providerId,
            providerDeviceId,
            customerNumber,
            customerPassword,
            LocationIdBody(locationId)
        ).map { it.toDomain() }
    }

    override fun fetchAddProviderUiData(provider: String): Flow<AddProviderUiData> {
        return api.getAddProviderUiData(provider).map { it.toDomain() }
    }
}
