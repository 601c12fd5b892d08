/*
 * Contract for provider data used by this package's use cases, with one flow-returning method per
 * operation. Every emitted type is nullable, so callers must handle null as well as values.
 * UtilityModule binds ProviderRepositoryImpl to this interface.
 */
package com.norriria.watts.velvonex.feature.utility.domain

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDevice
import java.net.URL
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

interface ProviderRepository {
    /**
     * Implementations inherit this null default and cannot redeclare it in their override.
     */
    fun fetchProviders(postalCode: String? = null): Flow<ImmutableList<Provider>?>

    fun fetchAddProviderUiData(provider: String): Flow<AddProviderUiData?>

    fun addProvider(providerId: String, providerDeviceId: String, customerNumber: String, customerPassword: String, locationId: String): Flow<SubscriptionId?>

    fun fetchProviderDevices(providerId: String, customerNumber: String, customerPassword: String): Flow<ImmutableList<ProviderDevice>?>

    fun fetchProviderLogoUrl(providerId: String): Flow<URL?>

    fun fetchBottomProviderLogoUrl(providerId: String): Flow<String?>

    fun fetchInvoiceUrl(providerId: String): Flow<ProviderDetails?>
}
