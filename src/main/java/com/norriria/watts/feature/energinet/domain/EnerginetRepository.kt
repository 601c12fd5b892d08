package com.norriria.watts.feature.energinet.domain

import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices

/**
 * Repository for fetching Energinet related information.
 */
interface EnerginetRepository {
    /**
     * Fetches Energinet consent urls.
     * @return Energinet consent urls
     */
    suspend fun getConsentUrls(): Result<ConsentUrls>

    /**
     * Onboards an Energinet user.
     * @return Energinet devices onboarded by their location id
     */
    suspend fun onboard(): Result<List<LocationDevices>>
}
